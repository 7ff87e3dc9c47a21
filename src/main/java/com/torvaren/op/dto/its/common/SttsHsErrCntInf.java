package com.torvaren.op.dto.its.common;

import java.math.BigDecimal;

/**
 * <pre>
 * 시설물 장애 카운트 리스트
 * </pre>
 */
public interface SttsHsErrCntInf {
    /** 시설물 구분 */
    public String getNmbr();
    /** 장애 개수 */
    public BigDecimal getErrCnt();
}
