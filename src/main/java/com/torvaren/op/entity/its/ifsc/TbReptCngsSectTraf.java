/*
 * Second mapping of the same TB_REPT_CNGS_SECT rows, with the same composite key, that joins each
 * row to TbIfscTraf instead of TbIfsc. toDto merges the stored congestion columns with the joined
 * traffic record's measurements. Through that record it also adds the section's names and
 * direction, then resolves code descriptions via CodeManager. The class has no method that changes
 * a row after construction.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbReptCngsSectTrafDto;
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

@ApiModel(value="반복 정체 구간-소통정보")
@Entity
@Table(name="TB_REPT_CNGS_SECT")
@IdClass(TbReptCngsSectKey.class)
public class TbReptCngsSectTraf implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * These key fields mirror TbReptCngsSect and TbReptCngsSectKey; since both entities map the
	 * same columns, changing a key column means changing all three classes.
	 */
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
	
	// 정보제공구간 소통정보 (IFSC_ID)
	@OneToOne
	@JoinColumn(insertable=false, name="IFSC_ID", referencedColumnName="IFSC_ID", updatable=false)
	TbIfscTraf ifscTraf = new TbIfscTraf();
	
	/**
	 * Two levels of null checks: when ifscTraf is null, nothing from the traffic record is copied;
	 * when ifscTraf exists but its getIfsc() is null, the measurements are still copied while the
	 * names and direction description stay unset.
	 */
	public TbReptCngsSectTrafDto toDto(){
		TbReptCngsSectTrafDto dto = TbReptCngsSectTrafDto.builder().ifscId(ifscId)
				.statYm(statYm).dayTypeCd(dayTypeCd).cnfsStrtHm(cnfsStrtHm).cnfsEndHm(cnfsEndHm).avrgSped(avrgSped)
				.avrgTrvlHh(avrgTrvlHh).dcsnYn(dcsnYn).crtnYmd(crtnYmd).reptCngsSectOrgnCd(reptCngsSectOrgnCd).build();
				
		
		if(this.ifscTraf!=null) {
			if(this.ifscTraf.getIfsc()!=null) {
				dto.setIfscNm(ifscTraf.getIfsc().getIfscNm());
				dto.setStrtNm(ifscTraf.getIfsc().getStrtNm());
				dto.setEndNm(ifscTraf.getIfsc().getEndNm());
				// The direction description comes from the joined TbIfsc's direction code, looked
				// up under group "IFD".
				dto.setDrctDesc(CodeManager.getCodeDesc("IFD", ifscTraf.getIfsc().getDrctCd()));
			}
			dto.setPrcnDt(ifscTraf.getPrcnDt());
			dto.setTfvl(ifscTraf.getTfvl());
			dto.setSped(ifscTraf.getSped());
			dto.setPtrnSped(ifscTraf.getPtrnSped());
			dto.setTrvlHh(ifscTraf.getTrvlHh());
			dto.setCmtrGradCd(ifscTraf.getCmtrGradCd());
			// The grade description is derived from the traffic record's grade code, so it is
			// filled only inside this branch; without ifscTraf both grade fields keep whatever the
			// DTO builder left.
			dto.setCmtrGradDesc(CodeManager.getCodeDesc("LTC", ifscTraf.getCmtrGradCd()));
		}
		
		// These two lookups run whatever the join holds, so even a row without ifscTraf gets
		// day-type and origin descriptions.
		dto.setDayTypeDesc(CodeManager.getCodeDesc("DTW", dto.getDayTypeCd()));
		dto.setReptCngsSectOrgnDesc(CodeManager.getCodeDesc("RCS", dto.getReptCngsSectOrgnCd()));
		
		return dto;
	}
	/**
	 * Assigns ifscTraf as given, replacing the empty TbIfscTraf initializer, so a builder call
	 * without ifscTraf yields null and toDto then skips every traffic field.
	 */
	@lombok.Builder(access = AccessLevel.PUBLIC)
	public TbReptCngsSectTraf(Long ifscId, String statYm, String dayTypeCd, String cnfsStrtHm, String cnfsEndHm,
			Integer avrgSped, Integer avrgTrvlHh, String dcsnYn, String crtnYmd, String reptCngsSectOrgnCd,
			TbIfscTraf ifscTraf) {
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
		this.ifscTraf = ifscTraf;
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
	public TbIfscTraf getIfscTraf() {
		return ifscTraf;
	}
	
	/**
	 * No-arg constructor for JPA; ifscTraf starts as an empty TbIfscTraf, so toDto takes the
	 * non-null branch and copies whatever its getters return.
	 */
	public TbReptCngsSectTraf() {	}
}
