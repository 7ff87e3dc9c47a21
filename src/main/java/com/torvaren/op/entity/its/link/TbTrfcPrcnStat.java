/*
 * Maps each row of TB_TRFC_PRCN_STAT to an object keyed by the single string prcnDt, carrying
 * fifteen Integer count columns. Instances are built through the Lombok builder and read through
 * getters. There are no setters; because @Id sits on a field, JPA fills the fields directly after
 * calling the no-argument constructor. Unlike TbLinkVrtxArr, this class offers no DTO conversion.
 */
package com.torvaren.op.entity.its.link;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@ApiModel(value = "교통 가공 통계")
@Getter
@NoArgsConstructor
@Entity
@Table(name = "TB_TRFC_PRCN_STAT")
public class TbTrfcPrcnStat implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * This one column is the whole primary key, so no id class is needed, and two objects with the
	 * same prcnDt denote the same row.
	 */
	@ApiModelProperty(value = "가공 일시")
	@Id
	@Column(name = "PRCN_DT", nullable = false, length = 14)
	private String				prcnDt;
	
	/**
	 * The first three counts stand alone, while the twelve after them come in four groups (LINK,
	 * IFSC, ROAD, VMS_IFSC), each split into LIGT, DELY and CNGS columns.
	 */
	@ApiModelProperty(value = "결측 개수")
	@Column(name = "MISS_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				missNum;
	
	/**
	 * Each count is an Integer rather than an int, and no count column has nullable=false, so a
	 * value never set is stored as NULL rather than zero.
	 */
	@ApiModelProperty(value = "보정 개수")
	@Column(name = "ADJS_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				adjsNum;
	
	@ApiModelProperty(value = "평활화 개수")
	@Column(name = "SMTH_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				smthNum;
	
	@ApiModelProperty(value = "링크 원활 개수")
	@Column(name = "LINK_LIGT_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				linkLigtNum;
	
	@ApiModelProperty(value = "링크 지체 개수")
	@Column(name = "LINK_DELY_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				linkDelyNum;
	
	@ApiModelProperty(value = "링크 정체 개수")
	@Column(name = "LINK_CNGS_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				linkCngsNum;
	
	@ApiModelProperty(value = "정보제공구간 원활 개수")
	@Column(name = "IFSC_LIGT_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				ifscLigtNum;
	
	@ApiModelProperty(value = "정보제공구간 지체 개수")
	@Column(name = "IFSC_DELY_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				ifscDelyNum;
	
	@ApiModelProperty(value = "정보제공구간 정체 개수")
	@Column(name = "IFSC_CNGS_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				ifscCngsNum;
	
	@ApiModelProperty(value = "도로 원활 개수")
	@Column(name = "ROAD_LIGT_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				roadLigtNum;
	
	@ApiModelProperty(value = "도로 지체 개수")
	@Column(name = "ROAD_DELY_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				roadDelyNum;
	
	@ApiModelProperty(value = "도로 정체 개수")
	@Column(name = "ROAD_CNGS_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				roadCngsNum;
	
	/**
	 * The VMS_IFSC group repeats the IFSC triple under separate columns, and nothing in this class
	 * relates the values of the two groups.
	 */
	@ApiModelProperty(value = "VMS 정보제공구간 원활 개수")
	@Column(name = "VMS_IFSC_LIGT_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				vmsIfscLigtNum;
	
	@ApiModelProperty(value = "VMS 정보제공구간 지체 개수")
	@Column(name = "VMS_IFSC_DELY_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				vmsIfscDelyNum;
	
	@ApiModelProperty(value = "VMS 정보제공구간 정체 개수")
	@Column(name = "VMS_IFSC_CNGS_NUM", columnDefinition = "NUMBER", length = 7)
	private Integer				vmsIfscCngsNum;
	
	/**
	 * Sixteen parameters, fifteen of them Integer, are easy to pass in the wrong order when
	 * calling this constructor directly. The generated builder sets each one by name, and any
	 * count not set stays null.
	 */
	@Builder(builderMethodName = "builder", buildMethodName = "build")
	public TbTrfcPrcnStat(
			String		prcnDt,
			Integer		missNum,
			Integer		adjsNum,
			Integer		smthNum,
			Integer		linkLigtNum,
			Integer		linkDelyNum,
			Integer		linkCngsNum,
			Integer		ifscLigtNum,
			Integer		ifscDelyNum,
			Integer		ifscCngsNum,
			Integer		roadLigtNum,
			Integer		roadDelyNum,
			Integer		roadCngsNum,
			Integer		vmsIfscLigtNum,
			Integer		vmsIfscDelyNum,
			Integer		vmsIfscCngsNum
			) {
		this.prcnDt			= prcnDt;
		this.missNum		= missNum;
		this.adjsNum		= adjsNum;
		this.smthNum		= smthNum;
		this.linkLigtNum	= linkLigtNum;
		this.linkDelyNum	= linkDelyNum;
		this.linkCngsNum	= linkCngsNum;
		this.ifscLigtNum	= ifscLigtNum;
		this.ifscDelyNum	= ifscDelyNum;
		this.ifscCngsNum	= ifscCngsNum;
		this.roadLigtNum	= roadLigtNum;
		this.roadDelyNum	= roadDelyNum;
		this.roadCngsNum	= roadCngsNum;
		this.vmsIfscLigtNum	= vmsIfscLigtNum;
		this.vmsIfscDelyNum	= vmsIfscDelyNum;
		this.vmsIfscCngsNum	= vmsIfscCngsNum;
	}
}
