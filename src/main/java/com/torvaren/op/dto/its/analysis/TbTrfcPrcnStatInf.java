/*
 * Read-only view of a provision time and three level counts, each count returned as BigDecimal.
 */
package com.torvaren.op.dto.its.analysis;

import java.math.BigDecimal;

public interface TbTrfcPrcnStatInf {
    String getPrcnDt();

    BigDecimal getLigtNum();

    BigDecimal getDelyNum();

    BigDecimal getCngsNum();
}
