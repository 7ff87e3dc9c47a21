/*
 * Reads TbReptCngsSectTraf rows, keyed by TbReptCngsSectKey, with the related ifscTraf and its
 * ifsc fetched in the same statement.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbReptCngsSect;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSectKey;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSectTraf;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbReptCngsSectTrafRepository extends JpaRepository<TbReptCngsSectTraf, TbReptCngsSectKey>, JpaSpecificationExecutor<TbReptCngsSectTraf> {

	/**
	 * The inner joins omit rows that lack an ifscTraf or whose ifscTraf lacks its ifsc.
	 */
	@Override
	@Query("select p from TbReptCngsSectTraf p inner join fetch p.ifscTraf traf inner join fetch traf.ifsc ifsc")
	public List<TbReptCngsSectTraf> findAll();

	/**
	 * statYm must equal the database's current year-month, and the present HH24MI must lie within
	 * cnfsStrtHm and cnfsEndHm inclusive. For example, at 14:05 a window of '1400' to '1500'
	 * matches, while '1410' to '1500' does not. Both bounds are compared as text.
	 */
	@Query("select p from TbReptCngsSectTraf p inner join fetch p.ifscTraf traf inner join fetch traf.ifsc ifsc " + 
			" where p.dcsnYn = :dcsnYn " + 
			"   and p.statYm = to_char(sysdate, 'YYYYMM') " + 
			"   and p.cnfsStrtHm <= to_char(sysdate, 'HH24MI') " + 
			"   and p.cnfsEndHm  >= to_char(sysdate, 'HH24MI') " + 
			"   and p.dayTypeCd = :dayTypeCd")
	public List<TbReptCngsSectTraf> findAllCurrent(@Param(value="dcsnYn") String dcsnyn, @Param(value="dayTypeCd") String dayTypeCd);

}
