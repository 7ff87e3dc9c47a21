/*
 * Maps one row of TB_ROAD_15M_STAT, which holds measurements for a road at one statistics time.
 * Rows are identified by the pair of road id and a 14-character time string. The pair is declared
 * through TbRoad15mStatKey, which JPA uses as the identifier type when finding rows by key. The
 * two-argument constructor builds an instance holding only the key, and updateInfo then replaces
 * every measured value.
 */
package com.torvaren.op.entity.its.road;

import com.torvaren.op.dto.its.road.TbRoad15mStatDto;
import com.torvaren.op.dto.its.road.TbRoad15mStatDto.TbRoad15mStatUpdReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel("도로 15분 통계")
@Entity
@Builder
@Getter
@Table(name = "TB_ROAD_15M_STAT")
@AllArgsConstructor
@NoArgsConstructor
@IdClass(TbRoad15mStatKey.class)
public class TbRoad15mStat implements Serializable{
	       
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("도로 ID")
	@Id
	@Column(name="ROAD_ID", nullable=false, columnDefinition="NUMBER", length=10)
	private Long roadId;
														   
	/**
	 * Part of the composite key. Its name and type must match statDt in TbRoad15mStatKey, and
	 * roadId must match likewise, or the IdClass mapping fails.
	 */
	@ApiModelProperty("통계 일시")
	@Id
	@Column(name="STAT_DT", nullable=false, length=14)
	private String statDt;
														   
	@ApiModelProperty("요일 유형 코드")
	@Column(name="DAY_TYPE_CD", length=7)
	private String dayTypeCd;
														   
	@ApiModelProperty("교통량")
	@Column(name="TFVL", columnDefinition="NUMBER", length=6)
	private Integer tfvl;
														   
	@ApiModelProperty("속도")
	@Column(name="SPED", columnDefinition="NUMBER", length=3)
	private Integer sped;
														   
	/**
	 * Like the other NUMBER columns, the columnDefinition is taken as written, so length and
	 * precision do not shape generated DDL.
	 */
	@ApiModelProperty("점유 율")
	@Column(name="OCPY_RATE", columnDefinition="NUMBER", length=5, precision=2)
	private Double ocpyRate;
														   
	@ApiModelProperty("통행 시간")
	@Column(name="TRVL_HH", columnDefinition="NUMBER", length=6)
	private Integer trvlHh;
														   
	@ApiModelProperty("데이터 개수")
	@Column(name="DATA_NUM", columnDefinition="NUMBER", length=3)
	private Integer dataNum;

	public TbRoad15mStatDto toDto() {
		return TbRoad15mStatDto.builder()
				.roadId(this.roadId)
				.statDt(this.statDt)
				.dayTypeCd(this.dayTypeCd)
				.tfvl(this.tfvl)
				.sped(this.sped)
				.ocpyRate(this.ocpyRate)
				.trvlHh(this.trvlHh)
				.dataNum(this.dataNum)
				.build();
	}

	public TbRoad15mStat(Long roadId, String statDt) {
		this.roadId = roadId;
		this.statDt = statDt;
	}

	/**
	 * Key fields are left alone; each measured value, null included, replaces the stored one.
	 */
	public void updateInfo(TbRoad15mStatUpdReq dto) {
		this.dayTypeCd = dto.getDayTypeCd();
		this.tfvl = dto.getTfvl();
		this.sped = dto.getSped();
		this.ocpyRate = dto.getOcpyRate();
		this.trvlHh = dto.getTrvlHh();
		this.dataNum = dto.getDataNum();
	}
}
