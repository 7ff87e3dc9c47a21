/*
 * Carries one VMS display-history record together with its image, as exchanged in JSON and
 * documented through Swagger. Lombok's @Data supplies accessors, equals, hashCode and toString,
 * and @Builder supplies the fluent builder used to create instances. Jackson maps each field to
 * the snake_case name in its @JsonProperty. The image bytes travel as a Base64 string, and the
 * message data field is left out of the JSON entirely.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "TbVmsDsplHsImageDto(VMS 표출 이력-이미지)")
@Data
@Builder
public class TbVmsDsplHsImageDto implements Serializable {
    /**
     * Fixed version number, so Java serialization does not derive one from the field layout.
     */
    private static final long serialVersionUID = 1L;

    /** vms 제어기 번호 */
    @ApiModelProperty(value = "VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;

    /** 표출 일시 */
    @ApiModelProperty(value = "표출 일시")
    @JsonProperty("dspl_dt")
    private String dsplDt;

    /** 표출 phase 개수 */
    @ApiModelProperty(value = "표출 PHASE 개수")
    @JsonProperty("dspl_phase_num")
    private Integer dsplPhaseNum;

    /** 표출 시간 */
    @ApiModelProperty(value = "표출 시간")
    @JsonProperty("dspl_hh")
    private Integer dsplHh;

    /** 제어기다운로드 여부(Y:성공,N:실패) */
    @ApiModelProperty(value = "제어기다운로드 여부(Y:성공,N:실패)")
    @JsonProperty("dnld_yn")
    private String dnldYn;

    /** vms 제어기 식별 아이디 */
    @ApiModelProperty(value = "VMS 제어기 ID")
    @JsonProperty("vms_ctlr_id")
    private String vmsCtlrId;

    /** vms 명 */
    @ApiModelProperty(value = "VMS 명")
    @JsonProperty("vms_nm")
    private String vmsNm;

    /** 이미지 데이터 */
    @ApiModelProperty(value = "이미지 데이터")
    @JsonProperty(value = "imag_data")
    private byte[] imagData;

    /** 이미지 형식 */
    @ApiModelProperty(value = "이미지 형식(bmp, png)")
    @JsonProperty(value = "imag_fmt")
    private String imagFmt;

    /** VMS 표출 메시지 데이터 */
    @JsonIgnore
    private String vmsDsplMsgData;
}
