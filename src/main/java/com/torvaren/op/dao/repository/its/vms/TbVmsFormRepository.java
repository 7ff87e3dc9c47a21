/*
 * Reads and copies VMS forms in TB_VMS_FORM. The list queries filter by vmsTypeCd and, optionally,
 * form type codes, and always sort by vmsFormTypeCd then vmsFormId so results group by form type.
 * findByVmsFormObject flattens a form's objects with their symbol, font shape and form fields into
 * one projection row each. copyForm copies only the form row, while
 * TbVmsFormObjectRepository.copyFormObjects takes the same newFormId and orgFormId to copy its
 * objects. getNewVmsFormId supplies a fresh form id from the current maximum.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsForm;
import com.torvaren.op.entity.its.vms.TbVmsFormObjectDetlInf;
import com.torvaren.op.entity.its.vms.TbVmsFormSimple;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbVmsFormRepository extends JpaRepository<TbVmsForm, Integer>, JpaSpecificationExecutor<TbVmsForm> {
	
    /**
     * Returns all forms, sorted by form type code and then by id.
     */
    @Override
    @Query(value = "select p from TbVmsForm p order by p.vmsFormTypeCd, p.vmsFormId")
    List<TbVmsForm> findAll();
    
    /**
     * Same ordering as findAll, restricted to one vmsTypeCd; an unknown code gives an empty list.
     */
    @Query(value = "select p from TbVmsForm p where p.vmsTypeCd = :vmsTypeCd order by p.vmsFormTypeCd, p.vmsFormId")
    List<TbVmsForm> findAllByVmsType(
    		 @Param("vmsTypeCd") String vmsTypeCd
    ); 
    
    /**
     * Applies the same filter and order as findAllByVmsType but queries the TbVmsFormSimple entity
     * instead of TbVmsForm.
     */
    @Query(value = "select p from TbVmsFormSimple p where p.vmsTypeCd = :vmsTypeCd order by p.vmsFormTypeCd, p.vmsFormId")
    List<TbVmsFormSimple> findAllByVmsTypeSimple(
    		 @Param("vmsTypeCd") String vmsTypeCd
    ); 
    
    /**
     * Requires both the vmsTypeCd match and a form type in the given list, so a form type missing
     * from the list excludes its forms.
     */
    @Query(value = "select p from TbVmsForm p where p.vmsTypeCd = :vmsTypeCd and p.vmsFormTypeCd in :formTypeCd order by p.vmsFormTypeCd, p.vmsFormId")
    List<TbVmsForm> findAllByVmsTypeAndFormType(
    		 @Param("vmsTypeCd") String vmsTypeCd
    		,@Param("formTypeCd") List<Integer> formTypeCd
    ); 
    
    /**
     * The query is driven from TbVmsFormObject, so a form with no objects returns an empty list.
     * The left joins keep objects with no symbol or no matching font shape, leaving imagData,
     * symbExpl or vmsFontShpeNm null. The inner join to TbVmsForm adds the form's type, background
     * and name to every row. Each selected value carries an alias, and these should stay in step
     * with TbVmsFormObjectDetlInf's property names when the select list changes. Rows are ordered
     * by formObjectId.
     */
    @Query(value = "select a.formObjectId as formObjectId,"
    			 + "       a.vmsFormId as vmsFormId,"
    			 + "       a.vmsFormDsplRow as vmsFormDsplRow,"
    			 + "       a.vmsFormDsplClmn as vmsFormDsplClmn,"
    			 + "       a.vmsFormObjectTypeCd as vmsFormObjectTypeCd,"
    			 + "       a.vmsFontTypeCd as vmsFontTypeCd,"
    			 + "       a.vmsFontHueCd as vmsFontHueCd,"
    			 + "       a.vmsFontStylCd as vmsFontStylCd,"
    			 + "       a.vmsFontSize as vmsFontSize,"
    			 + "       a.vmsFontAlign as vmsFontAlign,"
    			 + "       a.vmsDsplTxt as vmsDsplTxt,"
    			 + "       a.vmsDsplFigr as vmsDsplFigr,"
    			 + "       a.vmsDsplXcrdn as vmsDsplXcrdn,"
    			 + "       a.vmsDsplYcrdn as vmsDsplYcrdn,"
    			 + "       a.vmsDsplWidth as vmsDsplWidth,"
    			 + "       a.vmsDsplHeight as vmsDsplHeight,"
    			 + "       a.vmsDsplBlinking as vmsDsplBlinking,"
    			 + "       a.vmsDsplBkcolor as vmsDsplBkcolor,"
    			 + "       a.vmsDsplSize as vmsDsplSize,"
    			 + "       a.trfcFillCd as trfcFillCd,"
    			 + "       a.symbLibNmbr as symbLibNmbr,"
    			 + "       a.vmsIfscId as vmsIfscId,"
    			 + "       c.vmsFontShpeNm as vmsFontShpeNm,"
    			 + "        b.imagData as imagData,"
    			 + "        b.symbExpl as symbExpl,"
    			 + "       d.vmsTypeCd as vmsTypeCd,"
    			 + "       d.vmsFormTypeCd as vmsFormTypeCd,"
    			 + "       d.vmsFormBckgHueCd as vmsFormBckgHueCd,"
    			 + "       d.vmsFormNm as vmsFormNm"
    			 + "   from  "
    		     + "   TbVmsFormObject a"
    		     + "   left join TbVmsSymbLib b"
    		     + "          on a.symbLibNmbr = b.symbLibNmbr"
    		     + "   left join TbVmsFontShpe c"
    		     + "          on a.vmsFontTypeCd = c.vmsFontShpeCd"
    		     + "        join TbVmsForm d"
    		     + "          on a.vmsFormId = d.vmsFormId "
    		     + " where d.vmsFormId = :formId order by a.formObjectId asc")
    List<TbVmsFormObjectDetlInf> findByVmsFormObject(
    		  @Param("formId") Integer formId
    );

    /**
     * NVL turns an empty table's null maximum into 9999, so the first id is 10000; with a maximum
     * of 10004 the result is 10005.
     */
    @Query(value = "SELECT NVL(MAX(VMS_FORM_ID), 9999)+1 AS NEWID "
									 + "  FROM TB_VMS_FORM"
			, nativeQuery = true)
    Integer getNewVmsFormId();
    
    /**
     * Copies the orgFormId row with only VMS_FORM_ID and VMS_FORM_NM replaced, and every other
     * column is taken unchanged. If orgFormId does not exist, the SELECT is empty and nothing is
     * inserted, with no error. The form's objects are not copied here. Columns are matched by
     * position in the two lists.
     */
    @Transactional
    @Modifying
    @Query(value = "INSERT INTO TB_VMS_FORM  "
			   					+ "              (VMS_FORM_ID,  "
			   					+ "              VMS_TYPE_CD,   "
			   					+ "              VMS_FORM_TYPE_CD,  "
			   					+ "              VMS_FORM_BCKG_HUE_CD,  "
			   					+ "              VMS_FORM_NM,  "
			   					+ "              VMS_FORM_EXPL,  "
			   					+ "              VMS_MSG_DSPL_DRCT_CD,  "
			   					+ "              SYMBLIB_NMBR,  "
			   					+ "              VMS_FORM_IMAG,  "
			   					+ "              VMS_MSG_DSPL_MTHD_CD,  "
			   					+ "              CCTV_MNGM_NMBR)  "
			   					+ "     SELECT :newFormId,   "
			   					+ "              VMS_TYPE_CD,  "
			   					+ "              VMS_FORM_TYPE_CD,  "
			   					+ "              VMS_FORM_BCKG_HUE_CD,  "
			   					+ "              :vmsFormNm,  "
			   					+ "              VMS_FORM_EXPL,  "
			   					+ "              VMS_MSG_DSPL_DRCT_CD,  "
			   					+ "              SYMBLIB_NMBR,  "
			   					+ "              VMS_FORM_IMAG,  "
			   					+ "              VMS_MSG_DSPL_MTHD_CD,  "
			   					+ "              CCTV_MNGM_NMBR  "
			   					+ "   FROM TB_VMS_FORM  "
			   					+ "   WHERE VMS_FORM_ID = :orgFormId  "
    						
				, nativeQuery = true)
    void  copyForm(  @Param("newFormId") Integer newFormId
    														 , @Param("orgFormId") Integer orgFormId
    														 , @Param("vmsFormNm") String vmsFormNm
    														 );     
}
