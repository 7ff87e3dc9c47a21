/*
 * Carries one history record of traffic conditions for an information-provision section, as
 * described by the Swagger model annotation, between layers and over JSON. Lombok generates the
 * accessors, equals, hashCode, toString, a builder and both constructors. Jackson maps each field
 * to a snake_case key such as ifsc_id or cmtr_grad_desc. Every field is a boxed type or String, so
 * any of them stays null when its key is absent from the input.
 */
package com.torvaren.op.dto.its.ifsc;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/***************************************
 * <pre>
 * 1. 개요 : 정보제공구간 소통상황 이력 DTO
 * </pre>
 ***************************************/
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ApiModel(value = "TbIfscTrafHsDto(정보제공구간 소통상황 이력)")
public class TbIfscTrafHsDto implements Serializable{

	/**
	 * Fixed serialization version; changing it makes earlier serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/** 정보제공구간 ID */
	@ApiModelProperty(value = "정보제공구간 ID")
	@JsonProperty(value = "ifsc_id")
	private Long ifscId;

	/** 가공일시 */
	@ApiModelProperty(value = "가공 일시")
	@JsonProperty(value = "prcn_dt")
	private String prcnDt;

	/** 교통량 */
	@ApiModelProperty(value = "교통량")
	@JsonProperty(value = "tfvl")
	private Integer tfvl;

	/** 속도 */
	@ApiModelProperty(value = "속도")
	@JsonProperty(value = "sped")
	private Integer sped;

	/** 패턴속도 */
	@ApiModelProperty(value = "패턴 속도")
	@JsonProperty(value = "ptrn_sped")
	private Integer ptrnSped;

	/** 점유율 */
	@ApiModelProperty(value = "점유 율")
	@JsonProperty(value = "ocpy_rate")
	private Double ocpyRate;

	/** 통행시간 */
	@ApiModelProperty(value = "통행 시간")
	@JsonProperty(value = "trvl_hh")
	private Integer trvlHh;

	/** 소통등급코드 */
	@ApiModelProperty(value = "소통 등급 코드")
	@JsonProperty(value = "cmtr_grad_cd")
	private String cmtrGradCd;

	/** 데이터개수 */
	@ApiModelProperty(value = "데이터 개수")
	@JsonProperty(value = "data_num")
	private Integer dataNum;

	/** 소통등급설명 */
	@ApiModelProperty(value = "소통 등급 코드 설명")
	@JsonProperty(value = "cmtr_grad_desc")
	private String cmtrGradDesc;

}
