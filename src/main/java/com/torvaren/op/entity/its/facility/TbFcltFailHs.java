/*
 * Maps one row of TB_FCLT_FAIL_HS, a facility failure record keyed by the string failHsSeq, to a
 * JPA entity with only getters. Data leaves through toDto, which copies all ten columns into
 * TbFcltFailHsDto. Changes come in through updateInfo, which replaces every non-key column from an
 * update request.
 */
package com.torvaren.op.entity.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltFailHsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

@ApiModel(value = "시설물 장애 내역")
@Entity
@Table(name = "TB_FCLT_FAIL_HS")
@Getter
public class TbFcltFailHs implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, a string of at most ten characters. No generation strategy is declared, so the
	 * caller must assign it before persisting.
	 */
	@ApiModelProperty(value = "장애 이력 일련번호")
	@Id
	@Column(name = "FAIL_HS_SEQ", length = 10, nullable = false)
	private String failHsSeq;
	
	@ApiModelProperty(value = "발생 일시")
	@Column(name = "OCRR_DT", length = 14)
	private String ocrrDt;
	
	@ApiModelProperty(value = "접수자 명")
	@Column(name = "RCPR_NM", length = 30)
	private String rcprNm;

	@ApiModelProperty(value = "추가자 명")
	@Column(name = "ADTN_NM", length = 30)
	private String adtnNm;

	@ApiModelProperty(value = "추가 일시")
	@Column(name = "ADTN_DT", length = 14)
	private String adtnDt;

	@ApiModelProperty(value = "변경자 명")
	@Column(name = "CHNG_NM", length = 30)
	private String chngNm;

	@ApiModelProperty(value = "변경 일시")
	@Column(name = "CHNG_DT", length = 14)
	private String chngDt;
	
	@ApiModelProperty(value = "장애 유형")
	@Column(name = "FAIL_TYPE", length = 7)
	private String failType;
	
	@ApiModelProperty(value = "장애 내용")
	@Column(name = "FAIL_CONT", length = 600)
	private String failCont;
	
	/**
	 * A plain column holding a facility ID, not a mapped association, so loading a failure record
	 * never loads the facility itself.
	 */
	@ApiModelProperty(value = "시설물 ID")
	@Column(name = "FCLT_ID", length = 50)
	private String fcltId;
	
	public TbFcltFailHsDto toDto() {
				
		return TbFcltFailHsDto.builder()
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
	
	public TbFcltFailHs(String failHsSeq) {
		this.failHsSeq = failHsSeq;
	}
	
	/**
	 * Assigns all nine non-key fields from the request, nulls included, so omitted values clear
	 * the stored ones; failHsSeq is never touched.
	 */
	public void updateInfo(TbFcltFailHsDto.TbFcltFailHsUpdReq req) {
		this.ocrrDt = req.getOcrrDt();
		this.rcprNm = req.getRcprNm();
		this.adtnNm = req.getAdtnNm();
		this.adtnDt = req.getAdtnDt();
		this.chngNm = req.getChngNm();
		this.chngDt = req.getChngDt();
		this.failType = req.getFailType();
		this.failCont = req.getFailCont();
		this.fcltId = req.getFcltId();
	}
	
	@Builder
	public TbFcltFailHs(String failHsSeq, String ocrrDt, String rcprNm, String adtnNm, String adtnDt, String chngNm,
			String chngDt, String failType, String failCont, String fcltId) {
		this.failHsSeq = failHsSeq;
		this.ocrrDt = ocrrDt;
		this.rcprNm = rcprNm;
		this.adtnNm = adtnNm;
		this.adtnDt = adtnDt;
		this.chngNm = chngNm;
		this.chngDt = chngDt;
		this.failType = failType;
		this.failCont = failCont;
		this.fcltId = fcltId;
	}
	
	/**
	 * Required by JPA to create the instance before filling its fields.
	 */
	public TbFcltFailHs() {	}
}
