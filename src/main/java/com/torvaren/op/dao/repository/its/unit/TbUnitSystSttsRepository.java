/*
 * Spring Data JPA repository for TbUnitSystStts keyed by String, adding only an explicit findAll.
 */
package com.torvaren.op.dao.repository.its.unit;

import com.torvaren.op.entity.its.unit.TbUnitSystStts;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbUnitSystSttsRepository extends JpaRepository<TbUnitSystStts, String>, JpaSpecificationExecutor<TbUnitSystStts> {
	/**
	 * Plain JPQL select of every row, with no filter and no fetch join.
	 */
	@Override
	@Query("select p from TbUnitSystStts p")
	List<TbUnitSystStts> findAll();


}
