/*
 * Holds one processing-time row for the processing result analysis: five per-source values plus
 * missing, corrected and smoothed counts, serialized under each field's JsonProperty key. The
 * seven-argument constructor converts BigDecimal columns and sets clctTot to 0, so makeClctTot
 * must run afterwards to fill in the total.
 */
package com.torvaren.op.dto.its.analysis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel("TbClctSystSttsHsPrcnDto(교통정보가공결과분석)")
public class TbClctSystSttsHsPrcnDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 가공 일시 */
	@ApiModelProperty(value = "가공 일시")
	@JsonProperty(value = "prcn_dt")
	private String prcnDt;

	/** 총수집개수 */
	@ApiModelProperty(value = "총수집개수")
	@JsonProperty(value = "clct_tot")
	private int clctTot;

	/** 운영자개입 속도*/
	@ApiModelProperty(value = "운영자개입 속도")
	@JsonProperty(value = "OPER01")
	private Integer oper01;

	/** 중앙센터-UTIS 속도*/
	@ApiModelProperty(value = "중앙센터-UTIS 속도")
	@JsonProperty(value = "UTIS01")
	private Integer utis01;

	/** 중앙센터-ITS 속도*/
	@ApiModelProperty(value = "중앙센터-ITS 속도")
	@JsonProperty(value = "UTIS02")
	private Integer utis02;

	/** 영상VDS 속도*/
	@ApiModelProperty(value = "영상VDS 속도")
	@JsonProperty(value = "VDS01")
	private Integer vds01;

	/** 민간정보 속도*/
	@ApiModelProperty(value = "민간정보 속도")
	@JsonProperty(value = "MOCT01")
	private Integer moct01;

	/** 결측개수 */
	@ApiModelProperty(value = "결측개수")
	@JsonProperty(value = "miss_num")
	private int missNum;

	/** 보정개수 */
	@ApiModelProperty(value = "보정개수")
	@JsonProperty(value = "adjs_num")
	private int adjsNum;

	/** 평활화개수 */
	@ApiModelProperty(value = "평활화개수")
	@JsonProperty(value = "smth_num")
	private int smthNum;

	/**
	 * Adds missNum to the five source values, so 3+4+0+2+1 with missNum 5 gives 15. adjsNum and
	 * smthNum are not counted, and any null source field throws NullPointerException on unboxing.
	 */
	public void makeClctTot(){
		this.clctTot = oper01+utis01+utis02+vds01+moct01+missNum;
	}

	public TbClctSystSttsHsPrcnDto(BigDecimal linkId, String prcnDt, BigDecimal OPER01, BigDecimal UTIS01, BigDecimal 	UTIS02,
			BigDecimal VDS01, BigDecimal MOCT01){
		// missNum, adjsNum and smthNum keep their default 0 here, so a total computed right after
		// this constructor equals the five-source sum.
		this.prcnDt = prcnDt;
		this.oper01 = OPER01.intValue();
		this.utis01 = UTIS01.intValue();
		this.utis02 = UTIS02.intValue();
		this.vds01 = VDS01.intValue();
		this.moct01 = MOCT01.intValue();
		this.clctTot = 0;
	}

}
