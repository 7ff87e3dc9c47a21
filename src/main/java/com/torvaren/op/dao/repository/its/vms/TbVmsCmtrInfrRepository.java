/*
 * Spring Data repository for TbVmsCmtrInfr rows keyed by Long. Its queries fetch the vmsIfsc
 * association eagerly, select rows through the TbVmsIfscRltn link to a controller, and bulk-delete
 * rows by vmsIfscId.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsCmtrInfr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsCmtrInfrRepository extends JpaRepository<TbVmsCmtrInfr, Long>, JpaSpecificationExecutor<TbVmsCmtrInfr> {
	
	/**
	 * The inner join fetch loads vmsIfsc in the same query, so any row without a matching vmsIfsc
	 * is left out of the result.
	 */
	@Override
	@Query(value = "select p from TbVmsCmtrInfr p inner join fetch p.vmsIfsc ifsc")
	List<TbVmsCmtrInfr> findAll();
	
    /**
     * The subquery gathers every vmsIfscId linked to the controller number in TbVmsIfscRltn; a
     * number with no links gives an empty list.
     */
    @Query(value = "select p from TbVmsCmtrInfr p inner join fetch p.vmsIfsc ifsc "
    		   			  		+ " where p.vmsIfscId in (select s.vmsIfscId from TbVmsIfscRltn s where s.vmsCtlrNmbr = :vmsCtlrNmbr)"
    )
	List<TbVmsCmtrInfr> findAllByVms(@Param("vmsCtlrNmbr") Long vmsCtlrNmbr);

    @Modifying
    @Query(value = "delete from TbVmsCmtrInfr p where p.vmsIfscId = :vmsIfscId")
	void deleteDataById(@Param("vmsIfscId") Long vmsIfscId);

}
