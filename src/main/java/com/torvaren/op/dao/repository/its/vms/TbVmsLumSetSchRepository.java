/*
 * Spring Data JPA repository for TbVmsLumSetSch rows, found by controller number and schTime,
 * loading each row with its vms and that vms's type, usagType and state.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsLumSetSch;
import com.torvaren.op.entity.its.vms.TbVmsLumSetSchKey;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsLumSetSchRepository extends JpaRepository<TbVmsLumSetSch, TbVmsLumSetSchKey>, JpaSpecificationExecutor<TbVmsLumSetSch> {
  /**
   * The fetch joins fill the whole vms graph in one query; because they are inner joins, they drop
   * rows where any of those associations is absent.
   */
  @Override
  @Query("select p from TbVmsLumSetSch p " +
      "           inner join fetch p.vms vms " +
      "           inner join fetch vms.type tp " +
      "           inner join fetch vms.usagType utp " +
      "           inner join fetch vms.state")
  List<TbVmsLumSetSch> findAll();


  /**
   * Returns an empty Optional when no row matches; more than one match raises an
   * incorrect-result-size exception.
   */
  @Query("select p from TbVmsLumSetSch p " +
      "           inner join fetch p.vms vms " +
      "           inner join fetch vms.type tp " +
      "           inner join fetch vms.usagType utp " +
      "           inner join fetch vms.state " +
      " where p.vmsCtlrNmbr = :id " +
      " and p.schTime = :schTime")
  Optional<TbVmsLumSetSch> findByKey(@Param(value = "id") Long id, @Param(value = "schTime") String schTime);

}
