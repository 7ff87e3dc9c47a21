/*
 * Carries VMS incident data between the API and the entity layer. The outer class is a Lombok data
 * holder whose fields are serialized under snake_case JSON names, and which pairs each code with a
 * description field. The nested request class accepts update input, checks lengths and formats
 * with Bean Validation when validated, and converts itself into a TbIncdOcrrVms entity through
 * toEntity. Only the thirteen editable fields reach the entity; the five description fields exist
 * only on the outer class.
 */
package com.torvaren.op.dto.its.incident;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.incident.TbIncdOcrrVms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 돌발상황 발생 VMS Entity DTO
 */
@Data
@Builder
@ApiModel(value = "TbIncdOcrrVmsDto(돌발상황 발생 VMS)")
public class TbIncdOcrrVmsDto implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "돌발상황 발생 ID")
    @JsonProperty("incd_ocrr_id")
    private String incdOcrrId;

    @ApiModelProperty(value = "시작 위치 명")
    @JsonProperty("strt_lctn_nm")
    private String strtLctnNm;

    @ApiModelProperty(value = "종료 위치 명")
    @JsonProperty("end_lctn_nm")
    private String endLctnNm;

    @ApiModelProperty(value = "발생 위치 명")
    @JsonProperty("ocrr_lctn_nm")
    private String ocrrLctnNm;

    @ApiModelProperty(value = "VMS 돌발상황 유형 코드")
    @JsonProperty("vms_incd_type_cd")
    private String vmsIncdTypeCd;

    @ApiModelProperty(value = "VMS 돌발상황 상세 유형 코드")
    @JsonProperty("vms_incd_detl_type_cd")
    private String vmsIncdDetlTypeCd;

    @ApiModelProperty(value = "소통 등급 코드")
    @JsonProperty("cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty(value = "돌발상황 차단 차로")
    @JsonProperty("incd_clsr_lane")
    private String incdClsrLane;

    @ApiModelProperty(value = "VMS 표출 여부")
    @JsonProperty("vms_dspl_yn")
    private String vmsDsplYn;

    @ApiModelProperty(value = "돌발상황 진행 단계 코드")
    @JsonProperty("incd_prgr_step_cd")
    private String incdPrgrStepCd;

    @ApiModelProperty(value = "돌발상황 시작 일시")
    @JsonProperty("incd_strt_dt")
    private String incdStrtDt;

    @ApiModelProperty(value = "돌발상황 종료 예정 일시")
    @JsonProperty("incd_end_prar_dt")
    private String incdEndPrarDt;

    @ApiModelProperty(value = "링크ID")
    @JsonProperty("link_id")
    private Long linkId;

    /**
     * These description fields have no counterpart in the update request, so toEntity never
     * carries them into the entity; they hold only what the code building this DTO puts in.
     */
    @ApiModelProperty(value = "VMS 돌발상황 유형 코드 설명")
    @JsonProperty("vms_incd_type_desc")
    private String vmsIncdTypeDesc;

    @ApiModelProperty(value = "VMS 돌발상황 상세 유형 코드 설명")
    @JsonProperty("vms_incd_detl_type_desc")
    private String vmsIncdDetlTypeDesc;

    @ApiModelProperty(value = "소통 등급 코드 설명")
    @JsonProperty("cmtr_grad_desc")
    private String cmtrGradDesc;

    @ApiModelProperty(value = "VMS 표출 여부 설명")
    @JsonProperty("vms_dspl_desc")
    private String vmsDsplDesc;

    @ApiModelProperty(value = "돌발상황 진행 단계 코드 설명")
    @JsonProperty("incd_prgr_step_desc")
    private String incdPrgrStepDesc;

	@ApiModel(value = "TbIncdOcrrVmsUpdReq(돌발상황 발생 VMS 정보변경)", description = "")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbIncdOcrrVmsUpdReq {

		/**
		 * 생성자
		 */
		@Builder
		public TbIncdOcrrVmsUpdReq(String incd_ocrr_id, String strt_lctn_nm, String end_lctn_nm, String ocrr_lctn_nm,
				String vms_incd_type_cd, String vms_incd_detl_type_cd, String cmtr_grad_cd, String incd_clsr_lane,
				String vms_dspl_yn, String incd_prgr_step_cd, String incd_strt_dt, String incd_end_prar_dt,
				Long link_id) {
			// Parameters map one to one onto fields. Most are Strings in a fixed order, so
			// swapping two arguments at a call site still compiles.
			this.incdOcrrId = incd_ocrr_id;
			this.strtLctnNm = strt_lctn_nm;
			this.endLctnNm = end_lctn_nm;
			this.ocrrLctnNm = ocrr_lctn_nm;
			this.vmsIncdTypeCd = vms_incd_type_cd;
			this.vmsIncdDetlTypeCd = vms_incd_detl_type_cd;
			this.cmtrGradCd = cmtr_grad_cd;
			this.incdClsrLane = incd_clsr_lane;
			this.vmsDsplYn = vms_dspl_yn;
			this.incdPrgrStepCd = incd_prgr_step_cd;
			this.incdStrtDt = incd_strt_dt;
			this.incdEndPrarDt = incd_end_prar_dt;
			this.linkId = link_id;
		}

		/**
		 * 요청 Dto -> Entity 매핑
		 *
		 * @return TbIncdOcrrVms
		 */
		public TbIncdOcrrVms toEntity() {
			// Copies all thirteen request fields into a new entity. Any field left unset in the
			// request reaches the entity builder as null.
			return TbIncdOcrrVms.builder()
					.incdOcrrId(incdOcrrId)
					.strtLctnNm(strtLctnNm)
					.endLctnNm(endLctnNm)
					.ocrrLctnNm(ocrrLctnNm)
					.vmsIncdTypeCd(vmsIncdTypeCd)
					.vmsIncdDetlTypeCd(vmsIncdDetlTypeCd)
					.cmtrGradCd(cmtrGradCd)
					.incdClsrLane(incdClsrLane)
					.vmsDsplYn(vmsDsplYn)
					.incdPrgrStepCd(incdPrgrStepCd)
					.incdStrtDt(incdStrtDt)
					.incdEndPrarDt(incdEndPrarDt)
					.linkId(linkId)
					.build();
		}

		@ApiModelProperty(value = "돌발상황 발생 ID, Nullable = N, VARCHAR(12)")
		@JsonProperty("incd_ocrr_id")
		@Size(min = 1, max = 12)
		private String incdOcrrId;

		/**
		 * Maximum lengths follow the column sizes given in the descriptions: here 10 characters
		 * pass and 11 fail.
		 */
		@ApiModelProperty(value = "시작 위치 명, Nullable = Y, VARCHAR(10)")
		@JsonProperty("strt_lctn_nm")
		@Size(min = 1, max = 10)
		private String strtLctnNm;

		@ApiModelProperty(value = "종료 위치 명, Nullable = Y, VARCHAR(10)")
		@JsonProperty("end_lctn_nm")
		@Size(min = 1, max = 10)
		private String endLctnNm;

		@ApiModelProperty(value = "발생 위치 명, Nullable = Y, VARCHAR(100)")
		@JsonProperty("ocrr_lctn_nm")
		@Size(min = 1, max = 100)
		private String ocrrLctnNm;

		@ApiModelProperty(value = "VMS 돌발상황 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("vms_incd_type_cd")
		@Size(min = 1, max = 7)
		private String vmsIncdTypeCd;

		@ApiModelProperty(value = "VMS 돌발상황 상세 유형 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("vms_incd_detl_type_cd")
		@Size(min = 1, max = 7)
		private String vmsIncdDetlTypeCd;

		@ApiModelProperty(value = "소통 등급 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("cmtr_grad_cd")
		@Size(min = 1, max = 7)
		private String cmtrGradCd;

		@ApiModelProperty(value = "돌발상황 차단 차로, Nullable = Y, VARCHAR(6)")
		@JsonProperty("incd_clsr_lane")
		@Size(min = 1, max = 6)
		private String incdClsrLane;

		@ApiModelProperty(value = "VMS 표출 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("vms_dspl_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String vmsDsplYn;

		@ApiModelProperty(value = "돌발상황 진행 단계 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("incd_prgr_step_cd")
		@Size(min = 1, max = 7)
		private String incdPrgrStepCd;

		/**
		 * Stored as text of at most 14 characters. No date format is checked, so any non-empty
		 * string up to that length is accepted.
		 */
		@ApiModelProperty(value = "돌발상황 시작 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("incd_strt_dt")
		@Size(min = 1, max = 14)
		private String incdStrtDt;

		@ApiModelProperty(value = "돌발상황 종료 예정 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("incd_end_prar_dt")
		@Size(min = 1, max = 14)
		private String incdEndPrarDt;

		@ApiModelProperty(value = "링크ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("link_id")
		@PositiveOrZero
		private Long linkId;

	}

}
