/*
 * Persists the latest status of each unit system, one row per system ID, holding a status code, an
 * update time string of up to 14 characters and a remark. TbUnitSyst joins it read-only by SYST_ID
 * and derives its displayed status from the code and update time.
 */
package com.torvaren.op.entity.its.unit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * TB_UNIT_SYST_STTS
 * 단위 시스템 상태
 */
@ApiModel(value = "단위 시스템 상태")
@lombok.Getter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@lombok.Builder
@Entity
@Table(name = "TB_UNIT_SYST_STTS")
public class TbUnitSystStts implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(value = "시스템 ID")
	@Id
	@Column(name = "SYST_ID", nullable = false, length = 30)
	private String systId;
	
	@ApiModelProperty(value = "시스템 상태 코드")
	@Column(name = "SYST_STTS_CD", length = 7)
	private String systSttsCd;
	
	@ApiModelProperty(value = "갱신 일시")
	@Column(name = "UPDT_DT", length = 14)
	private String updtDt;
	
	@ApiModelProperty(value = "비고")
	@Column(name = "RMRK", length = 100)
	private String rmrk;
	
}
