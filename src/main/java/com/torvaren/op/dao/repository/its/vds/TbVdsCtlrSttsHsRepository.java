/*
 * Spring Data JPA repository for VDS controller status history. JPQL queries over TbVdsCtlrSttsHs
 * are combined with Oracle native queries that read TB_VDS_CTLR_STTS_RAW and TB_VDS_CTLR directly.
 * Every method takes string time bounds that are compared against ocrrDt. Queries returning
 * projection types rely on their column aliases matching those types. A row counts as a failure
 * when cmncSttsCd is not 'CMS0', cboxDoorSttsCd is not 'CDS0' or cboxTmpr exceeds 40, and
 * findAllFailByDateRange and findAllSttsErrorByDateRange apply that same three-part test.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.dto.its.facility.FcltSttsErrorInf;
import com.torvaren.op.dto.its.report.ReportFcltSummaryInf;
import com.torvaren.op.dto.its.statistics.FcltSttsStatErrorInf;
import com.torvaren.op.entity.its.vds.TbVdsCtlrSttsHs;
import com.torvaren.op.entity.its.vds.TbVdsCtlrSttsHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsCtlrSttsHsRepository extends JpaRepository<TbVdsCtlrSttsHs, TbVdsCtlrSttsHsKey>, JpaSpecificationExecutor<TbVdsCtlrSttsHs> {

	/**
	 * The inner join fetch drops history rows with no matching vds and loads the controller in the
	 * same query. The ids list limits the result to those controller numbers, and both date bounds
	 * are inclusive.
	 */
	@Query("select p from TbVdsCtlrSttsHs p inner join fetch p.vds where p.ocrrDt between :fromDt and :toDt and p.ctlrMngmNmbr in :ids")
	List<TbVdsCtlrSttsHs> findAllByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids") List<String> ids);

	/**
	 * Has only a lower bound, so every row from fromDt onward counts. Controllers with no such
	 * rows are absent from the list rather than given a count of 0. Rows with a null cmncSttsCd
	 * fail the <> test and are not counted.
	 */
	@Query("select p.ctlrMngmNmbr as nmbr, count(p.ctlrMngmNmbr) as errCnt "
		+ "  from TbVdsCtlrSttsHs p "
		+ " where p.ocrrDt     >= :fromDt "
		+ "   and p.cmncSttsCd <> 'CMS0' "
		+ " group by p.ctlrMngmNmbr")
	List<SttsHsErrCntInf> findAllCommErrorCount(@Param("fromDt") String fromDt);

	/**
	 * A row qualifies if any one of the three tests holds. For example, a row with CMS0, CDS0 and
	 * cboxTmpr 41 is included, while the same row at 40 is not, because the comparison is strict.
	 */
	@Query("select p from TbVdsCtlrSttsHs p inner join fetch p.vds "
		+ " where p.ocrrDt between :fromDt and :toDt "
		+ "   and (p.cmncSttsCd <> 'CMS0' or p.cboxDoorSttsCd <> 'CDS0' or p.cboxTmpr > 40)"
		+ "   and p.ctlrMngmNmbr in :ids")
	List<TbVdsCtlrSttsHs> findAllFailByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids") List<String> ids);

	/**
	 * Each raw row adds 1 to exactly one of the two sums: CMS0 goes to cms0Cnt, and any other
	 * code, null included, goes to cms1Cnt. For example, 5 rows with 3 CMS0 give 3 and 2. With no
	 * GROUP BY there is always one result row, and NVL turns an empty window into 0 and 0.
	 */
	@Query(value = 
		  "SELECT NVL(SUM(CMS0CNT), 0) AS cms0Cnt, NVL(SUM(CMS1CNT), 0) AS cms1Cnt " 
		+ "  FROM (SELECT DECODE(CMNC_STTS_CD, 'CMS0', 1, 0) AS CMS0CNT, "
		+ "               DECODE(CMNC_STTS_CD, 'CMS0', 0, 1) AS CMS1CNT "
		+ "           FROM TB_VDS_CTLR_STTS_RAW "
		+ "         WHERE OCRR_DT BETWEEN :fromDt AND :toDt "
		+ "      )", nativeQuery = true)
	ReportFcltSummaryInf findAllReportSummary(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

	/**
	 * Matches cmncSttsCd exactly 'CMS1', so rows with other non-CMS0 codes such as 'CMS2' are left
	 * out, unlike the <> 'CMS0' tests above.
	 */
	@Query("select p from TbVdsCtlrSttsHs p inner join fetch p.vds "
		+ " where p.ocrrDt between :fromDt and :toDt "
		+ "   and p.cmncSttsCd = 'CMS1' ")
	List<TbVdsCtlrSttsHs> findAllReportError(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

	/**
	 * The (+) outer join lists every controller in TB_VDS_CTLR, and NVL fills 0 for controllers
	 * with no CMS1 or CMS2 rows in the window. totCnt is the sum of the two. For example, 2 CMS1
	 * rows and 1 CMS2 row give 3, 2 and 1.
	 */
	@Query(value = 
		  "SELECT A.CTLR_MNGM_NMBR AS fcltNmbr, A.VDS_CTLR_ID AS fcltId, A.LCTN AS fcltNm, "
		+ "               NVL(B.CNT_CMS1, 0) + NVL(B.CNT_CMS2, 0) AS totCnt, "
		+ "               NVL(B.CNT_CMS1, 0) AS cms1Cnt, NVL(B.CNT_CMS2, 0) AS cms2Cnt "
		+ "        FROM TB_VDS_CTLR A, "
		+ "             (SELECT CTLR_MNGM_NMBR, "
		+ "                     SUM(DECODE(CMNC_STTS_CD, 'CMS1', 1, 0)) AS CNT_CMS1, "
		+ "                     SUM(DECODE(CMNC_STTS_CD, 'CMS2', 1, 0)) AS CNT_CMS2 "
		+ "              FROM TB_VDS_CTLR_STTS_RAW "
		+ "              WHERE OCRR_DT BETWEEN :fromDt AND :toDt "
		+ "                AND CMNC_STTS_CD IN ('CMS1', 'CMS2') "
		+ "              GROUP BY CTLR_MNGM_NMBR) B "
		+ "        WHERE A.CTLR_MNGM_NMBR = B.CTLR_MNGM_NMBR(+)", nativeQuery = true)
	List<FcltSttsStatErrorInf> findAllStatisticsCommErrByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

	/**
	 * This is a plain inner join, so only controllers with at least one failing raw row appear,
	 * and they appear once per failing row. A null CBOX_TMPR cannot qualify through the > 40 test
	 * and is reported as 0 by NVL.
	 */
	@Query(value = 
		  "SELECT 'VDS' AS fcltType, A.CTLR_MNGM_NMBR AS fcltNmbr, A.VDS_CTLR_ID AS fcltId, A.LCTN AS fcltNm, " 
		+ "                    B.CONN_STTS_CD AS commSttsCd, B.DOOR_STTS_CD AS doorSttsCd, NVL(B.CBOX_TMPR, 0) AS cboxTmpr, B.OCRR_DT AS crtnDt "
		+ "  FROM TB_VDS_CTLR A, "
		+ "                                                                                                 (SELECT CTLR_MNGM_NMBR, CMNC_STTS_CD AS CONN_STTS_CD, " 
		+ "                                                                  CBOX_DOOR_STTS_CD AS DOOR_STTS_CD, CBOX_TMPR, OCRR_DT "
		+ "                                                                     FROM TB_VDS_CTLR_STTS_RAW "
		+ "                                                                                     WHERE OCRR_DT BETWEEN :fromDt AND :toDt "
		+ "                                                                                          AND (CMNC_STTS_CD      <> 'CMS0' OR "
		+ "                                                                                                 CBOX_DOOR_STTS_CD <> 'CDS0' OR "
		+ "                                                                                                 CBOX_TMPR > 40) "
		+ "                                                                                       ) B "
		+ "                                                                                                      WHERE A.CTLR_MNGM_NMBR = B.CTLR_MNGM_NMBR  ", nativeQuery = true)
	List<FcltSttsErrorInf> findAllSttsErrorByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

}
