/*
 * Spring Data JPA repository for TbVmsIfscRltn rows, which pair vmsCtlrNmbr with vmsIfscId,
 * offering fetch-joined reads, a per-controller delete and reverse lookups.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsIfscRltn;
import com.torvaren.op.entity.its.vms.TbVmsIfscRltnKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsIfscRltnRepository extends JpaRepository<TbVmsIfscRltn, TbVmsIfscRltnKey>, JpaSpecificationExecutor<TbVmsIfscRltn> {
  @Override
  @Query("select p from TbVmsIfscRltn p")
  List<TbVmsIfscRltn> findAll();


  /**
   * Inner join fetch loads vms and ifsc in the same query, so rows missing either association are
   * left out of the result.
   */
  @Query("select p from TbVmsIfscRltn p "
      + "inner join fetch p.vms vms "
      + "inner join fetch p.ifsc ifsc")
  List<TbVmsIfscRltn> findDataAll();


  @Query("select p from TbVmsIfscRltn p "
      + "inner join fetch p.vms vms "
      + "inner join fetch p.ifsc ifsc where p.vmsCtlrNmbr = :vmsCtlrNmbr")
  List<TbVmsIfscRltn> findDataById(@Param(value = "vmsCtlrNmbr") Long vmsCtlrNmbr);


  /**
   * Bulk JPQL delete of all rows for one controller; it bypasses the persistence context and needs
   * a transaction from the caller.
   */
  @Modifying
  @Query("delete from TbVmsIfscRltn p where p.vmsCtlrNmbr = :vmsCtlrNmbr")
  void deleteDataById(@Param(value = "vmsCtlrNmbr") Long vmsCtlrNmbr);


  @Query("select count(p.vmsIfscId) from TbVmsIfscRltn p where p.vmsIfscId = :vmsIfscId")
  Integer findUsageCountByVmsIfscId(@Param(value = "vmsIfscId") Long vmsIfscId);


  /**
   * There is no distinct, so a controller linked to several of the ids appears once per match.
   */
  @Query("select p.vmsCtlrNmbr from TbVmsIfscRltn p where p.vmsIfscId in :ids")
  List<Long> findVmsByVmsIfscId(@Param(value = "ids") List<Long> ids);

}
