/*
 * Maps one row of TB_LINK_TRAF, keyed by link ID alone, so it holds one traffic state per link
 * with the same columns as the history table. toDto reduces a row to a TrafDto carrying only ID,
 * speed, travel time, grade, missing flag and processing time. On the way it recomputes the
 * missing flag and replaces values when the grade is absent.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@ApiModel("링크 소통상황")
@Entity
@Table(name="TB_LINK_TRAF")
public class TbLinkTrafSimple implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("링크ID")
	@Id
	@Column(name="LINK_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long linkId;
	
	/**
	 * Unlike in the history entity, this column is not part of the key and may be null; toDto
	 * passes it to ItsUtils.getMissYn.
	 */
	@ApiModelProperty("가공 일시")
	@Column(name="PRCN_DT", length=14)
	private String prcnDt;
	
	@ApiModelProperty("교통량")
	@Column(name="TFVL", columnDefinition="NUMBER", length=6)
	private Integer tfvl;
	
	@ApiModelProperty("속도")
	@Column(name="SPED", columnDefinition="NUMBER", length=3)
	private Integer sped;
	
	@ApiModelProperty("점유 율")
	@Column(name="OCPY_RATE", columnDefinition="NUMBER", length=5, precision=2)
	private Double ocpyRate;
	
	@ApiModelProperty("통행 시간")
	@Column(name="TRVL_HH", columnDefinition="NUMBER", length=6)
	private Integer trvlHh;
	
	@ApiModelProperty("소통 등급 코드")
	@Column(name="CMTR_GRAD_CD", length=7)
	private String cmtrGradCd;
	
	@ApiModelProperty("결측 여부")
	@Column(name="MISS_YN", columnDefinition="CHAR", length=1)
	private String missYn;
	
	@ApiModelProperty("가공 속도")
	@Column(name="PRCN_SPED", columnDefinition="NUMBER", length=3)
	private Integer prcnSped;
	
	@ApiModelProperty("평활화 속도")
	@Column(name="SMTH_SPED", columnDefinition="NUMBER", length=3)
	private Integer smthSped;
	
	@ApiModelProperty("보정 속도")
	@Column(name="ADJS_SPED", columnDefinition="NUMBER", length=3)
	private Integer adjsSped;
	
	@ApiModelProperty("패턴 속도")
	@Column(name="PTRN_SPED", columnDefinition="NUMBER", length=3)
	private Integer ptrnSped;
	
	@ApiModelProperty("가공 소스")
	@Column(name="PRCN_SORC", length=7)
	private String prcnSorc;
	
	@ApiModelProperty("보정 소스")
	@Column(name="ADJS_SORC", length=7)
	private String adjsSorc;
	
	@ApiModelProperty("데이터 개수")
	@Column(name="DATA_NUM", columnDefinition="NUMBER", length=3)
	private Integer dataNum;
	
	/**
	 * The builder copies six fields; tfvl, ocpyRate, the four derived speeds, both sources and
	 * dataNum are not carried over.
	 */
	public TrafDto toDto() {
		TrafDto dto = TrafDto.builder()
				.id(linkId)
				.sped(sped)
				.trvlHh(trvlHh)
				.cmtrGradCd(cmtrGradCd)
				.missYn(missYn)
				.prcnDt(prcnDt)
				.build();
		
		// A stored "N" is not used as is: ItsUtils.getMissYn decides from prcnDt and the grade
		// code, while any other stored value, including null, becomes "Y". This runs before the
		// null-grade defaults below, so the helper receives the raw grade, which may be null.
		dto.setMissYn(("N".equals(missYn)) ? ItsUtils.getMissYn(prcnDt, cmtrGradCd) : "Y");
		
		// A row with no grade gets speed 0, travel time 0 and grade LTC0 in the DTO, whatever
		// speed and time were stored; the entity itself is left unchanged.
		if(cmtrGradCd == null) {
			dto.setSped(0);
			dto.setTrvlHh(0);
			dto.setCmtrGradCd("LTC0");
		}
		return dto;
	}

	/**
	 * Lombok generates the builder from this constructor's parameters, so builder property names
	 * follow these names.
	 */
	@Builder
	public TbLinkTrafSimple(Long linkId, String prcnDt, Integer tfvl, Integer sped, Double ocpyRate, Integer trvlHh,
			String cmtrGradCd, String missYn, Integer prcnSped, Integer smthSped, Integer adjsSped, Integer ptrnSped,
			String prcnSorc, String adjsSorc, Integer dataNum) {
		super();
		this.linkId = linkId;
		this.prcnDt = prcnDt;
		this.tfvl = tfvl;
		this.sped = sped;
		this.ocpyRate = ocpyRate;
		this.trvlHh = trvlHh;
		this.cmtrGradCd = cmtrGradCd;
		this.missYn = missYn;
		this.prcnSped = prcnSped;
		this.smthSped = smthSped;
		this.adjsSped = adjsSped;
		this.ptrnSped = ptrnSped;
		this.prcnSorc = prcnSorc;
		this.adjsSorc = adjsSorc;
		this.dataNum = dataNum;
	}

	public Long getLinkId() {
		return linkId;
	}

	public String getPrcnDt() {
		return prcnDt;
	}

	public Integer getTfvl() {
		return tfvl;
	}

	public Integer getSped() {
		return sped;
	}

	public Double getOcpyRate() {
		return ocpyRate;
	}

	public Integer getTrvlHh() {
		return trvlHh;
	}

	public String getCmtrGradCd() {
		return cmtrGradCd;
	}

	public String getMissYn() {
		return missYn;
	}

	public Integer getPrcnSped() {
		return prcnSped;
	}

	public Integer getSmthSped() {
		return smthSped;
	}

	public Integer getAdjsSped() {
		return adjsSped;
	}

	public Integer getPtrnSped() {
		return ptrnSped;
	}

	public String getPrcnSorc() {
		return prcnSorc;
	}

	public String getAdjsSorc() {
		return adjsSorc;
	}

	public Integer getDataNum() {
		return dataNum;
	}

	/**
	 * No-argument constructor that JPA uses to create the entity before filling its fields from
	 * the row.
	 */
	public TbLinkTrafSimple() {
		super();
	}

}
