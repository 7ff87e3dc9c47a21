/*
 * Carries one road-to-information-section relation between the API and its callers, serialized by
 * Jackson under snake_case names. It combines the relation keys with section details and
 * descriptive node and code text. The nested update request is validated on input and turned into
 * a relation entity once the caller supplies the road ID.
 */
package com.torvaren.op.dto.its.road;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.road.TbRoadIfscRltn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;

/**
 * The all-args constructor is package-private, so code outside this package builds instances
 * through the generated builder.
 */
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@ToString
@ApiModel(value = "TbRoadIfscRltnDto(도로 정보제공구간 관계)")
public class TbRoadIfscRltnDto implements Serializable {	// 도로 정보제공구간 관계
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("도로 ID")
	@JsonProperty("road_id")
	private Long roadId;
	
	@ApiModelProperty("정보제공구간 ID")
	@JsonProperty("ifsc_id")
	private Long ifscId;
	
	@ApiModelProperty("순서")
	@JsonProperty("ord")
	private Integer ord;
	
	
	
	
	
	/* =============================
	 * ||
	 * || IF 정보 - 도로 정보제공구간
	 * ||
	 * =============================
	 * */
	@ApiModelProperty("방향 코드")
	@JsonProperty("drct_cd")
	private String drctCd;		// DRCT_CD
	
	@ApiModelProperty("구간 길이")
	@JsonProperty("sect_lngt")
	private Integer sectLngt;	// SECT_LNGT
	
	@ApiModelProperty("시작 노드 ID")
	@JsonProperty("f_node_id")
	private Long fNodeId;		// F_NODE_ID
	
	@ApiModelProperty("종료 노드 ID")
	@JsonProperty("t_node_id")
	private Long tNodeId;		// T_NODE_ID
	
	@ApiModelProperty("구간 등급 코드")
	@JsonProperty("sect_grad_cd")
	private String sectGradCd;	// SECT_GRAD_CD
	
	@ApiModelProperty("정보제공구간 명")
	@JsonProperty("ifsc_nm")
	private String ifscNm;		// IFSC_NM
	// =================================
	
	
	
	
	
	
	
	/* =============================
	 * ||
	 * || 노드 및 코드 설명 정보
	 * ||
	 * =============================
	 * */
	@ApiModelProperty("시작노드")
	@JsonProperty("from_node")
	private String fromNodeInfo;
	
	/**
	 * This field and fromNodeInfo hold node text as strings, alongside the numeric node IDs above.
	 */
	@ApiModelProperty("종료노드")
	@JsonProperty("to_node")
	private String toNodeInfo;
	
	@ApiModelProperty("방향 코드 설명")
	@JsonProperty("drct_desc")
	private String drctDesc;
	
	@ApiModelProperty("구간 등급 코드 설명")
	@JsonProperty("sect_grad_desc")
	private String sectGradDesc;
	// ===================================
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
     * 도로 정보제공구간 관계 정보변경
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel("TbRoadIfscRltnUpdReq(도로 정보제공구간 관계 정보변경)")
    public static class TbRoadIfscRltnUpdReq {
    	@ApiModelProperty("정보제공구간 ID, Nullable = N, NUMBER(10)")
    	@JsonProperty("ifsc_id")
    	@PositiveOrZero
        private Long ifscId;
    	
    	@ApiModelProperty("순서, Nullable = Y, NUMBER(3)")
    	@JsonProperty("ord")
    	@PositiveOrZero
        private Integer ord;
    	
    	/**
    	 * Lombok builds the builder from this constructor, so its setter methods are named ifsc_id
    	 * and ord, not ifscId.
    	 */
    	@Builder
        public TbRoadIfscRltnUpdReq(Long ifsc_id, Integer ord) {
        	this.ifscId = ifsc_id;
			this.ord= ord;
        }
    	
        /**
         * roadId comes from the caller because the request body carries no road ID; a null ord
         * passes through unchanged.
         */
        public TbRoadIfscRltn toEntity(Long roadId) {
            return TbRoadIfscRltn.builder()
            		.roadId(roadId)
            		.ifscId(ifscId)
            		.ord(ord)
                    .build();
        }
    }
}
