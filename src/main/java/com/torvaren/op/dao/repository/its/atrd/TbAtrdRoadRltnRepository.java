/*
 * Repository for TbAtrdRoadRltn rows keyed by TbAtrdRoadRltnKey. Both read queries use an inner
 * join fetch on road, so each relation's road is loaded in the same select. A bulk delete removes
 * the rows for one atrdId.
 */
package com.torvaren.op.dao.repository.its.atrd;

import com.torvaren.op.entity.its.atrd.TbAtrdRoadRltn;
import com.torvaren.op.entity.its.atrd.TbAtrdRoadRltnKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbAtrdRoadRltnRepository extends JpaRepository<TbAtrdRoadRltn, TbAtrdRoadRltnKey>, 
		JpaSpecificationExecutor<TbAtrdRoadRltn> {

	/**
	 * The inner join fetch drops any relation row whose road association has no match. It also
	 * avoids a separate select per row when road is accessed later.
	 */
	@Override
	@Query("select p from TbAtrdRoadRltn p inner join fetch p.road m")
	public List<TbAtrdRoadRltn> findAll();

	@Query("select p from TbAtrdRoadRltn p inner join fetch p.road m where p.atrdId = :atrdId")
	public List<TbAtrdRoadRltn> findRoadRltnById(@Param ("atrdId") String id);

	@Transactional
	@Modifying
	@Query("delete from TbAtrdRoadRltn p where p.atrdId = :atrdId")
	void deleteDataById(@Param ("atrdId") String id);

}
