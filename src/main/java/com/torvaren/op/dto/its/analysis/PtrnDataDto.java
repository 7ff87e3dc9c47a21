/*
 * Holds one row of pattern-data analysis output, comparing a base month with a comparison month
 * for one section, day type and time slot. Lombok generates accessors, a builder, equality and
 * toString, and @JsonProperty gives each field a lower snake-case JSON key. The nested
 * PtrnDataDayType turns a common-code entry into a code, a name and a bracketed label.
 */
package com.torvaren.op.dto.its.analysis;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "PtrnDataDto(패턴데이터 분석 정보)")
@Getter
@Setter
@Builder
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class PtrnDataDto {

	@ApiModelProperty(value = "ID, (LINK_ID, IFSC_ID, ROAD_ID)")
	@JsonProperty("id")
	private String ID;

	@ApiModelProperty(value = "구간명")
	@JsonProperty("sect_name")
	private String SECT_NAME;

	@ApiModelProperty(value = "구간길이")
	@JsonProperty("sect_lngt")
	private String SECT_LNGT;

	@ApiModelProperty(value = "패턴요일")
	@JsonProperty("day_type_cd")
	private String DAY_TYPE_CD;

	@ApiModelProperty(value = "패턴시각")
	@JsonProperty("ptrn_hm")
	private String PTRN_HM;

	/**
	 * The speed, travel-time and difference fields are primitive ints, so a value that is never
	 * set reads as 0 and cannot be told apart from a real zero.
	 */
	@ApiModelProperty(value = "기준월 속도")
	@JsonProperty("base_sped")
	private int BASE_SPED;

	@ApiModelProperty(value = "기준월 통행시간")
	@JsonProperty("base_trvl_hh")
	private int BASE_TRVL_HH;

	@ApiModelProperty(value = "비교월 속도")
	@JsonProperty("comp_sped")
	private int COMP_SPED;

	@ApiModelProperty(value = "비교월 통행시간")
	@JsonProperty("comp_trvl_hh")
	private int COMP_TRVL_HH;

	/**
	 * Both difference fields are stored as supplied; nothing in this class derives them from the
	 * base and comparison fields.
	 */
	@ApiModelProperty(value = "속도 차이(기준월-비교월)")
	@JsonProperty("diff_sped")
	private int DIFF_SPED;

	@ApiModelProperty(value = "통행시간 차이(기준월-비교월)")
	@JsonProperty("diff_trvl_hh")
	private int DIFF_TRVL_HH;

	/**
	 * Static, so it can be built from a common-code entry without an outer PtrnDataDto; it has
	 * getters but no setters or no-arg constructor.
	 */
	public static class PtrnDataDayType {
		@ApiModelProperty(value = "요일 유형 코드")
		@JsonProperty("day_type_cd")
		private String dayTypeCd;

		@ApiModelProperty(value = "요일 유형 명")
		@JsonProperty("day_type_nm")
		private String dayTypeNm;

		@ApiModelProperty(value = "요일 유형 설명")
		@JsonProperty("day_type_desc")
		private String dayTypeDesc;

		/**
		 * Copies the code and Korean name from the entity and builds the description from them; a
		 * null entity throws NullPointerException.
		 */
		public PtrnDataDayType(TbCmmnCdDto entity) {
			this.dayTypeCd = entity.getCmmnCd();
			this.dayTypeNm = entity.getCmmnCdKorNm();
			// For code "X1" and name "Mon" this gives "[X1]Mon"; a null code or name is
			// concatenated as the text "null".
			this.dayTypeDesc = "[" + this.dayTypeCd + "]" + this.dayTypeNm;
		}

		public String getDayTypeCd() {
			return dayTypeCd;
		}

		public String getDayTypeNm() {
			return dayTypeNm;
		}

		public String getDayTypeDesc() {
			return dayTypeDesc;
		}
	}
}
