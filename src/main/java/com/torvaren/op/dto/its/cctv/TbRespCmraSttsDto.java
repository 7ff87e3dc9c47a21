/*
 * Carries one response camera's status record: its number, ID, install location, communication
 * status code and description, missing-status flag and collection count. Lombok generates
 * accessors, equality, toString and a builder, and most fields map to snake_case JSON names.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@ApiModel("TbRespCmraSttsDto(감응 카메라 상태)")
public class TbRespCmraSttsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("카메라 관리 번호")
	@JsonProperty("resp_cmra_nmbr")
	private Long respCmraNmbr;

	@ApiModelProperty("갱신 일시")
	@JsonProperty("updt_dt")
	private String updtDt;

	@ApiModelProperty("통신 상태 코드")
	@JsonProperty("cmnc_stts_cd")
	private String cmncSttsCd;

	@ApiModelProperty("카메라 ID")
	@Column(name = "RESP_CMRA_ID", length = 30)
	private String respCmraId;

	@ApiModelProperty("설치 위치 명")
	@Column(name = "ISTL_LCTN_NM", length = 40)
	private String istlLctnNm;

	@ApiModelProperty("통신 상태 코드 설명")
	@JsonProperty("cmnc_stts_desc")
	private String cmncSttsDesc;

	@ApiModelProperty("상태정보 결측 여부")
	@JsonProperty("miss_stts_yn")
	private String missSttsYn;

	/**
	 * Boxed Integer, so a count that was never set stays null rather than zero.
	 */
	@ApiModelProperty("수집건수")
	@JsonProperty("coll_cnt")
	private Integer collCnt;

}
