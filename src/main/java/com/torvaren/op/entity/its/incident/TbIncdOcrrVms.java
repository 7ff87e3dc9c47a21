/*
 * JPA entity for table TB_INCD_OCRR_VMS, keyed by the single string incdOcrrId. It stores location
 * names, several code values, the closed lane, a display flag and two 14-character time strings as
 * plain text. It also holds linkId as a bare number with no join. toDto copies every field
 * one-to-one into a TbIncdOcrrVmsDto. updateInfo overwrites every non-key field from an update
 * request. The id can only be set through the argument-taking constructors, because the class has
 * no setters.
 */
package com.torvaren.op.entity.its.incident;

import com.torvaren.op.dto.its.incident.TbIncdOcrrVmsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 돌발상황 VMS 엔티티
 */
@ApiModel(value = "돌발상황 발생 VMS")
@Entity
@Table(name = "TB_INCD_OCRR_VMS")
public class TbIncdOcrrVms implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Sole primary key, up to 12 characters; updateInfo never changes it, so a row keeps its id
     * once created.
     */
    @ApiModelProperty(value = "돌발상황 발생 ID")
    @Id
    @Column(name = "INCD_OCRR_ID", nullable = false, length = 12)
    private String incdOcrrId;

    /**
     * The start and end names allow 10 characters, while ocrrLctnNm allows 100; this class checks
     * no lengths, so values reach the database exactly as set.
     */
    @ApiModelProperty(value = "시작 위치 명")
    @Column(name = "STRT_LCTN_NM", length = 10)
    private String strtLctnNm;

    @ApiModelProperty(value = "종료 위치 명")
    @Column(name = "END_LCTN_NM", length = 10)
    private String endLctnNm;

    @ApiModelProperty(value = "발생 위치 명")
    @Column(name = "OCRR_LCTN_NM", length = 100)
    private String ocrrLctnNm;

    /**
     * This and the other code columns hold raw codes of up to 7 characters; no code lookup or
     * validation happens here.
     */
    @ApiModelProperty(value = "VMS 돌발상황 유형 코드")
    @Column(name = "VMS_INCD_TYPE_CD", length = 7)
    private String vmsIncdTypeCd;

    @ApiModelProperty(value = "VMS 돌발상황 상세 유형 코드")
    @Column(name = "VMS_INCD_DETL_TYPE_CD", length = 7)
    private String vmsIncdDetlTypeCd;

    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name = "CMTR_GRAD_CD", length = 7)
    private String cmtrGradCd;

    @ApiModelProperty(value = "돌발상황 차단 차로")
    @Column(name = "INCD_CLSR_LANE", length = 6)
    private String incdClsrLane;

    /**
     * Single CHAR flag column; it is stored and copied as given with no check on its value.
     */
    @ApiModelProperty(value = "VMS 표출 여부")
    @Column(name = "VMS_DSPL_YN", columnDefinition = "CHAR", length = 1)
    private String vmsDsplYn;

    @ApiModelProperty(value = "돌발상황 진행 단계 코드")
    @Column(name = "INCD_PRGR_STEP_CD", length = 7)
    private String incdPrgrStepCd;

    /**
     * Start and planned end times are 14-character text, not date types, so this class does no
     * parsing or ordering check between them.
     */
    @ApiModelProperty(value = "돌발상황 시작 일시")
    @Column(name = "INCD_STRT_DT", length = 14)
    private String incdStrtDt;

    @ApiModelProperty(value = "돌발상황 종료 예정 일시")
    @Column(name = "INCD_END_PRAR_DT", length = 14)
    private String incdEndPrarDt;

    /**
     * A plain numeric column with no TbLink join, unlike TbIncdEstmSect, so toDto carries no road
     * or node names for this link.
     */
    @ApiModelProperty(value = "링크ID")
    @Column(name = "LINK_ID", columnDefinition = "NUMBER", length = 10)
    private Long linkId;

    /**
     * Entity를 Dto에 매핑
     */
    public TbIncdOcrrVmsDto toDto() {
        // Each of the thirteen fields is passed through unchanged, including nulls; nothing is
        // derived or defaulted.
        TbIncdOcrrVmsDto tbIncdOcrrVmsDto = TbIncdOcrrVmsDto.builder()
                .incdOcrrId(this.incdOcrrId)
                .strtLctnNm(this.strtLctnNm)
                .endLctnNm(this.endLctnNm)
                .ocrrLctnNm(this.ocrrLctnNm)
                .vmsIncdTypeCd(this.vmsIncdTypeCd)
                .vmsIncdDetlTypeCd(this.vmsIncdDetlTypeCd)
                .cmtrGradCd(this.cmtrGradCd)
                .incdClsrLane(this.incdClsrLane)
                .vmsDsplYn(this.vmsDsplYn)
                .incdPrgrStepCd(this.incdPrgrStepCd)
                .incdStrtDt(this.incdStrtDt)
                .incdEndPrarDt(this.incdEndPrarDt)
                .linkId(this.linkId)
                .build();

        return tbIncdOcrrVmsDto;
    }

    /**
     * 생성자
     */
    public TbIncdOcrrVms(String incdOcrrId) {
        // Sets only the key; every other field stays null until updateInfo or the builder
        // constructor fills it.
        this.incdOcrrId = incdOcrrId;
    }

    /**
     * 수정
     */
    public void updateInfo(TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq tbIncdOcrrVmsUpdReq) {
        // Overwrites every non-key field, including linkId, with the request's value even when
        // that value is null; a request that sets only some fields therefore clears the rest.
        this.strtLctnNm = tbIncdOcrrVmsUpdReq.getStrtLctnNm();
        this.endLctnNm = tbIncdOcrrVmsUpdReq.getEndLctnNm();
        this.ocrrLctnNm = tbIncdOcrrVmsUpdReq.getOcrrLctnNm();
        this.vmsIncdTypeCd = tbIncdOcrrVmsUpdReq.getVmsIncdTypeCd();
        this.vmsIncdDetlTypeCd = tbIncdOcrrVmsUpdReq.getVmsIncdDetlTypeCd();
        this.cmtrGradCd = tbIncdOcrrVmsUpdReq.getCmtrGradCd();
        this.incdClsrLane = tbIncdOcrrVmsUpdReq.getIncdClsrLane();
        this.vmsDsplYn = tbIncdOcrrVmsUpdReq.getVmsDsplYn();
        this.incdPrgrStepCd = tbIncdOcrrVmsUpdReq.getIncdPrgrStepCd();
        this.incdStrtDt = tbIncdOcrrVmsUpdReq.getIncdStrtDt();
        this.incdEndPrarDt = tbIncdOcrrVmsUpdReq.getIncdEndPrarDt();
        this.linkId = tbIncdOcrrVmsUpdReq.getLinkId();
    }

    @lombok.Builder
    public TbIncdOcrrVms(String incdOcrrId, String strtLctnNm, String endLctnNm, String ocrrLctnNm, String vmsIncdTypeCd,
                         String vmsIncdDetlTypeCd, String cmtrGradCd, String incdClsrLane, String vmsDsplYn,
                         String incdPrgrStepCd, String incdStrtDt, String incdEndPrarDt, Long linkId) {
        // Assigns every argument directly, so fields left out of a builder call are stored as
        // null.
        this.incdOcrrId = incdOcrrId;
        this.strtLctnNm = strtLctnNm;
        this.endLctnNm = endLctnNm;
        this.ocrrLctnNm = ocrrLctnNm;
        this.vmsIncdTypeCd = vmsIncdTypeCd;
        this.vmsIncdDetlTypeCd = vmsIncdDetlTypeCd;
        this.cmtrGradCd = cmtrGradCd;
        this.incdClsrLane = incdClsrLane;
        this.vmsDsplYn = vmsDsplYn;
        this.incdPrgrStepCd = incdPrgrStepCd;
        this.incdStrtDt = incdStrtDt;
        this.incdEndPrarDt = incdEndPrarDt;
        this.linkId = linkId;
    }

    /**
     * 기본 생성자
     */
    public TbIncdOcrrVms() {}

    /**
     * Read-only accessors; state changes only through the constructors and updateInfo.
     */
    public String getIncdOcrrId() {
        return this.incdOcrrId;
    }

    public String getStrtLctnNm() {
        return this.strtLctnNm;
    }

    public String getEndLctnNm() {
        return this.endLctnNm;
    }

    public String getOcrrLctnNm() {
        return this.ocrrLctnNm;
    }

    public String getVmsIncdTypeCd() {
        return this.vmsIncdTypeCd;
    }

    public String getVmsIncdDetlTypeCd() {
        return this.vmsIncdDetlTypeCd;
    }

    public String getCmtrGradCd() {
        return this.cmtrGradCd;
    }

    public String getIncdClsrLane() {
        return this.incdClsrLane;
    }

    public String getVmsDsplYn() {
        return this.vmsDsplYn;
    }

    public String getIncdPrgrStepCd() {
        return this.incdPrgrStepCd;
    }

    public String getIncdStrtDt() {
        return this.incdStrtDt;
    }

    public String getIncdEndPrarDt() {
        return this.incdEndPrarDt;
    }

    public Long getLinkId() {
        return this.linkId;
    }
}
