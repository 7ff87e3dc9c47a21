/*
 * Identifies one repeated-congestion section record by four values: section ID, statistics
 * year-month, day-type code and congestion start time. Lombok generates equals and hashCode over
 * all four fields, so two keys match only when every value matches. The no-args constructor and
 * setters also allow an empty key to be filled field by field.
 */
package com.torvaren.op.dto.its.ifsc;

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

/**
 * TbReptCngsSectKeyDto(반복 정체 구간-확정하기, 예상취소, 확정취소)
 *
 * - 키 클래스
 * - 반복 정체 구간
 */
@ApiModel("TbReptCngsSectKeyDto(반복 정체 구간-확정하기, 예상취소, 확정취소)")
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TbReptCngsSectKeyDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Maps to the JSON key "ifsc_id", whereas the vertex DTO exposes the same ID as "id".
	 */
	@ApiModelProperty("정보제공구간 ID")
	@JsonProperty("ifsc_id")
	private Long ifscId;
	
	@ApiModelProperty("통계 년월")
	@JsonProperty("stat_ym")
	private String statYm;
	
	@ApiModelProperty("요일 유형 코드")
	@JsonProperty("day_type_cd")
	private String dayTypeCd;
	
	@ApiModelProperty("혼잡 시작 시분")
	@JsonProperty("cnfs_strt_hm")
	private String cnfsStrtHm;
	
}
