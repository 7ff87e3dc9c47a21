package com.torvaren.op.dto.its.unit;

/**
 * The count is boxed and may be null, so check it before unboxing.
 */
public interface TbUnitSystSttsHsStatInf {
    String getSystId();//프로세스아이디
    String getSystSttsCd();//프로세스 상태코드
    Integer getSttsCnt(); //프로세스 상태 건수
}
