/*
 * Repository for node entities keyed by Long; findAll is replaced by a JPQL query that selects
 * every node with no joins or filter.
 */
package com.torvaren.op.dao.repository.its.node;

import com.torvaren.op.entity.its.node.TbNode;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbNodeRepository extends JpaRepository<TbNode, Long>, JpaSpecificationExecutor<TbNode> {

    @Query(value = "select p from TbNode p")
    List<TbNode> findAll();
}
