/*
 * JPA entity for a scheduled preset move in TB_CCTV_PSET_CTRL_SCNR, keyed by camera number, preset
 * number and schedule time through TbCctvPsetCtrlScnrKey. Each row records whether the schedule is
 * in use and the time and result of its last run. Two read-only associations reuse the key columns
 * to reach the camera controller and the preset, and neither is written or copied by toDto. The
 * three-argument constructor builds a key, and updateInfo changes the schedule time and use flag.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvPsetCtrlScnrDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * <pre>
 * CCTV 프리셋 제어 시나리오
 * ===============================
 * Member fields :
 * -------------------------------
 * cctvMngmNmbr(Long) : CCTV 관리 번호(PK, FK)
 * psetNmbr(String) : 프리셋 번호(PK, FK)
 * schdHm(String) : 제어 스케쥴 시각
 * useYn(String) : 사용여부(Y:시용, N:사용안함)
 * ctrlDt(String) : 제어시각 이력
 * ctrlResYn(String) : 제어결과(Y:성공, N:실패)
 * </pre>
 *
 */
@ApiModel(value = "CCTV 프리셋 제어 시나리오")
@Entity
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Table(name = "TB_CCTV_PSET_CTRL_SCNR")
@IdClass(TbCctvPsetCtrlScnrKey.class)
public class TbCctvPsetCtrlScnr implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("CCTV 관리 번호")
    @Id
    @Column(name = "CCTV_MNGM_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    private Long cctvMngmNmbr;

    @ApiModelProperty("프리셋 번호")
    @Id
    @Column(name = "PSET_NMBR", nullable = false, length = 3)
    private String psetNmbr;

    /**
     * A 4-character HH24MI time such as 0930 for 09:30 is part of the key, so one preset can hold
     * several rows at different times.
     */
    @ApiModelProperty("제어 스케쥴 시각(HH24MI)")
    @Id
    @Column(name = "SCHD_HM", nullable = false, length = 4)
    private String schdHm;

    @ApiModelProperty("사용여부(Y:시용,N:사용안함)")
    @Column(name = "USE_YN", nullable = false, columnDefinition = "CHAR", length = 1)
    private String useYn;

    /**
     * Run time of the last execution, up to 14 characters, null until the scenario has run.
     */
    @ApiModelProperty("시나리오수행시각")
    @Column(name = "CTRL_DT", length = 14)
    private String ctrlDt;

    @ApiModelProperty("시나리오수행결과(Y:성공, N:실패)")
    @Column(name = "CTRL_RES_YN", columnDefinition = "CHAR", length = 1)
    private String ctrlResYn;

    /**
     * Read-only join on CCTV_MNGM_NMBR; a missing controller loads as null. Builder-made objects
     * also leave it null, because the initializer is not applied.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "CCTV_MNGM_NMBR", referencedColumnName = "CCTV_MNGM_NMBR")
    @NotFound(action = NotFoundAction.IGNORE)
    private TbCctvCtlr cctv = new TbCctvCtlr();

    /**
     * Both join columns reuse key columns of this row to find the matching preset. They are not
     * insertable or updatable, so the preset link follows the key fields only.
     */
    @OneToOne
    @JoinColumns({
        @JoinColumn(updatable = false, insertable = false, name = "CCTV_MNGM_NMBR", referencedColumnName = "CCTV_MNGM_NMBR"),
        @JoinColumn(updatable = false, insertable = false, name = "PSET_NMBR", referencedColumnName = "PSET_NMBR")
    })
    @NotFound(action = NotFoundAction.IGNORE)
    private TbCctvPset pset = new TbCctvPset();


    /**
     * <pre>
     * CCTV 프리셋 제어 시나리오  정보
     * </pre>
     *
     * @return TbCctvPsetCtrlScnrDto
     */
    public TbCctvPsetCtrlScnrDto toDto() {
        // Copies only the six own columns; the joined cctv and pset data are not copied.
        return TbCctvPsetCtrlScnrDto.builder()
            .cctvMngmNmbr(this.cctvMngmNmbr)
            .psetNmbr(this.psetNmbr)
            .schdHm(this.schdHm)
            .useYn(this.useYn)
            .ctrlDt(this.ctrlDt)
            .ctrlResYn(this.ctrlResYn)
            .build();
    }

    /**
     * <pre>
     * CCTV 프리셋 제어 시나리오 등록
     * </pre>
     *
     * @param cctvMngmNmbr
     * @param psetNmbr
     * @param schdHm
     */
    public TbCctvPsetCtrlScnr(Long cctvMngmNmbr, String psetNmbr, String schdHm) {
        // Sets the three key fields only; useYn is declared not null, so it must be set before the
        // row is saved.
        this.cctvMngmNmbr = cctvMngmNmbr;
        this.psetNmbr = psetNmbr;
        this.schdHm = schdHm;
    }

    /**
     * <pre>
     * CCTV 프리셋 제어 시나리오 수정 시 수정 정보 셋팅
     * </pre>
     *
     * @param req TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrUpdReq
     */
    public void updateInfo(TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrUpdReq req) {
        // Replaces schdHm, which is a key column, so the entity then carries a different key.
        // useYn is overwritten as given, even when null.
        this.schdHm = req.getSchdHm();
        this.useYn = req.getUseYn();
    }

}
