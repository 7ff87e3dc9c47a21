/*
 * Spring Data JPA repository for TbVmsMsgDsplDrct rows keyed by Integer; the findAll override is a
 * plain JPQL select of all rows, and JpaSpecificationExecutor adds Specification queries.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsMsgDsplDrct;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsMsgDsplDrctRepository extends JpaRepository<TbVmsMsgDsplDrct, Integer>, JpaSpecificationExecutor<TbVmsMsgDsplDrct> {
  @Override
  @Query("select p from TbVmsMsgDsplDrct p")
  List<TbVmsMsgDsplDrct> findAll();

}
