/*
 * Models a VMS controller in three shapes that map to and from snake_case JSON through
 * @JsonProperty. The outer class is a flat read model made with Lombok's builder. TbVmsType and
 * TbVmsUsageType turn a TbCmmnCdDto common-code row into a display entry with a "[code] name"
 * description. TbVmsCtlrUpdReq carries an update request whose Bean Validation constraints take
 * effect only when a validator checks the object, and its toEntity copies every field into a
 * TbVmsCtlr. The expected flow is JSON into TbVmsCtlrUpdReq, then validation, then toEntity; no
 * state is shared between instances.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@ApiModel(value = "TbVmsCtlrDto(VMS 제어기)")
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public class TbVmsCtlrDto implements Serializable {
	/**
	 * Pins the serialized form's version at 1 so Java serialization does not compute a new one
	 * whenever the field list changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Controller number as a Long; TbVmsCtlrUpdReq carries the same key under the same JSON name,
	 * so one JSON shape fits both classes.
	 */
	@ApiModelProperty("VMS 제어기 번호")
	@JsonProperty("vms_ctlr_nmbr")
	private Long vmsCtlrNmbr;

	@ApiModelProperty("VMS ID")
	@JsonProperty("vms_id")
	private String vmsId;

	@ApiModelProperty("VMS 제어기 ID")
	@JsonProperty("vms_ctlr_id")
	private String vmsCtlrId;

	@ApiModelProperty("VMS 명")
	@JsonProperty("vms_nm")
	private String vmsNm;

	@ApiModelProperty("VMS 제어기 아이피")
	@JsonProperty("vms_ctlr_ip")
	private String vmsCtlrIp;

	/**
	 * Holds only the raw code; the readable "[code] name" text for it travels separately in
	 * vmsUsagTypeDesc.
	 */
	@ApiModelProperty("VMS 용도 유형 코드")
	@JsonProperty("vms_usag_type_cd")
	private String vmsUsagTypeCd;

	@ApiModelProperty("VMS 형식 유형 코드")
	@JsonProperty("vms_frm_type_cd")
	private String vmsFrmTypeCd;

	@ApiModelProperty("VMS 유형 코드")
	@JsonProperty("vms_type_cd")
	private String vmsTypeCd;

	@ApiModelProperty("VMS 모듈 유형 코드")
	@JsonProperty("vms_modl_type_cd")
	private String vmsModlTypeCd;

	@ApiModelProperty("VMS 통신 포트")
	@JsonProperty("vms_cmnc_port")
	private String vmsCmncPort;

	@ApiModelProperty("운영 모드")
	@JsonProperty("oper_mode")
	private String operMode;

	@ApiModelProperty("VMS 통신 오류 기본 값")
	@JsonProperty("vms_cmnc_err_bass_val")
	private Integer vmsCmncErrBassVal;

	@ApiModelProperty("VMS 야간 휘도 단계")
	@JsonProperty("vms_nght_brgh_step")
	private Integer vmsNghtBrghStep;

	@ApiModelProperty("VMS 주간 휘도 단계")
	@JsonProperty("vms_week_brgh_step")
	private Integer vmsWeekBrghStep;

	@ApiModelProperty("VMS 표출면 변경 주기")
	@JsonProperty("vms_phse_chng_cycl")
	private Integer vmsPhseChngCycl;

	@ApiModelProperty("VMS 모듈 오류 율")
	@JsonProperty("vms_modl_err_rate")
	private Integer vmsModlErrRate;

	@ApiModelProperty("통신장애 SLOT 번호")
	@JsonProperty("cmncfail_slot_nmbr")
	private Integer cmncfailSlotNmbr;

	@ApiModelProperty("전원 장애 SLOT 번호")
	@JsonProperty("pwer_fail_slot_nmbr")
	private Integer pwerFailSlotNmbr;

	/**
	 * Yes/no flags in this class, such as this one, are plain Strings with no constraint; only
	 * TbVmsCtlrUpdReq limits them to "Y" or "N".
	 */
	@ApiModelProperty("삭제 여부")
	@JsonProperty("del_yn")
	private String delYn;

	@ApiModelProperty("소통정보 연계 여부")
	@JsonProperty("cmtrinfr_cnct_yn")
	private String cmtrinfrCnctYn;

	@ApiModelProperty("기상정보 연계 여부")
	@JsonProperty("wthrinfr_cnct_yn")
	private String wthrinfrCnctYn;

	@ApiModelProperty("환경정보 연계 여부")
	@JsonProperty("envrinfr_cnct_yn")
	private String envrinfrCnctYn;

	@ApiModelProperty("VMS 최대 표출면 개수")
	@JsonProperty("vms_max_phse_num")
	private Integer vmsMaxPhseNum;

	@ApiModelProperty("최초 등록자 번호")
	@JsonProperty("frst_regr_nmbr")
	private String frstRegrNmbr;

	@ApiModelProperty("최초 등록 일시")
	@JsonProperty("frst_rgst_dt")
	private String frstRgstDt;

	@ApiModelProperty("최종 수정자 번호")
	@JsonProperty("last_crpr_nmbr")
	private String lastCrprNmbr;

	@ApiModelProperty("최종 수정 일시")
	@JsonProperty("last_crct_dt")
	private String lastCrctDt;

	@ApiModelProperty("전광판 ON TIME")
	@JsonProperty("panl_on_time")
	private String panlOnTime;

	@ApiModelProperty("전광판 OFF TIME")
	@JsonProperty("panl_off_time")
	private String panlOffTime;

	@ApiModelProperty("전광판 전원 모드")
	@JsonProperty("panl_pwer_mode")
	private String panlPwerMode;

	@ApiModelProperty("휘도 모드")
	@JsonProperty("brgh_mode")
	private String brghMode;

	@ApiModelProperty("웹 카메라 아이피")
	@JsonProperty("web_cmra_ip")
	private String webCmraIp;

	/**
	 * The explicit JSON name matters here because Lombok names the getter getXCrdn, which
	 * Jackson's default naming would not map back to x_crdn.
	 */
	@ApiModelProperty("X 좌표")
	@JsonProperty("x_crdn")
	private Double xCrdn;

	@ApiModelProperty("Y 좌표")
	@JsonProperty("y_crdn")
	private Double yCrdn;

	@ApiModelProperty("설치 위치 명")
	@JsonProperty("istl_lctn_nm")
	private String istlLctnNm;

	@ApiModelProperty("교통 전략 사용 여부")
	@JsonProperty("trfc_strg_use_yn")
	private String trfcStrgUseYn;

	@ApiModelProperty("VMS 위치 정보제공구간 ID")
	@JsonProperty("vms_loc_ifsc_id")
	private Long vmsLocIfscId;

	@ApiModelProperty("팬 동작 온도")
	@JsonProperty("fan_mtns_tmpr")
	private Integer fanMtnsTmpr;

	@ApiModelProperty("히터 동작 온도")
	@JsonProperty("hetr_mtns_tmpr")
	private Integer hetrMtnsTmpr;

	@ApiModelProperty("웹 카메라 포트")
	@JsonProperty("web_cmra_port")
	private String webCmraPort;

	@ApiModelProperty("웹 카메라 ID")
	@JsonProperty("web_cmra_id")
	private String webCmraId;

	@ApiModelProperty("웹 카메라 암호")
	@JsonProperty("web_cmra_pwd")
	private String webCmraPwd;

	@ApiModelProperty("스트리밍 세션 명")
	@JsonProperty("strm_sesn_nm")
	private String strmSesnNm;

	@ApiModelProperty("스트리밍 HTTP 주소")
	@JsonProperty("strm_http_addr")
	private String strmHttpAddr;

	@ApiModelProperty("스트리밍 RTSP 주소")
	@JsonProperty("strm_rtsp_addr")
	private String strmRtspAddr;

	/**
	 * Uses the same JSON key and "[code] name" format that TbVmsUsageType builds for its own
	 * description.
	 */
	@ApiModelProperty("VMS 용도 유형 코드 설명")
	@JsonProperty("vms_usag_type_desc")
	private String vmsUsagTypeDesc;

	/**
	 * Same key and format as the vmsTypeDesc that the TbVmsType constructor derives.
	 */
	@ApiModelProperty("VMS 유형 코드 설명")
	@JsonProperty("vms_type_desc")
	private String vmsTypeDesc;

	/**
	 * Display entry for one VMS type taken from a common code; the no-args constructor lets
	 * frameworks create it empty and fill it through setters, while the other constructor derives
	 * every field from a TbCmmnCdDto.
	 */
	@ApiModel(value = "TbVmsType(VMS 제어기 유형)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbVmsType {

		@ApiModelProperty("VMS 유형 코드")
		@JsonProperty("vms_type_cd")
		private String vmsTypeCd;

		@ApiModelProperty("VMS 유형 명")
		@JsonProperty("vms_type_nm")
		private String vmsTypeNm;

		@ApiModelProperty("VMS 너비")
		@JsonProperty("vms_wdth")
		private Integer vmsWdth;

		@ApiModelProperty("VMS 높이")
		@JsonProperty("vms_hght")
		private Integer vmsHght;

		@ApiModelProperty("행 개수")
		@JsonProperty("row_num")
		private Integer rowNum;

		@ApiModelProperty("열 개수")
		@JsonProperty("col_num")
		private Integer colNum;

		@ApiModelProperty("VMS 유형 코드 설명")
		@JsonProperty("vms_type_desc")
		private String vmsTypeDesc;

		/**
		 * Reads the code, Korean name and two attributes from the common code; atrb1 and atrb2
		 * must hold decimal integers, because Integer.parseInt throws NumberFormatException on
		 * null, empty or non-numeric text, and a null cmmnCdDto throws NullPointerException.
		 */
		public TbVmsType(TbCmmnCdDto cmmnCdDto) {
			this.vmsTypeCd = cmmnCdDto.getCmmnCd();
			this.vmsTypeNm = cmmnCdDto.getCmmnCdKorNm();
			this.vmsWdth = Integer.parseInt(cmmnCdDto.getAtrb1());
			this.vmsHght = Integer.parseInt(cmmnCdDto.getAtrb2());
			// Rows and columns are not taken from the common code; they start at 0 and stay there
			// unless a setter changes them.
			this.rowNum = 0;
			this.colNum = 0;
			// Must run after vmsTypeCd and vmsTypeNm are set because it reads them; for code "A1"
			// and name "Small" the result is "[A1] Small", and a null name gives "[A1] null".
			this.vmsTypeDesc = "[" + this.vmsTypeCd + "] " + this.vmsTypeNm;
		}
	}

	/**
	 * Usage-type display entry with the same "[code] name" pattern as TbVmsType but without size
	 * fields.
	 */
	@ApiModel(value = "TbVmsUsageType(VMS 제어기 용도 유형)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbVmsUsageType {

		@ApiModelProperty("VMS 용도 유형 코드, Nullable = N, VARCHAR(7)")
		@JsonProperty("vms_usag_type_cd")
		private String vmsUsagTypeCd;

		@ApiModelProperty("VMS 용도 유형 코드 명")
		@JsonProperty("vms_usag_type_nm")
		private String vmsUsagTypeNm;

		@ApiModelProperty("VMS 용도 유형 설명")
		@JsonProperty("vms_usag_type_desc")
		private String vmsUsagTypeDesc;

		@Builder
		public TbVmsUsageType(TbCmmnCdDto cmmnCdDto) {
			this.vmsUsagTypeCd = cmmnCdDto.getCmmnCd();
			this.vmsUsagTypeNm = cmmnCdDto.getCmmnCdKorNm();
			// String concatenation turns a null code or name into the text "null" rather than
			// failing.
			this.vmsUsagTypeDesc = "[" + this.vmsUsagTypeCd + "] " + this.vmsUsagTypeNm;
		}
	}
	
	/**
	 * Update request checked by Bean Validation before toEntity; every constraint here passes a
	 * null value, so a field left out of the JSON is accepted and reaches the entity as null.
	 */
	@ApiModel(value = "TbVmsCtlrUpdReq(VMS 제어기 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbVmsCtlrUpdReq {
		
		@ApiModelProperty("VMS 제어기 번호, Nullable = N, NUMBER(10)")
		@JsonProperty("vms_ctlr_nmbr")
		@PositiveOrZero
		private Long vmsCtlrNmbr;
		
		@ApiModelProperty("VMS ID, Nullable = Y, VARCHAR(4)")
		@JsonProperty("vms_id")
		@Size(min=1, max=4)
		private String vmsId;
		
		@ApiModelProperty("VMS 제어기 ID, Nullable = Y, VARCHAR(30)")
		@JsonProperty("vms_ctlr_id")
		@Size(min=1, max=30)
		private String vmsCtlrId;
		
		@ApiModelProperty("VMS 명, Nullable = Y, VARCHAR(40)")
		@JsonProperty("vms_nm")
		@Size(min=1, max=40)
		private String vmsNm;
		
		@ApiModelProperty("VMS 제어기 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("vms_ctlr_ip")
		@Size(min=1, max=20)
		private String vmsCtlrIp;
		
		@ApiModelProperty("VMS 용도 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("vms_usag_type_cd")
		@Size(min=1, max=7)
		private String vmsUsagTypeCd;
		
		@ApiModelProperty("VMS 형식 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("vms_frm_type_cd")
		@Size(min=1, max=7)
		private String vmsFrmTypeCd;
		
		@ApiModelProperty("VMS 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("vms_type_cd")
		@Size(min=1, max=7)
		private String vmsTypeCd;
		
		@ApiModelProperty("VMS 모듈 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("vms_modl_type_cd")
		@Size(min=1, max=7)
		private String vmsModlTypeCd;
		
		@ApiModelProperty("VMS 통신 포트, Nullable = Y, VARCHAR(5)")
		@JsonProperty("vms_cmnc_port")
		@Size(min=1, max=5)
		private String vmsCmncPort;
		
		@ApiModelProperty("운영 모드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("oper_mode")
		@Size(min=1, max=1)
		@Pattern(regexp="[AFB]")
		private String operMode;
		
		/**
		 * Numeric settings through vmsModlErrRate and both slot numbers accept 0 and positive
		 * values; negatives fail validation.
		 */
		@ApiModelProperty("VMS 통신 오류 기본 값, Nullable = Y, NUMBER(3)")
		@JsonProperty("vms_cmnc_err_bass_val")
		@PositiveOrZero
		private Integer vmsCmncErrBassVal;
		
		@ApiModelProperty("VMS 야간 휘도 단계, Nullable = Y, NUMBER(2)")
		@JsonProperty("vms_nght_brgh_step")
		@PositiveOrZero
		private Integer vmsNghtBrghStep;
		
		@ApiModelProperty("VMS 주간 휘도 단계, Nullable = Y, NUMBER(2)")
		@JsonProperty("vms_week_brgh_step")
		@PositiveOrZero
		private Integer vmsWeekBrghStep;
		
		@ApiModelProperty("VMS 표출면 변경 주기, Nullable = Y, NUMBER(3)")
		@JsonProperty("vms_phse_chng_cycl")
		@PositiveOrZero
		private Integer vmsPhseChngCycl;
		
		@ApiModelProperty("VMS 모듈 오류 율, Nullable = Y, NUMBER(3)")
		@JsonProperty("vms_modl_err_rate")
		@PositiveOrZero
		private Integer vmsModlErrRate;
		
		@ApiModelProperty("통신장애 SLOT 번호, Nullable = Y, NUMBER(4)")
		@JsonProperty("cmncfail_slot_nmbr")
		@PositiveOrZero
		private Integer cmncfailSlotNmbr;
		
		@ApiModelProperty("전원 장애 SLOT 번호, Nullable = Y, NUMBER(4)")
		@JsonProperty("pwer_fail_slot_nmbr")
		@PositiveOrZero
		private Integer pwerFailSlotNmbr;
		
		/**
		 * Only an upper-case "Y" or "N" passes; "y", "yes" or a blank value is rejected, and the
		 * four flag fields below follow the same rule.
		 */
		@ApiModelProperty("삭제 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("del_yn")
		@Size(min=1, max=1)
		@Pattern(regexp="[YN]")
		private String delYn;
		
		@ApiModelProperty("소통정보 연계 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("cmtrinfr_cnct_yn")
		@Size(min=1, max=1)
		@Pattern(regexp="[YN]")
		private String cmtrinfrCnctYn;
		
		@ApiModelProperty("기상정보 연계 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("wthrinfr_cnct_yn")
		@Size(min=1, max=1)
		@Pattern(regexp="[YN]")
		private String wthrinfrCnctYn;
		
		@ApiModelProperty("환경정보 연계 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("envrinfr_cnct_yn")
		@Size(min=1, max=1)
		@Pattern(regexp="[YN]")
		private String envrinfrCnctYn;
		
		@ApiModelProperty("VMS 최대 표출면 개수, Nullable = Y, NUMBER(2)")
		@JsonProperty("vms_max_phse_num")
		@Positive
		private Integer vmsMaxPhseNum;
		
		/**
		 * The audit fields have no constraints and reach the entity exactly as the request sent
		 * them.
		 */
		@ApiModelProperty("최초 등록자 번호, Nullable = Y, VARCHAR(20)")
		@JsonProperty("frst_regr_nmbr")
		private String frstRegrNmbr;
		
		@ApiModelProperty("최초 등록 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("frst_rgst_dt")
		private String frstRgstDt;
		
		@ApiModelProperty("최종 수정자 번호, Nullable = Y, VARCHAR(20)")
		@JsonProperty("last_crpr_nmbr")
		private String lastCrprNmbr;
		
		@ApiModelProperty("최종 수정 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("last_crct_dt")
		private String lastCrctDt;
		
		/**
		 * Only the length is checked, from one to four characters; a value such as "9:5" passes
		 * because no time format is enforced.
		 */
		@ApiModelProperty("전광판 ON TIME, Nullable = Y, VARCHAR(4)")
		@JsonProperty("panl_on_time")
		@Size(min=1, max=4)
		private String panlOnTime;
		
		@ApiModelProperty("전광판 OFF TIME, Nullable = Y, VARCHAR(4)")
		@JsonProperty("panl_off_time")
		@Size(min=1, max=4)
		private String panlOffTime;
		
		/**
		 * No length or pattern check applies to the power mode, the brightness mode or the camera
		 * IP below.
		 */
		@ApiModelProperty("전광판 전원 모드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("panl_pwer_mode")
		private String panlPwerMode;
		
		@ApiModelProperty("휘도 모드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("brgh_mode")
		private String brghMode;
		
		@ApiModelProperty("웹 카메라 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("web_cmra_ip")
		private String webCmraIp;
		
		/**
		 * No range check is applied to either coordinate; any Double, or null, passes.
		 */
		@ApiModelProperty("X 좌표, , NUMBER(11,8)")
		@JsonProperty("x_crdn")
		private Double xCrdn; 
	  
		@ApiModelProperty("Y 좌표, , NUMBER(10,8)")
	  	@JsonProperty("y_crdn")
	  	private Double yCrdn;
		
		@ApiModelProperty("설치 위치 명, Nullable = Y, VARCHAR(40)")
		@JsonProperty("istl_lctn_nm")
		@Size(min=1, max=40)
		private String istlLctnNm; 
	  
		@ApiModelProperty("교통 전략 사용 여부, Nullable = Y, CHAR(1)")
	  	@JsonProperty("trfc_strg_use_yn")
		@Size(min=1, max=1)
		@Pattern(regexp="[YN]")
	  	private String trfcStrgUseYn; 
	 
	  	/**
	  	 * Location section ID is passed through unvalidated.
	  	 */
	  	@ApiModelProperty("VMS 위치 정보제공구간 ID, Nullable = Y, NUMBER(10)")
	  	@JsonProperty("vms_loc_ifsc_id")
	  	private Long vmsLocIfscId; 
				
	  	/**
	  	 * Both temperatures are held as whole numbers.
	  	 */
	  	@ApiModelProperty("팬 동작 온도, , NUMBER(6,3)")
	  	@JsonProperty("fan_mtns_tmpr")
	  	private Integer fanMtnsTmpr; 
	  
	  	@ApiModelProperty("히터 동작 온도, , NUMBER(6,3)")
	  	@JsonProperty("hetr_mtns_tmpr")
	  	private Integer hetrMtnsTmpr;
		
	  	/**
	  	 * Camera port, ID, password and session name carry no constraints.
	  	 */
	  	@ApiModelProperty("웹 카메라 포트, Nullable = Y, VARCHAR(5)")
	  	@JsonProperty("web_cmra_port")
	  	private String webCmraPort; 
				
	  	@ApiModelProperty("웹 카메라 ID, Nullable = Y, VARCHAR(30)")
	  	@JsonProperty("web_cmra_id")
	  	private String webCmraId; 
		
	  	@ApiModelProperty("웹 카메라 암호, Nullable = Y, VARCHAR(64)")
	  	@JsonProperty("web_cmra_pwd")
	  	private String webCmraPwd; 

	  	@ApiModelProperty("스트리밍 세션 명, Nullable = Y, VARCHAR(200)")
	  	@JsonProperty("strm_sesn_nm")
	  	private String strmSesnNm; 
		
	  	/**
	  	 * With only max set, an empty string passes here, unlike the min=1 fields above; values
	  	 * longer than 200 characters fail.
	  	 */
	  	@ApiModelProperty("스트리밍 HTTP 주소, Nullable = Y, VARCHAR(200)")
	  	@JsonProperty("strm_http_addr")
	  	@Size(max=200)
	  	private String strmHttpAddr; 
		
	  	@ApiModelProperty("스트리밍 RTSP 주소, Nullable = Y, VARCHAR(200)")
	  	@JsonProperty("strm_rtsp_addr")
	  	@Size(max=200)
	  	private String strmRtspAddr;
				
		/**
		 * Lombok names the builder methods after these snake_case parameters, so callers write
		 * builder().vms_ctlr_nmbr(...) rather than a camelCase name; a field added to the class
		 * must also be added to this parameter list and to toEntity.
		 */
		@Builder
		public TbVmsCtlrUpdReq(Long vms_ctlr_nmbr, String vms_id, String vms_ctlr_id, String vms_nm, String vms_ctlr_ip, String vms_usag_type_cd, String vms_frm_type_cd, String vms_type_cd,
				String vms_modl_type_cd, String vms_cmnc_port, String oper_mode, Integer vms_cmnc_err_bass_val, Integer vms_nght_brgh_step, Integer vms_week_brgh_step,
				Integer vms_phse_chng_cycl, Integer vms_modl_err_rate, Integer cmncfail_slot_nmbr, Integer pwer_fail_slot_nmbr, String del_yn, String cmtrinfr_cnct_yn, String wthrinfr_cnct_yn,
				String envrinfr_cnct_yn, Integer vms_max_phse_num, String frst_regr_nmbr, String frst_rgst_dt, String last_crpr_nmbr, String last_crct_dt, String panl_on_time,
				String panl_off_time, String panl_pwer_mode, String brgh_mode, String web_cmra_ip, Double x_crdn, Double y_crdn, String istl_lctn_nm, String trfc_strg_use_yn,
				Long vms_loc_ifsc_id, Integer fan_mtns_tmpr, Integer hetr_mtns_tmpr, String web_cmra_port, String web_cmra_id, String web_cmra_pwd, String strm_sesn_nm,
				String strm_http_addr, String strm_rtsp_addr) {
			// Copies each argument to the field of the same meaning with no checks or defaults, so
			// validation of a builder-made request still needs a separate validator call.
			this.vmsCtlrNmbr = vms_ctlr_nmbr;
			this.vmsId = vms_id;
			this.vmsCtlrId = vms_ctlr_id;
			this.vmsNm = vms_nm;
			this.vmsCtlrIp = vms_ctlr_ip;
			this.vmsUsagTypeCd = vms_usag_type_cd;
			this.vmsFrmTypeCd = vms_frm_type_cd;
			this.vmsTypeCd = vms_type_cd;
			this.vmsModlTypeCd = vms_modl_type_cd;
			this.vmsCmncPort = vms_cmnc_port;
			this.operMode = oper_mode;
			this.vmsCmncErrBassVal = vms_cmnc_err_bass_val;
			this.vmsNghtBrghStep = vms_nght_brgh_step;
			this.vmsWeekBrghStep = vms_week_brgh_step;
			this.vmsPhseChngCycl = vms_phse_chng_cycl;
			this.vmsModlErrRate = vms_modl_err_rate;
			this.cmncfailSlotNmbr = cmncfail_slot_nmbr;
			this.pwerFailSlotNmbr = pwer_fail_slot_nmbr;
			this.delYn = del_yn;
			this.cmtrinfrCnctYn = cmtrinfr_cnct_yn;
			this.wthrinfrCnctYn = wthrinfr_cnct_yn;
			this.envrinfrCnctYn = envrinfr_cnct_yn;
			this.vmsMaxPhseNum = vms_max_phse_num;
			this.frstRegrNmbr = frst_regr_nmbr;
			this.frstRgstDt = frst_rgst_dt;
			this.lastCrprNmbr = last_crpr_nmbr;
			this.lastCrctDt = last_crct_dt;
			this.panlOnTime = panl_on_time;
			this.panlOffTime = panl_off_time;
			this.panlPwerMode = panl_pwer_mode;
			this.brghMode = brgh_mode;
			this.webCmraIp = web_cmra_ip;
			this.xCrdn = x_crdn;
			this.yCrdn = y_crdn;
			this.istlLctnNm = istl_lctn_nm;
			this.trfcStrgUseYn = trfc_strg_use_yn;
			this.vmsLocIfscId = vms_loc_ifsc_id;
			this.fanMtnsTmpr = fan_mtns_tmpr;
			this.hetrMtnsTmpr = hetr_mtns_tmpr;
			this.webCmraPort = web_cmra_port;
			this.webCmraId = web_cmra_id;
			this.webCmraPwd = web_cmra_pwd;
			this.strmSesnNm = strm_sesn_nm;
			this.strmHttpAddr = strm_http_addr;
			this.strmRtspAddr = strm_rtsp_addr;
		}
		
		/**
		 * Maps every field one-to-one onto the TbVmsCtlr builder with no conversion, so nulls and
		 * any unvalidated values pass straight into the entity; call it after validation has run
		 * on this request.
		 */
		public TbVmsCtlr toEntity() {
			return TbVmsCtlr.builder()
					.vmsCtlrNmbr(vmsCtlrNmbr)
					.vmsId(vmsId)
					.vmsCtlrId(vmsCtlrId)
					.vmsNm(vmsNm)
					.vmsCtlrIp(vmsCtlrIp)
					.vmsUsagTypeCd(vmsUsagTypeCd)
					.vmsFrmTypeCd(vmsFrmTypeCd)
					.vmsTypeCd(vmsTypeCd)
					.vmsModlTypeCd(vmsModlTypeCd)
					.vmsCmncPort(vmsCmncPort)
					.operMode(operMode)
					.vmsCmncErrBassVal(vmsCmncErrBassVal)
					.vmsNghtBrghStep(vmsNghtBrghStep)
					.vmsWeekBrghStep(vmsWeekBrghStep)
					.vmsPhseChngCycl(vmsPhseChngCycl)
					.vmsModlErrRate(vmsModlErrRate)
					.cmncfailSlotNmbr(cmncfailSlotNmbr)
					.pwerFailSlotNmbr(pwerFailSlotNmbr)
					.delYn(delYn)
					.cmtrinfrCnctYn(cmtrinfrCnctYn)
					.wthrinfrCnctYn(wthrinfrCnctYn)
					.envrinfrCnctYn(envrinfrCnctYn)
					.vmsMaxPhseNum(vmsMaxPhseNum)
					.frstRegrNmbr(frstRegrNmbr)
					.frstRgstDt(frstRgstDt)
					.lastCrprNmbr(lastCrprNmbr)
					.lastCrctDt(lastCrctDt)
					.panlOnTime(panlOnTime)
					.panlOffTime(panlOffTime)
					.panlPwerMode(panlPwerMode)
					.brghMode(brghMode)
					.webCmraIp(webCmraIp)
					.xCrdn(xCrdn)
					.yCrdn(yCrdn)
					.istlLctnNm(istlLctnNm)
					.trfcStrgUseYn(trfcStrgUseYn)
					.vmsLocIfscId(vmsLocIfscId)
					.fanMtnsTmpr(fanMtnsTmpr)
					.hetrMtnsTmpr(hetrMtnsTmpr)
					.webCmraPort(webCmraPort)
					.webCmraId(webCmraId)
					.webCmraPwd(webCmraPwd)
					.strmSesnNm(strmSesnNm)
					.strmHttpAddr(strmHttpAddr)
					.strmRtspAddr(strmRtspAddr)
			.build();
		}
	}
}
