/*
 * Maps one row of TB_LINK_TRAF_HS, which holds traffic measures for a link at one processing time,
 * and converts it into a TbLinkTrafHsDto. Rows are created either by JPA through the no-argument
 * constructor or in code through the Lombok builder. Only getters are exposed, so fields do not
 * change after construction. toDto copies every column into the DTO, then fills three description
 * fields from CodeManager lookups and sets a fixed text for the missing flag.
 */
package com.torvaren.op.entity.its.link;

import com.torvaren.op.dto.its.link.TbLinkTrafHsDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@ApiModel("링크 소통상황 이력")
@Entity
@Table(name="TB_LINK_TRAF_HS")
@IdClass(TbLinkTrafHsKey.class)
public class TbLinkTrafHs implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("링크ID")
	@Id
	@Column(name="LINK_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long linkId;
	
	/**
	 * Part of the key, stored as a 14-character string rather than a date type, so the database
	 * compares and orders it as text.
	 */
	@ApiModelProperty("가공 일시")
	@Id
	@Column(name="PRCN_DT", nullable=false, length=14)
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
	
	/**
	 * Read by toDto, which recognises only "Y" and "N"; any other value, including null, is
	 * described as "-".
	 */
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
	 * Copies all fifteen columns into the DTO unchanged, then sets the descriptions for the
	 * missing flag, processing source, correction source and grade.
	 */
	public TbLinkTrafHsDto toDto() {
		TbLinkTrafHsDto dto = TbLinkTrafHsDto.builder()
				.linkId(linkId)
				.prcnDt(prcnDt)
				.tfvl(tfvl)
				.sped(sped)
				.ocpyRate(ocpyRate)
				.trvlHh(trvlHh)
				.cmtrGradCd(cmtrGradCd)
				.missYn(missYn)
				.prcnSped(prcnSped)
				.smthSped(smthSped)
				.adjsSped(adjsSped)
				.ptrnSped(ptrnSped)
				.prcnSorc(prcnSorc)
				.adjsSorc(adjsSorc)
				.dataNum(dataNum)
				.build();
		
		if("Y".equals(missYn)) {
			dto.setMissYnDesc("결측");
		} else if("N".equals(missYn)) {
			dto.setMissYnDesc("측정");
		} else {
			dto.setMissYnDesc("-");
		}
		
		// The processing source is first looked up as a short description in the CST group. If the
		// returned text contains "UNKNOWN", it is looked up again as a full description in the MCS
		// group, so a code from either group gets a description.
		dto.setPrcnSorcDesc(CodeManager.getCodeDescShort("CST", prcnSorc));
		if(dto.getPrcnSorcDesc().contains("UNKNOWN")) {
			dto.setPrcnSorcDesc(CodeManager.getCodeDesc("MCS", prcnSorc));
		}
		// The correction source is looked up only in MCS and the grade code only in LTC, neither
		// with a fallback.
		dto.setAdjsSorcDesc(CodeManager.getCodeDescShort("MCS", adjsSorc));
		dto.setCmtrGradDesc(CodeManager.getCodeDescShort("LTC", cmtrGradCd));
		return dto;
	}

	/**
	 * Lombok generates the builder from this constructor's parameters, so builder property names
	 * follow these names.
	 */
	@Builder
	public TbLinkTrafHs(Long linkId, String prcnDt, Integer tfvl, Integer sped, Double ocpyRate, Integer trvlHh,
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
	public TbLinkTrafHs() {
		super();
	}

}
