/*
 * Reads link traffic history, either one link over a time range or the newest congested record of
 * each link.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.entity.its.link.TbLinkTrafHs;
import com.torvaren.op.entity.its.link.TbLinkTrafHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * findAllCongestByDateRange takes each link's latest prcnDt in the range among rows whose grade is
 * not LTC1, then returns the rows at that link and time. If link 7 has LTC2 at 0900 and LTC1 at
 * 0905, the 0900 row is returned. Rows with a null grade fail the <> test and are never chosen.
 * Links with no such row are absent.
 */
@Repository
public interface TbLinkTrafHsRepository extends JpaRepository<TbLinkTrafHs, TbLinkTrafHsKey>, JpaSpecificationExecutor<TbLinkTrafHs> {

    // 하나의 링크정보와 일자 범위별 조회
    @Query("select p from TbLinkTrafHs p" +
            " where p.linkId = :linkId" +
            " and p.prcnDt between :fromDt and :toDt")
    List<TbLinkTrafHs> findAllByDateRange(@Param("linkId") Long linkId, @Param("fromDt") String fromDt, @Param("toDt") String toDt);


    // 일자범위별 링크마다 가장 최근의 정체(LTC1 제외) 이력 조회
    @Query("select p from TbLinkTrafHs p " +
            " where (p.linkId, p.prcnDt) in ( " +
            "       select x.linkId, max(x.prcnDt) " +
            "          from TbLinkTrafHs x " +
            "         where x.prcnDt between :fromDt and :toDt " +
            "           and x.cmtrGradCd <> 'LTC1' " +
            "         group by x.linkId)")
    List<TbLinkTrafHs> findAllCongestByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);


}
