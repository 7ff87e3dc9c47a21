/*
 * Carries one facility failure history record between the API and the persistence layer. Jackson
 * maps each camelCase field to a snake_case JSON key, and Swagger annotations document the fields.
 * The nested update request holds the same ten fields with length limits and converts itself into
 * a TbFcltFailHs entity through toEntity, copying each value unchanged.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.facility.TbFcltFailHs;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Data
@Builder
@ApiModel(value="TbFcltFailHsDto(시설물 장애 내역)")
public class TbFcltFailHsDto implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field of both classes is a String, including date-times, so no date parsing or
	 * formatting happens in this DTO.
	 */
	@ApiModelProperty("장애 이력 일련번호")
	@JsonProperty("fail_hs_seq")
	private String	failHsSeq;
	
	@ApiModelProperty("발생 일시")
	@JsonProperty("ocrr_dt")
	private String	ocrrDt;
	
	@ApiModelProperty("접수자 명")
	@JsonProperty("rcpr_nm")
	private String	rcprNm;
	
	@ApiModelProperty("추가자 명")
	@JsonProperty("adtn_nm")
	private String	adtnNm;
	
	@ApiModelProperty("추가 일시")
	@JsonProperty("adtn_dt")
	private String	adtnDt;
	
	@ApiModelProperty("변경자 명")
	@JsonProperty("chng_nm")
	private String	chngNm;
	
	@ApiModelProperty("변경 일시")
	@JsonProperty("chng_dt")
	private String	chngDt;
	
	@ApiModelProperty("장애 유형")
	@JsonProperty("fail_type")
	private String	failType;
	
	@ApiModelProperty("장애 내용")
	@JsonProperty("fail_cont")
	private String	failCont;
	
	@ApiModelProperty("시설물 ID")
	@JsonProperty("fclt_id")
	private String	fcltId;
	
	@ApiModel(value="TbFcltFailHsUpdReq(시설물 장애 내역 정보변경)")
	@Getter @Setter
	@ToString
	@NoArgsConstructor
	public static class TbFcltFailHsUpdReq {
		
		@ApiModelProperty("장애 이력 일련번호, Nullable = N, VARCHAR(10)")
		@JsonProperty("fail_hs_seq")
		@Size(min = 1, max = 10)
		private String failHsSeq;
		
		@ApiModelProperty("발생 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("ocrr_dt")
		@Size(min = 1, max = 14)
		private String ocrrDt;
		
		@ApiModelProperty("접수자 명, Nullable = Y, VARCHAR(30)")
		@JsonProperty("rcpr_nm")
		@Size(min = 1, max = 30)
		private String rcprNm;
		
		@ApiModelProperty("추가자 명, Nullable = Y, VARCHAR(30)")
		@JsonProperty("adtn_nm")
		@Size(min = 1, max = 30)
		private String adtnNm;
		
		@ApiModelProperty("추가 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("adtn_dt")
		@Size(min = 1, max = 14)
		private String adtnDt;
		
		@ApiModelProperty("변경자 명, Nullable = Y, VARCHAR(30)")
		@JsonProperty("chng_nm")
		@Size(min = 1, max = 30)
		private String chngNm;
		
		@ApiModelProperty("변경 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("chng_dt")
		@Size(min = 1, max = 14)
		private String chngDt;
		
		/**
		 * Each max mirrors the VARCHAR length given in the property description, so a request that
		 * passes validation fits the column widths.
		 */
		@ApiModelProperty("장애 유형, Nullable = Y, VARCHAR(7)")
		@JsonProperty("fail_type")
		@Size(min = 1, max = 7)
		private String failType;
		
		@ApiModelProperty("장애 내용, Nullable = Y, VARCHAR(600)")
		@JsonProperty("fail_cont")
		@Size(min = 1, max = 600)
		private String failCont;
		
		@ApiModelProperty("시설물 ID, Nullable = Y, VARCHAR(50)")
		@JsonProperty("fclt_id")
		@Size(min = 1, max = 50)					
		private String fcltId;
		
		/**
		 * The builder method names come from these snake_case parameter names, so callers write
		 * fail_hs_seq(...) rather than failHsSeq(...).
		 */
		@Builder
		public TbFcltFailHsUpdReq(String fail_hs_seq, String ocrr_dt, String rcpr_nm, String adtn_nm, String adtn_dt,
				String chng_nm, String chng_dt, String fail_type, String fail_cont, String fclt_id) {
			this.failHsSeq = fail_hs_seq;
			this.ocrrDt = ocrr_dt;
			this.rcprNm = rcpr_nm;
			this.adtnNm = adtn_nm;
			this.adtnDt = adtn_dt;
			this.chngNm = chng_nm;
			this.chngDt = chng_dt;
			this.failType = fail_type;
			this.failCont = fail_cont;
			this.fcltId = fclt_id;
		}
		
		/**
		 * Constraints on this class are enforced only when a validator runs on the request; this
		 * method checks nothing itself.
		 */
		public TbFcltFailHs toEntity() {
			return TbFcltFailHs.builder()
					.failHsSeq(failHsSeq)
					.ocrrDt(ocrrDt)
					.rcprNm(rcprNm)
					.adtnNm(adtnNm)
					.adtnDt(adtnDt)
					.chngNm(chngNm)
					.chngDt(chngDt)
					.failType(failType)
					.failCont(failCont)
					.fcltId(fcltId)					
					.build();
		}
	}
}
