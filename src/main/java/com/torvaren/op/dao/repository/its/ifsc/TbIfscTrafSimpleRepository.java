/*
 * Spring Data JPA repository for TbIfscTrafSimple rows. Its findAll is replaced by a query that
 * returns only recently processed rows.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbIfscTraf;
import com.torvaren.op.entity.its.ifsc.TbIfscTrafSimple;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbIfscTrafSimpleRepository extends JpaRepository<TbIfscTrafSimple, Long>, JpaSpecificationExecutor<TbIfscTrafSimple> {

	/**
	 * sysdate - 10/1440 is ten minutes ago, since a day has 1440 minutes. Fixed-width
	 * 'YYYYMMDDHH24MISS' text sorts in time order, so the string test keeps rows whose prcnDt is
	 * at or after that moment.
	 */
	@Override
	@Query("select p from TbIfscTrafSimple p where p.prcnDt >= to_char(sysdate - 10/1440, 'YYYYMMDDHH24MISS')")
	public List<TbIfscTrafSimple> findAll();
}
