/*
 * Describes one VMS font colour: a numeric code, its name and description, a colour value held as
 * a Long, and separate red, green and blue components. Lombok generates accessors and a builder,
 * and Jackson reads and writes every field under its snake_case @JsonProperty name.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "TbVmsFontColrDto(VMS 글꼴 색상)")
@Data
@Builder
public class TbVmsFontColrDto implements Serializable {
    /**
     * Fixed version number, so Java serialization does not compute one from the field layout.
     */
    private static final long serialVersionUID = 1L;

    /** 글꼴색상코드 */
    @ApiModelProperty(value = "VMS 글꼴 색상 코드")
    @JsonProperty("vms_font_colr_cd")
    private Integer vmsFontColrCd;

    /** 글꼴색상명 */
    @ApiModelProperty(value = "VMS 글꼴 색상 명칭")
    @JsonProperty("vms_font_colr_nm")
    private String vmsFontColrNm;

    /** 글꼴색상값 */
    @ApiModelProperty(value = "VMS 글꼴 색상 값")
    @JsonProperty("vms_font_colr_val")
    private Long vmsFontColrVal;

    /** 색상값(R) */
    @ApiModelProperty(value = "색상 값(R)")
    @JsonProperty("color_r")
    private Integer colorR;

    /** 색상값(G) */
    @ApiModelProperty(value = "색상 값(G)")
    @JsonProperty("color_g")
    private Integer colorG;

    /** 색상값(B) */
    @ApiModelProperty(value = "색상 값(B)")
    @JsonProperty("color_b")
    private Integer colorB;

    /** 글꼴색상설명 */
    @ApiModelProperty(value = "VMS 글꼴 색상 코드 설명")
    @JsonProperty("vms_font_colr_desc")
    private String vmsFontColrDesc;
}
