/*
 * Carries one road's vertex geometry between JSON and Java: an id, a level, a coordinate count,
 * the X and Y coordinate lists as text, and the X/Y minimum and maximum that bound them. Jackson
 * builds it through the no-argument constructor and the annotated setters, using snake_case keys
 * such as x_crdn_arr, while the builder and all-argument constructor serve Java callers. Nothing
 * here parses the coordinate strings or checks them against crdn_cnt or the bounds.
 */
package com.torvaren.op.dto.its.road;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@ApiModel(value = "TbRoadVrtxArrDto(도로 버텍스 배열)")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbRoadVrtxArrDto implements Serializable {

    /**
     * Pinned so the Java-serialized form keeps one version id instead of a default computed from
     * the class shape, which would change whenever fields are edited.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 도로 ID
     */
    @ApiModelProperty("도로 ID")
    @JsonProperty("id")
    private Long roadId;

    /**
     * 레벨
     */
    @ApiModelProperty("레벨")
    @JsonProperty("levl")
    private Integer levl;

    /**
     * 좌표갯수
     */
    @ApiModelProperty("좌표갯수")
    @JsonProperty("crdn_cnt")
    private Integer crdnCnt;

    /**
     * X 좌표배열
     */
    @ApiModelProperty("X 좌표배열")
    @JsonProperty("x_crdn_arr")
    private String xCrdnArr;

    /**
     * Y 좌표배열
     */
    @ApiModelProperty("Y 좌표배열")
    @JsonProperty("y_crdn_arr")
    private String yCrdnArr;

    /**
     * X 좌표최소
     */
    @ApiModelProperty("X 좌표최소")
    @JsonProperty("x_crdn_min")
    private Double xCrdnMin;

    /**
     * X 좌표최대
     */
    @ApiModelProperty("X 좌표최대")
    @JsonProperty("x_crdn_max")
    private Double xCrdnMax;

    /**
     * Y 좌표최소
     */
    @ApiModelProperty("Y 좌표최소")
    @JsonProperty("y_crdn_min")
    private Double yCrdnMin;

    /**
     * Y 좌표최대
     */
    @ApiModelProperty("Y 좌표최대")
    @JsonProperty("y_crdn_max")
    private Double yCrdnMax;

    @JsonProperty("id")
    public void setRoadId(Long roadId) {
        this.roadId = roadId;
    }

    @JsonProperty("levl")
    public void setLevl(Integer levl) {
        this.levl = levl;
    }

    @JsonProperty("crdn_cnt")
    public void setCrdnCnt(Integer crdnCnt) {
        this.crdnCnt = crdnCnt;
    }

    /**
     * Written by hand so this setter binds to x_crdn_arr; going by the method name alone, Jackson
     * would read setXCrdnArr as a property named xcrdnArr, separate from the field's annotated
     * key.
     */
    @JsonProperty("x_crdn_arr")
    public void setXCrdnArr(String xCrdnArr) {
        this.xCrdnArr = xCrdnArr;
    }

    @JsonProperty("y_crdn_arr")
    public void setYCrdnArr(String yCrdnArr) {
        this.yCrdnArr = yCrdnArr;
    }

    @JsonProperty("x_crdn_min")
    public void setXCrdnMin(Double xCrdnMin) {
        this.xCrdnMin = xCrdnMin;
    }

    @JsonProperty("x_crdn_max")
    public void setXCrdnMax(Double xCrdnMax) {
        this.xCrdnMax = xCrdnMax;
    }

    @JsonProperty("y_crdn_min")
    public void setYCrdnMin(Double yCrdnMin) {
        this.yCrdnMin = yCrdnMin;
    }

    @JsonProperty("y_crdn_max")
    public void setYCrdnMax(Double yCrdnMax) {
        this.yCrdnMax = yCrdnMax;
    }
}
