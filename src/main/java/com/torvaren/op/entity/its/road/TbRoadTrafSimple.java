/*
 * Maps a row of TB_ROAD_TRAF, keyed by road ID, and converts it into a TrafDto. Only the ID,
 * speed, grade code, travel time and processing time reach the DTO; volume, pattern speed,
 * occupancy rate and data count stay on the entity. The conversion derives the missing flag first,
 * then replaces absent grade data with fixed defaults.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel(value = "도로 소통상황")
@Entity
@Table(name = "TB_ROAD_TRAF")
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TbRoadTrafSimple implements Serializable {
    private static final long serialVersionUID = 1L;

    
    @ApiModelProperty(value = "도로 ID")
    @Id
    @Column(name="ROAD_ID", columnDefinition="NUMBER", length=10, nullable= false)
    private Long roadId;
    
    @ApiModelProperty(value = "가공 일시")
    @Column(name="PRCN_DT", length=14)
    private String prcnDt;

    @ApiModelProperty(value = "교통량")
    @Column(name="TFVL", columnDefinition="NUMBER", length=6)
    private Integer tfvl;

    @ApiModelProperty(value = "속도")
    @Column(name="SPED", columnDefinition="NUMBER", length=3)
    private Integer sped;

    
    @ApiModelProperty(value = "패턴 속도")
    @Column(name="PTRN_SPED", columnDefinition="NUMBER", length=3)
    private Integer ptrnSped;

    @ApiModelProperty(value = "점유 율")
    @Column(name="OCPY_RATE", columnDefinition="NUMBER", length=5, precision=2)
    private Double ocpyRate;

    @ApiModelProperty(value = "통행 시간")
    @Column(name="TRVL_HH", columnDefinition="NUMBER", length=6)
    private Integer trvlHh;

    
    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name="CMTR_GRAD_CD", length=7)
    private String cmtrGradCd;

    @ApiModelProperty(value = "데이터 개수")
    @Column(name="DATA_NUM", columnDefinition="NUMBER", length=3)
    private Integer dataNum;

    public TrafDto toDto()
    {
        TrafDto dto = TrafDto.builder()
        	.id(roadId)
        	.sped(sped)
        	.cmtrGradCd(cmtrGradCd)
        	.trvlHh(trvlHh)
        	.prcnDt(prcnDt)
        	.build();
        // The flag is computed from the raw prcnDt and cmtrGradCd before the null substitution
        // below, so a row with no grade code is judged on that null and not on the LTC0 default.
        dto.setMissYn(ItsUtils.getMissYn(prcnDt, cmtrGradCd));

        // When the grade code is null, speed and travel time are forced to 0 and the grade becomes
        // LTC0 whatever the row held; for example, sped 45 with a null grade reaches the DTO as 0.
        if(cmtrGradCd == null) {
        	dto.setSped(0);
        	dto.setTrvlHh(0);
        	dto.setCmtrGradCd("LTC0");
        }

        return dto;
    }

}
