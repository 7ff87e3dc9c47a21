/*
 * Getter view of the same seven values, typed to match the DTO's BigDecimal constructor arguments.
 */
package com.torvaren.op.dto.its.link;

import java.math.BigDecimal;

public interface TbLinkTrafClctHsHistInf {
    BigDecimal getLinkId();
    String getPrcnDt();
    BigDecimal getOper01();
    BigDecimal getUtis01();
    BigDecimal getUtis02();
    BigDecimal getVds01();
    BigDecimal getMoct01();
}
