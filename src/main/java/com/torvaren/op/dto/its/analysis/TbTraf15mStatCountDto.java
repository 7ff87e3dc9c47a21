/*
 * Holds a statistics time label and its record count, serialized to JSON under snake_case names
 * such as stat_dt and data_cnt.
 */
package com.torvaren.op.dto.its.analysis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "TbTraf15mStatCountDto(교통정보이력 분석 목록 정보)")
public class TbTraf15mStatCountDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "통계시각")
    @JsonProperty(value = "stat_dt")
    private String statDt;

    /**
     * Held as a primitive int, so an unset count serializes as 0 rather than null.
     */
    @ApiModelProperty(value = "데이터 건수")
    @JsonProperty(value = "data_cnt")
    private int dataCnt;
}
