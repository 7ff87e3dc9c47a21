/*
 * Maps one row of TB_VDS_DTCT_15M_STAT to a JPA entity keyed by three string columns, whose key
 * class is TbVdsDtct15mStatKey. Rows come from the persistence provider through the no-arg
 * constructor or from code through the Lombok builder. toDto turns a row into a
 * TbVdsDtct15mStatDto and adds the lane and detector name taken from the joined detector row that
 * shares DTCT_NMBR.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtct15mStatDto;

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

import lombok.Builder;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@ApiModel(value = "VDS 검지기 15분 통계")
@Entity
@Table(name = "TB_VDS_DTCT_15M_STAT")
@IdClass(TbVdsDtct15mStatKey.class)
public class TbVdsDtct15mStat implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "검지기 번호")
	@Id
	@Column(name = "DTCT_NMBR", nullable = false, length = 8)
	private String dtctNmbr;

	@ApiModelProperty(value = "통계 일시")
	@Id
	@Column(name = "STAT_DT", nullable = false, length = 14)
	private String statDt;

	@ApiModelProperty(value = "시스템 종류 구분")
	@Id
	@Column(name = "SYST_KIND_DVSN", nullable = false, length = 1)
	private String systKindDvsn;

	@ApiModelProperty(value = "교통량")
	@Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
	private Integer tfvl;

	@ApiModelProperty(value = "평균 속도")
	@Column(name = "AVRG_SPED", columnDefinition = "NUMBER", length = 3)
	private Integer avrgSped;

	@ApiModelProperty(value = "평균 점유 율")
	@Column(name = "AVRG_OCPY_RATE", columnDefinition = "NUMBER", length = 6, precision = 2)
	private Double avrgOcpyRate;

	/**
	 * Unlike the other averages, this column is held as text and passed to the DTO unchanged.
	 */
	@ApiModelProperty(value = "평균 차두시간")
	@Column(name = "AVRG_HDWY", length = 6)
	private String avrgHdwy;

	@ApiModelProperty(value = "평균 길이")
	@Column(name = "AVRG_LNGT", columnDefinition = "NUMBER", length = 5, precision = 1)
	private Double avrgLngt;

	/**
	 * DTCT_NMBR is already written through the dtctNmbr id field, so this join is read-only; with
	 * NotFound IGNORE, a stat row with no matching detector gets null here instead of an
	 * exception.
	 */
	@OneToOne // EAGER 즉시처리
	@JoinColumn(name = "DTCT_NMBR", referencedColumnName = "DTCT_NMBR", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
	private TbVdsDtct dtct = new TbVdsDtct();
	
	/**
	 * Copies each column field into the DTO, then fills the lane and detector name from dtct only
	 * when it is not null, so a row without a detector leaves those two DTO fields unset.
	 */
	public TbVdsDtct15mStatDto toDto() {
		TbVdsDtct15mStatDto dto = TbVdsDtct15mStatDto.builder()
		.dtctNmbr(dtctNmbr)
		.statDt(statDt)
		.systKindDvsn(systKindDvsn)
		.tfvl(tfvl)
		.avrgSped(avrgSped)
		.avrgOcpyRate(avrgOcpyRate)
		.avrgHdwy(avrgHdwy)
		.avrgLngt(avrgLngt)
		.build();
		
		if(this.dtct != null) {
			dto.setIstlLane(this.dtct.getIstlLane());
			dto.setVdsDtctNm(this.dtct.getVdsDtctNm());
		}
		
		return dto;
	}

	/**
	 * Each argument replaces its field; a builder call that never sets dtct leaves it null,
	 * overriding the empty TbVdsDtct from the field initializer.
	 */
	@Builder
	public TbVdsDtct15mStat(String dtctNmbr, String statDt, String systKindDvsn, Integer tfvl, Integer avrgSped,
			Double avrgOcpyRate, String avrgHdwy, Double avrgLngt, TbVdsDtct dtct) {
		super();
		this.dtctNmbr = dtctNmbr;
		this.statDt = statDt;
		this.systKindDvsn = systKindDvsn;
		this.tfvl = tfvl;
		this.avrgSped = avrgSped;
		this.avrgOcpyRate = avrgOcpyRate;
		this.avrgHdwy = avrgHdwy;
		this.avrgLngt = avrgLngt;
		this.dtct = dtct;
	}

	public String getDtctNmbr() {
		return dtctNmbr;
	}

	public String getStatDt() {
		return statDt;
	}

	public String getSystKindDvsn() {
		return systKindDvsn;
	}

	public Integer getTfvl() {
		return tfvl;
	}

	public Integer getAvrgSped() {
		return avrgSped;
	}

	public Double getAvrgOcpyRate() {
		return avrgOcpyRate;
	}

	public String getAvrgHdwy() {
		return avrgHdwy;
	}

	public Double getAvrgLngt() {
		return avrgLngt;
	}

	public TbVdsDtct getDtct() {
		return dtct;
	}

	public TbVdsDtct15mStat() {
		super();
	}

}
