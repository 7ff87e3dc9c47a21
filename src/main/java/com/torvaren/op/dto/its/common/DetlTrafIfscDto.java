/*
 * Data-transfer object for one road section's traffic detail, written to JSON with snake_case keys
 * fixed by Jackson annotations and described for Swagger. It holds section attributes plus one
 * current traffic record and a list of past records, both of the nested DetlTrafIfscInfo type.
 * Lombok generates accessors, equals, hashCode, toString and a builder, so instances are assembled
 * with builder().
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Any field not set on the builder stays null.
 */
@Data
@Builder
@ApiModel(value = "DetlTrafIfscDto(정보제공구간 소통정보 상세)")
public class DetlTrafIfscDto implements Serializable {
    /**
     * Pinned so Java serialization keeps one stream identity for this class; changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "정보제공구간 ID")
    @JsonProperty(value = "ifsc_id")
    private Long ifscId;

    @ApiModelProperty(value = "레벨")
    @JsonProperty(value = "levl")
    private Integer levl;

    @ApiModelProperty(value = "구간 길이")
    @JsonProperty(value = "sect_lngt")
    private Integer sectLngt;

    /**
     * Lombok names the getter getFNodeId, from which Jackson would derive a different key; the
     * explicit property keeps "f_node_id", as it does for tNodeId.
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

    @ApiModelProperty(value = "도로명")
    @JsonProperty(value = "road_name")
    private String roadName;

    @ApiModelProperty(value = "구간 등급 코드")
    @JsonProperty(value = "sect_grad_cd")
    private String sectGradCd;

    @ApiModelProperty(value = "현재소통정보")
    @JsonProperty(value = "traf")
    private DetlTrafIfscInfo traf;

    /**
     * Same record type as traf but as a list; it is null, not empty, when the builder never sets
     * it.
     */
    @ApiModelProperty(value = "소통정보이력(1시간이내)")
    @JsonProperty(value = "traf_hs")
    private List<DetlTrafIfscInfo> trafHs;

    @ApiModel(value = "DetlTrafIfscInfo(정보제공구간 소통정보 상세 정보)")
    @Data
    @Builder
    public static class DetlTrafIfscInfo {
        /**
         * Kept as text, so this class does no date parsing or formatting.
         */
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

        @ApiModelProperty(value = "패턴 속도")
        @JsonProperty(value = "ptrn_sped")
        private Integer ptrnSped;

        @ApiModelProperty(value = "데이터 개수")
        @JsonProperty(value = "data_num")
        private Integer dataNum;

        @ApiModelProperty(value = "소통 등급 코드 설명")
        @JsonProperty(value = "cmtr_grad_desc")
        private String cmtrGradDesc;

        @ApiModelProperty(value = "순서")
        @JsonProperty(value = "rank")
        private Integer rank;
    }

}
