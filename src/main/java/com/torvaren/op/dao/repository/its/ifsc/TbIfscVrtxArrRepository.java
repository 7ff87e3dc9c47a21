/*
 * Reads TbIfscVrtxArr rows for a given levl, joined to TbIfsc so that only entries whose TbIfsc
 * row has delYn 'N' are returned.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbIfscVrtxArr;
import com.torvaren.op.entity.its.ifsc.TbIfscVrtxArrKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbIfscVrtxArrRepository extends JpaRepository<TbIfscVrtxArr, TbIfscVrtxArrKey>, JpaSpecificationExecutor<TbIfscVrtxArr> {

	/**
	 * Theta join with TbIfsc that drops rows with no matching TbIfsc or with a delYn other than
	 * 'N'. TbIfsc serves only as a filter and is not fetched.
	 */
	@Query("select p from TbIfscVrtxArr p, TbIfsc ifsc where p.levl = :levl and ifsc.delYn = 'N' and p.ifscId = ifsc.ifscId")
	public List<TbIfscVrtxArr> findAllByLevl(@Param(value="levl") Integer levl);
}
