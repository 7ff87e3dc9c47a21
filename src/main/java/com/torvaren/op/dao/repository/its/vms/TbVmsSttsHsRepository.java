/*
 * Spring Data JPA repository for TbVmsSttsHs status history rows, read over rgstDt windows passed
 * as strings. JPQL methods return history entities with their vms fetched, either all rows or only
 * failure rows for chosen controllers. Native Oracle queries build report and statistics
 * projections, counting connSttsCd values with DECODE and joining TB_VMS_CTLR for names. A failure
 * row has a connSttsCd other than 'CMS0', a cboxdoorOpenSttsCd other than 'CDS0', or a cboxTmpr
 * above 40.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.dto.its.facility.FcltSttsErrorInf;
import com.torvaren.op.dto.its.report.ReportFcltSummaryInf;
import com.torvaren.op.dto.its.statistics.FcltSttsStatErrorInf;
import com.torvaren.op.entity.its.vms.TbVmsSttsHs;
import com.torvaren.op.entity.its.vms.TbVmsSttsHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsSttsHsRepository extends JpaRepository<TbVmsSttsHs, TbVmsSttsHsKey>, JpaSpecificationExecutor<TbVmsSttsHs> {

  /**
   * between is inclusive at both ends, so rows stamped exactly fromDt or toDt are included; the
   * fetch join drops history rows without a matching vms.
   */
  @Query("select p from TbVmsSttsHs p "
      + "inner join fetch p.vms "
      + "where p.rgstDt between :fromDt and :toDt "
      + "and p.vmsCtlrNmbr in :ids")
  List<TbVmsSttsHs> findAllByDateRange(@Param(value = "fromDt") String fromDt,
                                       @Param(value = "toDt") String toDt,
                                       @Param(value = "ids") List<Long> ids);


  /**
   * Returns one row per controller with a non-'CMS0' connSttsCd since fromDt, with no upper bound;
   * controllers with no such rows are absent, and a null connSttsCd is not counted because <>
   * never matches null.
   */
  @Query("select p.vmsCtlrNmbr as nmbr, count(p.vmsCtlrNmbr) as errCnt " +
      "  from TbVmsSttsHs p " +
      " where p.rgstDt     >= :fromDt " +
      "   and p.connSttsCd <> 'CMS0' " +
      " group by p.vmsCtlrNmbr")
  List<SttsHsErrCntInf> findAllCommErrorCount(@Param(value = "fromDt") String fromDt);


  @Query("select p from TbVmsSttsHs p "
      + "inner join fetch p.vms "
      + " where p.rgstDt between :fromDt and :toDt "
      + "   and (p.connSttsCd <> 'CMS0' or p.cboxdoorOpenSttsCd <> 'CDS0' or p.cboxTmpr > 40) "
      + "  and p.vmsCtlrNmbr in :ids")
  List<TbVmsSttsHs> findAllFailByDateRange(@Param(value = "fromDt") String fromDt,
                                           @Param(value = "toDt") String toDt,
                                           @Param(value = "ids") List<Long> ids);


  /**
   * DECODE sends each row to one of two counters: 'CMS0' rows go to cms0Cnt, and every other
   * value, null included, goes to cms1Cnt. Rows CMS0, CMS0, CMS1 and CMS2 give 2 and 2; NVL turns
   * the null sums of an empty range into 0.
   */
  @Query(nativeQuery = true,
      value = "SELECT NVL(SUM(CMS0CNT), 0) AS cms0Cnt, NVL(SUM(CMS1CNT), 0) AS cms1Cnt  " +
          "  FROM (SELECT DECODE(CONN_STTS_CD, 'CMS0', 1, 0) AS CMS0CNT," +
          "               DECODE(CONN_STTS_CD, 'CMS0', 0, 1) AS CMS1CNT " +
          "           FROM TB_VMS_STTS_HS " +
          "         WHERE RGST_DT BETWEEN :fromDt AND :toDt" +
          "      )")
  ReportFcltSummaryInf findAllReportSummary(@Param(value = "fromDt") String fromDt,
                                            @Param(value = "toDt") String toDt);


  /**
   * Matches only exact 'CMS1' rows, unlike findAllCommErrorCount, which counts any value but
   * 'CMS0'.
   */
  @Query("select p from TbVmsSttsHs p "
      + "inner join fetch p.vms "
      + " where p.rgstDt between :fromDt and :toDt "
      + "   and p.connSttsCd = 'CMS1' ")
  List<TbVmsSttsHs> findAllReportError(@Param(value = "fromDt") String fromDt,
                                       @Param(value = "toDt") String toDt);


  /**
   * The (+) outer join keeps every TB_VMS_CTLR row, and controllers without 'CMS1' or 'CMS2'
   * history in the range get zeros through NVL. Three CMS1 rows and one CMS2 row give totCnt 4,
   * cms1Cnt 3 and cms2Cnt 1.
   */
  @Query(nativeQuery = true,
      value = "SELECT A.VMS_CTLR_NMBR AS fcltNmbr, A.VMS_CTLR_ID AS fcltId, A.VMS_NM AS fcltNm, " +
          "               NVL(B.CNT_CMS1, 0) + NVL(B.CNT_CMS2, 0) AS totCnt, " +
          "               NVL(B.CNT_CMS1, 0) AS cms1Cnt, NVL(B.CNT_CMS2, 0) AS cms2Cnt " +
          "        FROM TB_VMS_CTLR A, " +
          "             (SELECT VMS_CTLR_NMBR, " +
          "                     SUM(DECODE(CONN_STTS_CD, 'CMS1', 1, 0)) AS CNT_CMS1, " +
          "                     SUM(DECODE(CONN_STTS_CD, 'CMS2', 1, 0)) AS CNT_CMS2 " +
          "              FROM TB_VMS_STTS_HS " +
          "              WHERE RGST_DT BETWEEN :fromDt AND :toDt " +
          "                AND CONN_STTS_CD IN ('CMS1', 'CMS2') " +
          "              GROUP BY VMS_CTLR_NMBR) B " +
          "        WHERE A.VMS_CTLR_NMBR = B.VMS_CTLR_NMBR(+)")
  List<FcltSttsStatErrorInf> findAllStatisticsCommErrByDateRange(@Param(value = "fromDt") String fromDt,
                                                                  @Param(value = "toDt") String toDt);


  /**
   * Inner join, so it returns one row per failing history row and only for known controllers;
   * fcltType is the constant 'VMS'. Since CBOX_TMPR > 40 is false for null, NVL only affects rows
   * chosen by the other two conditions.
   */
  @Query(nativeQuery = true,
      value = "SELECT 'VMS' AS fcltType, A.VMS_CTLR_NMBR AS fcltNmbr, A.VMS_CTLR_ID AS fcltId, A.VMS_NM AS fcltNm, " +
          "                        B.CONN_STTS_CD AS commSttsCd, B.DOOR_STTS_CD AS doorSttsCd, NVL(B.CBOX_TMPR, 0) AS cboxTmpr, B.RGST_DT AS crtnDt " +
          "  FROM TB_VMS_CTLR A, " +
          "                                                                                                 " +
          "(SELECT VMS_CTLR_NMBR, CONN_STTS_CD AS CONN_STTS_CD," +
          "                                                                    CBOXDOOR_OPEN_STTS_CD AS DOOR_STTS_CD, CBOX_TMPR, RGST_DT " +
          "                                                 FROM TB_VMS_STTS_HS " +
          "                                                                                           WHERE RGST_DT BETWEEN :fromDt AND :toDt " +
          "                                                                          AND (CONN_STTS_CD          <> 'CMS0' OR " +
          "                                                                             CBOXDOOR_OPEN_STTS_CD <> 'CDS0' OR " +
          "                                                                             CBOX_TMPR > 40) " +
          "                                                                                        ) B " +
          "                                                                                              " +
          " WHERE A.VMS_CTLR_NMBR = B.VMS_CTLR_NMBR ")
  List<FcltSttsErrorInf> findAllSttsErrorByDateRange(@Param(value = "fromDt") String fromDt, @Param(value = "toDt") String toDt);

}
