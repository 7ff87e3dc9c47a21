/*
 * Spring Data JPA repository for Rsemst, keyed by a String, registered only when the "utis" Spring
 * profile is active. It offers a full listing with state loaded, plus a total count and a
 * recent-report count.
 */
package com.torvaren.op.dao.repository.utis;

import com.torvaren.op.entity.utis.Rsemst;

import java.util.List;

import org.springframework.context.annotation.Profile;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
@Profile("utis")
public interface RsemstRepository extends JpaRepository<Rsemst, String>, JpaSpecificationExecutor<Rsemst> {
	/**
	 * The left outer join keeps Rsemst rows that have no state, leaving state null.
	 */
	@Query("select p from Rsemst p left outer join fetch p.state")
	List<Rsemst> findAllList();

	@Query("select count(p.rseid) as total from Rsemst p")
	Integer findAllListCount();
	
	/**
	 * Counts Rseopstate rows joined to Rsemst on rseid whose colldt falls within the last 30
	 * minutes (30/1440 of a day).
	 */
	@Query("select count(p.rseid) as normal from Rseopstate p, Rsemst m where p.rseid = m.rseid and p.colldt > (sysdate - 30/1440)")
	Integer findAllListNormalCount();
	
}
