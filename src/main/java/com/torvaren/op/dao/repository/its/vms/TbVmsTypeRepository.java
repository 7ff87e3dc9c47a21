/*
 * Spring Data JPA repository for TbVmsType, keyed by a String code, with Specification queries
 * available.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsType;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsTypeRepository extends JpaRepository<TbVmsType, String>, JpaSpecificationExecutor<TbVmsType> {
	/**
	 * The explicit JPQL returns every row without fetch joins or ORDER BY, so the order is
	 * whatever the database returns.
	 */
	@Query("select p from TbVmsType p")
	@Override
	List<TbVmsType> findAll();
}
