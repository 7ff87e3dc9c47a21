/*
 * Reads TbCmtrGradClsf rows, keyed by TbCmtrGradClsfKey. The declared queries fetch each row's
 * sect association in the same statement, so reading sect later needs no separate query.
 */
package com.torvaren.op.dao.repository.its.code;

import com.torvaren.op.entity.its.code.TbCmtrGradClsf;
import com.torvaren.op.entity.its.code.TbCmtrGradClsfKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCmtrGradClsfRepository extends JpaRepository<TbCmtrGradClsf, TbCmtrGradClsfKey>, JpaSpecificationExecutor<TbCmtrGradClsf> {

	/**
	 * The inner join fetch drops any row whose sect association has no matching row.
	 */
	@Override
	@Query("select p from TbCmtrGradClsf p inner join fetch p.sect")
	public List<TbCmtrGradClsf> findAll();

	/**
	 * Uses the same fetch as findAll, restricted to one sectGradCd; an unknown code gives an empty
	 * list.
	 */
	@Query("select p from TbCmtrGradClsf p inner join fetch p.sect where p.sectGradCd = :sectGradCd")
	public List<TbCmtrGradClsf> findAllGradeList(@Param(value="sectGradCd") String sectGradCd);
	
}
