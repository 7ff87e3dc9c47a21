/*
 * Reads link vertex rows at a given level, keeping only vertices of links not flagged deleted.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkVrtxArr;
import com.torvaren.op.entity.its.link.TbLinkVrtxArrKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * The query joins TbLink only to filter by delYn and returns vertex entities alone. A vertex whose
 * link id matches no link is excluded.
 */
@Repository
public interface TbLinkVrtxArrRepository extends JpaRepository<TbLinkVrtxArr, TbLinkVrtxArrKey>, JpaSpecificationExecutor<TbLinkVrtxArr> {

    // 레벨별 링크정점
    @Query("select p from TbLinkVrtxArr p, TbLink link" +
            " where p.levl = :levl" +
            " and link.delYn = 'N'" +
            " and p.linkId = link.linkId")
    List<TbLinkVrtxArr> findAllByLevl(@Param("levl") Integer levl);

}
