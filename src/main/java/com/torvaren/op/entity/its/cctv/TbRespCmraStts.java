/*
 * JPA entity holding one communication-status row per camera number in TB_RESP_CMRA_STTS. The
 * update time and status code are kept as strings, and toDto copies all three fields into the DTO
 * as they are.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbRespCmraSttsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "감응 카메라 상태")
@Entity
@Table(name = "TB_RESP_CMRA_STTS")
public class TbRespCmraStts implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "카메라 관리 번호")
	@Id
	@Column(name = "RESP_CMRA_NMBR", length = 10, columnDefinition = "NUMBER", nullable = false)
	private Long respCmraNmbr;

	@ApiModelProperty(value = "갱신 일시")
	@Column(name = "UPDT_DT", length = 14)
	private String updtDt;

	@ApiModelProperty(value = "통신 상태 코드")
	@Column(name = "CMNC_STTS_CD", length = 7)
	private String cmncSttsCd;

	public TbRespCmraSttsDto toDto() {
		return TbRespCmraSttsDto.builder().respCmraNmbr(respCmraNmbr).updtDt(updtDt).cmncSttsCd(cmncSttsCd).build();
	}

	/**
	 * Key-only constructor. updtDt and cmncSttsCd stay null, so toDto passes nulls for them.
	 */
	public TbRespCmraStts(Long respCmraNmbr) {
		this.respCmraNmbr = respCmraNmbr;
	}

}
