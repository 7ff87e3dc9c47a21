/*
 * Spring Data JPA repository for TbAtmpPltnRtPnst, keyed by Long, whose reads fetch the atmp
 * association in the same select.
 */
package com.torvaren.op.dao.repository.its.weather;

import com.torvaren.op.entity.its.weather.TbAtmpPltnRtPnst;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbAtmpPltnRtPnstRepository extends JpaRepository<TbAtmpPltnRtPnst, Long>, JpaSpecificationExecutor<TbAtmpPltnRtPnst> {

	@Query("select p from TbAtmpPltnRtPnst p inner join fetch p.atmp")
	@Override
	List<TbAtmpPltnRtPnst> findAll();
	
	/**
	 * sysdate-120/1440 is 120 minutes ago, turned into a 14-digit year-first string. The string
	 * comparison with msrmDt therefore orders like time. Only rows whose atmp has delYn 'N' are
	 * kept.
	 */
	@Query("select p from TbAtmpPltnRtPnst p inner join fetch p.atmp m "
			+ "where m.delYn = 'N' and p.msrmDt >= to_char(sysdate-120/1440, 'YYYYMMDDHH24MISS')")
	List<TbAtmpPltnRtPnst> findAllList();
}
