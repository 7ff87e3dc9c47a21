/*
 * Holds one row of per-section incident statistics: a statistics date and its display form, the
 * section with its start and end names, and incident, death, injury and damage figures. Lombok
 * supplies accessors, a builder and both constructors.
 */
package com.torvaren.op.dto.its.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("IncidentSectStatDto(돌발 구간별 통계 정보)")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IncidentSectStatDto {

    @ApiModelProperty("통계일")
    @JsonProperty("stat_dt")
    private String STAT_DT;

    @ApiModelProperty("데이터 건수")
    @JsonProperty("data_cnt")
    private String DATA_CNT;

    @ApiModelProperty("표출통계일")
    @JsonProperty("stat_dt_fmt")
    private String STAT_DT_FMT;

    @ApiModelProperty("구간 ID")
    @JsonProperty("link_id")
    private String LINK_ID;

    @ApiModelProperty("시점명")
    @JsonProperty("f_name")
    private String F_NAME;

    @ApiModelProperty("종점명")
    @JsonProperty("t_name")
    private String T_NAME;

    /**
     * Counts and the damage amount are Strings, so values pass through exactly as given, without
     * numeric parsing or range checks.
     */
    @ApiModelProperty("발생건수")
    @JsonProperty("incd_ocrr_num")
    private String INCD_OCRR_NUM;

    @ApiModelProperty("사망자수")
    @JsonProperty("ftlt_pnum")
    private String FTLT_PNUM;

    @ApiModelProperty("부상자수")
    @JsonProperty("injr_pnum")
    private String INJR_PNUM;

    @ApiModelProperty("피해금액")
    @JsonProperty("prpr_dmge_amt")
    private String PRPR_DMGE_AMT;
}
