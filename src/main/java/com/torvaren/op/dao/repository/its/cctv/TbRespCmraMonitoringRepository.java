/*
 * Spring Data JPA repository for TbRespCmraMonitoring rows keyed by TbRespCmraMonitoringKey and
 * grouped by a monitoringType and monitoringNm pair. It offers the same queries as
 * TbCctvMonitoringRepository. Reads fetch cctv with an inner join, so rows whose cctv has no match
 * are omitted. A group is listed by name, loaded with findByName and removed with deleteByName.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.dto.its.common.MonitoringListInf;
import com.torvaren.op.entity.its.cctv.TbRespCmraMonitoring;
import com.torvaren.op.entity.its.cctv.TbRespCmraMonitoringKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbRespCmraMonitoringRepository extends JpaRepository<TbRespCmraMonitoring, TbRespCmraMonitoringKey>, JpaSpecificationExecutor<TbRespCmraMonitoring> {

    @Override
    @Query("select p from TbRespCmraMonitoring p inner join fetch p.cctv cctv")
    List<TbRespCmraMonitoring> findAll();

    /**
     * Returns each distinct monitoringNm of the given type with the number of rows carrying it;
     * for example, names X, X and Y give (X, 2) and (Y, 1), and a type with no rows gives an empty
     * list.
     */
    @Query("select p.monitoringNm as name, count(p.monitoringNm) as count " +
            "  from TbRespCmraMonitoring p " +
            " where p.monitoringType = :monitoringType " +
            " group by p.monitoringNm")
    List<MonitoringListInf> findAllMonitoringList(@Param("monitoringType") Integer monitoringType);

    @Query("select p from TbRespCmraMonitoring p inner join fetch p.cctv cctv where p.monitoringType = :monitoringType")
    List<TbRespCmraMonitoring> findAllMonitoring(@Param("monitoringType") Integer monitoringType);

    /**
     * Both the type and the name must match, so the same name used under another type is not
     * returned.
     */
    @Query("select p from TbRespCmraMonitoring p inner join fetch p.cctv cctv where p.monitoringType = :monitoringType and p.monitoringNm = :monitoringNm")
    List<TbRespCmraMonitoring> findByName(@Param("monitoringType") Integer monitoringType, @Param("monitoringNm") String monitoringNm);

    @Transactional
    @Modifying
    @Query("delete from TbRespCmraMonitoring p where p.monitoringType = :monitoringType and p.monitoringNm = :monitoringNm")
    void deleteByName(@Param("monitoringType") Integer monitoringType, @Param("monitoringNm") String monitoringNm);
}
