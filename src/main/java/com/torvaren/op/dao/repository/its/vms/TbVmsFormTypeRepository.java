/*
 * Spring Data JPA repository for TbVmsFormType rows keyed by Integer; its findAll override runs a
 * plain JPQL select of every row, and JpaSpecificationExecutor adds Specification queries.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsFormType;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsFormTypeRepository extends JpaRepository<TbVmsFormType, Integer>, JpaSpecificationExecutor<TbVmsFormType> {
  @Override
  @Query("select p from TbVmsFormType p")
  List<TbVmsFormType> findAll();

}
