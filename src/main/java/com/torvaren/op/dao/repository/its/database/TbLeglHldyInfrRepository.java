/*
 * Spring Data JPA repository for TbLeglHldyInfr entities with a String key. Only findAll is
 * redeclared, and the rest is inherited.
 */
package com.torvaren.op.dao.repository.its.database;

import com.torvaren.op.entity.its.database.TbLeglHldyInfr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbLeglHldyInfrRepository extends JpaRepository<TbLeglHldyInfr, String>, JpaSpecificationExecutor<TbLeglHldyInfr> {

	/**
	 * Loads every row without filtering or ordering, and an empty table gives an empty list.
	 */
	@Override
	@Query("select p from TbLeglHldyInfr p")
	public List<TbLeglHldyInfr> findAll();

}
