/*
 * Read-only view of an id, a grade code and a speed, with id and speed returned as BigDecimal.
 */
package com.torvaren.op.dto.its.analysis;

import java.math.BigDecimal;

public interface TbTraf15mStatListInf {
    BigDecimal getId();

    String getCmtrGradCd();

    BigDecimal getSped();
}
