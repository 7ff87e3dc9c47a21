/*
 * Reads current link traffic, with or without the link and end nodes fetched. It also lists links
 * flagged as missing data in the last ten minutes.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkTraf;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The overridden findAll and findById use inner fetch joins, so a traffic row without a link or
 * node is left out, and findById then returns an empty Optional. findAllTraf avoids the joins. In
 * findAllMissTraf, 10/1440 of a day is ten minutes, and only non-deleted LAT001 links with missYn
 * Y qualify.
 */
@Repository
public interface TbLinkTrafRepository extends JpaRepository<TbLinkTraf, Long>, JpaSpecificationExecutor<TbLinkTraf> {

    // 전체조회
    @Override
    @Query("select p from TbLinkTraf p inner join fetch p.link m join fetch m.fromNode fnode join fetch m.toNode tnode")
    List<TbLinkTraf> findAll();

    /**
     * 링크 조인 없이 전체조회
     */
    @Query("select p from TbLinkTraf p")
    List<TbLinkTraf> findAllTraf();


    // 미수집 대상만 list 가져오기 - 최근 10분 이내 대상
    @Query("select p from TbLinkTraf p inner join fetch p.link m join fetch m.fromNode fnode  join fetch m.toNode tnode " +
            " where m.delYn = 'N' " +
            "   and m.areaCd = 'LAT001' " +
            "   and p.missYn = 'Y' " +
            "   and p.prcnDt >= to_char(sysdate - 10/1440, 'YYYYMMDDHH24MISS')") // 10분전
    List<TbLinkTraf> findAllMissTraf();


    // ID로 데이터 가져오기
    // tb_link_traf, tb_link 조인
    @Override
    @Query("select p from TbLinkTraf p inner join fetch p.link m join fetch m.fromNode fnode join fetch m.toNode tnode where p.linkId = :linkId")
    Optional<TbLinkTraf> findById(@Param("linkId") Long linkId);
}
