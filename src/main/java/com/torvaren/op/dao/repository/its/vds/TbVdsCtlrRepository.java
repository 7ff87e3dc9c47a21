/*
 * Spring Data JPA repository for TbVdsCtlr controllers keyed by String. The JPQL reads fetch the
 * state association in the same select, and an Oracle native query produces the next controller
 * number.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsCtlr;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsCtlrRepository extends JpaRepository<TbVdsCtlr, String>, JpaSpecificationExecutor<TbVdsCtlr> {

	/**
	 * The outer join fetch keeps controllers without a state and loads the state eagerly. Unlike
	 * findAllList, deleted flags are not filtered.
	 */
	@Override
	@Query("select p from TbVdsCtlr p left outer join fetch p.state state")
	List<TbVdsCtlr> findAll();

	/**
	 * Returns an empty Optional when no controller has that ctlrMngmNmbr.
	 */
	@Query("select p from TbVdsCtlr p left outer join fetch p.state state where p.ctlrMngmNmbr = :id")
	Optional<TbVdsCtlr> findOne(@Param("id") String id);

	@Query("select p from TbVdsCtlr p left outer join fetch p.state state where p.delYn = 'N'")
	List<TbVdsCtlr> findAllList();

	/**
	 * Counts the same rows findAllList returns, and gives 0 when there are none.
	 */
	@Query("select count(p.ctlrMngmNmbr) as total from TbVdsCtlr p where p.delYn = 'N'")
	Integer findAllListCount();

	/**
	 * Takes the last 8 characters of each number, adds 1 to the maximum and left-pads the result
	 * to 8 zeros. For example, '00000041' gives '00000042', and an empty table gives '00000001'
	 * through the NVL default.
	 */
	@Query(value="SELECT LPAD(NVL(MAX(SUBSTR(CTLR_MNGM_NMBR, -8)), '00000000') + 1, 8, '0') AS NEWID  FROM TB_VDS_CTLR", nativeQuery = true)
	String getNewNmbr();

}
