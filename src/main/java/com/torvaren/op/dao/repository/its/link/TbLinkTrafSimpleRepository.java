/*
 * Reads simplified link traffic rows processed within the last ten minutes.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkTraf;
import com.torvaren.op.entity.its.link.TbLinkTrafSimple;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * findAll is overridden, so callers get only rows with prcnDt within 10/1440 of a day, ten
 * minutes, of now. Older rows are never returned.
 */
@Repository
public interface TbLinkTrafSimpleRepository extends JpaRepository<TbLinkTrafSimple, Long>, JpaSpecificationExecutor<TbLinkTrafSimple> {

    // list 가져오기 - 최근 10분 이내 detail data
    @Override
    @Query("select p from TbLinkTrafSimple p where p.prcnDt >= to_char(sysdate - 10/1440, 'YYYYMMDDHH24MISS')") // 10분전
    List<TbLinkTrafSimple> findAll();
}
