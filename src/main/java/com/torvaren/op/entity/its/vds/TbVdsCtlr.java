/*
 * Maps one VDS controller row of TB_VDS_CTLR, keyed by its management number, and joins it
 * one-to-one to its status row through that same column. toDto copies the configuration fields
 * into a DTO, and toSttsDto merges the configuration with the joined status into a monitoring
 * view. updateInfo overwrites the editable fields from an update request, and setDelete marks the
 * row as deleted without removing it.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsCtlrDto;
import com.torvaren.op.dto.its.vds.TbVdsCtlrSttsDto;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * (TB_VDS_CTLR) VDS 제어기 클래스
 */

@Getter
@ApiModel(value = "VDS 제어기")
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity
@Table(name = "TB_VDS_CTLR")
public class TbVdsCtlr implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * Primary key, and also the join column for the status row, so it must be set before the
     * entity is saved.
     */
    @Id
    @ApiModelProperty(value = "제어기 관리 번호")
    @Column(name = "CTLR_MNGM_NMBR", nullable = false, length = 20)
    private String ctlrMngmNmbr;



    @ApiModelProperty(value = "VDS 제어기 ID")
    @Column(name = "VDS_CTLR_ID", length = 30)
    private String vdsCtlrId;

    @ApiModelProperty(value = "제어기 유형 코드")
    @Column(name = "CTLR_TYPE_CD", length = 7)
    private String ctlrTypeCd;

    /**
     * Held as a one-character flag in a CHAR column rather than as a boolean.
     */
    @ApiModelProperty(value = "유효 여부")
    @Column(name = "VALD_YN", columnDefinition = "CHAR", length = 1)
    private String valdYn;

    @ApiModelProperty(value = "X 좌표")
    @Column(name = "X_CRDN", columnDefinition = "NUMBER", length = 11, precision = 8)
    private Double xCrdn;

    @ApiModelProperty(value = "Y 좌표")
    @Column(name = "Y_CRDN", columnDefinition = "NUMBER", length = 10, precision = 8)
    private Double yCrdn;

    @ApiModelProperty(value = "위치")
    @Column(name = "LCTN", length = 100)
    private String lctn;

    @ApiModelProperty(value = "단말기 아이피")
    @Column(name = "TRMN_IP", length = 20)
    private String trmnIp;

    @ApiModelProperty(value = "단말기 포트")
    @Column(name = "TRMN_PORT", length = 5)
    private String trmnPort;

    @ApiModelProperty(value = "제어기 수집 주기")
    @Column(name = "CTLR_CLCT_CYCL", columnDefinition = "NUMBER", length = 3)
    private Integer ctlrClctCycl;

    @ApiModelProperty(value = "제어기 상태 주기")
    @Column(name = "CTLR_STTS_CYCL", columnDefinition = "NUMBER", length = 3)
    private Integer ctlrSttsCycl;

    @ApiModelProperty(value = "루프 보드 개수")
    @Column(name = "LOOP_BORD_NUM", columnDefinition = "NUMBER", length = 3)
    private Integer loopBordNum;

    @ApiModelProperty(value = "삭제자 번호")
    @Column(name = "DLTR_NMBR", length = 20)
    private String dltrNmbr;

    /**
     * Deletion time is kept as a string of at most 14 characters, like the other audit timestamps
     * below.
     */
    @ApiModelProperty(value = "삭제 일시")
    @Column(name = "DEL_DT", length = 14)
    private String delDt;

    @ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    private String delYn;

    @ApiModelProperty(value = "최초 등록자 번호")
    @Column(name = "FRST_REGR_NMBR", length = 20)
    private String frstRegrNmbr;

    @ApiModelProperty(value = "최초 등록 일시")
    @Column(name = "FRST_RGST_DT", length = 14)
    private String frstRgstDt;

    @ApiModelProperty(value = "최종 수정자 번호")
    @Column(name = "LAST_CRPR_NMBR", length = 20)
    private String lastCrprNmbr;

    @ApiModelProperty(value = "최종 수정  일시")
    @Column(name = "LAST_CRCT__DT", length = 14)
    private String lastCrctDt;

    /**
     * 조인
     */
    @OneToOne
    @JoinColumn(name = "CTLR_MNGM_NMBR", referencedColumnName = "CTLR_MNGM_NMBR", insertable = false, updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
    private TbVdsCtlrStts state = new TbVdsCtlrStts();


    /**
     * Only sets DEL_YN to "Y"; the deleter number and deletion time are left as they are, and
     * nothing is written until the entity is flushed.
     */
    public void setDelete() {
        this.delYn = "Y";
    }

    /**
     * Copies configuration fields only; the audit fields, deletion metadata and joined status are
     * not copied into the DTO.
     */
    public TbVdsCtlrDto toDto() {
        return TbVdsCtlrDto.builder()
                .ctlrMngmNmbr(ctlrMngmNmbr)
                .vdsCtlrId(vdsCtlrId)
                .ctlrTypeCd(ctlrTypeCd)
                .valdYn(valdYn)
                .xCrdn(xCrdn)
                .yCrdn(yCrdn)
                .lctn(lctn)
                .trmnIp(trmnIp)
                .trmnPort(trmnPort)
                .ctlrClctCycl(ctlrClctCycl)
                .ctlrSttsCycl(ctlrSttsCycl)
                .loopBordNum(loopBordNum)
                .delYn(delYn)
                .build();

    }


    /**
     * Builds the monitoring view with the controller key used for both ctlrMngmNmbr and nmbr, lctn
     * used as the display name, and the collection count starting at 0.
     */
    public TbVdsCtlrSttsDto toSttsDto() {
        TbVdsCtlrSttsDto dto = TbVdsCtlrSttsDto.builder()
                .ctlrMngmNmbr(ctlrMngmNmbr)
                .nmbr(ctlrMngmNmbr)
                .collCnt(0)
                .vdsCtlrId(vdsCtlrId)
                .vdsNm(lctn)
                .valdYn(valdYn)
                .build();

        // With NotFound IGNORE, a controller that has no status row loads with a null state, so
        // placeholders are used instead of status values.
        if (this.state != null) {
            dto.setUpdtDt(state.getUpdtDt());
            dto.setCmncSttsCd(state.getCmncSttsCd());
            dto.setPrntPwerSttsCd(state.getPrntPwerSttsCd());
            dto.setCboxDoorSttsCd(state.getCboxDoorSttsCd());
            dto.setFanSttsCd(state.getFanSttsCd());
            dto.setHetrSttsCd(state.getHetrSttsCd());
            dto.setSubCtlrVal(state.getSubCtlrVal());
            dto.setCboxTmpr(state.getCboxTmpr());
            dto.setInptVolt(state.getInptVolt());
            dto.setPrntVolt(state.getPrntVolt());
        } else {
            dto.setPrntPwerSttsDesc("-");
            dto.setCboxDoorSttsDesc("-");
            dto.setFanSttsDesc("-");
            dto.setHetrSttsDesc("-");
            dto.setCboxTmpr(255);
        }

        // The miss flag is derived only from the status update time, so this step must come after
        // updtDt is copied from the state.
        dto.setMissSttsYn(ItsUtils.getMissSttsYn(dto.getUpdtDt()));

        // A stale controller is forced to communication code CMS1 even if its stored code is CMS0,
        // so the next branch blanks its device details.
        if ("Y".equals(dto.getMissSttsYn())) {
            dto.setCmncSttsCd("CMS1");
        }

        // The short description comes from the CMS code group, looked up after any forced override
        // so that it matches the final code.
        dto.setCmncSttsDesc(CodeManager.getCodeDescShort("CMS", dto.getCmncSttsCd()));

        // Device descriptions are shown only for code CMS0. For example, a state with CMS0 and
        // miss flag "N" gets its power, door, fan and heater codes resolved. A missing state
        // leaves the code null, which takes the else branch and sets the same placeholders again.
        if ("CMS0".equals(dto.getCmncSttsCd())) {
            dto.setPrntPwerSttsDesc(CodeManager.getCodeDescShort("PWS", dto.getPrntPwerSttsCd()));
            dto.setCboxDoorSttsDesc(CodeManager.getCodeDescShort("CDS", dto.getCboxDoorSttsCd()));
            dto.setFanSttsDesc(CodeManager.getCodeDescShort("PAS", dto.getFanSttsCd()));
            dto.setHetrSttsDesc(CodeManager.getCodeDescShort("HTS", dto.getHetrSttsCd()));
            dto.setCollSttsDesc("이상");
        } else {
            dto.setPrntPwerSttsDesc("-");
            dto.setCboxDoorSttsDesc("-");
            dto.setFanSttsDesc("-");
            dto.setHetrSttsDesc("-");
            dto.setCollSttsDesc("-");
            dto.setCboxTmpr(255);
        }

        return dto;
    }

    /**
     * Creates an entity that holds only its key, with every other column left null.
     */
    public TbVdsCtlr(String ctlrMngmNmbr) {
        this.ctlrMngmNmbr = ctlrMngmNmbr;
    }



    /**
     * Overwrites every editable column, including DEL_YN, with the request's values, so a null in
     * the request clears the stored value. The key, audit fields and deletion metadata are left
     * unchanged.
     */
    public void updateInfo(TbVdsCtlrDto.TbVdsCtlrUpdReq req) {
        this.vdsCtlrId = req.getVdsCtlrId();
        this.ctlrTypeCd = req.getCtlrTypeCd();
        this.valdYn = req.getValdYn();
        this.xCrdn = req.getXCrdn();
        this.yCrdn = req.getYCrdn();
        this.lctn = req.getLctn();
        this.trmnIp = req.getTrmnIp();
        this.trmnPort = req.getTrmnPort();
        this.ctlrClctCycl = req.getCtlrClctCycl();
        this.ctlrSttsCycl = req.getCtlrSttsCycl();
        this.loopBordNum = req.getLoopBordNum();
        this.delYn = req.getDelYn();
    }
}
