/*
 * Lists every incident-to-sign record with a plain select, with no filter or join.
 */
package com.torvaren.op.dao.repository.its.incident;

import com.torvaren.op.entity.its.incident.TbIncdOcrrVms;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * findAll is overridden with a query that still returns all rows unfiltered.
 */
@Repository
public interface TbIncdOcrrVmsRepository extends JpaRepository<TbIncdOcrrVms, String>, JpaSpecificationExecutor<TbIncdOcrrVms> {

    // 전체 조회
    @Override
    @Query("select p from TbIncdOcrrVms p")
    List<TbIncdOcrrVms> findAll();
}
