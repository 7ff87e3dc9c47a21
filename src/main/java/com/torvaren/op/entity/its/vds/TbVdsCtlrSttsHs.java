/*
 * Maps TB_VDS_CTLR_STTS_RAW, where each row is one status record for a controller at an occurrence
 * time. Rows are keyed jointly through TbVdsCtlrSttsHsKey, so one controller can have many rows.
 * Besides the status fields, the entity holds a read-only link to the TbVdsCtlr row with the same
 * controller number. toDto flattens a record into TbVdsCtlrSttsHsDto: it copies the stored fields,
 * adds short code descriptions from CodeManager, and adds the linked controller's id and location,
 * using dashes where data is absent.
 */
package com.torvaren.op.entity.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsCtlrSttsHsDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Getter
@NoArgsConstructor
@ApiModel(value = "VDS 제어기 상태 원시")
@Entity
@Table(name = "TB_VDS_CTLR_STTS_RAW")
@IdClass(TbVdsCtlrSttsHsKey.class)
public class TbVdsCtlrSttsHs implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "제어기 관리 번호")
    @Id
    @Column(name = "CTLR_MNGM_NMBR", nullable = false, length = 20)
    private String ctlrMngmNmbr;                    // 제어기 관리 번호

    /**
     * This is the second key part: the pair of controller number and this time must be unique, so
     * one controller can't have two records with the same occurrence time.
     */
    @ApiModelProperty(value = "발생 일시")
    @Id
    @Column(name = "OCRR_DT", nullable = false, length = 14)
    private String ocrrDt;                          // 발생 일시

    @ApiModelProperty(value = "통신 상태 코드")
    @Column(name = "CMNC_STTS_CD", length = 7)
    private String cmncSttsCd;                      // 통신 상태 코드

    @ApiModelProperty(value = "출력 전원 상태 코드")
    @Column(name = "PRNT_PWER_STTS_CD", length = 7)
    private String prntPwerSttsCd;                  // 출력 전원 상태 코드

    @ApiModelProperty(value = "함체 문 상태 코드")
    @Column(name = "CBOX_DOOR_STTS_CD", length = 7)
    private String cboxDoorSttsCd;                  // 함체 문 상태 코드

    @ApiModelProperty(value = "팬 상태 코드")
    @Column(name = "FAN_STTS_CD", length = 7)
    private String fanSttsCd;                       // 환풍기 상태 코드

    @ApiModelProperty(value = "히터 상태 코드")
    @Column(name = "HETR_STTS_CD", length = 7)
    private String hetrSttsCd;                      // 히터 상태 코드

    @ApiModelProperty(value = "출력 전원 값")
    @Column(name = "PRNT_PWER_VAL", columnDefinition = "NUMBER", length = 3)
    private Integer prntPwerVal;                    // 출력 전원 값

    @ApiModelProperty(value = "부 제어기 값")
    @Column(name = "SUB_CTLR_VAL", columnDefinition = "NUMBER", length = 3)
    private Integer subCtlrVal;                     // 부 제어기 값

    @ApiModelProperty(value = "함체 온도")
    @Column(name = "CBOX_TMPR", columnDefinition = "NUMBER", length = 3)
    private Integer cboxTmpr;                       // 함체 온도

    @ApiModelProperty(value = "입력 전압")
    @Column(name = "INPT_VOLT", columnDefinition = "NUMBER", length = 3)
    private Integer inptVolt;                       // 입력 전압

    @ApiModelProperty(value = "출력 전압")
    @Column(name = "PRNT_VOLT", columnDefinition = "NUMBER", length = 3)
    private Integer prntVolt;                       // 출력 전압

    /**
     * The join reuses CTLR_MNGM_NMBR with insert and update turned off, so that column is written
     * only through ctlrMngmNmbr and this link is read-only. With NotFoundAction.IGNORE, a missing
     * controller row loads as null instead of failing, which is why toDto checks for null.
     */
    @OneToOne
    @JoinColumn(insertable = false, updatable = false, name = "CTLR_MNGM_NMBR", referencedColumnName = "CTLR_MNGM_NMBR")
    @NotFound(action= NotFoundAction.IGNORE)
    private TbVdsCtlr vds = new TbVdsCtlr();

    /**
     * Assigns vds exactly as passed, which replaces the field's default instance, so a builder
     * call without vds leaves it null.
     */
    @Builder
    public TbVdsCtlrSttsHs(String ctlrMngmNmbr, String ocrrDt, String cmncSttsCd, String prntPwerSttsCd, String cboxDoorSttsCd, String fanSttsCd, String hetrSttsCd, Integer prntPwerVal, Integer subCtlrVal, Integer cboxTmpr, Integer inptVolt, Integer prntVolt, TbVdsCtlr vds) {

        this.ctlrMngmNmbr = ctlrMngmNmbr;
        this.ocrrDt = ocrrDt;
        this.cmncSttsCd = cmncSttsCd;
        this.prntPwerSttsCd = prntPwerSttsCd;
        this.cboxDoorSttsCd = cboxDoorSttsCd;
        this.fanSttsCd = fanSttsCd;
        this.hetrSttsCd = hetrSttsCd;
        this.prntPwerVal = prntPwerVal;
        this.subCtlrVal = subCtlrVal;
        this.cboxTmpr = cboxTmpr;
        this.inptVolt = inptVolt;
        this.prntVolt = prntVolt;
        this.vds = vds;
    }

    public TbVdsCtlrSttsHsDto toDto() {

        TbVdsCtlrSttsHsDto dto = TbVdsCtlrSttsHsDto.builder()
            .ctlrMngmNmbr(this.ctlrMngmNmbr)
            .ocrrDt(this.ocrrDt)
            .cmncSttsCd(this.cmncSttsCd)
            .prntPwerSttsCd(this.prntPwerSttsCd)
            .cboxDoorSttsCd(this.cboxDoorSttsCd)
            .fanSttsCd(this.fanSttsCd)
            .hetrSttsCd(this.hetrSttsCd)
            .prntPwerVal(this.prntPwerVal)
            .subCtlrVal(this.subCtlrVal)
            .cboxTmpr(this.cboxTmpr)
            .inptVolt(this.inptVolt)
            .prntVolt(this.prntVolt)
            .build();

        // The communication description is looked up on every call. The other four are looked up
        // only when the copied code equals CMS0, each in its own code group: PWS, CDS, PAS and
        // HTS.
        dto.setCmncSttsDesc(CodeManager.getCodeDescShort("CMS", this.cmncSttsCd));
        if("CMS0".equals(dto.getCmncSttsCd())) {
            dto.setPrntPwerSttsDesc(CodeManager.getCodeDescShort("PWS", this.prntPwerSttsCd));
            dto.setCboxDoorSttsDesc(CodeManager.getCodeDescShort("CDS", this.cboxDoorSttsCd));
            dto.setFanSttsDesc(CodeManager.getCodeDescShort("PAS", this.fanSttsCd));
            dto.setHetrSttsDesc(CodeManager.getCodeDescShort("HTS", this.hetrSttsCd));
        }
        else {
            // For any other communication code, null included, the four descriptions become a dash
            // and the DTO's cabinet temperature is overwritten with 255, while the entity keeps
            // its stored value.
            dto.setPrntPwerSttsDesc("-");
            dto.setCboxDoorSttsDesc("-");
            dto.setFanSttsDesc("-");
            dto.setHetrSttsDesc("-");
            dto.setCboxTmpr(255);
        }

        // When the link is present, the DTO's name comes from the controller's location. Otherwise
        // both the id and the name are shown as a dash.
        if(vds != null) {
            dto.setVdsCtlrId(vds.getVdsCtlrId());
            dto.setVdsNm(vds.getLctn());
        }
        else {
            dto.setVdsCtlrId("-");
            dto.setVdsNm("-");
        }

        return dto;
    }

}
