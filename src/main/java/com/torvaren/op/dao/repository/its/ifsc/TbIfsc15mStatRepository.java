/*
 * Serves two read paths over TbIfsc15mStat rows. The first counts rows per timestamp over a range
 * of statDt values. The second takes one statDt and pairs each active TbIfsc's speed with the
 * TbCmtrGradClsf band that speed falls in. Both map their results into DTO types through the
 * select aliases, so the aliases must match those types' property names.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountInf;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListInf;
import com.torvaren.op.entity.its.ifsc.TbIfsc15mStat;
import com.torvaren.op.entity.its.ifsc.TbIfsc15mStatKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbIfsc15mStatRepository extends JpaRepository<TbIfsc15mStat, TbIfsc15mStatKey>, JpaSpecificationExecutor<TbIfsc15mStat> {

	@Override
	@Query("select p from TbIfsc15mStat p")
	public List<TbIfsc15mStat> findAll();

	/**
	 * between is inclusive at both ends and compares strings, so fromDt and toDt need the same
	 * format as statDt. The query gives one row per distinct statDt with the count of non-null
	 * ifscId values.
	 */
	@Query("select p.statDt as statDt, count(p.ifscId) as dataCnt from TbIfsc15mStat p where p.statDt between :fromDt and :toDt group by p.statDt")
	public List<TbTraf15mStatCountInf> findAllCountByDateRange(@Param(value="fromDt") String fromDt, @Param(value="toDt") String toDt);

	/**
	 * The joins are inner, so a row is returned only when the TbIfsc has delYn 'N', shares the
	 * section grade, and its speed lies within the inclusive band. For example, speed 35 with a
	 * band of 30 to 40 matches, and a speed in no band yields no row. Only the one exact statDt is
	 * matched.
	 */
	@Query("select b.ifscId as id, nvl(c.cmtrGradCd, 'LTC0') as cmtrGradCd, b.sped as sped " + 
			"  from TbIfsc a, TbIfsc15mStat b, TbCmtrGradClsf c " + 
			" where a.delYn  = 'N' " + 
			"   and a.ifscId = b.ifscId " + 
			"   and a.sectGradCd = c.sectGradCd " + 
			"   and (b.sped >= c.lwstTrvlSped and b.sped <= c.hghsTrvlSped) " +
			"   and b.statDt = :statDt")
	public List<TbTraf15mStatListInf> findAllDataByDateRange(@Param(value="statDt") String statDt);
}
