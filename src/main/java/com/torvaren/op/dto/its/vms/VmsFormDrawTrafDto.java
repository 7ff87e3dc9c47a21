package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <pre>
 * 
 * VMS 교통 정보 폼 그리기 DTO
 * 
 * </pre>
 */
@Data
@Builder
@ApiModel("VmsFormDrawTrafDto(VMS 교통 정보 폼 그리기)")
public class VmsFormDrawTrafDto implements Serializable {
	/**
	 * The fixed serialVersionUID keeps already serialized instances readable; changing it makes
	 * their deserialization fail with InvalidClassException. Only the outer DTO is Serializable,
	 * not the nested request.
	 */
	private static final long serialVersionUID = 1L;

	/** VMS FORM ID */
	@ApiModelProperty("VMS FORM ID")
	@JsonProperty("vms_form_id")
	private Integer vmsFormId;

	/** VMS FORM 이미지 */
	@ApiModelProperty("VMS FORM 이미지")
	@JsonProperty("vms_form_imag")
	private byte[] vmsFormImag;

	/** VMS FORM 이미지 형식(bmp, png) */
	@ApiModelProperty("VMS FORM 이미지 형식(bmp, png)")
	@JsonProperty("imag_fmt")
	private String imagFmt;
	
	/**
	 * <pre>
	 * 
	 * VMS 교통 정보 폼 그리기 요청
	 * 
	 * </pre>
	 */
	@Getter
	@Setter
	@ToString
	@ApiModel("VmsFormDrawTrafReq(VMS 교통 정보 폼 그리기 요청)")
	public static class VmsFormDrawTrafReq {
		/** 1단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10) */
		@ApiModelProperty("1단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("frst_vms_ifsc_id")
		private Long frstVmsIfscId;
		
		/** 2단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10) */
		@ApiModelProperty("2단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("secd_vms_ifsc_id")
		@PositiveOrZero
		private Long secdVmsIfscId;
		
		/** 3단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10) */
		@ApiModelProperty("3단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("thir_vms_ifsc_id")
		private Long thirVmsIfscId;
		
		/** 4단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10) */
		@ApiModelProperty("4단 VMS 정보제공구간 ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("four_vms_ifsc_id")
		private Long fourVmsIfscId;
		
		// Only the VMS information section IDs are kept; the other arguments are accepted and ignored
		@Builder
		public VmsFormDrawTrafReq(
				Long vms_ctlr_nmbr,
				String trfc_situ_type_cd,
				Integer phase,
				Integer vms_form_id,
				Long frst_vms_ifsc_id,
				Long secd_vms_ifsc_id,
				String vms_form_prrt_cd,
				Integer dspl_hh,
				String dspl_strt_hh,
				String dspl_end_hh,
				Long thir_vms_ifsc_id,
				Long four_vms_ifsc_id,
				String use_yn,
				Long frst_img_ifsc_id,
				Long secd_img_ifsc_id,
				Long thir_img_ifsc_id,
				Long four_img_ifsc_id
		) {
			// IDs are stored as given, so any of them may be null. Null also passes
			// @PositiveOrZero on the second ID, and that check only runs where the request is
			// validated.
			this.frstVmsIfscId = frst_vms_ifsc_id;
			this.secdVmsIfscId = secd_vms_ifsc_id;
			this.thirVmsIfscId = thir_vms_ifsc_id;
			this.fourVmsIfscId = four_vms_ifsc_id;
		}

		/**
		 * Declaring the builder constructor removes Java's implicit no-arg one, so this restores
		 * it for Jackson, which creates the object and then fills it through setters.
		 */
		public VmsFormDrawTrafReq() {
			super();
		}
	}
}
