/*
 * Carries VDS detector smoothing parameters between the API and the entity layer. The outer class
 * is a full record for JSON and Swagger, built through Lombok. The nested update request takes
 * client input, is checked by Bean Validation and becomes a TbVdsDtctSmthPara through toEntity.
 * JSON keys are snake_case through @JsonProperty, while Java fields are camelCase.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.vds.TbVdsDtctSmthPara;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * VDS 검지기 평활화 파라미터
 */
@Data
@Builder
@ApiModel(value = "TbVdsDtctSmthParaDto(VDS 검지기 평활화 파라미터)")
public class TbVdsDtctSmthParaDto implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "검지기 번호")
	@JsonProperty("dtct_nmbr")
	private String dtctNmbr;
	
	@ApiModelProperty(value = "시스템 종류 구분")
	@JsonProperty("syst_kind_dvsn")
	private String systKindDvsn;
	
	@ApiModelProperty(value = "교통량 계수")
	@JsonProperty("tfvl_fctr")
	private Double tfvlFctr;
	
	@ApiModelProperty(value = "점유 율 계수")
	@JsonProperty("ocpy_rate_fctr")
	private Double ocpyRateFctr;
	
	@ApiModelProperty(value = "속도 계수")
	@JsonProperty("sped_fctr")
	private Double spedFctr;
	
	@ApiModelProperty(value = "차두시간 계수")
	@JsonProperty("hdwy_fctr")
	private Double hdwyFctr;
	
	@ApiModelProperty(value = "최초 등록자 번호")
	@JsonProperty("frst_regr_nmbr")
	private String frstRegrNmbr;
	
	@ApiModelProperty(value = "최초 등록 일시")
	@JsonProperty("frst_rgst_dt")
	private String frstRgstDt;
	
	@ApiModelProperty(value = "최종 수정자 번호")
	@JsonProperty("last_crpr_nmbr")
	private String lastCrprNmbr;
	
	@ApiModelProperty(value = "최종 수정 일시")
	@JsonProperty("last_crct_dt")
	private String lastCrctDt;
	
	@ApiModelProperty(value = "삭제 여부")
	@JsonProperty("del_yn")
	private String delYn;
	
	/**
	 * Exists only on the outer class; the update request has no matching field, so toEntity never
	 * sets it.
	 */
	@ApiModelProperty(value = "삭제 여부 설명")
	@JsonProperty("del_desc")
	private String delDesc;

	/**
	 * The no-args constructor and setters let Jackson fill this from request JSON; the builder
	 * constructor serves code that builds it directly.
	 */
	@ApiModel("TbVdsDtctSmthParaUpdReq(VDS 검지기 평활화 파라미터 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbVdsDtctSmthParaUpdReq{
		/**
		 * Lombok names the builder methods after these parameters, so callers write
		 * builder().dtct_nmbr(...) rather than dtctNmbr(...); each value, null included, is copied
		 * to its field unchanged.
		 */
		@Builder
		public TbVdsDtctSmthParaUpdReq(
			String dtct_nmbr,
			String syst_kind_dvsn,
			Double tfvl_fctr,
			Double ocpy_rate_fctr,
			Double sped_fctr,
			Double hdwy_fctr,
			String frst_regr_nmbr,
			String frst_rgst_dt,
			String last_crpr_nmbr,
			String last_crct_dt,
			String del_yn
		){
			this.dtctNmbr = dtct_nmbr;
			this.systKindDvsn = syst_kind_dvsn;
			this.tfvlFctr = tfvl_fctr;
			this.ocpyRateFctr = ocpy_rate_fctr;
			this.spedFctr = sped_fctr;
			this.hdwyFctr = hdwy_fctr;
			this.frstRegrNmbr = frst_regr_nmbr;
			this.frstRgstDt = frst_rgst_dt;
			this.lastCrprNmbr = last_crpr_nmbr;
			this.lastCrctDt = last_crct_dt;
			this.delYn = del_yn;
		}

		/**
		 * Copies the eleven fields one-to-one into the entity builder with no defaults or
		 * conversion, so a field left null in the request stays null on the entity.
		 */
		public TbVdsDtctSmthPara toEntity(){
			return TbVdsDtctSmthPara.builder()
			.dtctNmbr(dtctNmbr)
			.systKindDvsn(systKindDvsn)
			.tfvlFctr(tfvlFctr)
			.ocpyRateFctr(ocpyRateFctr)
			.spedFctr(spedFctr)
			.hdwyFctr(hdwyFctr)
			.frstRegrNmbr(frstRegrNmbr)
			.frstRgstDt(frstRgstDt)
			.lastCrprNmbr(lastCrprNmbr)
			.lastCrctDt(lastCrctDt)
			.delYn(delYn).build();
		}

		@ApiModelProperty(value = "검지기 번호, Nullable = N, VARCHAR(8)")
		@JsonProperty("dtct_nmbr")
		@Size(min=1,max=8)
		private String dtctNmbr;

		@ApiModelProperty(value = "시스템 종류 구분, Nullable = N, VARCHAR(1)")
		@JsonProperty("syst_kind_dvsn")
		@Size(min=1,max=1)
		private String systKindDvsn;
		
		/**
		 * The four factors carry no validation, so any Double, null included, reaches the entity.
		 */
		@ApiModelProperty(value = "교통량 계수, , NUMBER(6,2)")
		@JsonProperty("tfvl_fctr")
		private Double tfvlFctr;
		
		@ApiModelProperty(value = "점유 율 계수, , NUMBER(6,2)")
		@JsonProperty("ocpy_rate_fctr")
		private Double ocpyRateFctr;
		
		@ApiModelProperty(value = "속도 계수, , NUMBER(6,2)")
		@JsonProperty("sped_fctr")
		private Double spedFctr;
		
		@ApiModelProperty(value = "차두시간 계수, , NUMBER(6,2)")
		@JsonProperty("hdwy_fctr")
		private Double hdwyFctr;
		
		@ApiModelProperty(value = "최초 등록자 번호, Nullable = Y, VARCHAR(20)")
		@JsonProperty("frst_regr_nmbr")
		@Size(min=1,max=20)
		private String frstRegrNmbr;
		
		@ApiModelProperty(value = "최초 등록 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("frst_rgst_dt")
		@Size(min=1,max=14)
		private String frstRgstDt;
		
		@ApiModelProperty(value = "최종 수정자 번호, Nullable = Y, VARCHAR(20)")
		@JsonProperty("last_crpr_nmbr")
		@Size(min=1,max=20)
		private String lastCrprNmbr;
		
		@ApiModelProperty(value = "최종 수정 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("last_crct_dt")
		@Size(min=1,max=14)
		private String lastCrctDt;

		@ApiModelProperty(value = "삭제 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("del_yn")
		@Size(min=1,max=1)
		@Pattern(regexp="[YN]")
		private String delYn;
	}
}
