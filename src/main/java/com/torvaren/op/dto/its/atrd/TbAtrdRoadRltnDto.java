/*
 * Holds one link between an atrd ID and a road ID with its position, serialized as snake_case
 * JSON. Descriptive road fields are filled separately from a TbRoad through setRoadInfo. The
 * nested request type carries only road ID and order, and the caller supplies the atrd ID when
 * turning it into an entity.
 */
package com.torvaren.op.dto.its.atrd;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.atrd.TbAtrdRoadRltn;
import com.torvaren.op.entity.its.road.TbRoad;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 간선도로 도로 관계 DTO 클래스
 */
@ApiModel(value = "TbAtrdRoadRltnDto(간선도로 도로 관계)")
@Data @Builder @EqualsAndHashCode
public class TbAtrdRoadRltnDto implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "간선도로 ID")
	@JsonProperty("atrd_id")
	private String		atrdId;
	@ApiModelProperty(value = "도로 ID")
	@JsonProperty("road_id")
	private Long		roadId;
	@ApiModelProperty(value = "순서")
	@JsonProperty("ord")
	private Integer		ord;
	@ApiModelProperty(value = "도로명")
	@JsonProperty("road_name")
	private String		roadName;
	@ApiModelProperty(value = "시점 명")
	@JsonProperty("strt_nm")
	private String		strtNm;
	@ApiModelProperty(value = "종점 명")
	@JsonProperty("end_nm")
	private String		endNm;
	@ApiModelProperty(value = "구간 길이")
	@JsonProperty("sect_lngt")
	private Integer		sectLngt;
	@ApiModelProperty(value = "시작 노드 ID")
	@JsonProperty("f_node_id")
	private Long		fNodeId;
	@ApiModelProperty(value = "종료 노드 ID")
	@JsonProperty("t_node_id")
	private Long		tNodeId;
	
	/**
	 * A null road leaves every field as it was; otherwise it overwrites the six road-detail fields
	 * but never atrdId, roadId or ord.
	 */
	public void setRoadInfo(TbRoad tbRoad) {
		if(tbRoad != null) {
			this.roadName	= tbRoad.getRoadName();
			this.strtNm		= tbRoad.getStrtNm();
			this.endNm		= tbRoad.getEndNm();
			this.sectLngt	= tbRoad.getSectLngt();
			this.fNodeId	= tbRoad.getFNodeId();
			this.tNodeId	= tbRoad.getTNodeId();
		}
	}
	
	/**
	 * 간선도로 도로 관계 정보변경 요청 DTO 클래스
	 */
	@ApiModel(value = "TbAtrdRoadRltnUpdReq(간선도로 도로 관계 정보변경)")
	@Getter @Setter @ToString @NoArgsConstructor
	public static class TbAtrdRoadRltnUpdReq {

		@ApiModelProperty(value = "도로 ID, Nullable = N, NUMBER(10)")
		@JsonProperty("road_id")
		@PositiveOrZero
		private Long		roadId;
		@ApiModelProperty(value = "순서, Nullable = Y, NUMBER(3)")
		@JsonProperty("ord")
		@PositiveOrZero
		private Integer		ord;
		
		/**
		 * Because the builder sits on this constructor, its setter methods are named road_id and
		 * ord, not roadId.
		 */
		@Builder
		public TbAtrdRoadRltnUpdReq(Long road_id, Integer ord) {
			this.roadId = road_id;
			this.ord = ord;
		}
		
		/**
		 * The atrd ID comes from the caller, since the request body does not carry it.
		 */
		public TbAtrdRoadRltn toEntity(String atrdId) {
			 return TbAtrdRoadRltn.builder()
			           			.atrdId(atrdId)
			           			.roadId(roadId)
			           			.ord(ord)
			           			.build();
	    }
	}

}
