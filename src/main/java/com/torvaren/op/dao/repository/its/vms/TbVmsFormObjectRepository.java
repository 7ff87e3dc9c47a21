/*
 * Manages form object rows in TB_VMS_FORM_OBJECT, keyed by TbVmsFormObjectKey. Two count queries
 * report how many objects reference a given symbLibNmbr or vmsIfscId, returning zero when none do.
 * deleteDataById removes every object of a form. copyFormObjects duplicates one form's objects
 * under another form id, taking the same form-id pair as copyForm in TbVmsFormRepository.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsFormObject;
import com.torvaren.op.entity.its.vms.TbVmsFormObjectKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbVmsFormObjectRepository extends JpaRepository<TbVmsFormObject, TbVmsFormObjectKey>, JpaSpecificationExecutor<TbVmsFormObject> {
	
    /**
     * Unfiltered and unordered.
     */
    @Override
    @Query(value = "select p from TbVmsFormObject p")
    List<TbVmsFormObject> findAll();	
    
    /**
     * Counts objects whose symbLibNmbr equals the id. The result is 0 when no object uses that
     * symbol.
     */
    @Query(value = "select count(p.symbLibNmbr) from TbVmsFormObject p where p.symbLibNmbr = :id")
    Integer findUsageCountBySymbolId(@Param("id") Integer id);
    
    /**
     * Counts objects whose vmsIfscId equals the given value, returning 0 when there are none.
     */
    @Query(value = "select count(p.vmsIfscId) from TbVmsFormObject p where p.vmsIfscId = :vmsIfscId")
    Integer findUsageCountByVmsIfscId(@Param("vmsIfscId") Long vmsIfscId);    
    
    @Modifying
    @Query(value = "delete from TbVmsFormObject p where p.vmsFormId = :vmsFormId")
	void deleteDataById(@Param("vmsFormId") Integer vmsFormId);
    
    /**
     * Inserts a copy of each row of orgFormId, keeping FORM_OBJECT_ID and every other column, and
     * swaps only VMS_FORM_ID for newFormId. Copying form 10000 with objects 1, 2 and 3 to 10005
     * gives (10005,1), (10005,2) and (10005,3). If orgFormId has no objects, nothing is inserted
     * and no error is raised. Both column lists are matched by position, so a new column must go
     * at the same place in each.
     */
    @Transactional
    @Modifying
    @Query(value = "INSERT INTO TB_VMS_FORM_OBJECT ( "
			   				   + "                 FORM_OBJECT_ID,  "
							    + "                 VMS_FORM_ID,  "
							    + "                 VMS_FORM_DSPL_ROW,  "
							    + "                 VMS_FORM_DSPL_CLMN,  "
							    + "                 VMS_FORM_OBJECT_TYPE_CD,  "
							    + "                 VMS_FONT_TYPE_CD,  "
							    + "                 VMS_FONT_HUE_CD,  "
							    + "                 VMS_FONT_STYL_CD,  "
							    + "                 VMS_FONT_SIZE,  "
							    + "                 VMS_FONT_ALIGN,  "
							    + "                 VMS_DSPL_TXT,  "
							    + "                 VMS_DSPL_FIGR,  "
							    + "                 VMS_DSPL_XCRDN,  "
							    + "                 VMS_DSPL_YCRDN,  "
							    + "                 VMS_DSPL_WIDTH,  "
							    + "                 VMS_DSPL_HEIGHT,  "
							    + "                 VMS_DSPL_BLINKING,  "
							    + "                 VMS_DSPL_BKCOLOR,  "
							    + "                 VMS_DSPL_SIZE,  "
							    + "                 TRFC_FILL_CD,  "
							    + "                 SYMBLIB_NMBR,  "
							    + "                 VMS_IFSC_ID)  "
							    + "             SELECT                             "
							    + "                  FORM_OBJECT_ID,  "
							    + "                  :newFormId,  "
							    + "                  VMS_FORM_DSPL_ROW,  "
							    + "                  VMS_FORM_DSPL_CLMN,  "
							    + "                  VMS_FORM_OBJECT_TYPE_CD,  "
							    + "                  VMS_FONT_TYPE_CD,  "
							    + "                  VMS_FONT_HUE_CD,  "
							    + "                  VMS_FONT_STYL_CD,  "
							    + "                  VMS_FONT_SIZE,  "
							    + "                  VMS_FONT_ALIGN,  "
							    + "                  VMS_DSPL_TXT,  "
							    + "                  VMS_DSPL_FIGR,  "
							    + "                  VMS_DSPL_XCRDN,  "
							    + "                  VMS_DSPL_YCRDN,  "
							    + "                  VMS_DSPL_WIDTH,  "
							    + "                  VMS_DSPL_HEIGHT,  "
							    + "                  VMS_DSPL_BLINKING,  "
							    + "                  VMS_DSPL_BKCOLOR,  "
							    + "                  VMS_DSPL_SIZE,  "
							    + "                  TRFC_FILL_CD,  "
							    + "                  SYMBLIB_NMBR,  "
							    + "                  VMS_IFSC_ID  "
							    + "  FROM TB_VMS_FORM_OBJECT  "
							    + "   WHERE VMS_FORM_ID = :orgFormId  "
    						
				, nativeQuery = true)
    void  copyFormObjects(  @Param("newFormId") Integer newFormId
    														 , @Param("orgFormId") Integer orgFormId
    														 );      
}
