/*
 * Spring Data JPA repository for TbVdsDtctRawClct rows with a composite key, read over an ocrrDt
 * window for chosen detectors together with each detector's vds.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsDtctRawClct;
import com.torvaren.op.entity.its.vds.TbVdsDtctRawClctKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtctRawClctRepository extends JpaRepository<TbVdsDtctRawClct, TbVdsDtctRawClctKey>, JpaSpecificationExecutor<TbVdsDtctRawClct> {

	/**
	 * Fetches two levels in one query, the detector and then the detector's vds. Because both
	 * joins are inner, a row is dropped if either link is missing. Both ocrrDt bounds are
	 * inclusive.
	 */
	@Query("select p from TbVdsDtctRawClct p inner join fetch p.dtct m inner join fetch m.vds where p.ocrrDt between :fromDt and :toDt and p.dtctNmbr in :ids")
	List<TbVdsDtctRawClct> findAllByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids") List<String> ids);

}
