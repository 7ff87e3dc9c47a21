/*
 * Spring Data JPA repository for TbUnitSystSttsHs history rows with a composite key, read over a
 * crtnDt window either as raw rows for one system or as per-status counts.
 */
package com.torvaren.op.dao.repository.its.unit;

import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsStatInf;
import com.torvaren.op.entity.its.unit.TbUnitSystSttsHs;
import com.torvaren.op.entity.its.unit.TbUnitSystSttsHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbUnitSystSttsHsRepository extends JpaRepository<TbUnitSystSttsHs, TbUnitSystSttsHsKey>, JpaSpecificationExecutor<TbUnitSystSttsHs> {

	/**
	 * Both bounds are inclusive and are compared as strings, so fromDt and toDt must use the same
	 * fixed-width format as crtnDt for the range to match by time.
	 */
	@Query("select p from TbUnitSystSttsHs p where p.systId = :systId and p.crtnDt between :fromDt and :toDt")
	List<TbUnitSystSttsHs> findAllHistByDateRange(@Param("systId") String systId, @Param("fromDt") String fromDt, @Param("toDt") String toDt);

	/**
	 * Yields one row per (systId, systSttsCd) pair seen in the window. For example, three 'A' rows
	 * for system S1 and one 'B' row give (S1, A, 3) and (S1, B, 1). The aliases are what map the
	 * columns onto TbUnitSystSttsHsStatInf.
	 */
	@Query("select p.systId as systId, p.systSttsCd as systSttsCd, count(p.systId) as sttsCnt from TbUnitSystSttsHs p where p.crtnDt between :fromDt and :toDt group by p.systId, p.systSttsCd")
	List<TbUnitSystSttsHsStatInf> findAllStatByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt);
}
