/*
 * Reads TbReptCngsSect rows, each fetched with its ifsc and that ifsc's fromNode and toNode. Rows
 * are selected either by the current database clock or by a given statYm and dayTypeCd. The time
 * filters use Oracle sysdate, so the database server's time, not the JVM's, decides which rows are
 * current.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbReptCngsSect;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSectKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbReptCngsSectRepository extends JpaRepository<TbReptCngsSect, TbReptCngsSectKey>, JpaSpecificationExecutor<TbReptCngsSect> {

	/**
	 * Inner fetch joins leave out rows whose ifsc or either node is missing, and this holds for
	 * every query declared here.
	 */
	@Override
	@Query("select p from TbReptCngsSect p inner join fetch p.ifsc ifsc inner join fetch ifsc.fromNode fn inner join fetch ifsc.toNode tn")
	public List<TbReptCngsSect> findAll();

	@Query("select p from TbReptCngsSect p inner join fetch p.ifsc ifsc inner join fetch ifsc.fromNode fn inner join fetch ifsc.toNode tn " + 
			" where p.dcsnYn = :dcsnYn " + 
			"   and p.statYm = to_char(sysdate, 'YYYYMM') " + 
			"   and p.cnfsStrtHm <= to_char(sysdate, 'HH24MI') " + 
			"   and p.cnfsEndHm  >= to_char(sysdate, 'HH24MI') " + 
			"   and p.dayTypeCd = :dayTypeCd")
	public List<TbReptCngsSect> findAllCurrent(@Param(value="dcsnYn") String dcsnyn, @Param(value="dayTypeCd") String dayTypeCd);

	/**
	 * baseMn is compared to statYm as text, so it must be in the same year-month form.
	 */
	@Query("select p from TbReptCngsSect p inner join fetch p.ifsc ifsc inner join fetch ifsc.fromNode fn inner join fetch ifsc.toNode tn where p.statYm = :baseMn ")
	public List<TbReptCngsSect> findAllAnalByStatYm(@Param(value="baseMn") String baseMn);

	/**
	 * Same as findAllAnalByStatYm, further limited to one dayTypeCd.
	 */
	@Query("select p from TbReptCngsSect p inner join fetch p.ifsc ifsc inner join fetch ifsc.fromNode fn inner join fetch ifsc.toNode tn " +
			" where p.statYm = :baseMn " + 
			"   and p.dayTypeCd = :dayTypeCd")
	public List<TbReptCngsSect> findAllAnalByDayTypeCdAndStatYm(@Param(value="dayTypeCd") String dayTypeCd, @Param(value="baseMn") String baseMn);

}
