/*
 * Wraps a list of facility summaries under the single JSON key fclt_list, so clients receive one
 * object rather than a bare array.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ITS 시설물 관련 정보 통합 dto
 */
@ApiModel("FcltSttsListDto(시설물 상태정보 통합 목록)")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FcltSttsListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty ArrayList, so a new instance serializes to an empty array rather than
     * null until a setter replaces it.
     */
    @ApiModelProperty("시설물유형")
    @JsonProperty(value="fclt_list")
    private List<FcltSttsSummaryDto> fcltList = new ArrayList<>();
}
