/*
 * Reads and deletes TbFcltFailRparHs rows, keyed by TbFcltFailRparHsKey and grouped under a
 * failHsSeq value. One method lists all rows sharing a failHsSeq, and another removes them in
 * bulk.
 */
package com.torvaren.op.dao.repository.its.facility;

import com.torvaren.op.entity.its.facility.TbFcltFailRparHs;
import com.torvaren.op.entity.its.facility.TbFcltFailRparHsKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbFcltFailRparHsRepository extends JpaRepository<TbFcltFailRparHs, TbFcltFailRparHsKey>, JpaSpecificationExecutor<TbFcltFailRparHs> {

	@Override
	@Query("select p from TbFcltFailRparHs p")
	public List<TbFcltFailRparHs> findAll();

	/**
	 * Returns every row for the given failHsSeq, and a value with no rows gives an empty list.
	 */
	@Query("select p from TbFcltFailRparHs p where p.failHsSeq = :failHsSeq")
	public List<TbFcltFailRparHs> findAllFailHsList(@Param(value="failHsSeq") String failHsSeq);

	/**
	 * Bulk JPQL delete that bypasses the persistence context. Entities already loaded for this
	 * failHsSeq stay in memory, and entity callbacks do not run.
	 */
	@Modifying
	@Query("delete from TbFcltFailRparHs p where p.failHsSeq = :failHsSeq")
	public void deleteDataById(@Param(value="failHsSeq") String failHsSeq);

}
