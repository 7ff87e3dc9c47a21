/*
 * Reads incident records by time window and issues new incident serials per center. Times are
 * fixed-width YYYYMMDDHH24MISS strings, so text comparison against to_char(sysdate) and BETWEEN
 * orders them like real times.
 */
package com.torvaren.op.dao.repository.its.incident;

import com.torvaren.op.entity.its.incident.TbIncdOcrr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * findAll is overridden to return only incidents whose planned end is now or later. Both BETWEEN
 * bounds are inclusive. getNewIncdId returns only the nine-digit serial, not the center prefix. If
 * the largest suffix is 000000041, the result is 000000042; with no rows, NVL starts from
 * 000000000 and yields 000000001. MAX on the text suffix matches the numeric maximum only while
 * every suffix is nine digits, and LPAD keeps at most nine characters.
 */
@Repository
public interface TbIncdOcrrRepository extends JpaRepository<TbIncdOcrr, String>, JpaSpecificationExecutor<TbIncdOcrr> {

    // 진행중인 돌발만 조회
    @Override
    @Query("select p from TbIncdOcrr p where p.incdEndPrarDt >= to_char(sysdate, 'YYYYMMDDHH24MISS')")
    List<TbIncdOcrr> findAll();

    //  종료한 돌발정보 조회
    @Query("select p from TbIncdOcrr p where p.incdEndPrarDt between :fromDt and :toDt")
    List<TbIncdOcrr> findAllProgressHistory(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

    // 진행단계(ISS2) 돌발정보 일자범위 조회
    @Query("select p from TbIncdOcrr p where p.incdPrgrStepCd = 'ISS2' and p.incdStrtDt between :fromDt and :toDt")
    List<TbIncdOcrr> findAllProgressIncidentByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);



    // 센터별 신규 돌발 ID 채번
    @Query(value = "SELECT LPAD(NVL(MAX(SUBSTR(INCD_OCRR_ID, -9)), '000000000') + 1, 9, '0') AS NEWID " +
            "  FROM TB_INCD_OCRR " +
            " WHERE SUBSTR(INCD_OCRR_ID, 1, 3) = :centerId ", nativeQuery = true)
    String getNewIncdId(@Param("centerId") String centerId);
}
