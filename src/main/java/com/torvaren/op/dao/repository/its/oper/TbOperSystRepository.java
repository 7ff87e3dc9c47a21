/*
 * Repository for operating system entities keyed by String; findAll is replaced by an explicit
 * JPQL select of every row, with no joins, ordering or filter.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.entity.its.oper.TbOperSyst;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbOperSystRepository extends JpaRepository<TbOperSyst, String>, JpaSpecificationExecutor<TbOperSyst> {

    @Query(value = "select p from TbOperSyst p")
    List<TbOperSyst> findAll();
}
