/*
 * Stores the status history of unit systems, one row per system and creation time, keyed by both
 * through TbUnitSystSttsHsKey.
 */
package com.torvaren.op.entity.its.unit;

import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsHistDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

/**
 * TB_UNIT_SYST_STTS_HS
 * 단위 시스템 상태 이력
 */
@ApiModel(value = "단위 시스템 상태 이력")
@lombok.Getter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@lombok.Builder
@Entity
@Table(name = "TB_UNIT_SYST_STTS_HS")
@IdClass(TbUnitSystSttsHsKey.class)
public class TbUnitSystSttsHs implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "시스템 ID")
	@Id
	@Column(name = "SYST_ID", nullable = false, length = 30)
	private String systId;
	
	/**
	 * Second half of the composite key. Its name and type must match crtnDt in TbUnitSystSttsHsKey
	 * for the IdClass mapping to work.
	 */
	@ApiModelProperty(value = "생성 일시")
	@Id
	@Column(name = "CRTN_DT", nullable = false, length = 14)
	private String crtnDt;
	
	@ApiModelProperty(value = "시스템 상태 코드")
	@Column(name = "SYST_STTS_CD", length = 7)
	private String systSttsCd;
	
	@ApiModelProperty(value = "비고")
	@Column(name = "RMRK", length = 100)
	private String rmrk;
	
	/**
	 * Copies only the key fields and the status code to the history dto; the remark is left out.
	 */
	public TbUnitSystSttsHsHistDto toDto() {
		return TbUnitSystSttsHsHistDto.builder()
				.systId(systId)
				.crtnDt(crtnDt)
				.systSttsCd(systSttsCd)
				.build();
	}
	
}
