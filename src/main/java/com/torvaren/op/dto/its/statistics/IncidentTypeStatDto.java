/*
 * Carries one row of incident statistics for a given type and date. Lombok supplies the accessors,
 * the builder and both constructors. Each @JsonProperty writes the uppercase field under its
 * lowercase snake_case key. Every value, counts and amounts included, is held as a String.
 */
package com.torvaren.op.dto.its.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("IncidentTypeStatDto(돌발 유형별 통계 정보)")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IncidentTypeStatDto {
	@ApiModelProperty(value="통계일")
	@JsonProperty("stat_dt")
	private String STAT_DT;

	/**
	 * Kept as text like the other figures, so any arithmetic on it needs parsing first.
	 */
	@ApiModelProperty(value="데이터 건수")
	@JsonProperty("data_cnt")
	private String DATA_CNT;

	@ApiModelProperty(value="표출통계일")
	@JsonProperty("stat_dt_fmt")
	private String STAT_DT_FMT;

	@ApiModelProperty(value="돌발유형코드(1: 사고, 2: 공사, 3: 행사, 4: 기상)")
	@JsonProperty("incd_type_cd")
	private String INCD_TYPE_CD;

	@ApiModelProperty(value="발생건수")
	@JsonProperty("incd_occr_num")
	private String INCD_OCRR_NUM;

	@ApiModelProperty(value="사망자수")
	@JsonProperty("ftlt_pnum")
	private String FTLT_PNUM;

	@ApiModelProperty(value="부상자수")
	@JsonProperty("injr_pnum")
	private String INJR_PNUM;

	@ApiModelProperty(value="피해금액")
	@JsonProperty("prpr_dmge_amt")
	private String PRPR_DMGE_AMT;
}
