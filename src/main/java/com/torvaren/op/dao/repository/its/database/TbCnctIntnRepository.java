/*
 * Spring Data JPA repository for TbCnctIntn entities with a Long key, where findAll is the one
 * redeclared method.
 */
package com.torvaren.op.dao.repository.its.database;

import com.torvaren.op.entity.its.database.TbCnctIntn;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCnctIntnRepository extends JpaRepository<TbCnctIntn, Long>, JpaSpecificationExecutor<TbCnctIntn> {

	/**
	 * Loads the whole table without filtering, and an empty table gives an empty list.
	 */
	@Override
	@Query("select p from TbCnctIntn p")
	public List<TbCnctIntn> findAll();

}
