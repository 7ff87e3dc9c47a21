/*
 * Spring Data JPA repository for TbVmsStts rows keyed by Long; findAll is overridden with a plain
 * JPQL select of every row, and JpaSpecificationExecutor adds Specification queries.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsStts;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsSttsRepository extends JpaRepository<TbVmsStts, Long>, JpaSpecificationExecutor<TbVmsStts> {
  @Override
  @Query("select p from TbVmsStts p")
  List<TbVmsStts> findAll();

}
