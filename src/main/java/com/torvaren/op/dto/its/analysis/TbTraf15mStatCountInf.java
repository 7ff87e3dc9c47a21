/*
 * Read-only view of a time label and a record count, with the count returned as BigDecimal.
 */
package com.torvaren.op.dto.its.analysis;

import java.math.BigDecimal;

public interface TbTraf15mStatCountInf {
    String getStatDt();

    BigDecimal getDataCnt();
}
