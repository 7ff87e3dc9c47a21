/*
 * Spring Data JPA repository for TbFcltCmpy entities keyed by a String, where findAll is the one
 * redeclared method.
 */
package com.torvaren.op.dao.repository.its.facility;

import com.torvaren.op.entity.its.facility.TbFcltCmpy;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbFcltCmpyRepository extends JpaRepository<TbFcltCmpy, String>, JpaSpecificationExecutor<TbFcltCmpy> {

	/**
	 * Returns the whole table unfiltered, and an empty table gives an empty list.
	 */
	@Override
	@Query("select p from TbFcltCmpy p")
	public List<TbFcltCmpy> findAll();
	
}
