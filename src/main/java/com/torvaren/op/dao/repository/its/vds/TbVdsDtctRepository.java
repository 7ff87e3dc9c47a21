/*
 * Spring Data JPA repository for TbVdsDtct detectors keyed by String, whose reads fetch each
 * detector's vds.
 */
package com.torvaren.op.dao.repository.its.vds;

import com.torvaren.op.entity.its.vds.TbVdsDtct;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVdsDtctRepository extends JpaRepository<TbVdsDtct, String>, JpaSpecificationExecutor<TbVdsDtct> {

	/**
	 * Only vds is fetched. The outer join on link neither loads it nor filters out detectors that
	 * lack one, while the inner fetch drops detectors without a vds.
	 */
	@Override
	@Query("select p from TbVdsDtct p inner join fetch p.vds left outer join p.link link")
	List<TbVdsDtct> findAll();

	@Query("select p from TbVdsDtct p inner join fetch p.vds left outer join p.link link where p.delYn = 'N'")
	List<TbVdsDtct> findAllList();

}
