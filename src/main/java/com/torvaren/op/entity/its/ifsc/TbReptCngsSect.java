/*
 * Maps one row of TB_REPT_CNGS_SECT and turns it into a TbReptCngsSectDto for callers. The row is
 * identified by four columns through TbReptCngsSectKey: section id, statistics year-month, day
 * type code and congestion start time. toDto copies the columns, adds names from the joined TbIfsc
 * when it is present, and fills two code descriptions from CodeManager. Rows are changed in place:
 * updateInfo replaces the non-key columns from an update request, and cnfm marks the row as
 * decided, without touching the key fields.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbReptCngsSectDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AccessLevel;

@ApiModel(value="반복 정체 구간")
@Entity
@Table(name="TB_REPT_CNGS_SECT")
@IdClass(TbReptCngsSectKey.class)
public class TbReptCngsSect implements Serializable{
	private static final long serialVersionUID = 1L;
	@ApiModelProperty(value="정보제공구간 ID")
	@Id
	@Column(name="IFSC_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long ifscId;
	@ApiModelProperty(value="통계 년월")
	@Id
	@Column(name="STAT_YM", nullable=false, length=6)
	private String statYm;
	@ApiModelProperty(value="요일 유형 코드")
	@Id
	@Column(name="DAY_TYPE_CD", nullable=false, length=7)
	private String dayTypeCd;
	/**
	 * The start time is part of the key and the end time is not, so a different start time means a
	 * different row, while the end time can be changed by updateInfo.
	 */
	@ApiModelProperty(value="혼잡 시작 시분")
	@Id
	@Column(name="CNFS_STRT_HM", nullable=false, length=4)
	private String cnfsStrtHm;
	@ApiModelProperty(value="혼잡 종료 시분")
	@Column(name="CNFS_END_HM", length=4)
	private String cnfsEndHm;
	@ApiModelProperty(value="평균 속도")
	@Column(name="AVRG_SPED", columnDefinition="NUMBER", length=3)
	private Integer avrgSped;
	@ApiModelProperty(value="평균 통행 시간")
	@Column(name="AVRG_TRVL_HH", columnDefinition="NUMBER", length=6)
	private Integer avrgTrvlHh;
	@ApiModelProperty(value="확정 여부")
	@Column(name="DCSN_YN", columnDefinition="CHAR", length=1)
	private String dcsnYn;
	@ApiModelProperty(value="생성 일자")
	@Column(name="CRTN_YMD", length=8)
	private String crtnYmd;
	@ApiModelProperty(value="반복 정체 구간 원본 코드")
	@Column(name="REPT_CNGS_SECT_ORGN_CD", length=7)
	private String reptCngsSectOrgnCd;
	
	// 정보제공구간 (IFSC_ID)
	@OneToOne
	@JoinColumn(insertable=false, name="IFSC_ID", referencedColumnName="IFSC_ID", updatable=false)
	TbIfsc ifsc = new TbIfsc(); 
	
	/**
	 * Builds the DTO from the columns first, then adds section names only when ifsc is non-null;
	 * the field initializer gives an empty TbIfsc, so null arises, for example, when the builder
	 * is given null, and the names then stay unset.
	 */
	public TbReptCngsSectDto toDto(){
		TbReptCngsSectDto dto = TbReptCngsSectDto.builder().ifscId(ifscId)
				.statYm(statYm).dayTypeCd(dayTypeCd).cnfsStrtHm(cnfsStrtHm).cnfsEndHm(cnfsEndHm).avrgSped(avrgSped)
				.avrgTrvlHh(avrgTrvlHh).dcsnYn(dcsnYn).crtnYmd(crtnYmd).reptCngsSectOrgnCd(reptCngsSectOrgnCd).build();

		if(this.ifsc!=null) {
			dto.setIfscNm(ifsc.getIfscNm());
			dto.setStrtNm(ifsc.getStrtNm());
			dto.setEndNm(ifsc.getEndNm());
		}
			
		// Descriptions are looked up from the DTO's copies of the codes just set from this entity;
		// a null code is passed on to CodeManager as it is.
		dto.setDayTypeDesc(CodeManager.getCodeDesc("DTW", dto.getDayTypeCd()));
		dto.setReptCngsSectOrgnDesc(CodeManager.getCodeDesc("RCS", dto.getReptCngsSectOrgnCd()));
		
		return dto;
	}
	/**
	 * Sets only the decided flag to "Y"; a later updateInfo call overwrites it with whatever the
	 * request carries.
	 */
	public void cnfm() {
		this.dcsnYn = "Y";
	}
	/**
	 * Key-only constructor: the non-key columns stay null and ifsc keeps its empty TbIfsc
	 * initializer, which toDto then treats as present.
	 */
	public TbReptCngsSect(Long ifscId, String statYm, String dayTypeCd, String cnfsStrtHm) {
		this.ifscId = ifscId;
		this.statYm = statYm;
		this.dayTypeCd = dayTypeCd;
		this.cnfsStrtHm = cnfsStrtHm;
	}
	/**
	 * Replaces all six non-key columns wholesale, nulls included, so a request that omits a value
	 * clears that column; the key fields and ifsc are left unchanged.
	 */
	public void updateInfo(TbReptCngsSectDto.TbReptCngsSectUpdReq info) {
		this.cnfsEndHm = info.getCnfsEndHm();
		this.avrgSped = info.getAvrgSped();
		this.avrgTrvlHh = info.getAvrgTrvlHh();
		this.dcsnYn = info.getDcsnYn(); 
		this.crtnYmd = info.getCrtnYmd(); 
		this.reptCngsSectOrgnCd = info.getReptCngsSectOrgnCd();
	}
	/**
	 * Unlike the key-only constructor, this assigns ifsc as given, so a builder call that never
	 * sets ifsc replaces the initializer with null.
	 */
	@lombok.Builder(access = AccessLevel.PUBLIC)
	public TbReptCngsSect(Long ifscId, String statYm, String dayTypeCd, String cnfsStrtHm, String cnfsEndHm,
			Integer avrgSped, Integer avrgTrvlHh, String dcsnYn, String crtnYmd, String reptCngsSectOrgnCd,
			TbIfsc ifsc) {
		super();
		this.ifscId = ifscId;
		this.statYm = statYm;
		this.dayTypeCd = dayTypeCd;
		this.cnfsStrtHm = cnfsStrtHm;
		this.cnfsEndHm = cnfsEndHm;
		this.avrgSped = avrgSped;
		this.avrgTrvlHh = avrgTrvlHh;
		this.dcsnYn = dcsnYn;
		this.crtnYmd = crtnYmd;
		this.reptCngsSectOrgnCd = reptCngsSectOrgnCd;
		this.ifsc = ifsc;
	}
	public Long getIfscId() {
		return ifscId;
	}
	public String getStatYm() {
		return statYm;
	}
	public String getDayTypeCd() {
		return dayTypeCd;
	}
	public String getCnfsStrtHm() {
		return cnfsStrtHm;
	}
	public String getCnfsEndHm() {
		return cnfsEndHm;
	}
	public Integer getAvrgSped() {
		return avrgSped;
	}
	public Integer getAvrgTrvlHh() {
		return avrgTrvlHh;
	}
	public String getDcsnYn() {
		return dcsnYn;
	}
	public String getCrtnYmd() {
		return crtnYmd;
	}
	public String getReptCngsSectOrgnCd() {
		return reptCngsSectOrgnCd;
	}
	public TbIfsc getIfsc() {
		return ifsc;
	}
	
	/**
	 * No-arg constructor, which JPA needs to create instances when loading rows; ifsc starts as an
	 * empty TbIfsc.
	 */
	public TbReptCngsSect() {
	}
}
