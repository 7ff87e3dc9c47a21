/*
 * Reads the traffic history of one road, limited to rows whose prcnDt lies in an inclusive range.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.entity.its.road.TbRoadTrafHs;
import com.torvaren.op.entity.its.road.TbRoadTrafHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRoadTrafHsRepository extends JpaRepository<TbRoadTrafHs, TbRoadTrafHsKey>, JpaSpecificationExecutor<TbRoadTrafHs> {

    /**
     * prcnDt is compared as text, so fromDt and toDt must use its format. If fromDt sorts after
     * toDt, the list is empty.
     */
    @Query(value = "select p from TbRoadTrafHs p where p.roadId = :roadId and p.prcnDt between :fromDt and :toDt")
    List<TbRoadTrafHs> findAllByDateRange(@Param(value="roadId") Long roadId, @Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

}
