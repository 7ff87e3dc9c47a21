/*
 * Read-only view of eight history columns, with temperature as BigDecimal, unlike the DTO's
 * Double.
 */
package com.torvaren.op.dto.bis;

import java.math.BigDecimal;

public interface BitStatusHistoryInf {
    String getRecorddate();
    String getBitid();
    BigDecimal getTemperature();
    String getWcommstatus();
    String getDoorstatus();
    String getFanstatus();
    String getHeateropstatus();
    String getMonitorstatus();
}
