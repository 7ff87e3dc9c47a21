package com.torvaren.op.dao.repository.its.facility;

import com.torvaren.op.entity.its.facility.TbFcltFailHs;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbFcltFailHsRepository extends JpaRepository<TbFcltFailHs, String>, JpaSpecificationExecutor<TbFcltFailHs> {

	@Override
	@Query("select p from TbFcltFailHs p")
	public List<TbFcltFailHs> findAll();

	@Query("select p from TbFcltFailHs p where p.fcltId = :fcltId")
	public List<TbFcltFailHs> findAllFailList(@Param(value="fcltId") String fcltId);

	/**
	 * Next 4-digit serial within the given period, counted over rows whose FAIL_HS_SEQ starts
	 * with currYear. A max suffix of '0041' gives 42, and no rows gives 1. A max of 9999
	 * yields LPAD('10000', 4) = '1000'.
	 */
	@Query(value = "SELECT TO_NUMBER(LPAD(NVL(MAX(SUBSTR(FAIL_HS_SEQ, -4)), '0000') + 1, 4, '0')) AS NEWID " + 
			"  FROM TB_FCLT_FAIL_HS " + 
			"                                                                  WHERE SUBSTR(FAIL_HS_SEQ, 1, LENGTH(:currYear)) = :currYear",
			nativeQuery = true)
	public Integer findNewHsSeq(@Param(value="currYear") String currYear);

}
