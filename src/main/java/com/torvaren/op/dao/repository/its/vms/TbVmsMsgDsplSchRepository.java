/*
 * Spring Data JPA repository for TbVmsMsgDsplSch schedules, which queries pick out by controller
 * number, trfcSituTypeCd and phase, each tied to a form. Reads fetch the form along with the
 * schedule; other queries delete by type codes, pick the next phase, and report total and active
 * counts.
 */
package com.torvaren.op.dao.repository.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchInf;
import com.torvaren.op.entity.its.vms.TbVmsMsgDsplSch;
import com.torvaren.op.entity.its.vms.TbVmsMsgDsplSchKey;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface TbVmsMsgDsplSchRepository extends JpaRepository<TbVmsMsgDsplSch, TbVmsMsgDsplSchKey>, JpaSpecificationExecutor<TbVmsMsgDsplSch> {
  @Override
  @Query("select p from TbVmsMsgDsplSch p "
      + "inner join fetch p.form form")
  List<TbVmsMsgDsplSch> findAll();


  /**
   * Returns null when nothing matches and throws an incorrect-result-size exception if more than
   * one schedule shares the same controller, type and phase.
   */
  @Query("select p from TbVmsMsgDsplSch p "
      + "inner join fetch p.form form "
      + "where p.vmsCtlrNmbr = :id "
      + "and p.trfcSituTypeCd = :type "
      + "and p.phase = :phase")
  TbVmsMsgDsplSch findScheduleForm(@Param(value = "id") Long id,
                                   @Param(value = "type") String type,
                                   @Param(value = "phase") Integer phase);


  /**
   * Bulk JPQL delete that needs a transaction from the caller and bypasses the persistence
   * context; the in list clears several type codes at once.
   */
  @Modifying
  @Query("delete from TbVmsMsgDsplSch p "
      + "where p.vmsCtlrNmbr = :vmsCtlrNmbr "
      + "and p.trfcSituTypeCd in :trfcSituTypeCd")
  void deleteDataByVmsCtrlTrfcSituTypeCd(@Param("vmsCtlrNmbr") Long vmsCtlrNmbr,
                                         @Param("trfcSituTypeCd") List<String> trfcSituTypeCd);


  @Query("select p from TbVmsMsgDsplSch p "
      + "inner join fetch p.form "
      + "where p.vmsCtlrNmbr = :vmsCtlrNmbr "
      + "and p.trfcSituTypeCd in :trfcSituTypeCd")
  List<TbVmsMsgDsplSch> findAllByVmsCtrlTrfcSituTypeCd(@Param("vmsCtlrNmbr") Long vmsCtlrNmbr,
                                                        @Param("trfcSituTypeCd") List<String> trfcSituTypeCd);


  /**
   * Gives the next phase to use: phases 1, 2 and 3 give 4, and nvl turns the empty max into 1 when
   * the controller has no schedule of that type.
   */
  @Query("select nvl(max(p.phase), 0) + 1 as maxPhase from TbVmsMsgDsplSch p "
      + "where p.vmsCtlrNmbr = :vmsCtlrNmbr "
      + "and p.trfcSituTypeCd = :trfcSituTypeCd")
  Integer findMaxPhaseByVmsCtrlTrfcSituTypeCd(@Param("vmsCtlrNmbr") Long vmsCtlrNmbr,
                                               @Param("trfcSituTypeCd") String trfcSituTypeCd);


  @Query("select p from TbVmsMsgDsplSch p "
      + "inner join fetch p.form "
      + "where p.trfcSituTypeCd = :trfcSituTypeCd and p.vmsFormId = :vmsFormId")
  List<TbVmsMsgDsplSch> findAllByAllEditVmsList(@Param("trfcSituTypeCd") String trfcSituTypeCd,
                                                @Param("vmsFormId") Integer vmsFormId);


  /**
   * UNION ALL gives, per controller and type, a row (total, used 0) and, only if some schedules
   * are active, a row (0, used). Active means USE_YN 'Y' with the current YYYYMMDDHH24MISS time
   * between DSPL_STRT_HH and DSPL_END_HH, compared as strings. Four schedules with one active give
   * (4, 0) and (0, 1). The join to TB_VMS_FORM drops schedules that have no form.
   */
  @Query(nativeQuery = true,
      value = "SELECT A.VMS_CTLR_NMBR AS nmbr, A.TRFC_SITU_TYPE_CD AS trfc, " +
          "       COUNT(1) AS total, 0 AS used " +
          "  FROM TB_VMS_TRFC_INFR_DSPL_SCH A, " +
          "       TB_VMS_FORM               B " +
          " WHERE A.VMS_FORM_ID = B.VMS_FORM_ID " +
          "   GROUP BY A.VMS_CTLR_NMBR, A.TRFC_SITU_TYPE_CD " +
          "     UNION ALL " +
          "SELECT A.VMS_CTLR_NMBR AS nmbr, A.TRFC_SITU_TYPE_CD AS trfc, " +
          "       0 AS total, COUNT(1) AS used " +
          "  FROM TB_VMS_TRFC_INFR_DSPL_SCH A, " +
          "       TB_VMS_FORM               B " +
          " WHERE A.VMS_FORM_ID = B.VMS_FORM_ID " +
          "   AND A.USE_YN = 'Y' " +
          "   AND TO_CHAR(SYSDATE, 'YYYYMMDDHH24MISS') BETWEEN A.DSPL_STRT_HH AND A.DSPL_END_HH " +
          " GROUP BY A.VMS_CTLR_NMBR, A.TRFC_SITU_TYPE_CD")
  List<TbVmsMsgDsplSchInf> findAllUsage();


  @Query("select count(p.vmsFormId) from TbVmsMsgDsplSch p where p.vmsFormId = :formId")
  Integer findUsageCountByFormId(@Param("formId") Integer formId);

}
