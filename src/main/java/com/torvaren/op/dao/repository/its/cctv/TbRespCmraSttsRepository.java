/*
 * Spring Data JPA repository for TbRespCmraStts rows with a Long key; findAll is overridden with
 * an explicit JPQL select that loads no associations, and the remaining operations are the
 * inherited JpaRepository and JpaSpecificationExecutor ones.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbRespCmraStts;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbRespCmraSttsRepository extends JpaRepository<TbRespCmraStts, Long>, JpaSpecificationExecutor<TbRespCmraStts> {

    @Override
    @Query("select p from TbRespCmraStts p")
    List<TbRespCmraStts> findAll();
}
