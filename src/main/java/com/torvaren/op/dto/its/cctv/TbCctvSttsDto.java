/*
 * Carries one CCTV status record as a serializable Lombok data class built through its builder.
 * Each field maps to a snake_case JSON key, and the Swagger annotations document it. Device status
 * codes sit beside matching description fields plus location and collection data.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * ModelName : TbCctvSttsDto(CCTV 상태)
 * Description : CCTV 상태
 */
@Data
@Builder
@ApiModel(value = "TbCctvSttsDto(CCTV 상태)")
public class TbCctvSttsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "CCTV 관리 번호")
    @JsonProperty("cctv_mngm_nmbr")
    private Long cctvMngmNmbr;

    @ApiModelProperty(value = "관리 번호")
    @JsonProperty("nmbr")
    private Long nmbr;

    @ApiModelProperty(value = "갱신 일시")
    @JsonProperty("updt_dt")
    private String updtDt;

    /**
     * Documented codes are 0 normal, 1 communication fault and 2 unknown; the field is a String,
     * so compare against "0" rather than the number 0.
     */
    @ApiModelProperty(value = "통신 상태 코드(0:정상, 1:통신이상, 2:알수없음")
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
     * Integer wrapper, so a missing reading stays null instead of becoming 0.
     */
    @ApiModelProperty(value = "함체 온도")
    @JsonProperty("cbox_tmpr")
    private Integer cboxTmpr;

    @ApiModelProperty(value = "함체 습도")
    @JsonProperty("cbox_hmdt")
    private Integer cboxHmdt;

    /**
     * This class does not derive the description fields from the code fields; callers must set
     * both.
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

    @ApiModelProperty(value = "상태정보 결측 여부")
    @JsonProperty("miss_stts_yn")
    private String missSttsYn;

    /**
     * Integer wrapper, so an absent count is null rather than 0.
     */
    @ApiModelProperty(value = "수집건수")
    @JsonProperty("coll_cnt")
    private Integer collCnt;

}
