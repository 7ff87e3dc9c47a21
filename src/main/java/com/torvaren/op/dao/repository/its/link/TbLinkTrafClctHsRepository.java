/*
 * Pivots per-system collected link speeds into one row per link and processing time, with a column
 * for each of five fixed system codes. The first query covers one link, and the other two add road
 * and node names for a chosen set of links or for all of them. Each CASE column keeps the largest
 * speed that system reported for the group.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.dto.its.link.TbLinkTrafClctHsAnalInf;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsHistInf;
import com.torvaren.op.entity.its.link.TbLinkTrafClctHs;
import com.torvaren.op.entity.its.link.TbLinkTrafClctHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * NVL turns a system with no speed for that link and time into 0. For example, a group where
 * OPER01 reported 42 and VDS01 reported 38 gives oper01 42, vds01 38 and 0 elsewhere. In the two
 * analysis queries, max(l.roadName) and the node-name maxima pick the single name shared by the
 * group, as the select must aggregate non-grouped columns. Their inner joins drop history rows
 * whose link or node cannot be found. Date bounds are inclusive.
 */
@Repository
public interface TbLinkTrafClctHsRepository extends JpaRepository<TbLinkTrafClctHs, TbLinkTrafClctHsKey>, JpaSpecificationExecutor<TbLinkTrafClctHs> {

    // 하나의 링크정보와 수집기관에 속성에 대한 일자 범위별 조회
    @Query("SELECT p.linkId AS linkId, p.prcnDt AS prcnDt," +
            "       nvl(max(case when p.clctSystCd = 'OPER01' then p.sped end), 0) AS oper01," +
            "       nvl(max(case when p.clctSystCd = 'UTIS01' then p.sped end), 0) AS utis01," +
            "       nvl(max(case when p.clctSystCd = 'UTIS02' then p.sped end), 0) AS utis02," +
            "       nvl(max(case when p.clctSystCd = 'VDS01'  then p.sped end), 0) AS vds01, " +
            "       nvl(max(case when p.clctSystCd = 'MOCT01' then p.sped end), 0) AS moct01" +
            "    FROM TbLinkTrafClctHs p " +
            " WHERE p.prcnDt BETWEEN :fromDt AND :toDt " +
            "   AND p.linkId = :linkId " +
            " GROUP BY p.linkId, p.prcnDt")
    List<TbLinkTrafClctHsHistInf> findAllHistByDateRange(@Param("linkId") Long linkId, @Param("fromDt") String fromDt, @Param("toDt") String toDt);


    // 일자범위별 지정한 링크항목 조회
    @Query("SELECT max(l.roadName) as roadName, max(fn.nodeName) as fromNodeInfo, max(tn.nodeName) as toNodeInfo, " +
            "      p.linkId AS linkId, p.prcnDt AS prcnDt," +
            "       nvl(max(case when p.clctSystCd = 'OPER01' then p.sped end), 0) AS oper01," +
            "       nvl(max(case when p.clctSystCd = 'UTIS01' then p.sped end), 0) AS utis01," +
            "       nvl(max(case when p.clctSystCd = 'UTIS02' then p.sped end), 0) AS utis02," +
            "       nvl(max(case when p.clctSystCd = 'VDS01'  then p.sped end), 0) AS vds01, " +
            "       nvl(max(case when p.clctSystCd = 'MOCT01' then p.sped end), 0) AS moct01" +
            "    FROM TbLinkTrafClctHs p inner join p.link l inner join l.fromNode fn inner join l.toNode tn " +
            " WHERE p.prcnDt BETWEEN :fromDt AND :toDt " +
            "   AND p.linkId in :ids " +
            " GROUP BY p.linkId, p.prcnDt")
    List<TbLinkTrafClctHsAnalInf> findAllAnalByDateRangeByIds(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids")  List<Long> ids);


    // 일자범위별 전체 링크항목 조회
    @Query("SELECT max(l.roadName) as roadName, max(fn.nodeName) as fromNodeInfo, max(tn.nodeName) as toNodeInfo, " +
            "      p.linkId AS linkId, p.prcnDt AS prcnDt," +
            "       nvl(max(case when p.clctSystCd = 'OPER01' then p.sped end), 0) AS oper01," +
            "       nvl(max(case when p.clctSystCd = 'UTIS01' then p.sped end), 0) AS utis01," +
            "       nvl(max(case when p.clctSystCd = 'UTIS02' then p.sped end), 0) AS utis02," +
            "       nvl(max(case when p.clctSystCd = 'VDS01'  then p.sped end), 0) AS vds01, " +
            "       nvl(max(case when p.clctSystCd = 'MOCT01' then p.sped end), 0) AS moct01" +
            "    FROM TbLinkTrafClctHs p inner join p.link l inner join l.fromNode fn inner join l.toNode tn " +
            " WHERE p.prcnDt BETWEEN :fromDt AND :toDt " +
            " GROUP BY p.linkId, p.prcnDt")
    List<TbLinkTrafClctHsAnalInf> findAllAnalByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);
}
