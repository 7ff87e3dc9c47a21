/*
 * Spring Data JPA repository for TbUnitSyst rows keyed by String; each of its three queries loads
 * the state association in the same select and differs only in its flag filters.
 */
package com.torvaren.op.dao.repository.its.unit;

import com.torvaren.op.entity.its.unit.TbUnitSyst;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbUnitSystRepository extends JpaRepository<TbUnitSyst, String>, JpaSpecificationExecutor<TbUnitSyst> {
	/**
	 * Replaces the inherited findAll so it returns only rows with sttsDsplYn 'Y', whatever their
	 * delYn. The outer join keeps rows that have no state.
	 */
	@Override
	@Query("select p from TbUnitSyst p left outer join fetch p.state where p.sttsDsplYn = 'Y'")
	List<TbUnitSyst> findAll();

	/**
	 * Applies both filters: delYn 'N' and sttsDsplYn 'Y'.
	 */
	@Query("select p from TbUnitSyst p left outer join fetch p.state where p.delYn = 'N' and p.sttsDsplYn = 'Y'")
	List<TbUnitSyst> findAllList();

	/**
	 * Filters on delYn 'N' only, so rows with any sttsDsplYn value are returned.
	 */
	@Query("select p from TbUnitSyst p left outer join fetch p.state where p.delYn = 'N'")
	List<TbUnitSyst> findAllUnitSystList();

}
