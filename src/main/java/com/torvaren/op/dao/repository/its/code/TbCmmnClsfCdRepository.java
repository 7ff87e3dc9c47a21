/*
 * Spring Data JPA repository for TbCmmnClsfCd entities with a String key. Only findAll is
 * redeclared, and every other operation is inherited.
 */
package com.torvaren.op.dao.repository.its.code;

import com.torvaren.op.entity.its.code.TbCmmnClsfCd;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCmmnClsfCdRepository extends JpaRepository<TbCmmnClsfCd, String>, JpaSpecificationExecutor<TbCmmnClsfCd> {

	/**
	 * Loads every row unfiltered, and an empty table gives an empty list.
	 */
	@Override
	@Query("select p from TbCmmnClsfCd p")
	public List<TbCmmnClsfCd> findAll();
	
}
