/*
 * Maps one information-provision section row of TB_VMS_IFSC, keyed by VMS_IFSC_ID, with its
 * display node names, detour id, road and spot names and an axis flag. toDto turns a loaded row
 * into a DTO, and updateInfo applies an update request to the non-key columns. The key is set only
 * through constructors, so updates leave the id as it was.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsIfscDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

/**
 * @FileName : TbVmsIfsc.java
 * @Classification : Entity
 * @Description : VMS 정보제공구간 Entity
 */
@ApiModel("VMS 정보제공구간")
@Entity
@Table(name = "TB_VMS_IFSC")
public class TbVmsIfsc implements Serializable {

    /* Serializable 버전관리 */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 정보제공구간 ID")
    @Id
    @Column(name = "VMS_IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    @Getter private Long vmsIfscId;

    @ApiModelProperty("VMS 정보제공구간 명")
    @Column(name = "VMS_IFSC_NM", length = 60)
    @Getter private String vmsIfscNm;

    @ApiModelProperty("편집 코드")
    @Column(name = "EDTN_CD", length = 7)
    @Getter private String edtnCd;

    @ApiModelProperty("표출 시작 노드 명")
    @Column(name = "DSPL_STRT_NODE_NM", length = 30)
    @Getter private String dsplStrtNodeNm;

    @ApiModelProperty("표출 종료 노드 명")
    @Column(name = "DSPL_END_NODE_NM", length = 30)
    @Getter private String dsplEndNodeNm;

    @ApiModelProperty("우회도로 ID")
    @Column(name = "DETR_ID", columnDefinition = "NUMBER", length = 10)
    @Getter private Long detrId;

    @ApiModelProperty("도로명")
    @Column(name = "ROAD_NM", length = 30)
    @Getter private String roadNm;

    @ApiModelProperty("지점명")
    @Column(name = "SPOT_NM", length = 30)
    @Getter private String spotNm;

    @ApiModelProperty("축정보 생성용")
    @Column(name = "AXIS_YN", columnDefinition = "CHAR", length = 1)
    @Getter private String axisYn;

    /**
     * Builds a DTO with every column value and an empty ArrayList for ifscs, so callers can add to
     * that list without a null check.
     */
    public TbVmsIfscDto toDto() {
        return TbVmsIfscDto.builder()
                .vmsIfscId(this.vmsIfscId)
                .vmsIfscNm(this.vmsIfscNm)
                .edtnCd(this.edtnCd)
                .dsplStrtNodeNm(this.dsplStrtNodeNm)
                .dsplEndNodeNm(this.dsplEndNodeNm)
                .detrId(this.detrId)
                .roadNm(this.roadNm)
                .spotNm(this.spotNm)
                .axisYn(this.axisYn)
                .ifscs(new ArrayList<>())
                .build();
    }

    /**
     * Sets only the key and leaves every other column null.
     */
    public TbVmsIfsc(Long vmsIfscId) {
        this.vmsIfscId = vmsIfscId;
    }

    /**
     * Overwrites all eight non-key columns from the request, nulls included, so a field missing
     * from the request clears the stored value. If the entity is managed in an open persistence
     * context, JPA writes these changes at flush without an explicit save.
     */
    public void updateInfo(TbVmsIfscDto.TbVmsIfscUpdReq req) {
        this.vmsIfscNm = req.getVmsIfscNm();
        this.edtnCd = req.getEdtnCd();
        this.dsplStrtNodeNm = req.getDsplStrtNodeNm();
        this.dsplEndNodeNm = req.getDsplEndNodeNm();
        this.detrId = req.getDetrId();
        this.roadNm = req.getRoadNm();
        this.spotNm = req.getSpotNm();
        this.axisYn = req.getAxisYn();
    }

    /**
     * JPA needs this no-argument constructor to create the instance it fills from a row.
     */
    public TbVmsIfsc() {

    }

    /* entity gen 생성자 */
    @Builder
    public TbVmsIfsc(Long vmsIfscId, String vmsIfscNm, String edtnCd, String dsplStrtNodeNm, String dsplEndNodeNm,
                     Long detrId, String roadNm, String spotNm, String axisYn) {
        this.vmsIfscId = vmsIfscId;
        this.vmsIfscNm = vmsIfscNm;
        this.edtnCd = edtnCd;
        this.dsplStrtNodeNm = dsplStrtNodeNm;
        this.dsplEndNodeNm = dsplEndNodeNm;
        this.detrId = detrId;
        this.roadNm = roadNm;
        this.spotNm = spotNm;
        this.axisYn = axisYn;
    }
}
