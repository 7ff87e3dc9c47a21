/*
 * Spring Data JPA repository over TbCctvSttsHs history rows keyed by TbCctvSttsHsKey, whose
 * queries return error lists, report summaries and statistics. Each filter compares crtnDt or
 * CRTN_DT with String parameters, so ranges follow string ordering and the bounds must use the
 * same format as the stored values. The JPQL methods return entities with cctv fetched by inner
 * join. The native Oracle queries, which use NVL, DECODE and the (+) outer join, return interface
 * projections, so their column aliases must match the getter names of the DTO interfaces.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.dto.its.facility.FcltSttsErrorInf;
import com.torvaren.op.dto.its.report.ReportFcltSummaryInf;
import com.torvaren.op.dto.its.statistics.FcltSttsStatErrorInf;
import com.torvaren.op.entity.its.cctv.TbCctvSttsHs;
import com.torvaren.op.entity.its.cctv.TbCctvSttsHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCctvSttsHsRepository extends JpaRepository<TbCctvSttsHs, TbCctvSttsHsKey>, JpaSpecificationExecutor<TbCctvSttsHs> {

    @Override
    @Query("select p from TbCctvSttsHs p inner join fetch p.cctv cctv")
    List<TbCctvSttsHs> findAll();

    /**
     * BETWEEN is inclusive at both ends, so a row stamped exactly fromDt or toDt is returned.
     */
    @Query("select p from TbCctvSttsHs p inner join fetch p.cctv cctv where p.crtnDt between :fromDt and :toDt and p.cctvMngmNmbr in :ids")
    List<TbCctvSttsHs> findAllByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids") List<Long> ids);

    /**
     * Counts rows per cctvMngmNmbr from fromDt onward, with no upper bound, whose cmncSttsCd is
     * anything other than 'CMS0'. Rows with a null code are not counted, since a comparison with
     * null is never true. A cctv with no such rows is absent from the result rather than listed
     * with 0.
     */
    @Query("select p.cctvMngmNmbr as nmbr, count(p.cctvMngmNmbr) as errCnt " +
            "  from TbCctvSttsHs p " +
            " where p.crtnDt     >= :fromDt " +
            "   and p.cmncSttsCd <> 'CMS0' " +
            " group by p.cctvMngmNmbr")
    List<SttsHsErrCntInf> findAllCommErrorCount(@Param("fromDt") String fromDt);

    /**
     * Same range and id filter as findAllByDateRange, but it keeps only rows whose cmncSttsCd is
     * not 'CMS0'.
     */
    @Query("select p from TbCctvSttsHs p inner join fetch p.cctv cctv " +
            " where p.crtnDt between :fromDt and :toDt " +
            "   and p.cmncSttsCd <> 'CMS0' " +
            "   and p.cctvMngmNmbr in :ids")
    List<TbCctvSttsHs> findAllFailByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids") List<Long> ids);

    /**
     * DECODE puts each row in the range into CMS0CNT when its code is 'CMS0' and into CMS1CNT
     * otherwise, null codes included; the outer SUMs then total each group. NVL turns the null
     * sums of an empty range into 0, and the aggregate with no GROUP BY always returns exactly one
     * row. Example: codes CMS0, CMS0 and CMS2 give cms0Cnt 2 and cms1Cnt 1. This differs from
     * findAllReportError, which matches 'CMS1' exactly.
     */
    @Query(value = "SELECT NVL(SUM(CMS0CNT), 0) AS cms0Cnt, NVL(SUM(CMS1CNT), 0) AS cms1Cnt " +
            "  FROM (SELECT DECODE(CMNC_STTS_CD, 'CMS0', 1, 0) AS CMS0CNT, " +
            "               DECODE(CMNC_STTS_CD, 'CMS0', 0, 1) AS CMS1CNT " +
            "           FROM TB_CCTV_STTS_HS " +
            "         WHERE CRTN_DT BETWEEN :fromDt AND :toDt " +
            "      )", nativeQuery = true)
    ReportFcltSummaryInf findAllReportSummary(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

    /**
     * Matches cmncSttsCd = 'CMS1' exactly, so rows with any other code besides 'CMS0' are not
     * returned.
     */
    @Query("select p from TbCctvSttsHs p inner join fetch p.cctv cctv " +
            " where p.crtnDt between :fromDt and :toDt " +
            "   and p.cmncSttsCd = 'CMS1' ")
    List<TbCctvSttsHs> findAllReportError(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

    /**
     * The inner select counts 'CMS1' and 'CMS2' rows in the range for each CCTV_MNGM_NMBR. The (+)
     * makes the join outer, so every TB_CCTV_CTLR row appears, with no filter on that table, and
     * one with no matches gets zeros through NVL. totCnt is the sum of both counts; for example, 2
     * CMS1 rows and 1 CMS2 row give totCnt 3.
     */
    @Query(value = "SELECT A.CCTV_MNGM_NMBR AS fcltNmbr, A.CCTV_CTLR_ID AS fcltId, A.ISTL_LCTN_NM AS fcltNm, " +
                   "               NVL(B.CNT_CMS1, 0) + NVL(B.CNT_CMS2, 0) AS totCnt, " +
                   "               NVL(B.CNT_CMS1, 0) AS cms1Cnt, NVL(B.CNT_CMS2, 0) AS cms2Cnt " +
                   "        FROM TB_CCTV_CTLR A, " +
                   "             (SELECT CCTV_MNGM_NMBR, " +
                   "                     SUM(DECODE(CMNC_STTS_CD, 'CMS1', 1, 0)) AS CNT_CMS1, " +
                   "                     SUM(DECODE(CMNC_STTS_CD, 'CMS2', 1, 0)) AS CNT_CMS2 " +
                   "              FROM TB_CCTV_STTS_HS " +
                   "              WHERE CRTN_DT BETWEEN :fromDt AND :toDt " +
                   "                AND CMNC_STTS_CD IN ('CMS1', 'CMS2') " +
                   "              GROUP BY CCTV_MNGM_NMBR) B " +
                   "        WHERE A.CCTV_MNGM_NMBR = B.CCTV_MNGM_NMBR(+)", nativeQuery = true)
    List<FcltSttsStatErrorInf> findAllStatisticsCommErrByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

    /**
     * Plain inner join, so only controllers with at least one flagged row appear, and they appear
     * once per flagged history row rather than once per controller. A row is flagged when
     * CMNC_STTS_CD is not 'CMS0', CBOX_DOOR_STTS_CD is not 'CDS0', or CBOX_TMPR is above 40. A
     * null column never satisfies its own condition. A null CBOX_TMPR is returned as 0, and
     * fcltType is always the constant 'CCTV'.
     */
    @Query(value = "SELECT 'CCTV' AS fcltType, A.CCTV_MNGM_NMBR AS fcltNmbr, A.CCTV_CTLR_ID AS fcltId, A.ISTL_LCTN_NM AS fcltNm, " +
            "          B.CONN_STTS_CD AS commSttsCd, B.DOOR_STTS_CD AS doorSttsCd, NVL(B.CBOX_TMPR, 0) AS cboxTmpr, B.CRTN_DT AS crtnDt " +
            "   FROM TB_CCTV_CTLR A, " +
            "                                                                                                " +
            "        (SELECT CCTV_MNGM_NMBR, CMNC_STTS_CD AS CONN_STTS_CD, " +
            "                                                                   CBOX_DOOR_STTS_CD AS DOOR_STTS_CD, CBOX_TMPR, CRTN_DT " +
            "                                                      FROM TB_CCTV_STTS_HS " +
            "                                                                                          " +
            "                                                                          WHERE CRTN_DT BETWEEN :fromDt AND :toDt " +
            "                                                                          AND (CMNC_STTS_CD      <> 'CMS0' OR " +
            "                                                                                  CBOX_DOOR_STTS_CD <> 'CDS0' OR " +
            "                                                                                  CBOX_TMPR > 40) " +
            "                                                                       " +
            "                                                                                       ) B " +
            "                                                                                               " +
            "                                      WHERE A.CCTV_MNGM_NMBR = B.CCTV_MNGM_NMBR " , nativeQuery = true)
    List<FcltSttsErrorInf> findAllSttsErrorByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);
}
