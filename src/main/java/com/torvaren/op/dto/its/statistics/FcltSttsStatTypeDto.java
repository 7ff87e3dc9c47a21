/*
 * Carries one facility-type entry (sequence, code, name) as a Lombok data class with a builder.
 * Jackson reads and writes it under snake_case JSON keys, and Swagger documents it.
 */
package com.torvaren.op.dto.its.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("FcltSttsStatTypeDto(시설물 시설물구분 정보)")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FcltSttsStatTypeDto {

    /**
     * Integer rather than int, so a missing fclt_seq stays null instead of defaulting to 0.
     */
    @ApiModelProperty("시설물구분순서")
    @JsonProperty("fclt_seq")
    private Integer fcltSeq;

    @ApiModelProperty("시설물구분코드")
    @JsonProperty("fclt_cd")
    private String fcltCd;

    @ApiModelProperty("시설물구분명")
    @JsonProperty("fclt_nm")
    private String fcltNm;

}
