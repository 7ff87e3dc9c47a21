/*
 * Holds one facility fault row for a facility report, mapped to snake_case JSON keys; Lombok
 * generates accessors, a builder and both constructors, so Jackson can fill it through the no-args
 * constructor and setters.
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
 * @Class : ReportFacilityErrorDto - 시설물보고서 장애 Dto
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReportFacilityErrorDto(시설물보고서-장애 현황)")
public class ReportFacilityErrorDto implements Serializable {

    /**
     * Because this is an int, a missing fclt_seq key leaves 0, not null.
     */
    @ApiModelProperty(value = "일련번호")
    @JsonProperty(value = "fclt_seq")
    private int fcltSeq;

    @ApiModelProperty(value = "시설물유형")
    @JsonProperty(value = "fclt_type")
    private String fcltType;

    @ApiModelProperty(value = "시설물 ID")
    @JsonProperty(value = "fclt_id")
    private String fcltId;

    @ApiModelProperty(value = "시설물명")
    @JsonProperty(value = "fclt_nm")
    private String fcltNm;

    /**
     * Registration time is kept as text, and nothing here parses or checks its format.
     */
    @ApiModelProperty(value = "등록시각")
    @JsonProperty(value = "rgst_dt")
    private String rgstDt;

}
