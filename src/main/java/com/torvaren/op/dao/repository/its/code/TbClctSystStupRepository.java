/*
 * Spring Data JPA repository for TbClctSystStup entities with a String primary key. The inherited
 * interfaces supply save, delete, lookup by id and Specification-based filtering.
 */
package com.torvaren.op.dao.repository.its.code;

import com.torvaren.op.entity.its.code.TbClctSystStup;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbClctSystStupRepository extends JpaRepository<TbClctSystStup, String>, JpaSpecificationExecutor<TbClctSystStup> {

	/**
	 * Returns every row with no filter or ordering, and an empty table gives an empty list.
	 */
	@Override
	@Query("select p from TbClctSystStup p")
	public List<TbClctSystStup> findAll();
	
}
