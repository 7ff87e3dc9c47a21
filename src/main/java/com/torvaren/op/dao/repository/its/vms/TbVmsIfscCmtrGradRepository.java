/*
 * Spring Data JPA repository for TbVmsIfscCmtrGrad rows keyed by TbVmsIfscCmtrGradKey, combining
 * per-vmsIfscId JPQL reads and deletes with native bulk statements that cover the whole table.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsIfscCmtrGrad;
import com.torvaren.op.entity.its.vms.TbVmsIfscCmtrGradKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsIfscCmtrGradRepository extends JpaRepository<TbVmsIfscCmtrGrad, TbVmsIfscCmtrGradKey>, JpaSpecificationExecutor<TbVmsIfscCmtrGrad> {
  @Override
  @Query("select p from TbVmsIfscCmtrGrad p")
  List<TbVmsIfscCmtrGrad> findAll();


  @Modifying
  @Query(nativeQuery = true, value = "delete from TB_VMS_IFSC_CMTR_GRAD")
  void deleteDataAll();


  @Modifying
  @Query("delete from TbVmsIfscCmtrGrad p where p.vmsIfscId = :vmsIfscId")
  void deleteDataById(@Param(value = "vmsIfscId") Long vmsIfscId);


  @Query("select p from TbVmsIfscCmtrGrad p where p.vmsIfscId = :vmsIfscId")
  List<TbVmsIfscCmtrGrad> findDataById(@Param(value = "vmsIfscId") Long vmsIfscId);


  /**
   * Copies one row per TB_VMS_IFSC row, and each copy gets the same cmtrGradCd, lwstsped and
   * hghssped; with three TB_VMS_IFSC rows, three rows are inserted.
   */
  @Modifying
  @Query(nativeQuery = true,
      value = "insert into TB_VMS_IFSC_CMTR_GRAD(VMS_IFSC_ID, CMTR_GRAD_CD, LWSTSPED, HGHSSPED)\n" +
          "select vms_ifsc_id, :cmtrGradCd, :lwstsped, :hghssped from TB_VMS_IFSC")
  void insertDataAll(@Param(value = "cmtrGradCd") String cmtrGradCd,
                     @Param(value = "lwstsped") Integer lwstsped,
                     @Param(value = "hghssped") Integer hghssped);

}
