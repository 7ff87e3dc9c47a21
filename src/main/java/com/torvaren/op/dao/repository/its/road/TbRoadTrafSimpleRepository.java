/*
 * Reads a lighter road traffic entity, limited to rows processed within the last ten minutes.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.entity.its.road.TbRoadTraf;
import com.torvaren.op.entity.its.road.TbRoadTrafSimple;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRoadTrafSimpleRepository extends JpaRepository<TbRoadTrafSimple, Long>, JpaSpecificationExecutor<TbRoadTrafSimple> {

    /**
     * sysdate - 10/1440 means ten minutes back, since 10 of a day's 1440 minutes is subtracted.
     * to_char renders that time as YYYYMMDDHH24MISS text so it can be compared with prcnDt.
     */
    @Query(value = " select p from TbRoadTrafSimple p where p.prcnDt >= to_char(sysdate - 10/1440, 'YYYYMMDDHH24MISS')")
    List<TbRoadTrafSimple> findAll();
}
