/*
 * Composite key class for TbRespCmraMonitoring; Lombok @Data provides the field-based equals and
 * hashCode that identity lookups need.
 */
package com.torvaren.op.entity.its.cctv;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbRespCmraMonitoringKey implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer monitoringType;
	private String monitoringNm;
	private Integer monitoringSeq;
}
