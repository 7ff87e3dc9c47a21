/*
 * Spring Data JPA repository for TbVmsMsgDsplMthd rows keyed by Integer; the findAll override is a
 * plain JPQL select of all rows, and JpaSpecificationExecutor adds Specification queries.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsMsgDsplMthd;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsMsgDsplMthdRepository extends JpaRepository<TbVmsMsgDsplMthd, Integer>, JpaSpecificationExecutor<TbVmsMsgDsplMthd> {
  @Override
  @Query("select p from TbVmsMsgDsplMthd p")
  List<TbVmsMsgDsplMthd> findAll();

}
