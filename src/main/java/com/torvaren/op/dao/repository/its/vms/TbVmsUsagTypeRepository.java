/*
 * Spring Data JPA repository for TbVmsUsagType, keyed by a String code, with Specification queries
 * available.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsUsagType;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsUsagTypeRepository extends JpaRepository<TbVmsUsagType, String>, JpaSpecificationExecutor<TbVmsUsagType> {
	/**
	 * The explicit JPQL returns every row without fetch joins or ORDER BY, so callers must not
	 * rely on the order.
	 */
	@Query("select p from TbVmsUsagType p")
	@Override
	List<TbVmsUsagType> findAll();
}
