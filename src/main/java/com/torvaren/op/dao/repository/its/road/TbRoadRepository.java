/*
 * Reads road entities with their from and to nodes fetched in the same query. findAll returns
 * every road, while findAllList and findAllCount keep only rows with delYn 'N'.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.entity.its.road.TbRoad;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRoadRepository extends JpaRepository<TbRoad, Long>, JpaSpecificationExecutor<TbRoad> {

    @Query(value = " select p from TbRoad p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode")
    List<TbRoad> findAll();

    @Query(value = " select p from TbRoad p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode where p.delYn = 'N'")
    List<TbRoad> findAllList();

    /**
     * Counts without the node joins, so a road with a missing node is counted here but left out of
     * findAllList.
     */
    @Query(value = " select count(p.roadId) from TbRoad p where p.delYn = 'N'")
    Integer findAllCount();

}
