/*
 * JPA entity for one row of TB_VDS_DTCT_HH_STAT, identified by detector number, statistic time and
 * system kind through the TbVdsDtctHhStatKey id class. It carries traffic volume, average speed,
 * occupancy, headway and length. toDto copies these columns into a TbVdsDtctHhStatDto and adds
 * lane and detector name from the joined TbVdsDtct when that row exists. The join reuses DTCT_NMBR
 * read-only, so dtctNmbr alone writes that column.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctHhStatDto;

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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * VDS 검지기 시간 통계 정보
 *
 */
@ApiModel(value = "VDS 검지기 시간 통계")
@Entity
@Table(name="TB_VDS_DTCT_HH_STAT")
@IdClass(TbVdsDtctHhStatKey.class)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
public class TbVdsDtctHhStat implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;;

	@ApiModelProperty(value="검지기 번호")
	@Id
	@Column(name = "DTCT_NMBR", nullable = false, length = 8)
	private String dtctNmbr;

	/**
	 * Held as a string of up to 14 characters, so ordering and filtering on it work by string
	 * comparison, not by date arithmetic.
	 */
	@ApiModelProperty(value="통계 일시")
	@Id
	@Column(name = "STAT_DT", nullable = false, length = 14)
	private String statDt;

	@ApiModelProperty(value="시스템 종류 구분")
	@Id
	@Column(name = "SYST_KIND_DVSN", nullable = false, length = 1)
	private String systKindDvsn;

	@ApiModelProperty(value="교통량")
	@Column(name = "TFVL", columnDefinition = "NUMBER", length = 6)
	private Integer tfvl;

	@ApiModelProperty(value="평균 속도")
	@Column(name = "AVRG_SPED", columnDefinition = "NUMBER", length = 3)
	private Integer avrgSped;

	@ApiModelProperty(value="평균 점유 율")
	@Column(name = "AVRG_OCPY_RATE", columnDefinition = "NUMBER", length = 6, precision = 2)
	private Double avrgOcpyRate;

	/**
	 * Unlike the other measures, headway is mapped as a string of up to 6 characters, so the DTO
	 * receives it unparsed.
	 */
	@ApiModelProperty(value="평균 차두시간")
	@Column(name = "AVRG_HDWY", length = 6)
	private String avrgHdwy;

	@ApiModelProperty(value="평균 길이")
	@Column(name = "AVRG_LNGT", columnDefinition = "NUMBER", length = 5, precision = 1)
	private Double avrgLngt;

	@OneToOne
	@JoinColumn(name="DTCT_NMBR", referencedColumnName="DTCT_NMBR", insertable = false, updatable = false)
	@NotFound(action = NotFoundAction.IGNORE)
	private TbVdsDtct dtct = new TbVdsDtct();

	public TbVdsDtctHhStatDto toDto() {
		TbVdsDtctHhStatDto dto = TbVdsDtctHhStatDto.builder()
				.dtctNmbr(dtctNmbr)
				.statDt(statDt)
				.systKindDvsn(systKindDvsn)
				.tfvl(tfvl)
				.avrgSped(avrgSped)
				.avrgOcpyRate(avrgOcpyRate)
				.avrgHdwy(avrgHdwy)
				.avrgLngt(avrgLngt)
				.build();
		// The null check covers both cases above; the DTO's lane and name then stay as the builder
		// left them.
		if(dtct != null){
			dto.setIstlLane(dtct.getIstlLane());
			dto.setVdsDtctNm(dtct.getVdsDtctNm());
		}
		return dto;
	}
}
