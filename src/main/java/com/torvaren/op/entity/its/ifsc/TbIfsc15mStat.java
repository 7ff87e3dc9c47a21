/*
 * JPA entity for table TB_IFSC_15M_STAT: one row of traffic figures per section and STAT_DT
 * string. The composite key is declared through TbIfsc15mStatKey, whose ifscId and statDt fields
 * mirror the two @Id fields here. toDto copies every field into a TbIfsc15mStatDto unchanged, and
 * updateInfo overwrites the measurement columns while the key stays fixed.
 */
package com.torvaren.op.entity.its.ifsc;

import com.torvaren.op.dto.its.ifsc.TbIfsc15mStatDto;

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

/**
 * packageName	: com.torvaren.op.entity.its.ifsc
 * fileName		: TbIfsc15mStat.java
 * 설명			: 정보제공구간 15분 통계 Entity
 */
@ApiModel(value="정보제공구간 15분 통계")
@Entity
@Table(name="TB_IFSC_15M_STAT")
@IdClass(TbIfsc15mStatKey.class)	//PK는 @IdClass를 사용하여 Key Class 선언
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
public class TbIfsc15mStat implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "정보제공구간 ID")
	@Id
	@Column(name="IFSC_ID", columnDefinition="NUMBER", length = 10, nullable = false)
	private Long ifscId;
	
	/**
	 * The timestamp is a plain string of up to 14 characters in the key. Two values that differ
	 * only in formatting therefore address different rows.
	 */
	@ApiModelProperty(value = "통계 일시")
	@Id
	@Column(name="STAT_DT", length = 14, nullable = false)
	private String statDt;
	
	@ApiModelProperty(value = "요일 유형 코드")
	@Column(name="DAY_TYPE_CD", length = 7)
	private String dayTypeCd;
	
	@ApiModelProperty(value = "교통량")
	@Column(name="TFVL", length = 6, columnDefinition = "NUMBER")
	private Integer tfvl;
	
	@ApiModelProperty(value = "속도")
	@Column(name="SPED", length = 3, columnDefinition = "NUMBER")
	private Integer sped;
	
	@ApiModelProperty(value = "점유 율")
	@Column(name="OCPY_RATE", length = 5, columnDefinition = "NUMBER", precision=2)
	private Double ocpyRate;
	
	@ApiModelProperty(value = "통행 시간")
	@Column(name="TRVL_HH", length = 6, columnDefinition = "NUMBER")
	private Integer trvlHh;
	
	/**
	 * Kept alongside the measures and overwritten with them by updateInfo.
	 */
	@ApiModelProperty(value = "데이터 개수")
	@Column(name="DATA_NUM", length = 3, columnDefinition = "NUMBER")
	private Integer dataNum;
	
	//DTO 반환
	public TbIfsc15mStatDto toDto() {
		return TbIfsc15mStatDto.builder()
							.ifscId(ifscId)
							.statDt(statDt)
							.dayTypeCd(dayTypeCd)
							.tfvl(tfvl)
							.sped(sped)
							.ocpyRate(ocpyRate)
							.trvlHh(trvlHh)
							.dataNum(dataNum)
							.build();
	}
	
	//Key 설정
	public TbIfsc15mStat(Long ifscId, String statDt) {
		// Sets just the composite key. The measurement fields remain null until updateInfo or the
		// builder fills them.
		this.ifscId 		= ifscId;
		this.statDt 		= statDt;
	}

	//정보제공구간 통계 > 수정
	public void updateInfo(TbIfsc15mStatDto.TbIfsc15mStatUpdReq param) {
		// All six non-key fields are taken from the request as given, nulls included, so a partial
		// request clears the fields it leaves out. ifscId and statDt are never changed here.
		this.dayTypeCd 		= param.getDayTypeCd();
		this.tfvl 			= param.getTfvl();
		this.sped 			= param.getSped();
		this.ocpyRate 		= param.getOcpyRate();
		this.trvlHh 		= param.getTrvlHh();
		this.dataNum 		= param.getDataNum();
	}
	
}
