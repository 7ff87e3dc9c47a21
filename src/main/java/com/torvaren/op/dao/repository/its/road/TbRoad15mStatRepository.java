/*
 * Reads 15-minute road statistics. One query counts rows per statDt within a range. The other
 * joins roads, statistics and grade classes to give each road's speed and grade at a single
 * statDt.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountInf;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListInf;
import com.torvaren.op.entity.its.road.TbRoad15mStat;
import com.torvaren.op.entity.its.road.TbRoad15mStatKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRoad15mStatRepository extends JpaRepository<TbRoad15mStat, TbRoad15mStatKey>, JpaSpecificationExecutor<TbRoad15mStat> {

    /**
     * Each group is one statDt, and dataCnt counts its non-null roadId values; for example, three
     * roads stored at one time give 3.
     */
    @Query(value = "select p.statDt as statDt, count(p.roadId) as dataCnt from TbRoad15mStat p where p.statDt between :fromDt and :toDt group by p.statDt")
    List<TbTraf15mStatCountInf> findAllCountByDateRange(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

    /**
     * A road appears only if it is not deleted and its speed lies inside a class range for its
     * section grade, with both bounds inclusive. nvl turns a null grade code into 'LTC0'.
     */
    @Query(value = " select b.roadId as id, nvl(c.cmtrGradCd, 'LTC0') as cmtrGradCd, b.sped as sped "
            + "  from TbRoad a, TbRoad15mStat b, TbCmtrGradClsf c "
            + " where a.delYn  = 'N' "
            + "   and a.roadId = b.roadId "
            + "   and a.sectGradCd = c.sectGradCd "
            + "   and (b.sped >= c.lwstTrvlSped and b.sped <= c.hghsTrvlSped) "
            + "   and b.statDt = :statDt")
    List<TbTraf15mStatListInf> findAllDataByDateRange(@Param(value="statDt") String statDt);

}
