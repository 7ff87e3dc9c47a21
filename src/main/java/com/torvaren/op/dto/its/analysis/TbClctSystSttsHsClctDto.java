/*
 * Holds one processing-time row for the collection result analysis: five per-source values and
 * their total, serialized under each field's JsonProperty key. The six-argument constructor
 * converts BigDecimal columns and sets clctTot to 0, so makeClctTot must be called afterwards to
 * fill in the total.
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
@ApiModel("TbClctSystSttsHsClctDto(교통정보수집결과분석)")
public class TbClctSystSttsHsClctDto implements Serializable {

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

	/**
	 * All five Integer fields must be non-null, because the sum unboxes them and a null throws
	 * NullPointerException; for example 3+4+0+2+1 gives clctTot 10.
	 */
	public void makeClctTot(){
		this.clctTot = oper01+utis01+utis02+vds01+moct01;
	}

	public TbClctSystSttsHsClctDto(String prcnDt, BigDecimal OPER01, BigDecimal UTIS01, BigDecimal 	UTIS02,
	BigDecimal VDS01, BigDecimal MOCT01){
		this.prcnDt = prcnDt;
		// intValue drops any fraction, so 12.7 becomes 12, and a null argument throws
		// NullPointerException.
		this.oper01 = OPER01.intValue();
		this.utis01 = UTIS01.intValue();
		this.utis02 = UTIS02.intValue();
		this.vds01 = VDS01.intValue();
		this.moct01 = MOCT01.intValue();
		this.clctTot = 0;
	}

}
