/*
 * Carries road 15-minute statistics between the API and persistence layers, with every field
 * exposed under a snake_case JSON key. The outer class is the output shape, and Lombok generates
 * its accessors, builder, equality and string form. The nested update request is the input shape:
 * it carries validation constraints and is turned into the persistence entity by toEntity.
 */
package com.torvaren.op.dto.its.road;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.road.TbRoad15mStat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel(value = "TbRoad15mStatDto(도로 15분 통계)")
public class TbRoad15mStatDto implements Serializable{

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "도로 ID")
	@JsonProperty("road_id")
	private Long roadId;

	@ApiModelProperty(value = "통계 일시")
	@JsonProperty("stat_dt")
	private String statDt;

	@ApiModelProperty(value = "요일 유형 코드")
	@JsonProperty("day_type_cd")
	private String dayTypeCd;

	@ApiModelProperty(value = "교통량")
	@JsonProperty("tfvl")
	private Integer tfvl;

	@ApiModelProperty(value = "속도")
	@JsonProperty("sped")
	private Integer sped;

	@ApiModelProperty(value = "점유 율")
	@JsonProperty("ocpy_rate")
	private Double ocpyRate;

	@ApiModelProperty(value = "통행 시간")
	@JsonProperty("trvl_hh")
	private Integer trvlHh;

	@ApiModelProperty(value = "데이터 개수")
	@JsonProperty("data_num")
	private Integer dataNum;

	@ApiModelProperty(value = "요일 유형 코드 설명")
	@JsonProperty("day_type_desc")
	private String dayTypeDesc;

	/**
	 * Bean Validation treats null as valid for PositiveOrZero and Size, so each field may be
	 * omitted; the constraints only check values that are present, and only when validation is
	 * triggered by the caller.
	 */
	@ApiModel(value = "TbRoad15mStatUpdReq(도로 15분 통계 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbRoad15mStatUpdReq {
		@ApiModelProperty(value = "도로 ID, Nullable = N, NUMBER(10)")
		@JsonProperty("road_id")
		@PositiveOrZero
		private Long roadId;

		@ApiModelProperty(value = "통계 일시, Nullable = N, VARCHAR(14)")
		@JsonProperty("stat_dt")
		@Size(min=1, max=14)
		private String statDt;

		@ApiModelProperty(value = "요일 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("day_type_cd")
		@Size(min=1, max=7)
		private String dayTypeCd;

		@ApiModelProperty(value = "교통량, Nullable = Y, NUMBER(6)")
		@JsonProperty("tfvl")
		@PositiveOrZero
		private Integer tfvl;

		@ApiModelProperty(value = "속도, Nullable = Y, NUMBER(3)")
		@JsonProperty("sped")
		@PositiveOrZero
		private Integer sped;

		/**
		 * Unlike the other numeric fields, this one has no constraint, so negative values pass
		 * validation and reach the entity.
		 */
		@ApiModelProperty(value = "점유 율, , NUMBER(5,2)")
		@JsonProperty("ocpy_rate")
		private Double ocpyRate;

		@ApiModelProperty(value = "통행 시간, Nullable = Y, NUMBER(6)")
		@JsonProperty("trvl_hh")
		@PositiveOrZero
		private Integer trvlHh;

		@ApiModelProperty(value = "데이터 개수, Nullable = Y, NUMBER(3)")
		@JsonProperty("data_num")
		@PositiveOrZero
		private Integer dataNum;

		/**
		 * Because the builder is placed on this constructor, its setter methods follow the
		 * parameter names (road_id, stat_dt, ...), unlike the outer class builder, which uses the
		 * camelCase field names.
		 */
		@Builder
		public TbRoad15mStatUpdReq(
			Long road_id,
			String stat_dt,
			String day_type_cd,
			Integer tfvl,
			Integer sped,
			Double ocpy_rate,
			Integer trvl_hh,
			Integer data_num) {
			this.roadId = road_id;
			this.statDt = stat_dt;
			this.dayTypeCd = day_type_cd;
			this.tfvl = tfvl;
			this.sped = sped;
			this.ocpyRate = ocpy_rate;
			this.trvlHh = trvl_hh;
			this.dataNum = data_num;
		}
		/**
		 * Copies each field one-to-one into a new entity through its builder; fields left null in
		 * the request stay null in the entity.
		 */
		public TbRoad15mStat toEntity() {
			return TbRoad15mStat.builder()
				.roadId(roadId)
				.statDt(statDt)
				.dayTypeCd(dayTypeCd)
				.tfvl(tfvl)
				.sped(sped)
				.ocpyRate(ocpyRate)
				.trvlHh(trvlHh)
				.dataNum(dataNum)
				.build();
		}
	}
}
