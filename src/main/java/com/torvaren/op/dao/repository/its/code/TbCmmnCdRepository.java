/*
 * Reads and deletes TbCmmnCd rows, which are keyed by the composite TbCmmnCdKey. It works on the
 * whole table, on one cmmnClsfCd group, or on a single cmmnClsfCd and cmmnCd pair.
 */
package com.torvaren.op.dao.repository.its.code;

import com.torvaren.op.entity.its.code.TbCmmnCd;
import com.torvaren.op.entity.its.code.TbCmmnCdKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbCmmnCdRepository extends JpaRepository<TbCmmnCd, TbCmmnCdKey>, JpaSpecificationExecutor<TbCmmnCd> {

	@Override
	@Query("select p from TbCmmnCd p")
	public List<TbCmmnCd> findAll();

	/**
	 * Returns all rows of one cmmnClsfCd group, and an unknown value gives an empty list rather
	 * than null.
	 */
	@Query("select p from TbCmmnCd p where p.cmmnClsfCd = :cmmnClsfCd")
	public List<TbCmmnCd> findAllByCmmnClsfCd(@Param(value="cmmnClsfCd") String cmmnClsfCd);

	/**
	 * Returns a single entity rather than a list, so no match yields null and more than one match
	 * makes Spring Data throw an incorrect-result-size exception.
	 */
	@Query("select p from TbCmmnCd p where p.cmmnClsfCd = :cmmnClsfCd and  p.cmmnCd = :cmmnCd")
	public TbCmmnCd findAllByCmmnClsfCdCmmnCd(@Param(value="cmmnClsfCd") String cmmnClsfCd, @Param(value="cmmnCd") String cmmnCd);

	@Transactional
	@Modifying
	@Query("delete from TbCmmnCd p where p.cmmnClsfCd = :cmmnClsfCd")
	public void deleteByClsfCd(@Param(value="cmmnClsfCd") String cmmnClsfCd);
}
