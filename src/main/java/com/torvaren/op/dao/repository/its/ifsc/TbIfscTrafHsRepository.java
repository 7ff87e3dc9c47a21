/*
 * Spring Data JPA repository for TbIfscTrafHs history rows with a composite key. It adds a prcnDt
 * range query for one ifscId.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbIfscTrafHs;
import com.torvaren.op.entity.its.ifsc.TbIfscTrafHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbIfscTrafHsRepository extends JpaRepository<TbIfscTrafHs, TbIfscTrafHsKey>, JpaSpecificationExecutor<TbIfscTrafHs> {

	@Override
	@Query("select p from TbIfscTrafHs p")
	public List<TbIfscTrafHs> findAll();

	/**
	 * between includes both bounds and compares strings, so fromDt and toDt must use the same
	 * format as prcnDt. A fromDt later than toDt gives an empty list.
	 */
	@Query("select p from TbIfscTrafHs p where p.ifscId = :ifscId and p.prcnDt between :fromDt and :toDt")
	public List<TbIfscTrafHs> findAllByDateRange(@Param(value="ifscId") Long ifscId, @Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);
}
