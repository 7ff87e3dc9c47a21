/*
 * Turns collection-system status history into per-time summaries, with one column for each of five
 * fixed system codes. Rows are grouped by processing time, and CASE WHEN sums each system's count
 * into its own column. The second query joins these sums to the preprocessing statistics table for
 * the same time range.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsClctInf;
import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsPrcnInf;
import com.torvaren.op.entity.its.link.TbClctSystSttsHs;
import com.torvaren.op.entity.its.link.TbClctSystSttsHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * In each CASE column, rows of other systems give null and are ignored by SUM. NVL turns a system
 * with no rows at that time into 0. For example, a time with OPER01 at 120 and VDS01 at 40 yields
 * oper01 120, vds01 40 and 0 for the other three. Codes outside the five listed add to no column.
 * findAllPrcnSystByDateRange sums FUSN_NUM rather than the collected count. Its comma join keeps
 * only times present in both tables, and it returns one row per matching statistics row.
 */
@Repository
public interface TbClctSystSttsHsRepository extends JpaRepository<TbClctSystSttsHs, TbClctSystSttsHsKey>, JpaSpecificationExecutor<TbClctSystSttsHs> {

    // 전체조회
    @Override
    @Query("select p from TbClctSystSttsHs p")
    List<TbClctSystSttsHs> findAll();

    // 수집시스템 별 수집상태 정보 조회
    @Query("SELECT p.prcnDt AS prcnDt," +
            "       nvl(sum(case when p.clctSystCd = 'OPER01' then p.clctNum end), 0) AS oper01," +
            "       nvl(sum(case when p.clctSystCd = 'UTIS01' then p.clctNum end), 0) AS utis01," +
            "       nvl(sum(case when p.clctSystCd = 'UTIS02' then p.clctNum end), 0) AS utis02," +
            "       nvl(sum(case when p.clctSystCd = 'VDS01'  then p.clctNum end), 0) AS vds01, " +
            "       nvl(sum(case when p.clctSystCd = 'MOCT01' then p.clctNum end), 0) AS moct01" +
            "    FROM TbClctSystSttsHs p " +
            " WHERE p.prcnDt BETWEEN :fromDt AND :toDt " +
            " GROUP BY p.prcnDt")
    List<TbClctSystSttsHsClctInf> findAllClctSystByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

    // 수집시스템 별 전처리상태 정보(traffic_prcn_stat 조인) 조회
    @Query(value = "SELECT a.prcnDt as prcnDt, " +
            "       a.oper01 as oper01, " +
            "       a.utis01 as utis01, " +
            "       a.utis02 as utis02, " +
            "       a.vds01  as vds01, " +
            "       a.moct01 as moct01, " +
            "       b.missNum as missNum, " +
            "       b.adjsNum as adjsNum, " +
            "       b.smthNum as smthNum " +
            "  FROM (SELECT p.PRCN_DT AS prcnDt," +
            "       nvl(sum(case when p.CLCT_SYST_CD = 'OPER01' then p.FUSN_NUM end), 0) AS oper01," +
            "       nvl(sum(case when p.CLCT_SYST_CD = 'UTIS01' then p.FUSN_NUM end), 0) AS utis01," +
            "       nvl(sum(case when p.CLCT_SYST_CD = 'UTIS02' then p.FUSN_NUM end), 0) AS utis02," +
            "       nvl(sum(case when p.CLCT_SYST_CD = 'VDS01'  then p.FUSN_NUM end), 0) AS vds01, " +
            "       nvl(sum(case when p.CLCT_SYST_CD = 'MOCT01' then p.FUSN_NUM end), 0) AS moct01" +
            "    FROM TB_CLCT_SYST_STTS_HS p " +
            " WHERE p.PRCN_DT BETWEEN :fromDt AND :toDt " +
            " GROUP BY p.PRCN_DT ) a, " +
            "(SELECT t.PRCN_DT as prcnDt, t.MISS_NUM as missNum, t.ADJS_NUM as adjsNum, t.SMTH_NUM as smthNum " +
            "  FROM TB_TRFC_PRCN_STAT t " +
            " WHERE t.PRCN_DT BETWEEN :fromDt AND :toDt ) b " +
            " WHERE a.prcnDt = b.prcnDt ", nativeQuery = true)
    List<TbClctSystSttsHsPrcnInf> findAllPrcnSystByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);
}
