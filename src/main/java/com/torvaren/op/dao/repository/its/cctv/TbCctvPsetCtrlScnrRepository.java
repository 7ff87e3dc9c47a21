/*
 * Spring Data JPA repository for TbCctvPsetCtrlScnr rows keyed by TbCctvPsetCtrlScnrKey. Reads
 * fetch cctv and pset with inner joins, so a row missing either one is dropped. They fetch
 * cctv.state with an outer join, so a missing state does not drop the row. updateCtrlResult writes
 * ctrl_dt and ctrl_res_yn back to a single scheduled row.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnr;
import com.torvaren.op.entity.its.cctv.TbCctvPsetCtrlScnrKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbCctvPsetCtrlScnrRepository extends JpaRepository<TbCctvPsetCtrlScnr, TbCctvPsetCtrlScnrKey>, JpaSpecificationExecutor<TbCctvPsetCtrlScnr> {

    @Override
    @Query("select p from TbCctvPsetCtrlScnr p inner join fetch p.cctv cctv inner join fetch p.pset pset left outer join fetch cctv.state state")
    List<TbCctvPsetCtrlScnr> findAll();

    /**
     * Filters on the joined cctv's delYn rather than on a column of this row, so every row
     * belonging to a cctv flagged deleted is hidden.
     */
    @Query("select p from TbCctvPsetCtrlScnr p inner join fetch p.cctv cctv inner join fetch p.pset pset left outer join fetch cctv.state state where cctv.delYn = 'N'")
    List<TbCctvPsetCtrlScnr> findAllList();

    @Query("select p from TbCctvPsetCtrlScnr p inner join fetch p.cctv cctv inner join fetch p.pset pset left outer join fetch cctv.state state " +
            " where cctv.delYn = 'N' and p.cctvMngmNmbr = :nmbr")
    List<TbCctvPsetCtrlScnr> findByIdList(@Param("nmbr") Long nmbr);

    /**
     * Native update that matches cctv_mngm_nmbr, pset_nmbr and schd_hm together. It returns the
     * number of rows changed, so 0 means nothing matched and nothing was written. Time and flag
     * values are bound as strings, with no formatting done here.
     */
    @Transactional
    @Modifying
    @Query(value =    "update tb_cctv_pset_ctrl_scnr " +
                "       set ctrl_dt     = :ctrlDt, " +
                "           ctrl_res_yn = :ctrlResYn " +
                "   where cctv_mngm_nmbr = :nmbr " +
                "       and pset_nmbr      = :psetNmbr " +
                "   and schd_hm        = :schdHm   ", nativeQuery = true)
    Integer updateCtrlResult(@Param("nmbr") Long nmbr, @Param("psetNmbr") String psetNmbr, @Param("schdHm") String schdHm, @Param("ctrlDt") String ctrlDt, @Param("ctrlResYn") String ctrlResYn );

}
