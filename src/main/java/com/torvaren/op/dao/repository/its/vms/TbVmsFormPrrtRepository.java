/*
 * Loads TbVmsFormPrrt rows keyed by String. findAll is redeclared as a plain JPQL select with no
 * filter, join or ordering.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsFormPrrt;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsFormPrrtRepository extends JpaRepository<TbVmsFormPrrt, String>, JpaSpecificationExecutor<TbVmsFormPrrt> {
	
    /**
     * Row order is left to the database.
     */
    @Override
    @Query(value = "select p from TbVmsFormPrrt p")
    List<TbVmsFormPrrt> findAll();
}
