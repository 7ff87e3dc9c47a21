/*
 * Carries a per-facility-type status summary as a JSON and Swagger model with snake_case property
 * names: a type and name, overall and error totals, nine per-cause status counters, and the list
 * of individual facility entries. Lombok's @Data supplies the accessors, equality and toString.
 * Instances come from the builder, and init() clears the per-cause counters and the entry list so
 * a summary can be filled again.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "FcltSttsSummaryDto(시설물현황종합)")
@Data
public class FcltSttsSummaryDto implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "시설물유형")
	@JsonProperty("fclt_type")
	private String fcltType;
	
	@ApiModelProperty(value = "시설물명")
	@JsonProperty("fclt_nm")
	private String fcltNm;
	
	/**
	 * Each "= 0" initializer is overwritten by the constructor, the only one the class has, so any
	 * count left unset on the builder holds null rather than zero.
	 */
	@ApiModelProperty(value = "전체개수")
	@JsonProperty("total_cnt")
	private Integer totalCnt = 0;
	
	@ApiModelProperty(value = "정상개수")
	@JsonProperty("normal_cnt")
	private Integer normalCnt = 0;
	
	@ApiModelProperty(value = "오류개수")
	@JsonProperty("error_cnt")
	private Integer errorCnt = 0;
	
	@ApiModelProperty(value = "수집이상")
	@JsonProperty("col_err_cnt")
	private Integer colErrCnt = 0;
	
	/**
	 * These nine per-cause counters, from doorOpen through dtctErr, are exactly the fields init()
	 * sets back to zero.
	 */
	@ApiModelProperty(value = "도어열림")
	@JsonProperty("door_open")
	private Integer doorOpen = 0;

	@ApiModelProperty(value = "팬가동")
	@JsonProperty("fan_run")
	private Integer fanRun = 0;
	
	@ApiModelProperty(value = "히터가동")
	@JsonProperty("hetr_run")
	private Integer hetrRun = 0;
	
	@ApiModelProperty(value = "온도이상")
	@JsonProperty("temp_err")
	private Integer tempErr = 0;

	@ApiModelProperty(value = "모듈이상")
	@JsonProperty("modl_err")
	private Integer modlErr = 0;

	@ApiModelProperty(value = "모듈전원이상")
	@JsonProperty("modl_pwer_err")
	private Integer modlPwerErr = 0;
	
	@ApiModelProperty(value = "파워이상")
	@JsonProperty("pwer_err")
	private Integer pwerErr = 0;
	
	@ApiModelProperty(value = "카메라이상")
	@JsonProperty("cam_err")
	private Integer camErr = 0;
	
	@ApiModelProperty(value = "검지기이상")
	@JsonProperty("dtct_err")
	private Integer dtctErr = 0;
	
	/**
	 * Builder-made instances hold whatever list reference was passed, or null; after init() this
	 * is a fresh empty ArrayList.
	 */
	@ApiModelProperty(value = "시설물 목록")
	@JsonProperty("fclt_objs")
	private List<FcltSttsDto> fcltObjs;
	
	/**
	 * Leaves fcltType, fcltNm, totalCnt, normalCnt, errorCnt and colErrCnt unchanged, so those
	 * keep their values, possibly null, and must be set separately.
	 */
	public void init() {
		doorOpen = 0;
		fanRun = 0;
		hetrRun = 0;
		tempErr = 0;
		modlErr = 0;
		modlPwerErr = 0;
		pwerErr = 0;
		camErr = 0;
		dtctErr = 0;
		fcltObjs = new ArrayList<>();
	}
	
	/**
	 * Package-private, so the builder is the way in from other packages; it assigns every argument
	 * as given, nulls included.
	 */
	@Builder
	FcltSttsSummaryDto(
			String fcltType,
			String fcltNm,
			Integer totalCnt,
			Integer normalCnt,
			Integer errorCnt,
			Integer colErrCnt,
			Integer doorOpen,
			Integer fanRun,
			Integer hetrRun,
			Integer tempErr,
			Integer modlErr,
			Integer modlPwerErr,
			Integer pwerErr,
			Integer camErr,
			Integer dtctErr,
			List<FcltSttsDto> fcltObjs) {
		this.fcltType = fcltType;
		this.fcltNm = fcltNm;
		this.totalCnt = totalCnt;
		this.normalCnt = normalCnt;
		this.errorCnt = errorCnt;
		this.colErrCnt = colErrCnt;
		this.doorOpen = doorOpen;
		this.fanRun = fanRun;
		this.hetrRun = hetrRun;
		this.tempErr = tempErr;
		this.modlErr = modlErr;
		this.modlPwerErr = modlPwerErr;
		this.pwerErr = pwerErr;
		this.camErr = camErr;
		this.dtctErr = dtctErr;
		this.fcltObjs = fcltObjs;
	}
	
}
