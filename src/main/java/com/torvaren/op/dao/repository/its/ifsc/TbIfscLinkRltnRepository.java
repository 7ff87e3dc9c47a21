/*
 * Manages TbIfscLinkRltn rows that tie an ifscId to link records. The read queries fetch each link
 * with its fromNode and toNode in one statement. A reverse lookup gives the ifscIds that use a
 * linkId, and a bulk delete clears all rows for one ifscId.
 */
package com.torvaren.op.dao.repository.its.ifsc;

import com.torvaren.op.entity.its.ifsc.TbIfscLinkRltn;
import com.torvaren.op.entity.its.ifsc.TbIfscLinkRltnKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbIfscLinkRltnRepository extends JpaRepository<TbIfscLinkRltn, TbIfscLinkRltnKey>, JpaSpecificationExecutor<TbIfscLinkRltn> {

	/**
	 * Every join is inner, so a row is left out when its link or either node is missing;
	 * findLinkRltnById behaves the same way.
	 */
	@Override
	@Query("select p from TbIfscLinkRltn p" + 
			" inner join fetch p.link m" + 
			" inner join fetch m.fromNode" + 
			" inner join fetch m.toNode")
	public List<TbIfscLinkRltn> findAll();

	@Query("select p from TbIfscLinkRltn p" + 
			" inner join fetch p.link m" + 
			" inner join fetch m.fromNode" + 
			" inner join fetch m.toNode" + 
			" where p.ifscId = :ifscId")
	public List<TbIfscLinkRltn> findLinkRltnById(@Param(value="ifscId") Long ifscId);

	/**
	 * Returns only ids, not entities, and a linkId with no rows gives an empty list.
	 */
	@Query("select p.ifscId from TbIfscLinkRltn p where p.linkId = :linkId")
	public List<Long> findIfscIdByLinkId(@Param(value="linkId") Long linkId);

	@Transactional
	@Modifying
	@Query("delete from TbIfscLinkRltn p where p.ifscId = :ifscId")
	public void deleteDataById(@Param(value="ifscId") Long ifscId);
}
