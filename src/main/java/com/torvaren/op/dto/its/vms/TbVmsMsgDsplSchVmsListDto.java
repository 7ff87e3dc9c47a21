/*
 * Carries one VMS controller's row in a display-schedule editing view, serialized to JSON under
 * snake_case names and described for Swagger. Instances come from the builder, and setVmsInfo can
 * then copy the controller's ID and name from a TbVmsCtlr entity and set the selection flag.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@ApiModel("TbVmsMsgDsplSchVmsListDto(VMS 교통 정보 표출 일정 편집 VMS 정보)")
public class TbVmsMsgDsplSchVmsListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;

    @ApiModelProperty("스케줄 유형 코드(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄)")
    @JsonProperty("trfc_situ_type_cd")
    private String trfcSituTypeCd;

    @ApiModelProperty("PHASE")
    @JsonProperty("phase")
    private Integer phase;

    @ApiModelProperty("VMS FORM ID")
    @JsonProperty("vms_form_id")
    private Integer vmsFormId;

    @ApiModelProperty("표출 시간")
    @JsonProperty("dspl_hh")
    private Integer dsplHh;

    @ApiModelProperty("표출 시작 시간")
    @JsonProperty("dspl_strt_hh")
    private String dsplStrtHh;

    @ApiModelProperty("표출 종료 시간")
    @JsonProperty("dspl_end_hh")
    private String dsplEndHh;

    @ApiModelProperty("사용여부(Y:시용,N:사용안함)")
    @JsonProperty("use_yn")
    private String useYn;

    @ApiModelProperty("VMS 제어기 ID")
    @JsonProperty("vms_ctlr_id")
    private String vmsCtlrId;

    @ApiModelProperty("VMS 명")
    @JsonProperty("vms_nm")
    private String vmsNm;

    @ApiModelProperty("VMS 스케줄 선택")
    @JsonProperty("select_yn")
    private String selectYn;
    /**
     * Copies identifying fields from the controller entity and records whether this controller is
     * selected for the schedule.
     */
    public void setVmsInfo(TbVmsCtlr vms,boolean isSelect) {
        // A null entity leaves vmsCtlrId and vmsNm as they were, but selectYn is still set below.
        if(vms!=null)
        {
            this.vmsCtlrId = vms.getVmsCtlrId();
            this.vmsNm = vms.getVmsNm();
        }
        // Stored as a "Y"/"N" string, matching the useYn convention; for example, isSelect true
        // gives "Y".
        this.selectYn = isSelect?"Y":"N";
    }
}
