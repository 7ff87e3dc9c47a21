/*
 * Maps one TB_IFSC_TRAF row per information-section ID, holding measured traffic values such as
 * volume, speed, pattern speed, occupancy, travel time, grade code and data count. toDto turns a
 * row into the shared TrafDto, fills in a missing-data flag, and replaces the values of rows that
 * have no grade code with fixed defaults.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel(value = "정보제공구간 소통상황")
@Entity
@Table(name = "TB_IFSC_TRAF")
@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class TbIfscTrafSimple implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 정보제공구간 ID*/
    @ApiModelProperty(value = "정보제공구간 ID")
    @Id
    @Column(name = "IFSC_ID"
            , nullable = false
            , columnDefinition="NUMBER"
            , length = 10)
    private Long ifscId;

    /** 가공일시*/
    @ApiModelProperty(value = "가공 일시")
    @Column(name = "PRCN_DT", length = 14)
    private String prcnDt;

    /** 교통량*/
    @ApiModelProperty(value = "교통량")
    @Column(name = "TFVL"
            , columnDefinition="NUMBER"
            , length = 6)
    private Integer tfvl;

    /** 속도*/
    @ApiModelProperty(value = "속도")
    @Column(name = "SPED"
            , columnDefinition="NUMBER"
            , length = 3)
    private Integer sped;

    /** 패턴 속도*/
    @ApiModelProperty(value = "패턴 속도")
    @Column(name = "PTRN_SPED"
            , columnDefinition="NUMBER"
            , length = 3)
    private Integer ptrnSped;

    /** 점유율*/
    @ApiModelProperty(value = "점유 율")
    @Column(name = "OCPY_RATE"
            , columnDefinition="NUMBER"
            , length = 5
            , precision=2)
    private Double ocpyRate;

    /** 통행 시간*/
    @ApiModelProperty(value = "통행 시간")
    @Column(name = "TRVL_HH"
            , columnDefinition="NUMBER"
            , length = 6)
    private Integer trvlHh;

    /** 소통 등급 코드*/
    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name = "CMTR_GRAD_CD", length = 7)
    private String cmtrGradCd;

    /** 데이터 개수*/
    @ApiModelProperty(value = "데이터 개수")
    @Column(name = "DATA_NUM"
            , columnDefinition="NUMBER"
            , length = 3)
    private Integer dataNum;

    /**
     *  dto 변환
     *
     * @return TrafDto
     */
    public TrafDto toDto() {
        // Only id, speed, grade code, travel time and processing time are copied; volume, pattern
        // speed, occupancy and data count are not set on the DTO.
        TrafDto rs = TrafDto.builder()
                .id(this.ifscId)
                .sped(this.sped)
                .cmtrGradCd(this.cmtrGradCd)
                .trvlHh(this.trvlHh)
                .prcnDt(this.prcnDt)
                .build();

        // Runs before the null-grade override below, so getMissYn sees the row's real grade code
        // (possibly null), not the substituted "LTC0".
        rs.setMissYn(ItsUtils.getMissYn(this.prcnDt, this.cmtrGradCd));

        // A row without a grade code overrides the copied values. For example, a row with sped 45,
        // trvlHh 120 and grade null yields sped 0, trvlHh 0 and grade "LTC0", while prcnDt and id
        // are kept.
        if(this.cmtrGradCd == null) {
            rs.setSped(0);
            rs.setTrvlHh(0);
            rs.setCmtrGradCd("LTC0");
        }

        return rs;
    }
}
