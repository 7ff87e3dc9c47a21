/*
 * Maps TB_ROAD_TRAF_HS, the history of road traffic states, keyed by roadId together with
 * processing time via TbRoadTrafHsKey. It holds the same measurements as TbRoadTraf but has no
 * road join. toDto copies every field and adds a short grade description. Unlike TbRoadTraf, it
 * does no missing-data check and no LTC0 substitution.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.road.TbRoadTrafHsDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel(value = "도로 소통상황 이력")
@Entity
@Table(name = "TB_ROAD_TRAF_HS")
@IdClass(TbRoadTrafHsKey.class)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Builder
public class TbRoadTrafHs implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With prcnDt below, forms the key, so each road has at most one history row per processing
     * time.
     */
    @Id
    @Column(name = "ROAD_ID", columnDefinition = "NUMBER", nullable = false, length = 10)
    @ApiModelProperty(value = "도로 ID")
    private Long         roadId;

    /**
     * Unlike TbRoadTraf, the processing time here is a required key column and never null.
     */
    @Id
    @Column(name = "PRCN_DT", nullable = false, length = 14)
    @ApiModelProperty(value = "가공 일시")
    private String       prcnDt;

    @Column(name = "TFVL", columnDefinition = "NUMBER", nullable = true, length = 6)
    @ApiModelProperty(value = "교통량")
    private Integer      tfvl;

    @Column(name = "SPED", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "속도")
    private Integer      sped;

    @Column(name = "PTRN_SPED", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "패턴 속도")
    private Integer      ptrnSped;

    @Column(name = "OCPY_RATE", columnDefinition = "NUMBER", nullable = true, length = 5, precision = 2)
    @ApiModelProperty(value = "점유 율")
    private Double       ocpyRate;

    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", nullable = true, length = 6)
    @ApiModelProperty(value = "통행 시간")
    private Integer      trvlHh;

    @Column(name = "CMTR_GRAD_CD", nullable = true, length = 7)
    @ApiModelProperty(value = "소통 등급 코드")
    private String       cmtrGradCd;

    @Column(name = "DATA_NUM", columnDefinition = "NUMBER", nullable = true, length = 3)
    @ApiModelProperty(value = "데이터 개수")
    private Integer      dataNum;


    /**
     * The stored grade passes through unchanged, including null, so history keeps what was
     * recorded.
     */
    public TbRoadTrafHsDto toDto() {
        TbRoadTrafHsDto dto = TbRoadTrafHsDto
            .builder()
            .roadId(roadId)
            .prcnDt(prcnDt)
            .tfvl(tfvl)
            .sped(sped)
            .ptrnSped(ptrnSped)
            .ocpyRate(ocpyRate)
            .trvlHh(trvlHh)
            .cmtrGradCd(cmtrGradCd)
            .dataNum(dataNum)
            .build();

            // Uses the short form of the LTC description, looked up from the entity's raw grade
            // code.
            dto.setCmtrGradDesc(CodeManager.getCodeDescShort("LTC", cmtrGradCd));
        return dto;
    }

}
