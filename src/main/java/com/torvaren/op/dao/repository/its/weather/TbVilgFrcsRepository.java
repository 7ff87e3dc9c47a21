/*
 * Spring Data JPA repository for TbVilgFrcs, keyed by the composite TbVilgFrcsKey. Both reads
 * inner-join-fetch frcs, so rows without frcs never appear. findAllList narrows results to the
 * newest recent announcement per zone.
 */
package com.torvaren.op.dao.repository.its.weather;

import com.torvaren.op.entity.its.weather.TbVilgFrcs;
import com.torvaren.op.entity.its.weather.TbVilgFrcsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVilgFrcsRepository extends JpaRepository<TbVilgFrcs, TbVilgFrcsKey>, JpaSpecificationExecutor<TbVilgFrcs> {
	@Query("SELECT p FROM TbVilgFrcs p inner join fetch p.frcs m ")
	@Override
	List<TbVilgFrcs> findAll();
	
	/**
	 * The subquery takes, for each vilgFrcsZoneCd, the latest anncDt among ord 0 rows announced in
	 * the last 240 minutes. The outer query returns the ord 0 rows matching that zone and time.
	 * Example: a zone with ord 0 announcements 1 and 3 hours ago yields only the 1-hour one, and a
	 * zone with none in 4 hours is absent. anncDt is compared as a 14-digit year-first string.
	 */
	@Query("SELECT p FROM TbVilgFrcs p inner join fetch p.frcs m "
			+ "                                                          WHERE (p.vilgFrcsZoneCd, p.anncDt) IN (SELECT h.vilgFrcsZoneCd, MAX(h.anncDt) "
			+ "                                                                                            FROM TbVilgFrcs h "
			+ "                                                                                          WHERE h.anncDt >= TO_CHAR(SYSDATE-240/1440,'YYYYMMDDHH24MISS') "
			+ "                                                                                            AND h.ord = 0  "
			+ "                                                                                             GROUP BY h.vilgFrcsZoneCd) "
			+ "                                        AND p.ord = 0")
	List<TbVilgFrcs> findAllList();

}
