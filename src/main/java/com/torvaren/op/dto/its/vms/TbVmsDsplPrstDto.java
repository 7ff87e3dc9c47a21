/*
 * Carries the current display state of one VMS sign controller to API clients as JSON: its
 * identity, size, module and power layout, operating mode, status descriptions and the list of
 * messages on screen. Callers build the base object with the Lombok builder, then call addMsg once
 * per displayed-message entity and setStts with the controller entity to fill the status fields.
 * addMsg passes each stored image through ItsUtils.convertBmpToPng, and each entry added that way
 * is labelled png. Wire names come from the JsonProperty annotations, not the Java field names.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;
import com.torvaren.op.entity.its.vms.TbVmsDsplPrst;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * VMS 표출 현재 정보
 */
@Data
@Builder
@ApiModel(value="TbVmsDsplPrstDto(VMS 표출 현재)")
public class TbVmsDsplPrstDto implements Serializable {

	/**
	 * Fixed so Java serialization accepts stored or sent instances as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "VMS 제어기 번호")
	@JsonProperty("vms_ctlr_nmbr")
	private Long vmsCtlrNmbr;

	/**
	 * Bean Validation's Size treats null as valid, so a missing id passes, while an empty string
	 * fails the minimum of 1; the same holds for vmsNm below.
	 */
	@ApiModelProperty(value = "VMS 제어기 ID, Nullable = Y, VARCHAR(30)")
	@JsonProperty("vms_ctlr_id")
	@Size(min = 1, max = 30)
	private String vmsCtlrId;

	@ApiModelProperty(value = "VMS 명, Nullable = Y, VARCHAR(40)")
	@JsonProperty("vms_nm")
	@Size(min = 1, max = 40)
	private String vmsNm;
	
	@ApiModelProperty(value = "VMS 너비")
	@JsonProperty("vms_wdth")
	private Integer vmsWdth;

	@ApiModelProperty(value = "VMS 높이")
	@JsonProperty("vms_hght")
	private Integer vmsHght;

	@ApiModelProperty(value = "가로갯수")
	@JsonProperty("rows")
	private Integer rows;

	@ApiModelProperty(value = "세로갯수")
	@JsonProperty("cols")
	private Integer cols;

	@ApiModelProperty(value = "모듈 가로갯수")
	@JsonProperty("modl_rows")
	private Integer modlRows;
	
	@ApiModelProperty(value = "모듈 세로갯수")
	@JsonProperty("modl_cols")
	private Integer modlCols;

	@ApiModelProperty(value = "전원 가로갯수")
	@JsonProperty("powr_rows")
	private Integer powrRows;
	
	@ApiModelProperty(value = "전원 세로갯수")
	@JsonProperty("powr_cols")
	private Integer powrCols;
	
	@ApiModelProperty(value = "운영모드")
	@JsonProperty("oper_mode")
	private String operMode;

	@ApiModelProperty(value = "운영모드설명")
	@JsonProperty("oper_mode_desc")
	private String operModeDesc;
	
	/**
	 * Kept as a string, so the JSON carries whatever format the caller supplies.
	 */
	@ApiModelProperty(value = "표출 일시")
	@JsonProperty("dspl_dt")
	private String dsplDt;
	
	@ApiModelProperty(value = "서비스 여부(Y:성공,N:실패)")
	@JsonProperty("svc_yn")
	private String svcYn;
	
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

	/**
	 * Filled by setStts together with the other status descriptions, the box temperature and the
	 * brightness.
	 */
	@ApiModelProperty(value = "상태정보 결측 여부")
	@JsonProperty("miss_stts_yn")
	private String missSttsYn;
	
	@ApiModelProperty(value = "함체 온도")
	@JsonProperty("cbox_tmpr")
	private Integer cboxTmpr;

	@ApiModelProperty(value = "휘도값")
	@JsonProperty("brgh_val")
	private Integer brghVal;

	@ApiModelProperty(value = "VMS 용도 유형 코드")
	@JsonProperty("vms_usag_type_cd")
	private String vmsUsagTypeCd;
	
