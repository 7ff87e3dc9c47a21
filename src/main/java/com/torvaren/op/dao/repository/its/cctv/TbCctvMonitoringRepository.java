/*
 * Spring Data JPA repository for TbCctvMonitoring rows, which use the composite key
 * TbCctvMonitoringKey and are grouped by a monitoringType and monitoringNm pair. Reads fetch cctv
 * with an inner join, so rows whose cctv has no match are left out. findAllMonitoringList
 * summarizes the names within a type, findByName loads one named group, and deleteByName removes
 * that group.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.dto.its.common.MonitoringListInf;
import com.torvaren.op.entity.its.cctv.TbCctvMonitoring;
import com.torvaren.op.entity.its.cctv.TbCctvMonitoringKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbCctvMonitoringRepository extends JpaRepository<TbCctvMonitoring, TbCctvMonitoringKey>, JpaSpecificationExecutor<TbCctvMonitoring> {

    @Override
    @Query("select p from TbCctvMonitoring p inner join fetch p.cctv cctv")
    List<TbCctvMonitoring> findAll();

    /**
     * Projects each distinct monitoringNm of the given type into MonitoringListInf with its row
     * count; for example, three rows named A and one named B give (A, 3) and (B, 1), and a type
     * with no rows gives an empty list.
     */
    @Query("select p.monitoringNm as name, count(p.monitoringNm) as count " +
            "  from TbCctvMonitoring p " +
            " where p.monitoringType = :monitoringType " +
            " group by p.monitoringNm")
    List<MonitoringListInf> findAllMonitoringList(@Param("monitoringType") Integer monitoringType);

    @Query("select p from TbCctvMonitoring p inner join fetch p.cctv cctv where p.monitoringType = :monitoringType")
    List<TbCctvMonitoring> findAllMonitoring(@Param("monitoringType") Integer monitoringType);

    @Query("select p from TbCctvMonitoring p inner join fetch p.cctv cctv where p.monitoringType = :monitoringType and p.monitoringNm = :monitoringNm")
    List<TbCctvMonitoring> findByName(@Param("monitoringType") Integer monitoringType, @Param("monitoringNm") String monitoringNm);


    @Transactional
    @Modifying
    @Query("delete from TbCctvMonitoring p where p.monitoringType = :monitoringType and p.monitoringNm = :monitoringNm")
    void deleteByName(@Param("monitoringType") Integer monitoringType, @Param("monitoringNm") String monitoringNm);
}
