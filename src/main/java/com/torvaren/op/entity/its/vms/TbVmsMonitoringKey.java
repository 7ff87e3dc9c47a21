/*
 * Holds a three-part key of monitoring type, name and sequence; Lombok's equals and hashCode
 * compare all three values.
 */
package com.torvaren.op.entity.its.vms;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TbVmsMonitoringKey implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Integer monitoringType;

	private String monitoringNm;
	
	private Integer monitoringSeq;

}
