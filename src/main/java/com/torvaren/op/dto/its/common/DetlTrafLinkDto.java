/*
 * Carries detail for one traffic link: its identifiers, endpoint nodes, road attributes, one
 * current traffic reading and a list of past readings. Lombok generates the accessors, equals,
 * hashCode, toString and a builder. Jackson maps each field to a fixed snake_case JSON key, and
 * Swagger annotations describe the model for API docs.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@ApiModel("DetlTrafLinkDto(링크 소통정보 상세)")
public class DetlTrafLinkDto implements Serializable {
	/**
	 * Pinned so the serialized form stays compatible across rebuilds until it is changed on
	 * purpose.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "링크 ID")
	@JsonProperty(value = "link_id")
	private Long linkId;

	@ApiModelProperty(value = "레벨")
	@JsonProperty(value = "levl")
	private Integer levl;
	
	@ApiModelProperty(value = "구간 길이")
	@JsonProperty(value = "sect_lngt")
	private Integer sectLngt;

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
	
	@ApiModelProperty(value = "도로명")
	@JsonProperty(value = "road_name")
	private String roadName;
	
	@ApiModelProperty(value = "구간 등급 코드")
	@JsonProperty(value = "sect_grad_cd")
	private String sectGradCd;

	/**
	 * The current reading and the history share the nested type, so a field added there appears in
	 * both.
	 */
	@ApiModelProperty(value = "현재소통정보")
	@JsonProperty(value = "traf")
	private DetlTrafLinkInfo traf;
	
	/**
	 * Any builder field left unset stays null, so a link built without history carries a null list
	 * rather than an empty one.
	 */
	@ApiModelProperty(value = "소통정보이력(1시간이내)")
	@JsonProperty(value = "traf_hs")
	private List<DetlTrafLinkInfo> trafHs;

	@Data
	@Builder
	@ApiModel(value = "DetlTrafLinkInfo(링크 소통정보 상세 정보)")
	public static class DetlTrafLinkInfo {

		@ApiModelProperty(value = "가공 일시")
		@JsonProperty(value = "prcn_dt")
		private String prcnDt;
		
		@ApiModelProperty(value = "소통 등급 코드")
		@JsonProperty(value = "cmtr_grad_cd")
		private String cmtrGradCd;
		
		@ApiModelProperty(value = "속도")
		@JsonProperty(value = "sped")
		private Integer sped;

		@ApiModelProperty(value = "통행 시간")
		@JsonProperty(value = "trvl_hh")
		private Integer trvlHh;
		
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
		
		@ApiModelProperty(value = "데이터 개수")
		@JsonProperty(value = "data_num")
		private Integer dataNum;
		
		@ApiModelProperty(value = "소통 등급 코드 설명")
		@JsonProperty(value = "cmtr_grad_desc")
		private String cmtrGradDesc;
		
		@ApiModelProperty(value = "가공 소스 설명")
		@JsonProperty(value = "prcn_sorc_desc")
		private String prcnSorcDesc;
		
		@ApiModelProperty(value = "보정 소스 설명")
		@JsonProperty(value = "adjs_sorc_desc")
		private String adjsSorcDesc;
		
		/**
		 * Holds a position value only; nothing here sorts the history by it.
		 */
		@ApiModelProperty(value = "순서")
		@JsonProperty(value = "rank")
		private Integer rank;
	}
}
