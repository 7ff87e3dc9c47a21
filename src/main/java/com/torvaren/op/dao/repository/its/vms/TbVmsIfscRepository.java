/*
 * Spring Data JPA repository for TbVmsIfsc rows keyed by Long, adding count and next-id queries.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsIfsc;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsIfscRepository extends JpaRepository<TbVmsIfsc, Long>, JpaSpecificationExecutor<TbVmsIfsc> {
  @Override
  @Query("select p from TbVmsIfsc p")
  List<TbVmsIfsc> findAll();


  /**
   * Counts rows whose detrId equals the given id, leaving out the row with that id itself: detrId
   * 7 on rows 7, 9 and 12 gives 2.
   */
  @Query("select count(p.detrId) from TbVmsIfsc p where p.detrId = :vmsIfscId and p.vmsIfscId <> :vmsIfscId")
  Integer findUsageCountByVmsIfscId(@Param(value = "vmsIfscId") Long vmsIfscId);


  /**
   * Returns the highest VMS_IFSC_ID plus one, e.g. 18 after 17; NVL makes an empty table give 1.
   */
  @Query(nativeQuery = true,
      value = "SELECT NVL(MAX(VMS_IFSC_ID), 0) + 1 AS NEWID FROM TB_VMS_IFSC")
  Long getNewVmsIfscId();


  @Query("select count(p.vmsIfscId) from TbVmsIfsc p")
  Integer findAllCount();

}
