/*
 * Carries one link's place in a section as JSON with snake_case keys: section and link IDs, order,
 * end nodes, road attributes, and the descriptions of their codes. The nested request type takes
 * only a link ID and an order, and builds the entity once the caller supplies the section ID.
 */
package com.torvaren.op.dto.its.ifsc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.ifsc.TbIfscLinkRltn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;

@Data
@Builder
@ApiModel(value="TbIfscLinkRltnDto(정보제공구간 링크 관계)")

public class TbIfscLinkRltnDto implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value="정보제공구간 ID")
	@JsonProperty("ifsc_id")
	private Long ifscId;

	@ApiModelProperty(value="링크ID")
	@JsonProperty("link_id")
	private Long linkId;

	@ApiModelProperty(value = "순서")
	@JsonProperty("ord")
	private Integer ord;
	
	@ApiModelProperty(value = "시작노드ID")
	@JsonProperty("f_node_id")
	private Long fNodeId;
	
	@ApiModelProperty(value = "종료노드ID")
	@JsonProperty("t_node_id")
	private Long tNodeId;
	
	@ApiModelProperty(value = "차로수")
	@JsonProperty("lanes")
	private Integer lanes;
	
	@ApiModelProperty(value = "도로등급")
	@JsonProperty("road_rank")
	private String roadRank;

	@ApiModelProperty(value = "도로유형")
	@JsonProperty("road_type")
	private String roadType;            

	@ApiModelProperty(value = "도로번호")
	@JsonProperty("road_no")
	private String roadNo;

	@ApiModelProperty(value = "도로명")
	@JsonProperty("road_name")
	private String roadName;

	@ApiModelProperty(value = "연장")
	@JsonProperty("link_leng")
	private Integer linkLeng;
	
	@ApiModelProperty(value = "구간 등급 코드")
	@JsonProperty("sect_grad_cd")
	private String sectGradCd;
	
	@ApiModelProperty(value = "시작노드")
	@JsonProperty("from_node")
	private String fromNodeInfo;
	
	@ApiModelProperty(value = "종료노드")
	@JsonProperty("to_node")
	private String toNodeInfo;
	
	@ApiModelProperty(value = "도로등급 설명")
	@JsonProperty("road_rank_desc")
	private String roadRankDesc; 
	
	@ApiModelProperty(value = "도로유형 설명")
	@JsonProperty("road_type_desc")
	private String roadTypeDesc;
	
	@ApiModelProperty(value = "구간 등급 코드 설명")
	@JsonProperty("sect_grad_desc")
	private String sectGradDesc;
	
	@Getter
	@Setter
	@ToString
	@ApiModel(value="TbIfscLinkRltnUpdReq(정보제공구간 링크 관계 정보변경)")
	@NoArgsConstructor
	public static class TbIfscLinkRltnUpdReq {
		
		@ApiModelProperty(value = "링크ID, Nullable = N, NUMBER(10)")
		@JsonProperty("link_id")
		@PositiveOrZero
		private Long linkId;
		
		@ApiModelProperty(value = "순서, Nullable = Y, NUMBER(3)")
		@JsonProperty("ord")
		@PositiveOrZero
		private Integer ord;
		
		/**
		 * Because the parameter is named link_id, the generated builder method is link_id(...),
		 * not linkId(...).
		 */
		@Builder
		public TbIfscLinkRltnUpdReq(Long link_id, Integer ord) {
			this.linkId = link_id;
			this.ord = ord;
		}
		

		/**
		 * Only the section ID, link ID and order are set on the entity builder, and the section ID
		 * comes from the caller rather than the request body.
		 */
		public TbIfscLinkRltn toEntity(Long ifscId) {
			return TbIfscLinkRltn.builder()
					.ifscId(ifscId)
					.linkId(linkId)
				    .ord(ord)
					.build();
		}
	}
}
