package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbIfscTraf;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

/**
 * Reads TbIfscTraf rows keyed by ifscId. findAll and findById fetch the related ifsc and its two
 * nodes in one statement, while findAllTraf loads the rows alone.
 */
@Repository
public interface TbIfscTrafRepository extends JpaRepository<TbIfscTraf, Long>, JpaSpecificationExecutor<TbIfscTraf> {

	@Override
	@Query("select p from TbIfscTraf p inner join fetch p.ifsc ifsc inner join fetch ifsc.fromNode fnode inner join fetch ifsc.toNode tnode")
	public List<TbIfscTraf> findAll();

	/**
	 * There is no join here, so rows whose ifsc or nodes are missing are still returned, unlike
	 * findAll.
	 */
	@Query("select p from TbIfscTraf p")
	public List<TbIfscTraf> findAllTraf();

	/**
	 * Overrides the inherited findById, so every caller of findById gets the fetch-joined query. A
	 * row whose ifsc or either node is missing comes back as Optional.empty.
	 */
	@Override
	@Query("select p from TbIfscTraf p inner join fetch p.ifsc ifsc inner join fetch ifsc.fromNode fnode inner join fetch ifsc.toNode tnode where p.ifscId = :ifscId")
	public Optional<TbIfscTraf> findById(@Param(value="ifscId") Long ifscId);
}
