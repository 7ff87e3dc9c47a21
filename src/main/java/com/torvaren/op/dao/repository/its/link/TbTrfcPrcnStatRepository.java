/*
 * Reads rows of the traffic processing statistics entity whose prcnDt falls in an inclusive range.
 * The four queries select different column groups (link, ifsc, road, vms ifsc), but each aliases
 * them to ligtNum, delyNum and cngsNum. That lets callers read any of the four through the same
 * projection interface.
 */
package com.torvaren.op.dao.repository.its.link;

import com.torvaren.op.dto.its.analysis.TbTrfcPrcnStatInf;
import com.torvaren.op.entity.its.link.TbTrfcPrcnStat;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbTrfcPrcnStatRepository extends JpaRepository<TbTrfcPrcnStat, String>, JpaSpecificationExecutor<TbTrfcPrcnStat> {

    /**
     * The between test compares prcnDt as text, so fromDt and toDt must use the same format for
     * text order to match time order. Both ends of the range are included.
     */
    @Query(value = "select p.prcnDt as prcnDt, p.linkLigtNum as ligtNum, p.linkDelyNum as delyNum, p.linkCngsNum as cngsNum from TbTrfcPrcnStat p where p.prcnDt between :fromDt and :toDt")
    List<TbTrfcPrcnStatInf> findAllByDateRangeLINK(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

    /**
     * Uses the same inclusive range filter as the link query; only the source columns differ.
     */
    @Query(value = "select p.prcnDt as prcnDt, p.ifscLigtNum as ligtNum, p.ifscDelyNum as delyNum, p.ifscCngsNum as cngsNum from TbTrfcPrcnStat p where p.prcnDt between :fromDt and :toDt")
    List<TbTrfcPrcnStatInf> findAllByDateRangeIFSC(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

    @Query(value = "select p.prcnDt as prcnDt, p.roadLigtNum as ligtNum, p.roadDelyNum as delyNum, p.roadCngsNum as cngsNum from TbTrfcPrcnStat p where p.prcnDt between :fromDt and :toDt")
    List<TbTrfcPrcnStatInf> findAllByDateRangeROAD(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

    @Query(value = "select p.prcnDt as prcnDt, p.vmsIfscLigtNum as ligtNum, p.vmsIfscDelyNum as delyNum, p.vmsIfscCngsNum as cngsNum from TbTrfcPrcnStat p where p.prcnDt between :fromDt and :toDt")
    List<TbTrfcPrcnStatInf> findAllByDateRangeVMS(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);
}
