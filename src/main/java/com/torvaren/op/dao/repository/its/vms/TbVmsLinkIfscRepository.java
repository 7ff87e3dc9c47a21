/*
 * Spring Data JPA repository for TbVmsLinkIfsc rows keyed by TbVmsLinkIfscKey, mapping vmsIfscId
 * to ifscId, with fetch-joined reads, usage counts and a delete per vmsIfscId.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsLinkIfsc;
import com.torvaren.op.entity.its.vms.TbVmsLinkIfscKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsLinkIfscRepository extends JpaRepository<TbVmsLinkIfsc, TbVmsLinkIfscKey>, JpaSpecificationExecutor<TbVmsLinkIfsc> {
  /**
   * Overrides the inherited findAll with an inner fetch join on ifsc, so it returns the same rows
   * as findDataAll and drops rows that have no ifsc.
   */
  @Override
  @Query("select p from TbVmsLinkIfsc p " +
      "inner join fetch p.ifsc ifsc")
  List<TbVmsLinkIfsc> findAll();


  @Query("select p from TbVmsLinkIfsc p "
      + "inner join fetch p.ifsc ifsc")
  List<TbVmsLinkIfsc> findDataAll();


  @Query("select p from TbVmsLinkIfsc p "
      + "inner join fetch p.ifsc where p.vmsIfscId = :vmsIfscId")
  List<TbVmsLinkIfsc> findDataById(@Param(value = "vmsIfscId") Long vmsIfscId);


  @Query("select count(p.vmsIfscId) from TbVmsLinkIfsc p where p.vmsIfscId = :vmsIfscId")
  Integer findUsageCountByVmsIfscId(@Param(value = "vmsIfscId") Long vmsIfscId);


  @Modifying
  @Query("delete from TbVmsLinkIfsc p where p.vmsIfscId = :vmsIfscId")
  void deleteDataById(@Param(value = "vmsIfscId") Long vmsIfscId);


  /**
   * Reverse lookup from ifscId values to vmsIfscId; there is no distinct, so a vmsIfscId linked to
   * two of the ids comes back twice.
   */
  @Query("select p.vmsIfscId from TbVmsLinkIfsc p where p.ifscId in :ids")
  List<Long> findVmsIfscIdByIfscId(@Param(value = "ids") List<Long> ids);

}
