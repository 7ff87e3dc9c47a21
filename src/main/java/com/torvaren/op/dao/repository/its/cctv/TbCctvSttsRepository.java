/*
 * Spring Data JPA repository for TbCctvStts rows with a Long key; findAll is overridden with an
 * explicit JPQL select that fetches no associations, and every other operation comes from the
 * inherited JpaRepository and JpaSpecificationExecutor methods.
 */
package com.torvaren.op.dao.repository.its.cctv;

import com.torvaren.op.entity.its.cctv.TbCctvStts;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbCctvSttsRepository extends JpaRepository<TbCctvStts, Long>, JpaSpecificationExecutor<TbCctvStts> {

    @Override
    @Query("select p from TbCctvStts p")
    List<TbCctvStts> findAll();
}
