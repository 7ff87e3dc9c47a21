/*
 * Spring Data JPA repository for BisProcess entities keyed by String, tagged with the bis profile.
 * Besides the inherited CRUD and Specification methods, it adds one JPQL list query.
 */
package com.torvaren.op.dao.repository.bis;

import com.torvaren.op.entity.bis.BisProcess;

import java.util.List;

import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Profile("bis")
@Repository
public interface BisProcessRepository extends JpaRepository<BisProcess, String>, JpaSpecificationExecutor<BisProcess> {

	/**
	 * Returns only processes whose processid is one of these fourteen fixed values, so a process
	 * outside the list never appears in the result.
	 */
	@Query("select p from BisProcess p where p.processid in (110201, 160101, 90201, 90202, 90203, 90204, 90205, "
			+ "90101, 90102, 90103, 90104, 90105, 80101, 80201)")
	public List<BisProcess>findAllList();
}
