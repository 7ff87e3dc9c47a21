/*
 * Returns display state rows from TbVmsDsplPrst. Each query fetches the controller, its type, its
 * usage type and its optional state in one select. Only controllers whose delYn is 'N' are kept.
 * findAll and findAllByIds narrow each controller to its latest dsplDt through a row-value IN
 * subquery, while findAllByIdAndPhase returns rows from every date.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsDsplPrst;
import com.torvaren.op.entity.its.vms.TbVmsDsplPrstKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsDsplPrstRepository extends JpaRepository<TbVmsDsplPrst, TbVmsDsplPrstKey>, JpaSpecificationExecutor<TbVmsDsplPrst> {
	
    /**
     * The subquery picks the maximum dsplDt per vmsCtlrNmbr, and the outer query keeps all rows at
     * that time. For a controller with rows at times A and B, where B is later, only the B rows
     * return, including several phases if they share B.
     */
    @Override
    @Query(value = "select p from TbVmsDsplPrst p inner join fetch p.vms vms "
    												+ "inner join fetch vms.type tp "
    												+ "inner join fetch vms.usagType utp "
    		                                        + "left outer join fetch vms.state state " 
    												+ " where vms.delYn = 'N' "
    												+ " and (p.vmsCtlrNmbr, p.dsplDt) in (select s.vmsCtlrNmbr, max(s.dsplDt) from TbVmsDsplPrst s group by s.vmsCtlrNmbr)"
    		)
    List<TbVmsDsplPrst> findAll(); 	
    
    /**
     * Uses the same latest-date filter as findAll but narrows to the listed controllers. The
     * subquery still groups over all controllers, and the outer IN does the narrowing.
     */
    @Query(value = "select p from TbVmsDsplPrst p inner join fetch p.vms vms "
					+ "inner join fetch vms.type tp "
					+ "inner join fetch vms.usagType utp "
                    + "left outer join fetch vms.state state "
					+ " where vms.delYn = 'N' "
					+ " and p.vmsCtlrNmbr in :vmsCtlrNmbr "
					+ " and (p.vmsCtlrNmbr, p.dsplDt) in (select s.vmsCtlrNmbr, max(s.dsplDt) from TbVmsDsplPrst s group by s.vmsCtlrNmbr)"
    )
    List<TbVmsDsplPrst> findAllByIds(@Param("vmsCtlrNmbr") List<Long> vmsCtlrNmbr); 
    
    /**
     * Has no latest-date filter, so it returns every stored row for that controller and phase
     * across all dsplDt values.
     */
    @Query(value = "select p from TbVmsDsplPrst p inner join fetch p.vms vms "
					+ "inner join fetch vms.type tp "
					+ "inner join fetch vms.usagType utp "
                    + "left outer join fetch vms.state state "
					+ " where vms.delYn = 'N' "
					+ " and p.vmsCtlrNmbr = :vmsCtlrNmbr "
					+ " and p.phase = :phase"
    )
    List<TbVmsDsplPrst> findAllByIdAndPhase(@Param("vmsCtlrNmbr") Long vmsCtlrNmbr, @Param("phase") Integer phase); 
}
