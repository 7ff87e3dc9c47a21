/*
 * Carries one CCTV status-history record as JSON: Jackson maps each camelCase field to the
 * snake_case key in its @JsonProperty, and the Swagger annotations label each field in the
 * generated API docs.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode, toString and a builder, so instances are usually
 * assembled field by field through the builder.
 */
@Data
@Builder
@ApiModel(value = "TbCctvSttsHsDto(CCTV 상태 이력)")
public class TbCctvSttsHsDto implements Serializable {

    /**
     * A fixed ID keeps serialized forms readable while the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "CCTV 관리 번호")
    @JsonProperty("cctv_mngm_nmbr")
    private Long cctvMngmNmbr;

    /**
     * Kept as a String, so the timestamp's format is whatever the producer supplies.
     */
    @ApiModelProperty(value = "생성 일시")
    @JsonProperty("crtn_dt")
    private String crtnDt;

    @ApiModelProperty(value = "통신 상태 코드")
    @JsonProperty("cmnc_stts_cd")
    private String cmncSttsCd;

    @ApiModelProperty(value = "함체 문 상태 코드")
    @JsonProperty("cbox_door_stts_cd")
    private String cboxDoorSttsCd;

    @ApiModelProperty(value = "팬 상태 코드")
    @JsonProperty("fan_stts_cd")
    private String fanSttsCd;

    @ApiModelProperty(value = "히터 상태 코드")
    @JsonProperty("hetr_stts_cd")
    private String hetrSttsCd;

    /**
     * Boxed Integer lets an absent temperature or humidity reading stay null instead of becoming
     * 0.
     */
    @ApiModelProperty(value = "함체 온도")
    @JsonProperty("cbox_tmpr")
    private Integer cboxTmpr;

    @ApiModelProperty(value = "함체 습도")
    @JsonProperty("cbox_hmdt")
    private Integer cboxHmdt;

    /**
     * Each description sits beside its code, and nothing here keeps the two consistent.
     */
    @ApiModelProperty(value = "통신 상태 코드 설명")
    @JsonProperty("cmnc_stts_desc")
    private String cmncSttsDesc;

    @ApiModelProperty(value = "함체 문 상태 코드 설명")
    @JsonProperty("cbox_door_stts_desc")
    private String cboxDoorSttsDesc;

    @ApiModelProperty(value = "팬 상태 코드 설명")
    @JsonProperty("fan_stts_desc")
    private String fanSttsDesc;

    @ApiModelProperty(value = "히터 상태 코드 설명")
    @JsonProperty("hetr_stts_desc")
    private String hetrSttsDesc;

    @ApiModelProperty(value = "CCTV 제어기 ID")
    @JsonProperty("cctv_ctlr_id")
    private String cctvCtlrId;

    @ApiModelProperty(value = "설치 위치 명")
    @JsonProperty("istl_lctn_nm")
    private String istlLctnNm;
}
