/*
 * Spring Data JPA repository for TbCctvScnr rows keyed by TbCctvScnrKey. Reads fetch cctv and pset
 * with inner joins and cctv.state with an outer join. findAllList keeps only rows whose cctv has
 * delYn = 'N'.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbCctvScnr;
import com.torvaren.op.entity.its.cctv.TbCctvScnrKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbCctvScnrRepository extends JpaRepository<TbCctvScnr, TbCctvScnrKey>, JpaSpecificationExecutor<TbCctvScnr> {

    @Override
    @Query("select p from TbCctvScnr p inner join fetch p.cctv cctv inner join fetch p.pset pset left outer join fetch cctv.state state")
    List<TbCctvScnr> findAll();

    @Query("select p from TbCctvScnr p inner join fetch p.cctv cctv inner join fetch p.pset pset left outer join fetch cctv.state state where cctv.delYn = 'N'")
    List<TbCctvScnr> findAllList();

    /**
     * Native update of ctrl_dt and ctrl_res_yn on rows that match the cctv number and exactly the
     * strt_hms and end_hms strings. The returned count is 0 when no row matched, so callers can
     * tell an unknown time window from a write that happened.
     */
    @Transactional
    @Modifying
    @Query(value =    "update tb_cctv_scnr " +
                "   set ctrl_dt     = :ctrlDt, " +
                "       ctrl_res_yn = :ctrlResYn " +
                " where cctv_mngm_nmbr = :nmbr " +
                "   and strt_hms       = :strtHms " +
                "   and end_hms        = :endHms", nativeQuery = true)
    Integer updateResult(@Param("nmbr") Long nmbr, @Param("strtHms") String strtHms, @Param("endHms") String endHms, @Param("ctrlDt") String ctrlDt, @Param("ctrlResYn") String ctrlResYn );

}
