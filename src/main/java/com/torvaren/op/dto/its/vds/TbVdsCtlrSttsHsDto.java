/*
 * Carries one VDS controller status record: controller identity and name, occurrence time, status
 * codes for communication, output power, cabinet door, fan and heater, their text descriptions,
 * and numeric readings. Jackson maps each field to the snake_case key in its annotation, Swagger
 * annotations describe it for API docs, and Lombok generates the builder, accessors,
 * equals/hashCode and toString.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel("TbVdsCtlrSttsRawDto(VDS 제어기 상태 원시)")
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TbVdsCtlrSttsHsDto implements Serializable {

    /**
     * Fixed serialization version, compared when a serialized instance is read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a reference type, so a field left unset on the builder stays null; equals and
     * hashCode compare all fields.
     */
    @ApiModelProperty(value = "제어기 관리 번호")
    @JsonProperty(value = "ctlr_mngm_nmbr")
    private String ctlrMngmNmbr;

    /**
     * Held as plain text, with no parsing or format check here.
     */
    @ApiModelProperty(value = "발생 일시")
    @JsonProperty("ocrr_dt")
    private String ocrrDt;

    @ApiModelProperty(value = "통신 상태 코드")
    @JsonProperty("cmnc_stts_cd")
    private String cmncSttsCd;

    @ApiModelProperty(value = "출력 전원 상태 코드")
    @JsonProperty("prnt_pwer_stts_cd")
    private String prntPwerSttsCd;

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
     * Integer rather than int, so a missing reading stays null instead of becoming 0.
     */
    @ApiModelProperty(value = "출력 전원 값")
    @JsonProperty("prnt_pwer_val")
    private Integer prntPwerVal;

    @ApiModelProperty(value = "부 제어기 값")
    @JsonProperty("sub_ctlr_val")
    private Integer subCtlrVal;

    @ApiModelProperty(value = "함체 온도")
    @JsonProperty("cbox_tmpr")
    private Integer cboxTmpr;

    @ApiModelProperty(value = "입력 전압")
    @JsonProperty("inpt_volt")
    private Integer inptVolt;

    @ApiModelProperty(value = "출력 전압")
    @JsonProperty("prnt_volt")
    private Integer prntVolt;

    /**
     * These descriptions sit beside the matching codes, but nothing in this class keeps each pair
     * consistent.
     */
    @ApiModelProperty(value = "통신 상태 코드 설명")
    @JsonProperty("cmnc_stts_desc")
    private String cmncSttsDesc;

    @ApiModelProperty(value = "출력 전원 상태 코드 설명")
    @JsonProperty("prnt_pwer_stts_desc")
    private String prntPwerSttsDesc;

    @ApiModelProperty(value = "함체 문 상태 코드 설명")
    @JsonProperty("cbox_door_stts_desc")
    private String cboxDoorSttsDesc;

    @ApiModelProperty(value = "팬 상태 코드 설명")
    @JsonProperty("fan_stts_desc")
    private String fanSttsDesc;

    @ApiModelProperty(value = "히터 상태 코드 설명")
    @JsonProperty("hetr_stts_desc")
    private String hetrSttsDesc;

    @ApiModelProperty(value = "VDS 제어기 ID")
    @JsonProperty("vds_ctlr_id")
    private String vdsCtlrId;

    @ApiModelProperty(value = "VDS 제어기 명")
    @JsonProperty("vds_nm")
    private String vdsNm;

}
