/*
 * Holds one link traffic record as a serializable value object, read and written as JSON under
 * snake_case keys and described for Swagger. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString from the fields. @Builder's build() calls the all-field constructor at the
 * end of the class, so its parameters must match the field declarations in type and order.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * @packate 	: com.torvaren.op.dto.its.link
 * @table   	: TbLinkTrafDto
 * @desc       	: 링크 소통상황
 */
@ApiModel(value = "TbLinkTrafDto(링크 소통상황)")
@Builder
@Data
public class TbLinkTrafDto implements Serializable  {
	
	/**
	 * Fixed by hand, so Java serialization only flags a class change if this number is edited when
	 * fields change.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "링크ID")
	@JsonProperty(value = "link_id")
	private Long linkId;
	
	@ApiModelProperty(value = "가공 일시")
	@JsonProperty(value = "prcn_dt")
	private String prcnDt;

	@ApiModelProperty(value = "교통량")
	@JsonProperty(value = "tfvl")
	private Integer tfvl;
	
	@ApiModelProperty(value = "속도")
	@JsonProperty(value = "sped")
	private Integer sped;
	
	/**
	 * The only floating-point field; the other numeric fields are Integer or Long.
	 */
	@ApiModelProperty(value = "점유 율")
	@JsonProperty(value = "ocpy_rate")
	private Double ocpyRate;
	
	@ApiModelProperty(value = "통행 시간")
	@JsonProperty(value = "trvl_hh")
	private Integer trvlHh;
	
	@ApiModelProperty(value = "소통 등급 코드")
	@JsonProperty(value = "cmtr_grad_cd")
	private String cmtrGradCd;
	
	/**
	 * Kept as a free String; nothing here checks which values it holds.
	 */
	@ApiModelProperty(value = "결측 여부")
	@JsonProperty(value = "miss_yn")
	private String missYn;
	
	@ApiModelProperty(value = "가공 속도")
	@JsonProperty(value = "prcn_sped")
	private Integer prcnSped;
	
	@ApiModelProperty(value = "평활화 속도")
	@JsonProperty(value = "smth_sped")
	private Integer smthSped;
	
	@ApiModelProperty(value = "보정 속도")
	@JsonProperty(value = "adjs_sped")
	private Integer adjsSped;
	
	@ApiModelProperty(value = "패턴 속도")
	@JsonProperty(value = "ptrn_sped")
	private Integer ptrnSped;
	
	@ApiModelProperty(value = "가공 소스")
	@JsonProperty(value = "prcn_sorc")
	private String prcnSorc;
	
	@ApiModelProperty(value = "보정 소스")
	@JsonProperty(value = "adjs_sorc")
	private String adjsSorc;
	
	@ApiModelProperty(value = "데이터 개수")
	@JsonProperty(value = "data_num")
	private Integer dataNum;

	@ApiModelProperty(value = "소통 등급 코드 설명")
	@JsonProperty(value = "cmtr_grad_desc")
	private String cmtrGradDesc;

	/**
	 * The explicit key keeps this one-letter-prefixed field from taking the name Jackson would
	 * derive from its generated getter getFNodeId.
	 */
	@ApiModelProperty(value = "시작 노드 ID")
	@JsonProperty(value = "f_node_id")
	private Long fNodeId;
	
	@ApiModelProperty(value = "시작 노드 명")
	@JsonProperty(value = "f_node_nm")
	private String fNodeNm;

	@ApiModelProperty(value = "종료 노드 ID")
	@JsonProperty(value = "t_node_id")
	private Long tNodeId; 		

	@ApiModelProperty(value = "종료 노드 명")
	@JsonProperty(value = "t_node_nm")
	private String tNodeNm;

	@ApiModelProperty(value = "가공 소스 설명")
	@JsonProperty(value = "prcn_sorc_desc")
	private String prcnSorcDesc;

	@ApiModelProperty(value = "보정 소스 설명")
	@JsonProperty(value = "adjs_sorc_desc")
	private String adjsSorcDesc;
	
	/**
	 * Package-private, so outside code builds instances through the builder. No argument is
	 * checked, so any field may be null: builder().linkId(5L).build() leaves the other twenty-one
	 * fields null.
	 */
	TbLinkTrafDto(Long linkId, String prcnDt, Integer tfvl, Integer sped, Double ocpyRate, Integer trvlHh,
			String cmtrGradCd, String missYn, Integer prcnSped, Integer smthSped, Integer adjsSped, Integer ptrnSped,
			String prcnSorc, String adjsSorc, Integer dataNum, String cmtrGradDesc, Long fNodeId, String fNodeNm,
			Long tNodeId, String tNodeNm, String prcnSorcDesc, String adjsSorcDesc) {
		this.linkId = linkId;
		this.prcnDt = prcnDt;
		this.tfvl = tfvl;
		this.sped = sped;
		this.ocpyRate = ocpyRate;
		this.trvlHh = trvlHh;
		this.cmtrGradCd = cmtrGradCd;
		this.missYn = missYn;
		this.prcnSped = prcnSped;
		this.smthSped = smthSped;
		this.adjsSped = adjsSped;
		this.ptrnSped = ptrnSped;
		this.prcnSorc = prcnSorc;
		this.adjsSorc = adjsSorc;
		this.dataNum = dataNum;
		this.cmtrGradDesc = cmtrGradDesc;
		this.fNodeId = fNodeId;
		this.fNodeNm = fNodeNm;
		this.tNodeId = tNodeId;
		this.tNodeNm = tNodeNm;
		this.prcnSorcDesc = prcnSorcDesc;
		this.adjsSorcDesc = adjsSorcDesc;
	}
	
	
}
