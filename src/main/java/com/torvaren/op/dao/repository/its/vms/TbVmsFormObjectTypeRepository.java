/*
 * Reads TbVmsFormObjectType rows, either all of them or those for one vmsFormTypeCd.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsFormObjectType;
import com.torvaren.op.entity.its.vms.TbVmsFormObjectTypeKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsFormObjectTypeRepository extends JpaRepository<TbVmsFormObjectType, TbVmsFormObjectTypeKey>, JpaSpecificationExecutor<TbVmsFormObjectType> {
	
    /**
     * Unfiltered and unordered.
     */
    @Override
    @Query(value = "select p from TbVmsFormObjectType p")
    List<TbVmsFormObjectType> findAll();
    
    /**
     * Compares the Integer formType with vmsFormTypeCd; a code with no rows yields an empty list
     * rather than an error.
     */
    @Query(value = "select p from TbVmsFormObjectType p where p.vmsFormTypeCd = :formType")
    List<TbVmsFormObjectType> findAllByFormType(
    		 @Param("formType") Integer formType
    ); 
}
