/*
 * Carries one per-link record as a Lombok bean, with generated accessors, equals, hashCode,
 * toString, a builder and both constructors. Jackson reads and writes each field under its
 * snake_case JsonProperty name, and Swagger documents it from its ApiModelProperty text.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * TbLinkTrafHsDto(링크 소통상황 이력)
 *
 */
@ApiModel(value="TbLinkTrafHsDto(링크 소통상황 이력)")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TbLinkTrafHsDto implements Serializable {

	/**
	 * A fixed id, so Java serialization's class check does not change when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The all-args constructor takes fields in declaration order, so reordering fields changes its
	 * signature. Numeric fields are boxed, so an absent value stays null instead of 0.
	 */
	@ApiModelProperty(value = "링크ID")
	@JsonProperty("link_id")
	private Long linkId;

	/**
	 * Kept as a String, so Jackson passes any date format through unparsed.
	 */
	@ApiModelProperty(value = "가공 일시")
	@JsonProperty("prcn_dt")
	private String prcnDt;

	@ApiModelProperty(value = "교통량")
	@JsonProperty("tfvl")
	private Integer tfvl;

	@ApiModelProperty(value = "속도")
	@JsonProperty("sped")
	private Integer sped;

	/**
	 * The only Double field, so fractional values are kept.
	 */
	@ApiModelProperty(value = "점유 율")
	@JsonProperty("ocpy_rate")
	private Double ocpyRate;

	@ApiModelProperty(value = "통행 시간")
	@JsonProperty("trvl_hh")
	private Integer trvlHh;

	@ApiModelProperty(value = "소통 등급 코드")
	@JsonProperty("cmtr_grad_cd")
	private String cmtrGradCd;

	@ApiModelProperty(value = "결측 여부")
	@JsonProperty("miss_yn")
	private String missYn;

	@ApiModelProperty(value = "가공 속도")
	@JsonProperty("prcn_sped")
	private Integer prcnSped;

	@ApiModelProperty(value = "평활화 속도")
	@JsonProperty("smth_sped")
	private Integer smthSped;

	@ApiModelProperty(value = "보정 속도")
	@JsonProperty("adjs_sped")
	private Integer adjsSped;

	@ApiModelProperty(value = "패턴 속도")
	@JsonProperty("ptrn_sped")
	private Integer ptrnSped;

	@ApiModelProperty(value = "가공 소스")
	@JsonProperty("prcn_sorc")
	private String prcnSorc;

	@ApiModelProperty(value = "보정 소스")
	@JsonProperty("adjs_sorc")
	private String adjsSorc;

	@ApiModelProperty(value = "데이터 개수")
	@JsonProperty("data_num")
	private Integer dataNum;

	@ApiModelProperty(value = "결측 여부 설명")
	@JsonProperty("miss_yn_desc")
	private String missYnDesc;

	@ApiModelProperty(value = "가공 소스 설명")
	@JsonProperty("prcn_sorc_desc")
	private String prcnSorcDesc;

	@ApiModelProperty(value = "보정 소스 설명")
	@JsonProperty("adjs_sorc_desc")
	private String adjsSorcDesc;

	/**
	 * The JSON name ends in _desc and drops the _cd of cmtr_grad_cd.
	 */
	@ApiModelProperty(value = "소통 등급 코드 설명")
	@JsonProperty("cmtr_grad_desc")
	private String cmtrGradDesc;
}
