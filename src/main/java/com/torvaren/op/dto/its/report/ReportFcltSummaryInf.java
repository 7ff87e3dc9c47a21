package com.torvaren.op.dto.its.report;

import java.math.BigDecimal;

/**
 *
 * @Class : ReportFcltSummaryInf.java
 * @DESC : 시설물 정상/장애 건수 조회 결과 인터페이스
 */

public interface ReportFcltSummaryInf {

    /**
     * Counts are BigDecimal here but int in ReportFacilitySummaryDto, so copying narrows them.
     */
    BigDecimal getCms0Cnt();
    BigDecimal getCms1Cnt();

}
