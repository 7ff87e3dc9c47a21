/*
 * Reads display history from TbVmsDsplHs together with its controller. It looks up either a date
 * range over several controllers or one exact display time for a single controller.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsDsplHs;
import com.torvaren.op.entity.its.vms.TbVmsDsplHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsDsplHsRepository extends JpaRepository<TbVmsDsplHs, TbVmsDsplHsKey>, JpaSpecificationExecutor<TbVmsDsplHs> {
	
    /**
     * The between is inclusive at both ends and compares strings, so the bounds must match the
     * stored dsplDt format. The inner join drops rows without a controller.
     */
    @Query(value = "select p from TbVmsDsplHs p inner join fetch p.vms "
				  		+ "where p.dsplDt between :fromDt and :toDt "
				  		+ "and p.vmsCtlrNmbr in :ids")
    List<TbVmsDsplHs> findAllByDateRange(@Param("fromDt") String fromDt
							   ,   @Param("toDt") String toDt
							   ,   @Param("ids") List<Long> ids); 
    
    /**
     * Matches one exact dsplDt rather than a range, and orders by dsplPhaseNum so the phases come
     * back in sequence.
     */
    @Query(value = "select p from TbVmsDsplHs p inner join fetch p.vms "
				  		+ "where p.vmsCtlrNmbr = :id "
				  		+ "and p.dsplDt = :dsplDt "
				  		+ "order by p.dsplPhaseNum")
    List<TbVmsDsplHs> findAllImageByDateRange(@Param("id") Long id
										   	   , @Param("dsplDt") String dsplDt); 	
}
