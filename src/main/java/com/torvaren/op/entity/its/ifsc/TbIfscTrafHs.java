/*
 * Maps history rows of section traffic and converts one row to a DTO. Each row is identified by
 * IFSC ID plus processing timestamp through TbIfscTrafHsKey. Unlike TbIfscTraf, the conversion
 * does no missing-data check, no LTC0 substitution and no section join. It copies every column and
 * adds only a short grade description.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbIfscTrafHsDto;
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

@ApiModel(value = "정보제공구간 소통상황 이력")
@Entity
@Table(name = "TB_IFSC_TRAF_HS")
@IdClass(value = TbIfscTrafHsKey.class)
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TbIfscTrafHs implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "정보제공구간 ID")
    @Id
    @Column(name = "IFSC_ID", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long ifscId;

    /**
     * This is the second key part. Together with ifscId, its name and type must match the fields
     * of TbIfscTrafHsKey, which the IdClass mapping pairs by name.
     */
    @ApiModelProperty(value = "가공 일시")
    @Id
    @Column(name = "PRCN_DT", nullable = false, length = 14)
    private String prcnDt;

    @ApiModelProperty(value = "교통량")
    @Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
    private Integer tfvl;

    @ApiModelProperty(value = "속도")
    @Column(name = "SPED", columnDefinition = "NUMBER", length = 3)
    private Integer sped;

    @ApiModelProperty(value = "패턴 속도")
    @Column(name = "PTRN_SPED", columnDefinition = "NUMBER", length = 3)
    private Integer ptrnSped;

    @ApiModelProperty(value = "점유 율")
    @Column(name = "OCPY_RATE", columnDefinition = "NUMBER", length = 5, precision = 2)
    private Double ocpyRate;

    @ApiModelProperty(value = "통행 시간")
    @Column(name = "TRVL_HH", columnDefinition = "NUMBER", length = 6)
    private Integer trvlHh;

    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name = "CMTR_GRAD_CD", length = 7)
    private String cmtrGradCd;

    @ApiModelProperty(value = "데이터 개수")
    @Column(name = "DATA_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer dataNum;

    /**
     * Copies all nine columns unchanged, so a null grade stays null in the result.
     */
    public TbIfscTrafHsDto toDto() {
        TbIfscTrafHsDto result = TbIfscTrafHsDto.builder()
                .ifscId(ifscId)
                .prcnDt(prcnDt)
                .tfvl(tfvl)
                .sped(sped)
                .ptrnSped(ptrnSped)
                .ocpyRate(ocpyRate)
                .trvlHh(trvlHh)
                .cmtrGradCd(cmtrGradCd)
                .dataNum(dataNum)
                .build();
        // Uses the short description form, looked up with the raw grade, which may be null because
        // no substitute code is applied here.
        result.setCmtrGradDesc(CodeManager.getCodeDescShort("LTC", cmtrGradCd));
        return result;
    }

}
