/*
 * Holds one incident row of a traffic report as a serializable value; Lombok supplies the builder,
 * accessors, equality and constructors, and Jackson maps each field to its snake_case JSON key.
 */
package com.torvaren.op.dto.its.report;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReportTrafficIncidentDto(교통보고서-돌발 현황)")
public class ReportTrafficIncidentDto implements Serializable {
    /**
     * Kept as a raw String, so no date format is parsed or checked.
     */
    @ApiModelProperty(value = "돌발시작시각")
    @JsonProperty("incd_strt_dt")
    private String incdStrtDt;
    /**
     * The incident type travels under the key cmmn_cd_kor_nm.
     */
    @ApiModelProperty(value = "돌발유형")
    @JsonProperty("cmmn_cd_kor_nm")
    private String cmmnCdKorNm;
    @ApiModelProperty(value = "링크 ID")
    @JsonProperty("link_id")
    private String linkId;
    @ApiModelProperty(value = "돌발내용")
    @JsonProperty("incd_titl")
    private String incdTitl;
}
