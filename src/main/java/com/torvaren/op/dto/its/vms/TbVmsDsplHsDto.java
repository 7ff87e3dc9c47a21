/*
 * Carries one VMS display-history record as a Serializable data object. Lombok generates getters,
 * setters, equals, hashCode, toString and a builder. Jackson writes only the annotated fields,
 * under their snake_case names, and leaves every @JsonIgnore field out of the JSON.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "TbVmsDsplHsDto(VMS 표출 이력)")
@Data
@Builder
public class TbVmsDsplHsDto implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;

    @ApiModelProperty(value = "표출 일시")
    @JsonProperty("dspl_dt")
    private String dsplDt;

    /**
     * The JSON key is dspl_phase_seq although the Java field is dsplPhaseNum, so clients see the
     * key rather than the field name.
     */
    @ApiModelProperty(value = "표출 PHASE 순서")
    @JsonProperty("dspl_phase_seq")
    private Integer dsplPhaseNum;

    /**
     * Raw message data stays on the server side only and is excluded from JSON output.
     */
    @JsonIgnore
    private String vmsDsplMsgData;

    @ApiModelProperty(value = "VMS 표출 메시지 텍스트")
    @JsonProperty("vms_dspl_msg_txt")
    private String vmsDsplMsgTxt;

    @JsonIgnore
    private Integer vmsMsgDsplDrctCd;

    @JsonIgnore
    private Integer vmsMsgDsplMthdCd;

    @ApiModelProperty(value = "표출 시간")
    @JsonProperty("dspl_hh")
    private Integer dsplHh;

    @JsonIgnore
    private Integer symblibNmbr;

    @JsonIgnore
    private Integer vmsFormTypeCd;

    @JsonIgnore
    private String trfcSituTypeCd;

    @JsonIgnore
    private Integer vmsFormId;

    @JsonIgnore
    private Long vmsIfscId;

    @JsonIgnore
    private String incdOcrrId;

    @JsonIgnore
    private Long detrId;

    /**
     * Y means the controller download succeeded and N means it failed; dnldDesc carries the
     * matching description.
     */
    @ApiModelProperty(value = "제어기다운로드 여부(Y:성공,N:실패)")
    @JsonProperty("dnld_yn")
    private String dnldYn;

    @ApiModelProperty(value = "VMS 제어기 ID")
    @JsonProperty("vms_ctlr_id")
    private String vmsCtlrId;

    @ApiModelProperty(value = "VMS 명")
    @JsonProperty("vms_nm")
    private String vmsNm;

    @JsonIgnore
    private Integer vmsMsgDsplDrctDesc;

    @JsonIgnore
    private Integer vmsMsgDsplMthdDesc;

    @JsonIgnore
    private Integer vmsFormTypeDesc;

    @ApiModelProperty(value = "폼 유형")
    @JsonProperty("trfc_situ_type_desc")
    private String trfcSituTypeDesc;

    @ApiModelProperty(value = "제어기다운로드 여부(Y:성공,N:실패) 설명")
    @JsonProperty("dnld_desc")
    private String dnldDesc;

}
