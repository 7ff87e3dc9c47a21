/*
 * Spring Data JPA repository for TbVdsDtct15mStat rows with a composite key, read for chosen
 * detectors over a statDt window.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsDtct15mStat;
import com.torvaren.op.entity.its.vds.TbVdsDtct15mStatKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtct15mStatRepository extends JpaRepository<TbVdsDtct15mStat, TbVdsDtct15mStatKey>, JpaSpecificationExecutor<TbVdsDtct15mStat> {

	/**
	 * The inner join fetch drops stat rows with no matching dtct and loads the detector in the
	 * same query. Both statDt bounds are inclusive string comparisons, and ids limits the result
	 * to those detector numbers.
	 */
	@Query("select p from TbVdsDtct15mStat p inner join fetch p.dtct where p.statDt between :fromDt and :toDt and p.dtctNmbr in :ids")
	List<TbVdsDtct15mStat> findAllByDateRange(@Param("fromDt") String fromDt, @Param("toDt") String toDt, @Param("ids") List<String> ids);

}
