/*
 * Repository for TbAtrd entities keyed by String. It overrides findAll with an explicit JPQL
 * select and adds a count query on atrdId.
 */
package com.torvaren.op.dao.repository.its.atrd;

import com.torvaren.op.entity.its.atrd.TbAtrd;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbAtrdRepository extends JpaRepository<TbAtrd, String>, JpaSpecificationExecutor<TbAtrd> {

	@Override
	@Query("select p from TbAtrd p")
	public List<TbAtrd> findAll();

	/**
	 * The count aggregate has no group by, so it returns 0 rather than null when no row matches.
	 * Callers can test whether an id is in use by comparing the result with zero.
	 */
	@Query("select count(p.atrdId) from TbAtrd p where p.atrdId = :id")
	public Integer findUsageId(@Param ("id") String id);
	
}
