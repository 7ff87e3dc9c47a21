/*
 * Carries traffic-grade classification data between the JSON API and the TbCmtrGradClsf entity.
 * The outer class is a serializable transfer shape with snake_case JSON names and two description
 * fields. The nested update request holds only the five editable columns, is checked by Bean
 * Validation annotations, and turns into an entity through toEntity.
 */
package com.torvaren.op.dto.its.code;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbCmtrGradClsf;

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
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Getter
@Setter
@EqualsAndHashCode @ToString
@ApiModel(value = "TbCmtrGradClsfDto(소통 등급 분류)")
public class TbCmtrGradClsfDto implements Serializable {
	
	/**
	 * Fixed value, so Java serialization accepts stored instances as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "구간 등급 코드")
	@JsonProperty	( "sect_grad_cd"		) private String  sectGradCd;
	@ApiModelProperty(value = "소통 등급 코드")
	@JsonProperty	( "cmtr_grad_cd"		) private String  cmtrGradCd;
	@ApiModelProperty(value = "최저 통행 속도")
	@JsonProperty	( "lwst_trvl_sped"		) private Integer lwstTrvlSped;
	@ApiModelProperty(value = "최고 통행 속도")
	@JsonProperty	( "hghs_trvl_sped"		) private Integer hghsTrvlSped;
	@ApiModelProperty(value = "정체 등급 여부")
	@JsonProperty	( "cngs_grad_yn"		) private String  cngsGradYn;
	@ApiModelProperty(value = "구간 등급 코드 설명")
	@JsonProperty	( "sect_grad_desc"		) private String  sectGradDesc;
	@ApiModelProperty(value = "소통 등급 코드 설명")
	@JsonProperty	( "cmtr_grad_desc"		) private String  cmtrGradDesc;
	
	/**
	 * Lombok generates a public static builder() from this package-private constructor, so code
	 * outside the package builds instances through it.
	 */
	@Builder
	TbCmtrGradClsfDto(String sectGradCd, String cmtrGradCd, Integer lwstTrvlSped, Integer hghsTrvlSped, String cngsGradYn, String sectGradDesc, String cmtrGradDesc) {
		this.sectGradCd   = sectGradCd;
		this.cmtrGradCd   = cmtrGradCd;
		this.lwstTrvlSped = lwstTrvlSped;
		this.hghsTrvlSped = hghsTrvlSped;
		this.cngsGradYn   = cngsGradYn;
		this.sectGradDesc = sectGradDesc;
		this.cmtrGradDesc = cmtrGradDesc;
	}
	
	
	
	
	@Getter
	@Setter
	@NoArgsConstructor
	@ToString
	@ApiModel(value = "TbCmtrGradClsfUpdReq(소통 등급 분류 정보변경)")
	public static class TbCmtrGradClsfUpdReq {
		@ApiModelProperty(value = "구간 등급 코드, Nullable = N, VARCHAR(7)")
		@JsonProperty("sect_grad_cd"	) @Size(min = 1, max = 7) private String  sectGradCd;
		@ApiModelProperty(value = "소통 등급 코드, Nullable = N, VARCHAR(7)")
		@JsonProperty("cmtr_grad_cd"	) @Size(min = 1, max = 7) private String  cmtrGradCd;
		@ApiModelProperty(value = "최저 통행 속도, Nullable = Y, NUMBER(3)")
		@JsonProperty("lwst_trvl_sped"	) @PositiveOrZero 		  private Integer lwstTrvlSped;
		@ApiModelProperty(value = "최고 통행 속도, Nullable = Y, NUMBER(3)")
		@JsonProperty("hghs_trvl_sped"	) @PositiveOrZero 		  private Integer hghsTrvlSped;
		@ApiModelProperty(value = "정체 등급 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("cngs_grad_yn"	) @Size(min = 1, max = 1) @Pattern(regexp = "[YN]") private String  cngsGradYn;
		
		/**
		 * Copies the five request fields into a new entity; the description fields are not part of
		 * this request and are not set. No validation runs here.
		 */
		public TbCmtrGradClsf toEntity() {
			return TbCmtrGradClsf.builder()
					.sectGradCd(sectGradCd)
					.cmtrGradCd(cmtrGradCd)
					.lwstTrvlSped(lwstTrvlSped)
					.hghsTrvlSped(hghsTrvlSped)
					.cngsGradYn(cngsGradYn)
					.build();
		}
		
		@Builder
		public TbCmtrGradClsfUpdReq(String sect_grad_cd, String cmtr_grad_cd, Integer lwst_trvl_sped, Integer hghs_trvl_sped, String cngs_grad_yn) {
			this.sectGradCd   = sect_grad_cd;
			this.cmtrGradCd   = cmtr_grad_cd;
			this.lwstTrvlSped = lwst_trvl_sped;
			this.hghsTrvlSped = hghs_trvl_sped;
			this.cngsGradYn   = cngs_grad_yn;
		}
		
	}
}
