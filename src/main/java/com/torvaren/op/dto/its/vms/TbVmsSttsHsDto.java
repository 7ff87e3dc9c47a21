/*
 * Carries one VMS status history record: the controller number, a creation time, and status codes
 * for communication, power, modules, cabinet door, fan and heater. It also holds cabinet
 * temperature, brightness, per-module flags, and display names and description text. Lombok
 * generates accessors, equals, hashCode, toString and a builder. Jackson maps most fields to
 * snake_case JSON names through @JsonProperty, and Swagger annotations document the model.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * TbVmsSttsHs
 * VMS 상태 이력
 */
@ApiModel(value = "TbVmsSttsHsDto(VMS 상태 이력)")
@Data
@Builder
public class TbVmsSttsHsDto implements Serializable {

    /**
     * A fixed version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;

    @ApiModelProperty(value = "생성 일시")
    @JsonProperty("crtn_dt")
    private String crtnDt;

    @ApiModelProperty(value = "통신 상태 코드")
    @JsonProperty("cmnc_stts_cd")
    private String cmncSttsCd;

    @ApiModelProperty(value = "전원 상태 코드")
    @JsonProperty("pwer_stts_cd")
    private String pwerSttsCd;

    @ApiModelProperty(value = "모듈 상태 코드")
    @JsonProperty("modl_stts_cd")
    private String modlSttsCd;

    @ApiModelProperty(value = "함체문 열림 상태 코드")
    @JsonProperty("cbox_door_stts_cd")
    private String cboxDoorSttsCd;

    @ApiModelProperty(value = "팬 상태 코드")
    @JsonProperty("fan_stts_cd")
    private String fanSttsCd;

    @ApiModelProperty(value = "히터 상태 코드")
    @JsonProperty("hetr_stts_cd")
    private String hetrSttsCd;

    @ApiModelProperty(value = "함체 온도")
    @JsonProperty("cbox_tmpr")
    private Integer cboxTmpr;

    @ApiModelProperty(value = "휘도값")
    @JsonProperty("brgh_val")
    private Integer brghVal;

    /**
     * Holds one character per module, taken across then down; for example, "0010" flags the third
     * module as in error.
     */
    @ApiModelProperty(value = "모듈개별상태(가로->세로순서, 0:정상,1:오류)")
    @JsonProperty("modl_stts")
    private String modlStts;

    /**
     * Uses the same layout as modlStts, but 1 means that module's power is off.
     */
    @ApiModelProperty(value = "모듈전원개별상태(가로->세로순서, 0:켜짐,1:꺼짐)")
    @JsonProperty("pwer_stts")
    private String pwerStts;

    @ApiModelProperty(value = "VMS 제어기 ID")
    @Column(name = "VMS_CTLR_ID", length = 30)
    private String vmsCtlrId;

    @ApiModelProperty(value = "VMS 명")
    @Column(name = "VMS_NM", length = 40)
    private String vmsNm;

    @ApiModelProperty(value = "통신 상태 코드 설명")
    @JsonProperty("cmnc_stts_desc")
    private String cmncSttsDesc;

    @ApiModelProperty(value = "전원 상태 코드 설명")
    @JsonProperty("pwer_stts_desc")
    private String pwerSttsDesc;

    @ApiModelProperty(value = "모듈개별상태 설명")
    @JsonProperty("modl_stts_desc")
    private String modlSttsDesc;

    @ApiModelProperty(value = "함체문 열림 상태 코드 설명")
    @JsonProperty("cbox_door_stts_desc")
    private String cboxDoorSttsDesc;

    @ApiModelProperty(value = "팬 상태 코드 설명")
    @JsonProperty("fan_stts_desc")
    private String fanSttsDesc;

    @ApiModelProperty(value = "히터 상태 코드 설명")
    @JsonProperty("hetr_stts_desc")
    private String hetrSttsDesc;
    

}
