package com.torvaren.op.dto.its.facility;

import java.math.BigDecimal;

/**
 * Same fields as FcltSttsErrorDto without the descriptions. The temperature is BigDecimal here but
 * Integer in the DTO.
 */
public interface FcltSttsErrorInf {
    /**
     *
     * 시설물 유형
     **/
    public String getFcltType();

    /**
     * 시설물 관리번호
     **/
    public String getFcltNmbr();

    /**
     * 시설물 ID
     **/
    public String getFcltId();

    /**
     * 시설물 명칭
     **/
    public String getFcltNm();

    /**
     * 통신상태코드
     **/
    public String getCommSttsCd();

    /**
     * 도어상태코드
     **/
    public String getDoorSttsCd();

    /**
     * 함체온도
     **/
    public BigDecimal getCboxTmpr();

    /**
     * 발생시각
     **/
    public String getCrtnDt();

}
