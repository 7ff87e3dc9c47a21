/*
 * Reads and updates controller rows in TB_VMS_CTLR. The fetch queries inner-join usagType and
 * type, so a controller lacking either is dropped, while state is left outer joined and may be
 * null. All list and count queries except the overridden findAll keep only rows with delYn 'N'.
 * The native update methods carry their own @Transactional and write straight to columns,
 * bypassing loaded entities. getNewNmbr derives the next controller number from the current
 * maximum.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.entity.its.vms.TbVmsCtlr;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface TbVmsCtlrRepository extends JpaRepository<TbVmsCtlr, Long>, JpaSpecificationExecutor<TbVmsCtlr> {

	/**
	 * Unlike findAllList, this applies no delYn filter, so deleted controllers are returned too.
	 */
	@Override
	@Query(value = "select p from TbVmsCtlr p inner join fetch p.usagType utp "
						+ "inner join fetch p.type tp "
						+ "left outer join fetch p.state state")
	List<TbVmsCtlr> findAll();
	
	@Query(value = "select p from TbVmsCtlr p inner join fetch p.usagType utp "
						+ "inner join fetch p.type tp "
						+ "left outer join fetch p.state state "
						+ "where p.delYn = 'N'")
	List<TbVmsCtlr> findAllList();
	
	/**
	 * The count has no joins, so it can exceed findAllList's size when some non-deleted rows lack
	 * usagType or type.
	 */
	@Query(value = "select count(p.vmsCtlrNmbr) as total from TbVmsCtlr p where p.delYn = 'N'")
	Integer findAllListCount();	
	
	/**
	 * Keeps only the listed controller numbers that are also not deleted; unknown numbers are
	 * silently skipped.
	 */
	@Query(value = "select p from TbVmsCtlr p inner join fetch p.usagType utp "
						+ "inner join fetch p.type tp "
						+ "left outer join fetch p.state state "
						+ "where p.vmsCtlrNmbr in :vmsIds and p.delYn = 'N'")
	List<TbVmsCtlr> findAllListByIds(@Param("vmsIds") List<Long> vmsIds);	
		
	/**
	 * Filters on the raw vmsTypeCd column value together with delYn 'N'.
	 */
	@Query(value = "select p from TbVmsCtlr p inner join fetch p.usagType utp "
						+ "inner join fetch p.type tp "
						+ "left outer join fetch p.state state "
						+ "where p.vmsTypeCd = :vmsTypeCd and p.delYn = 'N'")
	List<TbVmsCtlr> findAllListByTypeCd(@Param("vmsTypeCd") String vmsTypeCd);
	
    /**
     * NVL turns an empty table's null maximum into 10000, giving 10001; with a maximum of 10005
     * the result is 10006.
     */
    @Query(value = "SELECT NVL(MAX(VMS_CTLR_NMBR), 10000) + 1 AS NEWID "
    						 + "  FROM TB_VMS_CTLR"
    				, nativeQuery = true)
    Long getNewNmbr();
    
    /**
     * Has no key filter: it sets the same on and off times on every non-deleted controller and
     * returns the count of rows changed.
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE TB_VMS_CTLR "
    						+ "SET PANL_ON_TIME  = :onTime, "
    						+ "      PANL_OFF_TIME = :offTime "
    						+ "WHERE DEL_YN = 'N' "
    						
				, nativeQuery = true)
    Integer  updatePanlOnOffTime(@Param("onTime") String onTime
    															 , @Param("offTime") String offTime
    															 );    
    
    /**
     * Targets one controller by number whether or not it is deleted; an unknown id changes zero
     * rows without error.
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE TB_VMS_CTLR "
    						+ "SET PANL_ON_TIME  = :onTime, "
    						+ "      PANL_OFF_TIME = :offTime "
    						+ "WHERE VMS_CTLR_NMBR = :id "
    						
				, nativeQuery = true)
    void  updateOnOffTime(@Param("id") Long id
    															 , @Param("onTime") String onTime
    															 , @Param("offTime") String offTime
    															 );
    
    /**
     * Parameter names differ from the columns they fill, for example moduleTemp is written to
     * VMS_CMNC_ERR_BASS_VAL, so check the SET list when changing any argument.
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE TB_VMS_CTLR "
    						+ "SET VMS_PHSE_CHNG_CYCL    = :schMsgTime, "
    						+ "      VMS_CMNC_ERR_BASS_VAL = :moduleTemp, "
    						+ "      FAN_MTNS_TMPR         = :fanTemp, "
    						+ "      HETR_MTNS_TMPR        = :heaterTemp, "
    						+ "      VMS_MODL_ERR_RATE     = :moduleFail "
    						+ "WHERE VMS_CTLR_NMBR = :id "
    						
				, nativeQuery = true)
    void  updateParam(@Param("id") Long id
															 , @Param("schMsgTime") Integer schMsgTime
															 , @Param("moduleTemp") Integer moduleTemp
															 , @Param("fanTemp") Integer fanTemp
															 , @Param("heaterTemp") Integer heaterTemp
															 , @Param("moduleFail") Integer moduleFail
															 );
    
    /**
     * Overwrites OPER_MODE for one controller; an unknown id updates nothing.
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE TB_VMS_CTLR "
    						+ "SET OPER_MODE     = :oprMode "
    						+ "WHERE VMS_CTLR_NMBR = :id "
    						
				, nativeQuery = true)
    void  updateOprMode(@Param("id") Long id
    		                             , @Param("oprMode") String oprMode
    										   );    
}
