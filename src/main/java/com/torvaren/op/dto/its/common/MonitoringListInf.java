/*
 * Exposes a name and a BigDecimal count as a read-only row shape.
 */
package com.torvaren.op.dto.its.common;

import java.math.BigDecimal;

public interface MonitoringListInf {
	public String getName();
	public BigDecimal getCount();
}
