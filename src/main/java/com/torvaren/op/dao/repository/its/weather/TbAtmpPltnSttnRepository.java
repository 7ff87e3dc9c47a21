/*
 * Spring Data JPA repository for TbAtmpPltnSttn, keyed by Long, with Specification queries
 * available.
 */
package com.torvaren.op.dao.repository.its.weather;

import com.torvaren.op.entity.its.weather.TbAtmpPltnSttn;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbAtmpPltnSttnRepository extends JpaRepository<TbAtmpPltnSttn, Long>, JpaSpecificationExecutor<TbAtmpPltnSttn> {

	/**
	 * The explicit JPQL returns every row with no filter, fetch join or ordering.
	 */
	@Query("select p from TbAtmpPltnSttn p")
	@Override
	List<TbAtmpPltnSttn> findAll();
}
