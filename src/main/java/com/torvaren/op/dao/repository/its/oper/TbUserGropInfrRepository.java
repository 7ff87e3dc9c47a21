/*
 * Repository for user group entities keyed by String; its findAll override runs an explicit JPQL
 * select of every group, with no joins, ordering or filter.
 */
package com.torvaren.op.dao.repository.its.oper;

import com.torvaren.op.entity.its.oper.TbUserGropInfr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbUserGropInfrRepository extends JpaRepository<TbUserGropInfr, String>, JpaSpecificationExecutor<TbUserGropInfr> {
    @Query(value = "select p from TbUserGropInfr p")
    List<TbUserGropInfr> findAll();
}
