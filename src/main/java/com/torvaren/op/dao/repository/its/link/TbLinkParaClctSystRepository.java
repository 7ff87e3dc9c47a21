/*
 * Reads and bulk-deletes per-link collection-system settings rows.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkParaClctSyst;
import com.torvaren.op.entity.its.link.TbLinkParaClctSystKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbLinkParaClctSystRepository extends JpaRepository<TbLinkParaClctSyst, TbLinkParaClctSystKey> {

    // 전체조회
    @Override
    @Query("select p from TbLinkParaClctSyst p")
    List<TbLinkParaClctSyst> findAll();

    // 링크 별 설정 리스트 조회
    @Query("select distinct p from TbLinkParaClctSyst p where p.LINK_ID = :link_id")
    List<TbLinkParaClctSyst> findListById(@Param("link_id") Long linkId);


    // 링크 별 설정 리스트 삭제
    @Modifying
    @Query(value = "delete from TB_LINK_PARA_CLCT_SYST where LINK_ID = :link_id", nativeQuery = true)
    void deleteListById(@Param("link_id") Long linkId);

}
