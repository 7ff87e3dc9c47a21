/*
 * Reads road links with both end nodes fetched in the same query, in variants filtered by the
 * deletion flag, and counts the links still in use.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLink;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * The overridden findAll also returns links flagged deleted, but the inner fetch joins drop any
 * link lacking a from or to node. findLocalRoadLinkAll further requires area LAT001 and a road
 * name that is present and not '-'. findAllCount counts only links with delYn N.
 */
@Repository
public interface TbLinkRepository extends JpaRepository<TbLink, Long>, JpaSpecificationExecutor<TbLink> {

    // 전체조회
    @Override
    @Query("select p from TbLink p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode")
    List<TbLink> findAll();

    // 링크 전체 리스트 조회
    @Query("select p from TbLink p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode where p.delYn = 'N'")
    List<TbLink> findAllList();


    // 지방도 링크리스트 조회
    @Query("select p from TbLink p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode " +
            "where p.delYn = 'N' " +
            "and p.roadName is not null " +
            "and p.roadName <> '-' " +
            "and p.areaCd = 'LAT001'")
    List<TbLink> findLocalRoadLinkAll();


    // 삭제되지 않은 링크 수 조회
    @Query("select count(p.linkId) from TbLink p where p.delYn = 'N'")
    Integer findAllCount();
}
