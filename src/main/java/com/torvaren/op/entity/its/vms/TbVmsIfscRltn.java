/*
 * Links a VMS controller to an information-provision section with a display priority, keyed by
 * both ids through TbVmsIfscRltnKey. The two @OneToOne associations read the controller and
 * section rows over the same key columns, and toDto flattens their names and codes into one DTO. A
 * missing referenced row is ignored and the builder can leave an association null, so toDto checks
 * each association before reading it.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsIfscRltnDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * @FileName : TbVmsIfscRltn.java
 * @Classification : Entity
 * @Description : VMS_정보제공구간 관계 Entity
 */
@ApiModel("VMS 정보제공구간 관계")
@Entity
@Table(name = "TB_VMS_IFSC_RLTN")
@IdClass(value = TbVmsIfscRltnKey.class)
@Builder
@Getter
public class TbVmsIfscRltn implements Serializable {

    /* Serializable 버전관리 */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 제어기 번호")
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsCtlrNmbr;

    @ApiModelProperty("VMS 정보제공구간 ID")
    @Id
    @Column(name = "VMS_IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long vmsIfscId;

    @ApiModelProperty("표출 우선순위")
    @Column(name = "DSPL_PRRT", columnDefinition = "NUMBER", length = 2)
    private Integer dsplPrrt;

    /**
     * Not insertable or updatable because vmsCtlrNmbr already writes VMS_CTLR_NMBR, so this join
     * only reads. With NotFoundAction.IGNORE, a number with no controller row loads as null rather
     * than failing. The Lombok builder skips the initializer, leaving the field null unless it is
     * set.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsCtlr vms = new TbVmsCtlr();

    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "VMS_IFSC_ID", referencedColumnName = "VMS_IFSC_ID")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVmsIfsc ifsc = new TbVmsIfsc();

    public TbVmsIfscRltnDto toDto() {
        TbVmsIfscRltnDto dto = TbVmsIfscRltnDto.builder()
                .vmsCtlrNmbr(this.vmsCtlrNmbr)
                .vmsIfscId(this.vmsIfscId)
                .dsplPrrt(this.dsplPrrt)
                .build();

        // Section fields are copied only when a section is present; otherwise the DTO holds just
        // the ids and priority.
        if (this.ifsc != null) {
            dto.setVmsIfscNm(this.ifsc.getVmsIfscNm());
            dto.setDsplStrtNodeNm(this.ifsc.getDsplStrtNodeNm());
            dto.setDsplEndNodeNm(this.ifsc.getDsplEndNodeNm());
            dto.setRoadNm(this.ifsc.getRoadNm());
            dto.setSpotNm(this.ifsc.getSpotNm());
            dto.setAxisYn(this.ifsc.getAxisYn());
        }

        if (this.vms != null) {
            dto.setVmsId(this.vms.getVmsId());
            dto.setVmsCtlrId(this.vms.getVmsCtlrId());
            dto.setVmsNm(this.vms.getVmsNm());
            dto.setVmsTypeCd(this.vms.getVmsTypeCd());
        }

        return dto;
    }

    /**
     * Key-only constructor: priority stays null and both associations keep their empty initial
     * instances, so toDto then copies null names and codes.
     */
    public TbVmsIfscRltn(Long vmsCtlrNmbr, Long vmsIfscId) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.vmsIfscId = vmsIfscId;
    }

    public TbVmsIfscRltn() {

    }

    /* entity gen 생성자 */
    public TbVmsIfscRltn(Long vmsCtlrNmbr, Long vmsIfscId, Integer dsplPrrt, TbVmsCtlr vms, TbVmsIfsc ifsc) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.vmsIfscId = vmsIfscId;
        this.dsplPrrt = dsplPrrt;
        this.vms = vms;
        this.ifsc = ifsc;
    }
}