	@ApiModelProperty(value = "VMS 유형 코드")
	@JsonProperty("vms_type_cd")
    private String vmsTypeCd;
	
	@ApiModelProperty(value = "VMS 모듈 유형 코드")
	@JsonProperty("vms_modl_type_cd")
	private String vmsModlTypeCd;
	
	@ApiModelProperty(value = "VMS 용도 유형 코드 설명")
	@JsonProperty("vms_usag_type_desc")
	private String vmsUsagTypeDesc;

	@ApiModelProperty(value = "VMS 유형 코드 설명")
	@JsonProperty("vms_type_desc")
    private String vmsTypeDesc;
	
	/**
	 * Builder.Default keeps this empty list when the builder is not given msgs; without it the
	 * builder would leave the field null.
	 */
	@ApiModelProperty(value = "VMS 표출메시지 목록")
	@JsonProperty("msgs")
	@Builder.Default
	private List<VmsMsgDsplInfo> msgs = new ArrayList<>();

	/**
	 * One entry per displayed message, created through addMsg.
	 */
	@Getter
	@Setter
	@ToString
	@Builder
	@ApiModel(value="VmsMsgDsplInfo(VMS 표출메시지정보)")
	public static class VmsMsgDsplInfo {

		@ApiModelProperty(value = "PHASE")
		@JsonProperty("phase")
		private Integer phase;

		@ApiModelProperty(value = "VMS FORM ID")
		@JsonProperty("vms_form_id")
		private Integer vmsFormId;

		@ApiModelProperty(value = "제어기다운로드 여부(Y:성공,N:실패)")
		@JsonProperty("dnld_yn")
		private String dnldYn;

		@ApiModelProperty(value = "표출 시간")
		@JsonProperty("dspl_hh")
		private Integer dsplHh;

		/**
		 * Jackson writes a byte array as a Base64 string in JSON.
		 */
		@ApiModelProperty(value = "VMS 표출 메시지 이미지")
		@JsonProperty("vms_dspl_msg_imag")
		private byte[] vmsDsplMsgImag;
		
		/**
		 * Entries made by addMsg always set png here, whatever format the source image had.
		 */
		@ApiModelProperty(value = "이미지 형식(bmp, png)")
		@JsonProperty("imag_fmt")
		private String imagFmt;
		
	}

	/**
	 * Maps a display entity's phase, form id, download flag and display time unchanged, and
	 * converts its image with ItsUtils.convertBmpToPng. Entries are appended in call order, so the
	 * list order is the order of the calls.
	 */
	public void addMsg(TbVmsDsplPrst msg) {
		// The generated setter, or msgs(null) on the builder, can leave the list null, so it is
		// recreated before adding.
		if(msgs == null) msgs = new ArrayList<>();
		msgs.add(VmsMsgDsplInfo.builder()
				.phase(msg.getPhase())
				.vmsFormId(msg.getVmsFormId())
				.dnldYn(msg.getDnldYn())
				.dsplHh(msg.getDsplHh())
				.vmsDsplMsgImag(ItsUtils.convertBmpToPng(msg.getVmsDsplMsgImag()))
				.imagFmt("png")
				.build());
	}
	
	/**
	 * Takes the status values from the controller's toSttsDto result and copies them into this
	 * object, overwriting any earlier values.
	 */
	public void setStts(TbVmsCtlr vms) {
		// A null controller leaves every status field as it was and throws nothing.
		if(vms != null) {
			TbVmsSttsDto stts = vms.toSttsDto();
			this.cmncSttsDesc = stts.getCmncSttsDesc();
			this.pwerSttsDesc = stts.getPwerSttsDesc();
			this.modlSttsDesc = stts.getModlSttsDesc();
			this.cboxDoorSttsDesc = stts.getCboxDoorSttsDesc();
			this.fanSttsDesc = stts.getFanSttsDesc();
			this.hetrSttsDesc = stts.getHetrSttsDesc();
			this.missSttsYn = stts.getMissSttsYn();
			this.cboxTmpr = stts.getCboxTmpr();
			this.brghVal = stts.getBrghVal();
		}
	}
	
}
