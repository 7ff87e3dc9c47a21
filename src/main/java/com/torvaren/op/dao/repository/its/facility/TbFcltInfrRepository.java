/*
 * Spring Data JPA repository for TbFcltInfr entities keyed by a String. It offers an unfiltered
 * list and a list limited to rows whose delYn is 'N'.
 */
package com.torvaren.op.dao.repository.its.facility;

import com.torvaren.op.entity.its.facility.TbFcltInfr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbFcltInfrRepository extends JpaRepository<TbFcltInfr, String>, JpaSpecificationExecutor<TbFcltInfr> {

	/**
	 * Includes rows with any delYn value.
	 */
	@Override
	@Query("select p from TbFcltInfr p")
	public List<TbFcltInfr> findAll();
	
	/**
	 * Keeps only rows whose delYn is exactly 'N', so a null delYn is excluded too.
	 */
	@Query("select p from TbFcltInfr p where p.delYn = 'N'")
	public List<TbFcltInfr> findAllList();

}
