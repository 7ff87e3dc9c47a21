/*
 * Spring Data JPA repository for TbVmsSymbLib keyed by Integer symbLibNmbr. It lists symbols
 * sorted by number and allocates the next free number inside a caller-given range.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsSymbLib;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsSymbLibRepository extends JpaRepository<TbVmsSymbLib, Integer>, JpaSpecificationExecutor<TbVmsSymbLib> {
	@Query("SELECT p from TbVmsSymbLib p order by p.symbLibNmbr")
	@Override
	List<TbVmsSymbLib> findAll();
	
	/**
	 * Filters by vmsTypeCd; a code with no symbols gives an empty list.
	 */
	@Query("SELECT p from TbVmsSymbLib p where p.vmsTypeCd = :vmsTypeCd order by p.symbLibNmbr")
	List<TbVmsSymbLib> findAllSymbolImage(@Param("vmsTypeCd") String vmsTypeCd);

	/**
	 * The next number is one past the highest in [minVal, maxVal], or minVal when none exist. With
	 * minVal 1000 and maxVal 1999: no rows gives 999+1 = 1000, and a highest of 1005 gives 1006.
	 * When maxVal is already used, the result is maxVal+1.
	 */
	@Query(value = "SELECT NVL(MAX(SYMBLIB_NMBR), :minVal-1)+1 AS NEWID FROM TB_VMS_SYMB_LIB WHERE SYMBLIB_NMBR BETWEEN :minVal AND :maxVal", nativeQuery = true)
	Integer getNewSymbolId(@Param("minVal") Integer minVal, @Param("maxVal") Integer maxVal);
}
