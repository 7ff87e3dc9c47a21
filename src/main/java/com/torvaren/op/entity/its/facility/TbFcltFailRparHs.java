/*
 * Maps one row of TB_FCLT_FAIL_RPAR_HS, an action taken on a facility failure, to a JPA entity
 * with a composite key of crtnDt and failHsSeq. JPA requires the @IdClass key class to declare
 * these same two fields. Lookups by ID take an instance of that class, not a single value. As in
 * the sibling entities, toDto copies every column out, and updateInfo replaces every non-key
 * column from a request.
 */
package com.torvaren.op.entity.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltFailRparHsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;

@ApiModel(value = "시설물 장애 조치 내역")
@Entity
@Table(name = "TB_FCLT_FAIL_RPAR_HS")
@IdClass(TbFcltFailRparHsKey.class)
@Getter
public class TbFcltFailRparHs implements Serializable {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * First part of the composite key: several rows can share a failHsSeq and differ only by this
	 * value.
	 */
	@ApiModelProperty(value = "생성 일시")
	@Id
	@Column(name = "CRTN_DT", length = 14, nullable = false)
	private String crtnDt;

	/**
	 * Second key part. It matches TbFcltFailHs's key by name and length, but no JPA relation links
	 * the two entities.
	 */
	@ApiModelProperty(value = "장애 이력 일련번호")
	@Id
	@Column(name = "FAIL_HS_SEQ", length = 10, nullable = false)
	private String failHsSeq;
	
	@ApiModelProperty(value = "작업자 명")
	@Column(name = "WRKR_NM", length = 30)
	private String wrkrNm;
	
	@ApiModelProperty(value = "작업 내용")
	@Column(name = "WORK_CONT", length = 600)
	private String workCont;
	
	@ApiModelProperty(value = "작업 시작 일시")
	@Column(name = "WORK_STRT_DT", length = 14)
	private String workStrtDt;
	
	@ApiModelProperty(value = "작업 종료 일시")
	@Column(name = "WORK_END_DT", length = 14)
	private String workEndDt;
	
	@ApiModelProperty(value = "작업 완료 여부")
	@Column(name = "WORK_FINS_YN", columnDefinition = "CHAR", length = 1)
	private String workFinsYn;

	@ApiModelProperty(value = "추가자 명")
	@Column(name = "ADTN_NM", length = 30)
	private String adtnNm;

	@ApiModelProperty(value = "변경자 명")
	@Column(name = "CHNG_NM", length = 30)
	private String chngNm;

	@ApiModelProperty(value = "변경 일시")
	@Column(name = "CHNG_DT", length = 14)
	private String chngDt;
	
	public TbFcltFailRparHsDto toDto() {
				
		return TbFcltFailRparHsDto.builder()
				.crtnDt(crtnDt)
				.failHsSeq(failHsSeq)
				.wrkrNm(wrkrNm)
				.workCont(workCont)
				.workStrtDt(workStrtDt)
				.workEndDt(workEndDt)
				.workFinsYn(workFinsYn)
				.adtnNm(adtnNm)
				.chngNm(chngNm)
				.chngDt(chngDt)
				.build();
	}
	
	/**
	 * Sets both key parts and nothing else, so the instance identifies a row without carrying any
	 * of its data.
	 */
	public TbFcltFailRparHs(String crtnDt, String failHsSeq) {
		this.crtnDt = crtnDt;
		this.failHsSeq = failHsSeq;
	}
	
	/**
	 * Replaces all eight non-key fields, nulls included. Neither key part can change here, so
	 * recording an action under another failure needs a new row.
	 */
	public void updateInfo(TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq req) {
		this.wrkrNm = req.getWrkrNm();
		this.workCont = req.getWorkCont();
		this.workStrtDt = req.getWorkStrtDt();
		this.workEndDt = req.getWorkEndDt();
		this.workFinsYn = req.getWorkFinsYn();
		this.adtnNm = req.getAdtnNm();
		this.chngNm = req.getChngNm();
		this.chngDt = req.getChngDt();
	}
	
	@Builder
	public TbFcltFailRparHs(String crtnDt, String failHsSeq, String wrkrNm, String workCont, String workStrtDt,
			String workEndDt, String workFinsYn, String adtnNm, String chngNm, String chngDt) {
		this.crtnDt = crtnDt;
		this.failHsSeq = failHsSeq;
		this.wrkrNm = wrkrNm;
		this.workCont = workCont;
		this.workStrtDt = workStrtDt;
		this.workEndDt = workEndDt;
		this.workFinsYn = workFinsYn;
		this.adtnNm = adtnNm;
		this.chngNm = chngNm;
		this.chngDt = chngDt;
	}
	
	public TbFcltFailRparHs() {	}
}
