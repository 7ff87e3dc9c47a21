/*
 * Spring Data JPA repository for TbVmsSymbIfsc rows, keyed by the composite TbVmsSymbIfscKey, with
 * Specification queries also available. Both reads fetch the ifsc association in the same select,
 * and the delete removes all rows for one symbLibNmbr.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsSymbIfsc;
import com.torvaren.op.entity.its.vms.TbVmsSymbIfscKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsSymbIfscRepository extends JpaRepository<TbVmsSymbIfsc, TbVmsSymbIfscKey>, JpaSpecificationExecutor<TbVmsSymbIfsc> {
	/**
	 * Because the join is an inner join, any row with no matching ifsc is left out, so this list
	 * can be shorter than the table.
	 */
	@Query("select p from TbVmsSymbIfsc p inner join fetch p.ifsc ifsc")
	@Override
	List<TbVmsSymbIfsc> findAll();

	/**
	 * Returns every row whose symbLibNmbr matches, with ifsc already loaded; an unknown id gives
	 * an empty list.
	 */
	@Query("select p from TbVmsSymbIfsc p inner join fetch p.ifsc ifsc where p.symbLibNmbr = :id")
	List<TbVmsSymbIfsc> findDataById(@Param("id") Integer symbLibNmbr);

	@Modifying
	@Query("delete from TbVmsSymbIfsc p where p.symbLibNmbr = :id")
	void deleteDataById(@Param("id") Integer symbLibNmbr);
}
