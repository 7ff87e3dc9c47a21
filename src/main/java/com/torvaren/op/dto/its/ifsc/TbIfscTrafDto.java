/*
 * Carries one information-provision section's traffic reading (volume, speed, occupancy, travel
 * time, grade) together with section, endpoint and direction labels. Lombok generates accessors,
 * equals/hashCode, toString and a builder, Jackson maps each field to the snake_case key in its
 * JsonProperty, and the Swagger annotations describe the model in API docs.
 */
package com.torvaren.op.dto.its.ifsc;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The builder is the construction path; equals and hashCode compare every field, so two readings
 * are equal only when all values, labels included, match.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@ApiModel(value = "TbIfscTrafDto(정보제공구간 소통상황)")
public class TbIfscTrafDto implements Serializable {
    /**
     * Explicit, so Java serialization uses this value rather than one computed from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "정보제공구간 ID")
    @JsonProperty(value = "ifsc_id")
    private Long ifscId;

    @ApiModelProperty(value = "가공 일시")
    @JsonProperty(value = "prcn_dt")
    private String prcnDt;

    @ApiModelProperty(value = "교통량")
    @JsonProperty(value = "tfvl")
    private Integer tfvl;

    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private Integer sped;

    @ApiModelProperty(value = "패턴 속도")
    @JsonProperty(value = "ptrn_sped")
    private Integer ptrnSped;

    /**
     * Only decimal measure; the others are whole numbers, and all are boxed so null can mark an
     * absent value.
     */
    @ApiModelProperty(value = "점유 율")
    @JsonProperty(value = "ocpy_rate")
    private Double ocpyRate;

    @ApiModelProperty(value = "통행 시간")
    @JsonProperty(value = "trvl_hh")
    private Integer trvlHh;

    @ApiModelProperty(value = "소통 등급 코드")
    @JsonProperty(value = "cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty(value = "데이터 개수")
    @JsonProperty(value = "data_num")
    private Integer dataNum;

    @ApiModelProperty(value = "구간 명")
    @JsonProperty(value = "ifsc_nm")
    private String ifscNm;

    @ApiModelProperty(value = "시점 명")
    @JsonProperty(value = "strt_nm")
    private String strtNm;

    @ApiModelProperty(value = "종점 명")
    @JsonProperty(value = "end_nm")
    private String endNm;

    @ApiModelProperty(value = "방향 코드")
    @JsonProperty(value = "drct_cd")
    private String drctCd;

    @ApiModelProperty(value = "결측여부")
    @JsonProperty(value = "miss_yn")
    private String missYn;

    /**
     * The JSON key drct_cd_desc does not follow the field name drctDesc, so clients must use the
     * key.
     */
    @ApiModelProperty(value = "방향 설명")
    @JsonProperty(value = "drct_cd_desc")
    private String drctDesc;

    @ApiModelProperty(value = "소통 등급 코드 설명")
    @JsonProperty(value = "cmtr_grad_desc")
    private String cmtrGradDesc;

}
