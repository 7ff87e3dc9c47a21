/*
 * Holds one road's traffic-condition record for transfer. Lombok generates the builder, accessors,
 * toString and field-wise equals/hashCode, Swagger annotations document each field, and each
 * @JsonProperty fixes the snake_case JSON key independently of the Java field name.
 */
package com.torvaren.op.dto.its.road;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel("TbRoadTrafDto(도로 소통상황)")
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TbRoadTrafDto implements Serializable {

	/**
	 * Fixed so that Java-serialized instances stay compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("도로 ID")
	@JsonProperty("road_id")
	private Long roadId;
	
	/**
	 * Kept as a String, so no date parsing or formatting happens in this class.
	 */
	@ApiModelProperty("가공 일시")
	@JsonProperty("prcn_dt")
	private String prcnDt;
	
	@ApiModelProperty("교통량")
	@JsonProperty("tfvl")
	private Integer tfvl;
	
	@ApiModelProperty("속도")
	@JsonProperty("sped")
	private Integer sped;
	
	@ApiModelProperty("패턴 속도")
	@JsonProperty("ptrn_sped")
	private Integer ptrnSped;
	
	/**
	 * The only fractional measurement; the other traffic metrics are Integer.
	 */
	@ApiModelProperty("점유 율")
	@JsonProperty("ocpy_rate")
	private Double ocpyRate;
	
	@ApiModelProperty("통행 시간")
	@JsonProperty("trvl_hh")
	private Integer trvlHh;
	
	@ApiModelProperty("소통 등급 코드")
	@JsonProperty("cmtr_grad_cd")
	private String cmtrGradCd;
	
	@ApiModelProperty("데이터 개수")
	@JsonProperty("data_num")
	private Integer dataNum;
	
	@ApiModelProperty("도로 명")
	@JsonProperty("road_name")
	private String roadName;
	
	@ApiModelProperty("시점 명")
	@JsonProperty("strt_nm")
	private String strtNm;
	
	@ApiModelProperty("종점 명")
	@JsonProperty("end_nm")
	private String endNm;
	
	@ApiModelProperty("방향 코드")
	@JsonProperty("drct_cd")
	private String drctCd;
	
	@ApiModelProperty("결측여부")
	@JsonProperty("miss_yn")
	private String missYn;
	
	/**
	 * The JSON key is drct_cd_desc although the field is drctDesc, so renaming the field leaves
	 * the JSON output unchanged.
	 */
	@ApiModelProperty("방향 설명")
	@JsonProperty("drct_cd_desc")
	private String drctDesc;
	
	@ApiModelProperty("소통 등급 코드 설명")
	@JsonProperty("cmtr_grad_desc")
	private String cmtrGradDesc;
	
}
