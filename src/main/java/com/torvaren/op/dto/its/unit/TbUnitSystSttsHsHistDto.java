/*
 * Holds one time-slot row of a system's status history, serialized to JSON under snake_case names.
 * The three-argument constructor pre-fills a slot with its index, time and system ID. It leaves
 * the status code empty and the description as a dash, so a slot with no recorded status still
 * shows a placeholder.
 */
package com.torvaren.op.dto.its.unit;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
@ApiModel(value = "TbUnitSystSttsHsDto(단위 시스템 상태 이력)")
public class TbUnitSystSttsHsHistDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "시간 인덱스(1~288)")
    @JsonProperty("crtn_idx")
    private Integer crtnIdx;

    @ApiModelProperty(value = "시분(HH24MI)")
    @JsonProperty("hhmm")
    private String hhmm;

    @ApiModelProperty(value = "시스템 ID")
    @JsonProperty("syst_id")
    private String systId;

    @ApiModelProperty(value = "생성 일시")
    @JsonProperty("crtn_dt")
    private String crtnDt;

    @ApiModelProperty(value = "시스템 상태 코드")
    @JsonProperty("syst_stts_cd")
    private String systSttsCd;

    @ApiModelProperty(value = "시스템 상태 코드 설명")
    @JsonProperty("syst_stts_desc")
    private String systSttsDesc;

    /**
     * 생성자
     */
    public TbUnitSystSttsHsHistDto(int index, String hhmm, String systId) {
        // The int argument is auto-boxed into the Integer field, so a slot built here always has a
        // non-null index, unlike one from the no-args constructor.
        this.crtnIdx = index;
        this.hhmm = hhmm;
        this.systId = systId;
        this.systSttsCd = "";
        this.systSttsDesc = "-";
    }
}
