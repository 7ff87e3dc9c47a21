package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/** 
 * VMS 상세 정보 객체 DTO
 */
@Data
@Builder
@ApiModel(value = "TbVmsFormObjectDetlDto(VMS FORM OBJECT)")
public class TbVmsFormObjectDetlDto implements Serializable {

	/**
	 * The fixed value stops Java from deriving the ID from the field list, so adding or removing
	 * fields keeps older serialized instances readable; missing fields come back null.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "FORM OBJECT ID")
	@JsonProperty("form_object_id")
	private Integer formObjectId; // FORM OBJECT ID
	
	@ApiModelProperty(value = "VMS FORM ID")
	@JsonProperty("vms_form_id")
	private Integer vmsFormId; // VMS FORM ID
	
	@ApiModelProperty(value = "VMS FORM 표출 행")
	@JsonProperty("vms_form_dspl_row")
	private Integer vmsFormDsplRow; // VMS FORM 표출 행
	
	@ApiModelProperty(value = "VMS FORM 표출 칼럼")
	@JsonProperty("vms_form_dspl_clmn")
	private Integer vmsFormDsplClmn; // VMS FORM 표출 칼럼
	
	@ApiModelProperty(value = "VMS FORM OBJECT 유형 코드")
	@JsonProperty("vms_form_object_type_cd")
	private Integer vmsFormObjectTypeCd; // VMS FORM OBJECT 유형 코드
	
	@ApiModelProperty(value = "VMS 글꼴 유형 코드")
	@JsonProperty("vms_font_type_cd")
	private Integer vmsFontTypeCd; // VMS 글꼴 유형 코드
	
	@ApiModelProperty(value = "VMS 글꼴 색상 코드")
	@JsonProperty("vms_font_hue_cd")
	private Integer vmsFontHueCd; // VMS 글꼴 색상 코드
	
	@ApiModelProperty(value = "VMS 글꼴 방식 코드")
	@JsonProperty("vms_font_styl_cd")
	private Integer vmsFontStylCd; // VMS 글꼴 방식 코드
	
	@ApiModelProperty(value = "VMS 글꼴 크기")
	@JsonProperty("vms_font_size")
	private Integer vmsFontSize; // VMS 글꼴 크기
	
	@ApiModelProperty(value = "VMS 표출 문자열정열방식(0:LEFT,1:RIGHT,2:CENTER)")
	@JsonProperty("vms_font_align")
	private Integer vmsFontAlign; // VMS 표출 문자열정열방식(0:LEFT,1:RIGHT,2:CENTER)
	
	@ApiModelProperty(value = "VMS 표출 텍스트")
	@JsonProperty("vms_dspl_txt")
	private String vmsDsplTxt; // VMS 표출 텍스트
	
	/**
	 * Jackson writes byte[] as a single Base64 string in JSON and decodes it back on input, not as
	 * a numeric array.
	 */
	@ApiModelProperty(value = "VMS 표출 도형")
	@JsonProperty("vms_dspl_figr")
	private byte[] vmsDsplFigr; // VMS 표출 도형
	
	@ApiModelProperty(value = "VMS 표출 X좌표")
	@JsonProperty("vms_dspl_xcrdn")
	private Integer vmsDsplXcrdn; // VMS 표출 X좌표
	
	@ApiModelProperty(value = "VMS 표출 Y좌표")
	@JsonProperty("vms_dspl_ycrdn")
	private Integer vmsDsplYcrdn; // VMS 표출 Y좌표
	
	@ApiModelProperty(value = "VMS 표출 넓이")
	@JsonProperty("vms_dspl_width")
	private Integer vmsDsplWidth; // VMS 표출 넓이
	
	@ApiModelProperty(value = "VMS 표출 높이")
	@JsonProperty("vms_dspl_height")
	private Integer vmsDsplHeight; // VMS 표출 높이
	
	@ApiModelProperty(value = "VMS 표출 점멸 여부(0:지속, 1:점멸)")
	@JsonProperty("vms_dspl_blinking")
	private Integer vmsDsplBlinking; // VMS 표출 점멸 여부(0:지속, 1:점멸)
	
	@ApiModelProperty(value = "VMS 표출 배경색상코드")
	@JsonProperty("vms_dspl_bkcolor")
	private Integer vmsDsplBkcolor; // VMS 표출 배경색상코드
	
	@ApiModelProperty(value = "VMS 표출 크기(문자:문자길이,이미지:이미지전체크기)")
	@JsonProperty("vms_dspl_size")
	private Integer vmsDsplSize; // VMS 표출 크기(문자:문자길이,이미지:이미지전체크기)
	
	@ApiModelProperty(value = "FILL-IN 메시지 여부")
	@JsonProperty("trfc_fill_cd")
	private String trfcFillCd; // FILL-IN 메시지 여부
	
	@ApiModelProperty(value = "심벌라이브러리 번호")
	@JsonProperty("symb_lib_nmbr")
	private Integer symbLibNmbr; // 심벌라이브러리 번호
	
	@ApiModelProperty(value = "VMS 정보제공구간 ID")
	@JsonProperty("vms_ifsc_id")
	private Long vmsIfscId; // VMS 정보제공구간 ID
	
	@ApiModelProperty(value = "VMS FORM OBJECT 유형 코드 설명")
	@JsonProperty("vms_form_object_type_desc")
	private String vmsFormObjectTypeDesc; // VMS FORM OBJECT 유형 코드 설명
	
	@ApiModelProperty(value = "VMS 글꼴 유형 코드 설명")
	@JsonProperty("vms_font_type_desc")
	private String vmsFontTypeDesc; // VMS 글꼴 유형 코드 설명
	
	@ApiModelProperty(value = "VMS 글꼴 색상 코드 설명")
	@JsonProperty("vms_font_hue_desc")
	private String vmsFontHueDesc; // VMS 글꼴 색상 코드 설명
	
	@ApiModelProperty(value = "VMS 글꼴 방식 코드 설명")
	@JsonProperty("vms_font_styl_desc")
	private String vmsFontStylDesc; // VMS 글꼴 방식 코드 설명
	
	@ApiModelProperty(value = "FILL-IN 메시지 여부 설명")
	@JsonProperty("trfc_fill_desc")
	private String trfcFillDesc; // FILL-IN 메시지 여부 설명
	
	@ApiModelProperty(value = "VMS 글꼴 형태 명")
	@JsonProperty("vms_font_shpe_nm")
	private String vmsFontShpeNm; // VMS 글꼴 형태 명
	
	/**
	 * Like vms_dspl_figr, this travels as a Base64 string in JSON.
	 */
	@ApiModelProperty(value = "이미지 데이터")
	@JsonProperty("imag_data")
	private byte[] imagData; // 이미지 데이터
	
	@ApiModelProperty(value = "심벌 설명")
	@JsonProperty("symb_expl")
	private String symbExpl; // 심벌 설명
	
	@ApiModelProperty(value = "VMS 유형 코드")
	@JsonProperty("vms_type_cd")
	private String vmsTypeCd; // VMS 유형 코드
	
	@ApiModelProperty(value = "VMS FORM 유형 코드")
	@JsonProperty("vms_form_type_cd")
	private Integer vmsFormTypeCd; // VMS FORM 유형 코드
	
	@ApiModelProperty(value = "VMS FORM 배경 색상 코드")
	@JsonProperty("vms_form_bckg_hue_cd")
	private Long vmsFormBckgHueCd; // VMS FORM 배경 색상 코드
	
	@ApiModelProperty(value = "VMS FORM 명")
	@JsonProperty("vms_form_nm")
	private String vmsFormNm; // VMS FORM 명
}
