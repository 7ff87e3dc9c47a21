/*
 * JPA entity for TB_CCTV_STTS, holding one row per CCTV management number, which is its single id
 * field. It stores the update time as a string of up to 14 characters, four status codes of up to
 * 7 characters each, and the cabinet temperature and humidity as nullable integers of up to 3
 * digits. Lombok generates getters, the no-argument constructor that JPA needs, an all-arguments
 * constructor and a builder. There are no setters, so values are fixed when an instance is built.
 */
package com.torvaren.op.entity.its.cctv;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * CCTV 상태 정보
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel("CCTV 상태")
@Entity
@Table(name = "TB_CCTV_STTS")
public class TbCctvStts implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * CCTV 관리 번호
	 */
	@ApiModelProperty("CCTV 관리 번호")
	@Id
	@Column(name = "CCTV_MNGM_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
	private Long cctvMngmNmbr;

	/**
	 * 갱신 일시
	 */
	@ApiModelProperty("갱신 일시")
	@Column(name = "UPDT_DT", length = 14)
	private String updtDt;

	/**
	 * 통신 상태 코드
	 */
	@ApiModelProperty("통신 상태 코드")
	@Column(name = "CMNC_STTS_CD", length = 7)
	private String cmncSttsCd;

	/**
	 * 함체 문 상태 코드
	 */
	@ApiModelProperty("함체 문 상태 코드")
	@Column(name = "CBOX_DOOR_STTS_CD", length = 7)
	private String cboxDoorSttsCd;

	/**
	 * 팬 상태 코드
	 */
	@ApiModelProperty("팬 상태 코드")
	@Column(name = "FAN_STTS_CD", length = 7)
	private String fanSttsCd;

	/**
	 * 히터 상태 코드
	 */
	@ApiModelProperty("히터 상태 코드")
	@Column(name = "HETR_STTS_CD", length = 7)
	private String hetrSttsCd;

	/**
	 * 함체 온도
	 */
	@ApiModelProperty("함체 온도")
	@Column(name = "CBOX_TMPR", columnDefinition = "NUMBER", length = 3)
	private Integer cboxTmpr;

	/**
	 * 함체 습도
	 */
	@ApiModelProperty("함체 습도")
	@Column(name = "CBOX_HMDT", columnDefinition = "NUMBER", length = 3)
	private Integer cboxHmdt;



}
