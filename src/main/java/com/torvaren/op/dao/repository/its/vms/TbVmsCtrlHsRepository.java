/*
 * Stores and reads the control history kept in TB_VMS_CTL_HS, keyed by TbVmsCtrlHsKey. Reads fetch
 * each history row together with its controller, filtered by a date range and a set of controller
 * numbers. Writes use a native insert, so values go straight to the listed columns without
 * building an entity. ctlDt is held as a String, so date ranges are compared as text.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsCtrlHs;
import com.torvaren.op.entity.its.vms.TbVmsCtrlHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbVmsCtrlHsRepository extends JpaRepository<TbVmsCtrlHs, TbVmsCtrlHsKey>, JpaSpecificationExecutor<TbVmsCtrlHs> {
	
    /**
     * The between is inclusive at both ends and compares strings, so fromDt and toDt must use the
     * same format as the stored ctlDt for the range to order correctly. The inner join drops any
     * history row whose controller is missing.
     */
    @Query(value = "select p from TbVmsCtrlHs p inner join fetch p.vms "
    				  		+ "where p.ctlDt between :fromDt and :toDt "
    				  		+ "and p.vmsCtlrNmbr in :ids")
    List<TbVmsCtrlHs> findAllByDateRange(@Param("fromDt") String fromDt
							   ,   @Param("toDt") String toDt
							   ,   @Param("ids") List<Long> ids
    ); 
    
    @Transactional
    @Modifying
    @Query(value = "INSERT INTO TB_VMS_CTL_HS( "
    						+ "                      CTL_DT, "
    						+ "                      VMS_CTLR_NMBR, "
    						+ "                      CTL_TYPE, "
    						+ "                      CTL_VAL, "
    						+ "                      CTL_RESULT, "
    						+ "                      USER_ID "
    						+ "                      ) "
    						
    						+ "                 VALUES( "
    						+ "                      :CTL_DT, "
    						+ "                      :VMS_CTLR_NMBR, "
    						+ "                      :CTL_TYPE, "
    						+ "                      :CTL_VAL, "
    						+ "                      :CTL_RESULT, "
    						+ "                      :USER_ID "
    						+ "                     ) "    						
    						
				, nativeQuery = true)
    void  insertHs(@Param("CTL_DT") String ctlDt
    															 , @Param("VMS_CTLR_NMBR") Long vmsCtlrNmbr
    															 , @Param("CTL_TYPE") String ctlType
    															 , @Param("CTL_VAL") String ctlVal
    															 , @Param("CTL_RESULT") Integer ctlResult
    															 , @Param("USER_ID") String userId    															 
    															 );    
	
}
