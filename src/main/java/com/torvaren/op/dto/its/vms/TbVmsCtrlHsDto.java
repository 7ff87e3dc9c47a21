/*
 * Carries one VMS control-history record between JSON and the TbVmsCtrlHs entity; Jackson maps
 * each field by its snake_case name, and toEntity builds the entity from these values.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsCtrlHs;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ApiModel(value = "TbVmsCtlHsDto(VMS제어이력)")
public class TbVmsCtrlHsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "제어 일시")
    @JsonProperty(value = "ctl_dt")
    private String ctlDt;

    @ApiModelProperty(value = "VMS 제어기 번호")
    @JsonProperty(value = "vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;

    @ApiModelProperty(value = "제어유형(V01:전광판ON,V02:전광판OFF,V03:제어기리셋,V04:함체환경설정,V05:전광판ON/OFF시각설정)")
    @JsonProperty(value = "ctl_type")
    private String ctlType;

    @ApiModelProperty(value = "제어값")
    @JsonProperty(value = "ctl_val")
    private String ctlVal;

    @ApiModelProperty(value = "제어결과(0:실패,1:성공)")
    @JsonProperty(value = "ctl_result")
    private Integer ctlResult;

    @ApiModelProperty(value = "제어한사용자ID")
    @JsonProperty(value = "user_id")
    private String userId;

    /**
     * toEntity does not pass vmsCtlrId or vmsNm on, so they are dropped on conversion.
     */
    @ApiModelProperty(value = "VMS 제어기 ID")
    @JsonProperty(value = "vms_ctlr_id")
    private String vmsCtlrId;

    @ApiModelProperty(value = "VMS 명")
    @JsonProperty(value = "vms_nm")
    private String vmsNm;


    /**
     * Copies six fields by name into a new entity through its builder; null fields stay null.
     */
    public TbVmsCtrlHs toEntity(){
        return TbVmsCtrlHs.builder()
                .ctlDt(ctlDt)
                .vmsCtlrNmbr(vmsCtlrNmbr)
                .ctlType(ctlType)
                .ctlVal(ctlVal)
                .ctlResult(ctlResult)
                .userId(userId)
                .build();
    }
}
