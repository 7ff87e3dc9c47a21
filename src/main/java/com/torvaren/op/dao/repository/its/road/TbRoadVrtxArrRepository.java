/*
 * Reads road vertex rows at one level, only for roads that are not marked deleted.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.entity.its.road.TbRoadVrtxArr;
import com.torvaren.op.entity.its.road.TbRoadVrtxArrKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRoadVrtxArrRepository extends JpaRepository<TbRoadVrtxArr, TbRoadVrtxArrKey>, JpaSpecificationExecutor<TbRoadVrtxArr> {

    /**
     * Joins TbRoad through roadId in the where clause, so vertices of a road whose delYn is not
     * 'N', or that has no road row, are left out.
     */
    @Query(value = "select p from TbRoadVrtxArr p, TbRoad road where p.levl = :levl and road.delYn = 'N' and p.roadId = road.roadId")
    List<TbRoadVrtxArr> findAllByLevl(@Param(value="levl") Integer levl);
}
