/*
 * Reads 15-minute link statistics: row counts per statistic time, and one time's speeds labelled
 * with congestion grades.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountInf;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListInf;
import com.torvaren.op.entity.its.link.TbLink15mStat;
import com.torvaren.op.entity.its.link.TbLink15mStatKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * findAllCountByDateRange counts rows with a non-null link id per statDt. findAllDataByDateRange
 * takes a single statDt despite its name. It keeps only non-deleted links and assigns the grade
 * whose speed band for the link's section grade contains the speed, with both band limits
 * inclusive. A speed inside no band drops the link, and a speed equal to a limit shared by two
 * bands matches both. NVL substitutes LTC0 only when the matched grade column is null.
 */
@Repository
public interface TbLink15mStatRepository extends JpaRepository<TbLink15mStat, TbLink15mStatKey>, JpaSpecificationExecutor<TbLink15mStat> {

    // 전체조회
    @Override
    @Query("select p from TbLink15mStat p")
    List<TbLink15mStat> findAll();

    // 날자범위 별 통계일자 count
    @Query("select p.statDt as statDt, count(p.linkId) as dataCnt " +
            "from TbLink15mStat p " +
            "where p.statDt between :fromDt and :toDt " +
            "group by p.statDt")
    List<TbTraf15mStatCountInf> findAllCountByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);

    // 통계일자 기준으로 전체 항목 조회
    @Query("select b.linkId as id, nvl(c.cmtrGradCd, 'LTC0') as cmtrGradCd, b.sped as sped" +
            "   from TbLink a, TbLink15mStat b, TbCmtrGradClsf c " +
            " where a.delYn  = 'N' " +
            "   and a.linkId = b.linkId " +
            "   and a.sectGradCd = c.sectGradCd " +
            "   and (b.sped >= c.lwstTrvlSped and b.sped <= c.hghsTrvlSped) " +
            "   and b.statDt = :statDt")
    List<TbTraf15mStatListInf> findAllDataByDateRange(@Param("statDt") String statDt);

}
