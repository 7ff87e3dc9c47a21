/*
 * Carries intersection node data between the API's snake_case JSON and the TbNode entity. The
 * outer class is the full node view, including description text for the type and turn-restriction
 * codes. The nested request classes take updates: one carries only the name, the other all
 * editable columns. Their field constraints are checked when a caller validates them, and
 * TbNodeUpdReq then becomes an entity through toEntity.
 */
package com.torvaren.op.dto.its.node;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.node.TbNode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @packageName    : com.torvaren.op.dto.its.node
 * @fileName       : TbNodeDto.java
 * @description    : 교차로노드 DTO
 */
@Builder
@Data
@ApiModel(value = "TbNodeDto(노드정보)")
public class TbNodeDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("노드ID")
    @JsonProperty("node_id")
    private Long nodeId;

	@ApiModelProperty("노드유형")
    @JsonProperty("node_type")
	private String nodeType;
	
    @ApiModelProperty("교차로명칭")
    @JsonProperty("node_name")
    private String nodeName;

    @ApiModelProperty("회전제한유무")
    @JsonProperty("turn_p")
    private String turnP;

    @ApiModelProperty("비고")
    @JsonProperty("rmrk")
    private String rmrk;

    /**
     * The explicit JSON name is needed because Jackson would otherwise derive a name like "xcrdn"
     * from the Lombok getter getXCrdn.
     */
    @ApiModelProperty("X 좌표")
    @JsonProperty("x_crdn")
    private Double xCrdn;

    @ApiModelProperty("Y 좌표")
    @JsonProperty("y_crdn")
    private Double yCrdn;

    /**
     * The two description fields have no counterpart in TbNodeUpdReq, so they are never carried
     * into an entity through toEntity.
     */
    @ApiModelProperty("노드유형 설명")
    @JsonProperty("node_type_desc")
    private String nodeTypeDesc;

    @ApiModelProperty("회전제한유무 설명")
    @JsonProperty("turn_p_desc")
    private String turnPDesc;

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbNodeNameUpdReq{

        @ApiModelProperty("교차로명칭, Nullable = Y, VARCHAR(100)")
        @Size(min = 1, max = 100)
        @JsonProperty("node_name")
        private String nodeName;
        
        @Builder
        public TbNodeNameUpdReq(String nodeName) {
            this.nodeName = nodeName;
        }
    }

    @ApiModel(value = "TbNodeUpdReq(노드정보 정보변경)")
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    public static class TbNodeUpdReq{

        @ApiModelProperty("노드ID, Nullable = N, NUMBER(10)")
        @PositiveOrZero
        @JsonProperty("node_id")
        private Long nodeId;

        @ApiModelProperty("노드유형, Nullable = Y, VARCHAR(3)")
        @Size(min = 1, max = 3)
        @JsonProperty("node_type")
        private String nodeType;

        @ApiModelProperty("교차로명칭, Nullable = Y, VARCHAR(100)")
        @Size(min = 1, max = 100)
        @JsonProperty("node_name")
        private String nodeName;

        @ApiModelProperty("회전제한유무, Nullable = Y, VARCHAR(1)")
        @Size(min = 1, max = 1)
        @JsonProperty("turn_p")
        private String turnP;

        @ApiModelProperty("비고, Nullable = Y, VARCHAR(50)")
        @Size(min = 1, max = 50)
        @JsonProperty("rmrk")
        private String rmrk;

        /**
         * Unlike nodeId, zero is rejected here: 0.0 or any negative coordinate fails, while null
         * passes.
         */
        @ApiModelProperty("X 좌표, , NUMBER(11,8)")
        @Positive
        @JsonProperty("x_crdn")
        private Double xCrdn;

        @ApiModelProperty("Y 좌표, , NUMBER(10,8)")
        @Positive
        @JsonProperty("y_crdn")
        private Double yCrdn;

        /**
         * The parameters are snake_case, so the generated builder methods are node_id(...),
         * x_crdn(...) and so on, unlike the camelCase methods of the outer builder.
         */
        @Builder
        public TbNodeUpdReq(Long node_id, String node_type, String node_name, String turn_p, String rmrk, Double x_crdn, Double y_crdn) {
            this.nodeId = node_id;
            this.nodeType = node_type;
            this.nodeName = node_name;
            this.turnP = turn_p;
            this.rmrk = rmrk;
            this.xCrdn = x_crdn;
            this.yCrdn = y_crdn;
        }

        /**
         * Copies all seven fields as they stand, nulls included, into a new entity; it does not
         * check the constraints itself.
         */
        public TbNode toEntity(){
            return TbNode.builder()
                    .nodeId(nodeId)
                    .nodeType(nodeType)
                    .nodeName(nodeName)
                    .turnP(turnP)
                    .rmrk(rmrk)
                    .xCrdn(xCrdn)
                    .yCrdn(yCrdn)
                    .build();
        }
    }

}
