/*
 * Carries one road traffic history record between JSON and Java code, binding snake_case JSON keys
 * to camelCase fields. Lombok generates accessors, equals/hashCode, both constructors and a
 * builder, while the Swagger annotations label each field in the API documentation.
 */
package com.torvaren.op.dto.its.road;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The builder relies on the all-args constructor, and the no-args constructor lets Jackson create
 * an empty instance and then fill it through the generated setters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(value = "TbRoadTrafHsDto(도로 소통상황 이력)")
public class TbRoadTrafHsDto implements Serializable {
    /**
     * An explicit version id stops Java serialization from deriving one from the class shape, so
     * adding a field does not by itself reject older serialized instances.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Every field uses a wrapper type, so a key absent from the JSON stays null instead of
     * becoming zero.
     */
    @ApiModelProperty(value = "도로 ID")
    @JsonProperty(value = "road_id")
    private Long roadId;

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
     * The occupancy rate is the only fractional measure, so it is a Double while the other
     * measures are Integer.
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

    @ApiModelProperty(value = "소통 등급 코드 설명")
    @JsonProperty(value = "cmtr_grad_desc")
    private String cmtrGradDesc;
}
