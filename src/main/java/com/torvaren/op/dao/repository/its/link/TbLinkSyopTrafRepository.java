/*
 * Reads link traffic records, each with its link and end nodes fetched in the same query.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkSyopTraf;
import com.torvaren.op.entity.its.link.TbLinkSyopTrafKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * findAllCurrent keeps rows whose end time is now or later. It compares 14-character
 * YYYYMMDDHH24MISS strings, whose text order matches time order.
 */
@Repository
public interface TbLinkSyopTrafRepository extends JpaRepository<TbLinkSyopTraf, TbLinkSyopTrafKey>, JpaSpecificationExecutor<TbLinkSyopTraf> {

    // 전체조회
    @Override
    @Query("select p from TbLinkSyopTraf p inner join fetch p.link l inner join fetch l.fromNode fn inner join fetch l.toNode tn")
    List<TbLinkSyopTraf> findAll();

    // 진행중 리스트 조회
    @Query("select p from TbLinkSyopTraf p inner join fetch p.link l inner join fetch l.fromNode fn inner join fetch l.toNode tn " +
            " where p.aplyEndDt >= to_char(sysdate, 'YYYYMMDDHH24MISS')")
    List<TbLinkSyopTraf> findAllCurrent();
}
