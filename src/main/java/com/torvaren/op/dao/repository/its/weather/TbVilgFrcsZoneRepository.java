/*
 * Spring Data JPA repository for TbVilgFrcsZone, keyed by Long, with Specification queries
 * available.
 */
package com.torvaren.op.dao.repository.its.weather;

import com.torvaren.op.entity.its.weather.TbVilgFrcsZone;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVilgFrcsZoneRepository extends JpaRepository<TbVilgFrcsZone, Long>, JpaSpecificationExecutor<TbVilgFrcsZone> {
	/**
	 * The explicit JPQL returns every zone with no filter, fetch join or ordering.
	 */
	@Query("select p from TbVilgFrcsZone p")
	@Override
	List<TbVilgFrcsZone> findAll();
}
