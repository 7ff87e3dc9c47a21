/*
 * Holds one link's congestion record for a traffic report (link, processing time, flow grade and
 * speed), serialized under JSON keys set by @JsonProperty, with Lombok accessors, a builder and
 * constructors.
 */
package com.torvaren.op.dto.its.report;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 *
 * @Class : ReportTrafficCongestDto - 교통보고서 지/정체 Dto
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReportTrafficCongestDto(교통보고서-지/정체 현황)")
public class ReportTrafficCongestDto implements Serializable{

    @ApiModelProperty(value = "링크 ID")
    @JsonProperty(value = "link_id")
    private String linkId;

    /**
     * The JSON key is spelled prcn_Dt with an upper-case D, and Jackson matches it
     * case-sensitively by default.
     */
    @ApiModelProperty(value = "가공시각")
    @JsonProperty(value = "prcn_Dt")
    private String prcnDt;

    @ApiModelProperty(value = "소통등급")
    @JsonProperty(value = "cmtr_grad_cd")
    private String cmtrGradCd;

    /**
     * Because this is an int, a missing sped key yields 0.
     */
    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private int sped;
    
}
