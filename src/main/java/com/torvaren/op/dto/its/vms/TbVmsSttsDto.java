package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 * VMS 상태 현재 dto For Swagger
 * 
 * </pre>
 */
@Data
@ApiModel("TbVmsSttsDto(VMS 상태 현재)") 
@Builder
public class TbVmsSttsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /** VMS 제어기 번호*/
    @ApiModelProperty("VMS 제어기 번호")
    @JsonProperty("vms_ctlr_nmbr")
    private Long vmsCtlrNmbr;

    /** 등록 일시 */
    @ApiModelProperty("등록 일시")
    @JsonProperty("updt_dt")
    private String updtDt;

    /** 통신 상태 코드 */
    @ApiModelProperty("통신 상태 코드(0:정상, 1:통신이상, 2:알수없음)")
    @JsonProperty("cmnc_stts_cd")
    private String cmncSttsCd;

    /** 전원 상태 코드 */
    @ApiModelProperty("전원 상태 코드")
    @JsonProperty("pwer_stts_cd")
    private String pwerSttsCd;

    /** 모듈 상태 코드 */
    @ApiModelProperty("모듈 상태 코드")
    @JsonProperty("modl_stts_cd")
    private String modlSttsCd;

    /** 함체문 열림 상태 코드 */
    @ApiModelProperty("함체문 열림 상태 코드")
    @JsonProperty("cbox_door_stts_cd")
    private String cboxDoorSttsCd;

    /** 팬 상태 코드 */
    @ApiModelProperty("팬 상태 코드")
    @JsonProperty("fan_stts_cd")
    private String fanSttsCd;

    /** 히터 상태 코드 */
    @ApiModelProperty("히터 상태 코드")
    @JsonProperty("hetr_stts_cd")
    private String hetrSttsCd;

    /** 함체 온도 */
    @ApiModelProperty("함체 온도")
    @JsonProperty("cbox_tmpr")
    private Integer cboxTmpr;

    /** 휘도값 */
    @ApiModelProperty("휘도값")
    @JsonProperty("brgh_val")
    private Integer brghVal;

    /** 모듈개별상태(가로->세로, 0:이상,1:정상,2:알수없음) */
    @ApiModelProperty("모듈개별상태(가로->세로, 0:이상,1:정상,2:알수없음)")
    @JsonProperty("modl_stts")
    private String modlStts;

    /** 모듈전원개별상태(가로->세로, 0:꺼짐,1:켜짐,2:알수없음) */
    @ApiModelProperty("모듈전원개별상태(가로->세로, 0:꺼짐,1:켜짐,2:알수없음)")
    @JsonProperty("pwer_stts")
    private String pwerStts;

    /** VMS 제어기 ID */
    @ApiModelProperty("VMS 제어기 ID")
    @JsonProperty("vms_ctlr_id")
    private String vmsCtlrId;

    /** VMS 명 */
    @ApiModelProperty("VMS 명")
    @JsonProperty("vms_nm")
    private String vmsNm;

    /** VMS 너비 */
    @ApiModelProperty("VMS 너비")
    @JsonProperty("vms_wdth")
    private Integer vmsWdth;

    /** VMS 높이 */
    @ApiModelProperty("VMS 높이")
    @JsonProperty("vms_hght")
    private Integer vmsHght;

    /** 가로갯수 */
    @ApiModelProperty("가로갯수")
    @JsonProperty("rows")
    private Integer rows;

    /** 세로갯수 */
    @ApiModelProperty("세로갯수")
    @JsonProperty("cols")
    private Integer cols;
 
    /** 모듈 가로갯수 */
    @ApiModelProperty("모듈 가로갯수")
    @JsonProperty("modl_rows")
    private Integer modlRows;

    /** 모듈 세로갯수 */
    @ApiModelProperty("모듈 세로갯수")
    @JsonProperty("modl_cols")
    private Integer modlCols;

    /** 전원 가로갯수 */
    @ApiModelProperty("전원 가로갯수")
    @JsonProperty("powr_rows")
    private Integer powrRows;

    /** 전원 세로갯수 */
    @ApiModelProperty("전원 세로갯수")
    @JsonProperty("powr_cols")
    private Integer powrCols;

    /** 통신 상태 코드 설명 */
    @ApiModelProperty("통신 상태 코드 설명")
    @JsonProperty("cmnc_stts_desc")
    private String cmncSttsDesc;

    /** 전원 상태 코드 설명 */
    @ApiModelProperty("전원 상태 코드 설명")
    @JsonProperty("pwer_stts_desc")
    private String pwerSttsDesc;

    /** 모듈개별상태 설명 */
    @ApiModelProperty("모듈개별상태 설명")
    @JsonProperty("modl_stts_desc")
    private String modlSttsDesc;

    /** 함체문 열림 상태 코드 설명 */
    @ApiModelProperty("함체문 열림 상태 코드 설명")
    @JsonProperty("cbox_door_stts_desc")
    private String cboxDoorSttsDesc;

    /** 팬 상태 코드 설명 */
    @ApiModelProperty("팬 상태 코드 설명")
    @JsonProperty("fan_stts_desc")
    private String fanSttsDesc;

    /** 히터 상태 코드 설명 */
    @ApiModelProperty("히터 상태 코드 설명")
    @JsonProperty("hetr_stts_desc")
    private String hetrSttsDesc;
    
    /** 상태정보 결측 여부 */
    @ApiModelProperty("상태정보 결측 여부")
    @JsonProperty("miss_stts_yn")
    private String missSttsYn;
    
    /** 수집건수 */
    @ApiModelProperty("수집건수")
    @JsonProperty("coll_cnt")
    private Integer collCnt;

    /** VMS ID */
    @ApiModelProperty("VMS ID")
    @JsonProperty("vms_id")
    private String vmsId;

    /** VMS 용도 유형 코드 */
    @ApiModelProperty("VMS 용도 유형 코드")
    @JsonProperty("vms_usag_type_cd")
    private String vmsUsagTypeCd;

    /** VMS 유형 코드 */
    @ApiModelProperty("VMS 유형 코드")
    @JsonProperty("vms_type_cd")
    private String vmsTypeCd;

    /** VMS 모듈 유형 코드 */
    @ApiModelProperty("VMS 모듈 유형 코드")
    @JsonProperty("vms_modl_type_cd")
    private String vmsModlTypeCd;

    /** 운영 모드 */
    @ApiModelProperty("운영 모드")
    @JsonProperty("oper_mode")
    private String operMode;

    /** 운영 모드 설명 */
    @ApiModelProperty("운영 모드 설명")
    @JsonProperty("oper_mode_desc")
    private String operModeDesc;

    /** VMS 통신 오류 기본 값 */
    @ApiModelProperty("VMS 통신 오류 기본 값")
    @JsonProperty("vms_cmnc_err_bass_val")
    private Integer vmsCmncErrBassVal;

    /** VMS 야간 휘도 단계 */
    @ApiModelProperty("VMS 야간 휘도 단계")
    @JsonProperty("vms_nght_brgh_step")
    private Integer vmsNghtBrghStep;

    /** VMS 주간 휘도 단계 */
    @ApiModelProperty("VMS 주간 휘도 단계")
    @JsonProperty("vms_week_brgh_step")
    private Integer vmsWeekBrghStep;

    /** VMS 표출면 변경 주기 */
    @ApiModelProperty("VMS 표출면 변경 주기")
    @JsonProperty("vms_phse_chng_cycl")
    private Integer vmsPhseChngCycl;

    /** VMS 모듈 오류 율 */
    @ApiModelProperty("VMS 모듈 오류 율")
    @JsonProperty("vms_modl_err_rate")
    private Integer vmsModlErrRate;

    /** VMS 최대 표출면 개수 */
    @ApiModelProperty("VMS 최대 표출면 개수")
    @JsonProperty("vms_max_phse_num")
    private Integer vmsMaxPhseNum;

    /** 팬 동작 온도 */
    @ApiModelProperty("팬 동작 온도")
    @JsonProperty("fan_mtns_tmpr")
    private Integer fanMtnsTmpr;

    /** 히터 동작 온도 */
    @ApiModelProperty("히터 동작 온도")
    @JsonProperty("hetr_mtns_tmpr")
    private Integer hetrMtnsTmpr;

    /** 스트리밍 세션 명 */
    @ApiModelProperty("스트리밍 세션 명")
    @JsonProperty("strm_sesn_nm")
    private String strmSesnNm;

    /** 스트리밍 HTTP 주소 */
    @ApiModelProperty("스트리밍 HTTP 주소")
    @JsonProperty("strm_http_addr")
    private String strmHttpAddr;

    /** 스트리밍 RTSP 주소 */
    @ApiModelProperty("스트리밍 RTSP 주소")
    @JsonProperty("strm_rtsp_addr")
    private String strmRtspAddr;

    /** VMS 용도 유형 코드 설명 */
    @ApiModelProperty("VMS 용도 유형 코드 설명")
    @JsonProperty("vms_usag_type_desc")
    private String vmsUsagTypeDesc;

    /** VMS 유형 코드 설명 */
    @ApiModelProperty("VMS 유형 코드 설명")
    @JsonProperty("vms_type_desc")
    private String vmsTypeDesc;

    /** 전광판 ON TIME */
    @ApiModelProperty("전광판 ON TIME")
    @JsonProperty("panl_on_time")
    private String panlOnTime;

    /** 전광판 OFF TIME */
    @ApiModelProperty("전광판 OFF TIME")
    @JsonProperty("panl_off_time")
    private String panlOffTime;

    /** 메시지표출 제공시각*/
    @ApiModelProperty("메시지표출 제공시각")
    @JsonProperty("provide_time")
    private String provideTime;

    /** 메시지 제공결과(Y:성공, N:실패) */
    @ApiModelProperty("메시지 제공결과(Y:성공, N:실패)")
    @JsonProperty("provide_result")
    private String provideResult;

    /** 메시지 서비스상태(Y:성공, N:실패) */
    @ApiModelProperty("메시지 서비스상태(Y:성공, N:실패)")
    @JsonProperty("provide_svc")
    private String provideSvc;

    /** 메시지 제공건수*/
    @ApiModelProperty("메시지 제공건수")
    @JsonProperty("provide_cnt")
    private Integer provideCnt;

    /** 자동 메시지 전체건수*/
    @ApiModelProperty("자동 메시지 전체건수")
    @JsonProperty("auto_total")
    private Integer autoTotal;

    /** 자동 메시지 제공가능건수*/
    @ApiModelProperty("자동 메시지 제공가능건수")
    @JsonProperty("auto_used")
    private Integer autoUsed;

    /** 고정 메시지 전체건수*/
    @ApiModelProperty("고정 메시지 전체건수")
    @JsonProperty("fixed_total")
    private Integer fixedTotal;

    /** 고정 메시지 제공가능건수*/
    @ApiModelProperty("고정 메시지 제공가능건수")
    @JsonProperty("fixed_used")
    private Integer fixedUsed;

    /** 기본 메시지 전체건수*/
    @ApiModelProperty("기본 메시지 전체건수")
    @JsonProperty("basic_total")
    private Integer basicTotal;

    /** 기본 메시지 제공가능건수*/
    @ApiModelProperty("기본 메시지 제공가능건수")
    @JsonProperty("basic_used")
    private Integer basicUsed;

}
