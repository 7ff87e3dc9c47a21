/*
 * Reads TbIfsc entities with their fromNode and toNode fetched in the same query, either for all
 * rows or only for rows with delYn 'N'. It also counts the latter.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbIfsc;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbIfscRepository extends JpaRepository<TbIfsc, Long>, JpaSpecificationExecutor<TbIfsc> {

	/**
	 * Includes rows of every delYn value, and the inner joins omit rows missing either node.
	 */
	@Override
	@Query("select p from TbIfsc p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode")
	public List<TbIfsc> findAll();

	@Query("select p from TbIfsc p inner join fetch p.fromNode fnode inner join fetch p.toNode tnode where p.delYn = 'N'")
	public List<TbIfsc> findAllList();

	/**
	 * Counts delYn 'N' rows without requiring the nodes, so the count can exceed the size of
	 * findAllList's result.
	 */
	@Query("select count(p.ifscId) from TbIfsc p where p.delYn = 'N'")
	public Integer findAllCount();
}
