/*
 * Repository for BisProcessStatusHistory rows with the composite BisProcessStatusHistoryKey,
 * tagged with the bis profile. It adds one JPQL query that works in two steps: a grouped subquery
 * first finds each processid's greatest collectdate, and the outer select then returns the
 * matching rows.
 */
package com.torvaren.op.dao.repository.bis;

import com.torvaren.op.entity.bis.BisProcessStatusHistory;
import com.torvaren.op.entity.bis.BisProcessStatusHistoryKey;

import java.util.List;

import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * The outer kind '4' filter is needed because the pair match alone would also return a row of
 * another kind that shares the same processid and collectdate. Two kind '4' rows with the same
 * newest collectdate both come back. A process with no kind '4' row in the window is absent.
 */
@Profile("bis")
@Repository
public interface BisProcessStatusHistoryRepository extends JpaRepository<BisProcessStatusHistory, BisProcessStatusHistoryKey>, JpaSpecificationExecutor<BisProcessStatusHistory> {

	// latest state-kind '4' record per process within the last 60 days
	@Query("select p from BisProcessStatusHistory p " + 
			"                                              where (p.processid, p.collectdate) in (select m.processid, max(m.collectdate)  " + 
			"                                                from BisProcessStatusHistory m" + 
			"                                                     where m.processstatekind in ('4')" + 
			"                                           and m.collectdate > (sysdate - 60)" + 
			"                                                group by m.processid) "
			+ "                         and p.processstatekind in ('4') ")
	public List<BisProcessStatusHistory>findAllStts();
}
