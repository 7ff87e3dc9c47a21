/*
 * Carries one process's status statistics to API clients as JSON under snake_case keys: its id and
 * name, a total, five per-status counts and a run rate.
 */
package com.torvaren.op.dto.its.unit;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Declaring the no-args constructor stops Lombok from generating an all-args one, so it is
 * declared for the builder; Jackson uses the no-args one when reading JSON.
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "TbUnitSystSttsHsStatDto(프로세스상태통계 정보)")
public class TbUnitSystSttsHsStatDto {

    @ApiModelProperty(value = "프로세스 ID")
    @JsonProperty("syst_id")
    private String systId;

    @ApiModelProperty(value = "프로세스명")
    @JsonProperty("syst_nm")
    private String systNm;

    /**
     * Primitive counts default to 0, so any not set through the builder are sent as 0.
     */
    @ApiModelProperty(value = "전체")
    @JsonProperty("sts_tot")
    private int stsTot;

    @ApiModelProperty(value = "알수없음")
    @JsonProperty("cnt_sps0")
    private int cntSps0;

    @ApiModelProperty(value = "실행중")
    @JsonProperty("cnt_sps1")
    private int cntSps1;

    @ApiModelProperty(value = "시작")
    @JsonProperty("cnt_sps2")
    private int cntSps2;

    @ApiModelProperty(value = "종료")
    @JsonProperty("cnt_sps3")
    private int cntSps3;

    @ApiModelProperty(value = "오류발생")
    @JsonProperty("cnt_sps4")
    private int cntSps4;

    @ApiModelProperty(value = "가동율")
    @JsonProperty("run_rate")
    private Double runRate;

}
