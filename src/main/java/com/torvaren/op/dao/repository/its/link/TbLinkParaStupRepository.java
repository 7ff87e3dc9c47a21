/*
 * Returns every link parameter setup row with an unfiltered select.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkParaStup;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbLinkParaStupRepository extends JpaRepository<TbLinkParaStup, Long> {

    // 전체조회
    @Override
    @Query("select p from TbLinkParaStup p")
    List<TbLinkParaStup> findAll();
}
