/*
 * Spring Data JPA repository for TbVmsMonitoring rows, grouped by monitoringType and monitoringNm.
 * It offers a summary count per name, fetch-joined lists by type or by type and name, and a delete
 * by type and name. Each entity read fetches vms with its type, usagType and state in a single
 * query.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.dto.its.common.MonitoringListInf;
import com.torvaren.op.entity.its.vms.TbVmsMonitoring;
import com.torvaren.op.entity.its.vms.TbVmsMonitoringKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbVmsMonitoringRepository extends JpaRepository<TbVmsMonitoring, TbVmsMonitoringKey>, JpaSpecificationExecutor<TbVmsMonitoring> {

  /**
   * Interface projection: the aliases name and count fill MonitoringListInf, one entry per
   * monitoringNm within the type; for example, three rows named A give (A, 3).
   */
  @Query("select p.monitoringNm as name, count(p.monitoringNm) as count " +
      "  from TbVmsMonitoring p " +
      " where p.monitoringType = :monitoringType " +
      " group by p.monitoringNm")
  List<MonitoringListInf> findAllMonitoringList(@Param(value = "monitoringType") Integer monitoringType);


  @Query("select p from TbVmsMonitoring p " +
      "           inner join fetch p.vms vms " +
      "           inner join fetch vms.type tp " +
      "           inner join fetch vms.usagType utp " +
      "           inner join fetch vms.state" +
      "           where p.monitoringType = :monitoringType")
  List<TbVmsMonitoring> findAllMonitoring(@Param(value = "monitoringType") Integer monitoringType);


  /**
   * The override makes the unpaged findAll use the fetch joins, so rows lacking any joined
   * association are not returned.
   */
  @Override
  @Query("select p from TbVmsMonitoring p " +
      "           inner join fetch p.vms vms " +
      "           inner join fetch vms.type tp " +
      "           inner join fetch vms.usagType utp " +
      "           inner join fetch vms.state")
  List<TbVmsMonitoring> findAll();


  @Query("select p from TbVmsMonitoring p " +
      "           inner join fetch p.vms vms " +
      "           inner join fetch vms.type tp " +
      "           inner join fetch vms.usagType utp " +
      "           inner join fetch vms.state " +
      " where p.monitoringType = :monitoringType and p.monitoringNm = :monitoringNm")
  List<TbVmsMonitoring> findByName(@Param(value = "monitoringType") Integer monitoringType,
                                   @Param(value = "monitoringNm") String monitoringNm);


  @Modifying
  @Transactional
  @Query("delete from TbVmsMonitoring p where p.monitoringType = :monitoringType and p.monitoringNm = :monitoringNm")
  void deleteByName(@Param(value = "monitoringType") Integer monitoringType,
                    @Param(value = "monitoringNm") String monitoringNm);

}
