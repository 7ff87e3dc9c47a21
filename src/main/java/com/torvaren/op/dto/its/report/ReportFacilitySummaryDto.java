/*
 * Holds one facility-type row of normal and fault counts for a facility report, serialized under
 * snake_case JSON keys; Lombok generates accessors, a builder and both constructors.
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
 * @Class : ReportFacilitySummaryDto - 시설물보고서 현황 dto
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReportFacilitySummaryDto(시설물보고서-시설물 현황)")
public class ReportFacilitySummaryDto implements Serializable {

    @ApiModelProperty(value = "일련번호")
    @JsonProperty(value = "fclt_seq")
    private int fcltSeq;

    @ApiModelProperty(value = "시설물 유형")
    @JsonProperty(value = "fclt_type")
    private String fcltType;

    /**
     * Count of normal entries for this type; as an int it defaults to 0 when the key is absent.
     */
    @ApiModelProperty(value = "정상건수")
    @JsonProperty(value = "cms0_cnt")
    private int cms0Cnt;

    @ApiModelProperty(value = "장애건수")
    @JsonProperty(value = "cms1_cnt")
    private int cms1Cnt;

}
