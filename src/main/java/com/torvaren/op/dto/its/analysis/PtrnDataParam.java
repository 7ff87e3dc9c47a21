/*
 * Carries the request parameters for a pattern-data analysis: pattern type, interval, target ID,
 * weekday code, base and comparison months, and a start and end time. It also holds TABLE_NAME,
 * which never appears in JSON and is hidden from the Swagger model, so it can only be set in code
 * through its setter or the constructor. Every field is a plain String and is neither parsed nor
 * checked here.
 */
package com.torvaren.op.dto.its.analysis;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "패턴데이터분석 요청 파라미터")
public class PtrnDataParam {

	@ApiModelProperty(value = "LINK, IFSC, ROAD 선택")
	private String PTRN_TYPE;
	@ApiModelProperty(value = "5M(5 분 패턴), 15M(15분 패턴) 선택")
	private String PTRN_DATA;
	@ApiModelProperty(value = "LINK_ID, IFSC_ID, ROAD_ID")
	private String ID;
	@ApiModelProperty(value = "DTW1(월), DTW2(화), DTW3(수), DTW4(목), DTW5(금), DTW6(토), DTW7(일)")
	private String PTRN_WEEK;
	@ApiModelProperty(value = "기준월(YYYYMM)")
	private String BASE_MN;
	@ApiModelProperty(value = "비교월(YYYYMM)")
	private String COMP_MN;
	@ApiModelProperty(value = "시작시간대(HH24MI)")
	private String FROM_HM;
	@ApiModelProperty(value = "종료시간대(HH24MI)")
	private String TO_HM;

	@JsonIgnore
	private String TABLE_NAME;

	/**
	 * hidden = true keeps this getter out of the generated API documentation.
	 */
	@ApiModelProperty(value = "Table Name", notes = "Table Name", hidden = true)
	public String getTABLE_NAME() {
		return TABLE_NAME;
	}

	public String getID() {
		return ID;
	}

	public String getPTRN_TYPE() {
		return PTRN_TYPE;
	}

	public String getPTRN_DATA() {
		return PTRN_DATA;
	}

	public String getPTRN_WEEK() {
		return PTRN_WEEK;
	}

	public String getBASE_MN() {
		return BASE_MN;
	}

	public String getCOMP_MN() {
		return COMP_MN;
	}

	public String getFROM_HM() {
		return FROM_HM;
	}

	public String getTO_HM() {
		return TO_HM;
	}

	public void setPTRN_TYPE(String PTRN_TYPE) {
		this.PTRN_TYPE = PTRN_TYPE;
	}

	public void setPTRN_DATA(String PTRN_DATA) {
		this.PTRN_DATA = PTRN_DATA;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public void setPTRN_WEEK(String PTRN_WEEK) {
		this.PTRN_WEEK = PTRN_WEEK;
	}

	public void setBASE_MN(String BASE_MN) {
		this.BASE_MN = BASE_MN;
	}

	public void setCOMP_MN(String COMP_MN) {
		this.COMP_MN = COMP_MN;
	}

	public void setFROM_HM(String FROM_HM) {
		this.FROM_HM = FROM_HM;
	}

	public void setTO_HM(String TO_HM) {
		this.TO_HM = TO_HM;
	}

	@JsonIgnore
	public void setTABLE_NAME(String TABLE_NAME) {
		this.TABLE_NAME = TABLE_NAME;
	}

	/**
	 * Lists every field through its getter, TABLE_NAME included; an unset field prints as "null".
	 */
	@Override
	public String toString() {
		return "PtrnDataParam(PTRN_TYPE=" + this.getPTRN_TYPE() + ", PTRN_DATA=" + this.getPTRN_DATA() + ", ID="
				+ this.getID() + ", PTRN_WEEK=" + this.getPTRN_WEEK() + ", BASE_MN=" + this.getBASE_MN() + ", COMP_MN="
				+ this.getCOMP_MN() + ", FROM_HM=" + this.getFROM_HM() + ", TO_HM=" + this.getTO_HM() + ", TABLE_NAME="
				+ this.getTABLE_NAME() + ")";
	}

	/**
	 * This is the only constructor, and because it is declared, Java adds no no-arg constructor.
	 * Its arguments follow the field declaration order, with TABLE_NAME last.
	 */
	public PtrnDataParam(String PTRN_TYPE, String PTRN_DATA, String ID, String PTRN_WEEK, String BASE_MN,
			String COMP_MN, String FROM_HM, String TO_HM, String TABLE_NAME) {
		this.PTRN_TYPE = PTRN_TYPE;
		this.PTRN_DATA = PTRN_DATA;
		this.ID = ID;
		this.PTRN_WEEK = PTRN_WEEK;
		this.BASE_MN = BASE_MN;
		this.COMP_MN = COMP_MN;
		this.FROM_HM = FROM_HM;
		this.TO_HM = TO_HM;
		this.TABLE_NAME = TABLE_NAME;
	}

}
