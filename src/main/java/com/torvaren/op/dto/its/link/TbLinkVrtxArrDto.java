/*
 * Carries one link's vertex geometry as JSON: a coordinate count, X and Y coordinate arrays each
 * held as a single string, and the bounding box of those coordinates.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <pre>
 * 설명		: 링크 버텍스 배열 정보를 위한 DTO
 *
 * </pre>
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString(of = {"linkId", "levl", "crdnCnt", "xCrdnArr", "yCrdnArr", "xCrdnMin", "xCrdnMax", "yCrdnMin", "yCrdnMax"})
@ApiModel("TbLinkVrtxArrDto(링크 버텍스 배열)")
public class TbLinkVrtxArrDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // Written and read under the JSON key "id" rather than a snake_case name, unlike every other
    // field here.
    @ApiModelProperty("링크 ID")
    @JsonProperty("id")
    private Long linkId;

    @ApiModelProperty("레벨")
    @JsonProperty("levl")
    private Integer levl;

    @ApiModelProperty("좌표갯수")
    @JsonProperty("crdn_cnt")
    private Integer crdnCnt;

    // Kept as an opaque string; nothing in this class splits or checks it against the coordinate
    // count.
    @ApiModelProperty("X 좌표배열")
    @JsonProperty("x_crdn_arr")
    private String xCrdnArr;

    @ApiModelProperty("Y 좌표배열")
    @JsonProperty("y_crdn_arr")
    private String yCrdnArr;

    // With the three fields below, gives the minimum and maximum X and Y of the link's
    // coordinates.
    @ApiModelProperty("X 좌표최소")
    @JsonProperty("x_crdn_min")
    private Double xCrdnMin;

    @ApiModelProperty("X 좌표최대")
    @JsonProperty("x_crdn_max")
    private Double xCrdnMax;

    @ApiModelProperty("Y 좌표최소")
    @JsonProperty("y_crdn_min")
    private Double yCrdnMin;

    @ApiModelProperty("Y 좌표최대")
    @JsonProperty("y_crdn_max")
    private Double yCrdnMax;
}
