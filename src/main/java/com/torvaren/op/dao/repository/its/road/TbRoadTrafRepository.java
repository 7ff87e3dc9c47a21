/*
 * Reads current road traffic rows keyed by road id, either on their own or with the road and its
 * two nodes fetch-joined.
 */
package com.torvaren.op.dao.repository.its.road;

import com.torvaren.op.entity.its.road.TbRoadTraf;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRoadTrafRepository extends JpaRepository<TbRoadTraf, Long>, JpaSpecificationExecutor<TbRoadTraf> {

    @Query(value = " select p from TbRoadTraf p inner join fetch p.road road inner join fetch road.fromNode fnode inner join fetch road.toNode tnode")
    List<TbRoadTraf> findAll();

    @Query(value = " select p from TbRoadTraf p")
    List<TbRoadTraf> findAllTraf();

    /**
     * Replaces the inherited findById with a fetch-join query. A missing road or node gives an
     * empty Optional, and more than one match raises an error.
     */
    @Query(value = " select p from TbRoadTraf p inner join fetch p.road road inner join fetch road.fromNode fnode inner join fetch road.toNode tnode where p.roadId = :roadId")
    Optional<TbRoadTraf> findById(@Param(value="roadId")Long roadId);

}
