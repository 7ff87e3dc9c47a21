package com.torvaren.op.dto.its.statistics;

import java.math.BigDecimal;

public interface FcltSttsStatErrorInf {
    String getFcltNmbr(); // 시설물관리번호
    String getFcltId(); // 시설물 ID
    String getFcltNm(); // 시설물명칭
    /**
     * Counts are BigDecimal here, so narrowing to int loses values outside int range.
     */
    BigDecimal getTotCnt(); // 합계
    BigDecimal getCms1Cnt(); // 장애수
    BigDecimal getCms2Cnt(); // 알수없음
}
