/*
 * Spring Data JPA repository for TbVdsCtlrStts keyed by String, adding only an explicit findAll.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsCtlrStts;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsCtlrSttsRepository extends JpaRepository<TbVdsCtlrStts, String>, JpaSpecificationExecutor<TbVdsCtlrStts> {
	/**
	 * Selects every row through plain JPQL, with no filter and no fetch join.
	 */
	@Override
	@Query("select p from TbVdsCtlrStts p")
	List<TbVdsCtlrStts> findAll();


}
