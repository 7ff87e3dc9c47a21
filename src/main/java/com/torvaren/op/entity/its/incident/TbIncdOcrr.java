/*
 * Maps one row of TB_INCD_OCRR, an incident occurrence record, to a JPA entity keyed by a
 * 12-character string ID. Dates are held as 14-character strings, Y/N flags as one-character
 * strings, and counts and lengths as boxed numbers. Instances are created through the all-fields
 * builder or the ID-only constructor and changed in place by updateInfo or setMisInfo. toDto turns
 * an instance into TbIncdOcrrDto: it copies every column, then resolves each code to a description
 * through CodeManager, choosing the code group for the incident type from the type classification
 * code. Lombok adds getters only, so those two methods are the only write paths after
 * construction.
 */
package com.torvaren.op.entity.its.incident;

import com.torvaren.op.dto.its.incident.TbIncdOcrrDto;
import com.torvaren.op.global.CodeManager;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * 돌발상황 발생
 *
 */
@ApiModel(value = "돌발상황 발생")
@Getter
@NoArgsConstructor
@Entity
@Table(name = "TB_INCD_OCRR")
public class TbIncdOcrr implements Serializable {

    /**
     * Fixed version stamp for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    static private final long serialVersionUID = 1L;

    /**
     * Primary key and the only field that neither updateInfo nor setMisInfo changes, so once a
     * constructor assigns it, it stays fixed for the instance.
     */
    @ApiModelProperty(value = "돌발상황 발생 ID")
    @Id
    @Column(name = "INCD_OCRR_ID", nullable = false, length = 12)
    private String incdOcrrId;  //돌발상황발생ID

    /**
     * Stored as text of up to 14 characters rather than a date type, like the confirmation, start,
     * planned end and end date-times below; the entity does not check the format.
     */
    @ApiModelProperty(value = "등록 일시")
    @Column(name = "RGST_DT", length = 14)
    private String rgstDt;  //등록일시

    /**
     * Resolved to a description in toDto through code group IST.
     */
    @ApiModelProperty(value = "돌발상황 원본 코드")
    @Column(name = "INCD_ORGN_CD", length = 7)
    private String incdOrgnCd;  //돌발상황원본코드

    @ApiModelProperty(value = "발생 위치 명")
    @Column(name = "OCRR_LCTN_NM", length = 100)
    private String ocrrLctnNm;  //발생위치명

    /**
     * columnDefinition makes schema generation emit NUMBER for this column; the Java side is a
     * nullable Double, so an unset coordinate stays null rather than becoming zero.
     */
    @ApiModelProperty(value = "X 좌표")
    @Column(name = "X_CRDN", columnDefinition = "NUMBER", length = 11, precision = 8)
    private Double xCrdn;   //X좌표

    @ApiModelProperty(value = "Y 좌표")
    @Column(name = "Y_CRDN", columnDefinition = "NUMBER", length = 10, precision = 8)
    private Double yCrdn;   //Y좌표

    @ApiModelProperty(value = "돌발상황 설명")
    @Column(name = "INCD_EXPL", length = 600)
    private String incdExpl;    //돌발상황설명

    /**
     * Resolved to a description in toDto through code group LTCU.
     */
    @ApiModelProperty(value = "소통 등급 코드")
    @Column(name = "CMTR_GRAD_CD", length = 7)
    private String cmtrGradCd;  //소통등급코드

    @ApiModelProperty(value = "제보자 명")
    @Column(name = "IFMR_NM", length = 20)
    private String ifmrNm;      //제보자명

    @ApiModelProperty(value = "돌발상황 확인 방법 코드")
    @Column(name = "INCD_CNFM_MTHD_CD", length = 7)
    private String incdCnfmMthdCd;  //돌발상황확인방법코드

    @ApiModelProperty(value = "돌발상황 확인 일시")
    @Column(name = "INCD_CNFM_DT", length = 14)
    private String incdCnfmDt;  //돌발상황확인일시

    @ApiModelProperty(value = "돌발상황 시작 일시")
    @Column(name = "INCD_STRT_DT", length = 14)
    private String incdStrtDt;  //돌발상황시작일시

    @ApiModelProperty(value = "돌발상황 종료 예정 일시")
    @Column(name = "INCD_END_PRAR_DT", length = 14)
    private String incdEndPrarDt;   //돌발종료예정 일시

    /**
     * Its value picks which code group describes incdTypeCd in toDto: 1, 2 and 3 each select their
     * own group, and every other value, null included, falls through to WETU.
     */
    @ApiModelProperty(value = "돌발상황 유형 분류 코드")
    @Column(name = "INCD_TYPE_CLSF_CD", length = 7)
    private String incdTypeClsfCd;  //돌발상황유형분류코드

    @ApiModelProperty(value = "돌발상황 유형 코드")
    @Column(name = "INCD_TYPE_CD", length = 7)
    private String incdTypeCd;  //돌발상황유형코드

    @ApiModelProperty(value = "돌발상황 제목")
    @Column(name = "INCD_TITL", length = 400)
    private String incdTitl;    //돌발상황제목

    @ApiModelProperty(value = "돌발상황 심각도 코드")
    @Column(name = "INCD_SERN_CD", length = 7)
    private String incdSernCd;  //돌발상황심각도코드

    /**
     * Whole number in a NUMBER column of up to 5 digits; null means no value was given, since the
     * wrapper type is used instead of int.
     */
    @ApiModelProperty(value = "지체 길이")
    @Column(name = "DELY_LNGT", columnDefinition = "NUMBER", length = 5)
    private Integer delyLngt;   //지체길이

    @ApiModelProperty(value = "돌발상황 길이")
    @Column(name = "INCD_LNGT", columnDefinition = "NUMBER", length = 5)
    private Integer incdLngt;   //돌발상황길이

    @ApiModelProperty(value = "돌발상황 발생 차로")
    @Column(name = "INCD_OCRR_LANE", length = 6)
    private String incdOcrrLane;    //돌발상황발생차로

    @ApiModelProperty(value = "돌발상황 차단 차로")
    @Column(name = "INCD_CLSR_LANE", length = 6)
    private String incdClsrLane;    //돌발상황차단차로

    @ApiModelProperty(value = "통행 제한 유형 코드")
    @Column(name = "TRVL_LMNT_TYPE_CD", length = 7)
    private String trvlLmntTypeCd;  //통행제한유형코드

    /**
     * Flag stored as a single CHAR; the entity does no validation, so whatever string the builder
     * or update request carries is written as is.
     */
    @ApiModelProperty(value = "고장 차량 여부")
    @Column(name = "TRUB_VHCL_YN", columnDefinition = "CHAR", length = 1)
    private String trubVhclYn;  //고장차량여부

    @ApiModelProperty(value = "낙하물 여부")
    @Column(name = "FALT_YN", columnDefinition = "CHAR", length = 1)
    private String faltYn;  //낙하물여부

    @ApiModelProperty(value = "화재위험물 여부")
    @Column(name = "FRWT_YN", columnDefinition = "CHAR", length = 1)
    private String frwtYn;  //화재위험물여부

    @ApiModelProperty(value = "UTIS 연계 여부")
    @Column(name = "UTIS_CNCT_YN", columnDefinition = "CHAR", length = 1)
    private String utisCnctYn;  //UTIS연계여부

    @ApiModelProperty(value = "소형 차량 대수")
    @Column(name = "SMLT_VHCL_UNUM", columnDefinition = "NUMBER", length = 5)
    private Integer smltVhclUnum;   //소형차량대수

    @ApiModelProperty(value = "중대형 차량 대수")
    @Column(name = "MDLT_VHCL_UNUM", columnDefinition = "NUMBER", length = 5)
    private Integer mdltVhclUnum;   //중대형차량대수

    @ApiModelProperty(value = "부상자 인원수")
    @Column(name = "INJR_PNUM", columnDefinition = "NUMBER", length = 4)
    private Integer injrPnum;   //부상자인원수

    @ApiModelProperty(value = "사망자 인원수")
    @Column(name = "FTLT_PNUM", columnDefinition = "NUMBER", length = 4)
    private Integer ftltPnum;   //사망자인원수

    @ApiModelProperty(value = "기상 코드")
    @Column(name = "WTHR_CD", length = 7)
    private String wthrCd;  //기상코드

    @ApiModelProperty(value = "대응 수준 코드")
    @Column(name = "RESP_LVL_CD", length = 7)
    private String respLvlCd;   //대응수준코드

    @ApiModelProperty(value = "VMS 표출 여부")
    @Column(name = "VMS_DSPL_YN", columnDefinition = "CHAR", length = 1)
    private String vmsDsplYn;   //VMS표출여부

    /**
     * Progress step code: setMisInfo forces it to ISS4, updateInfo replaces it with the request
     * value, and toDto resolves it in group ISS.
     */
    @ApiModelProperty(value = "돌발상황 진행 단계 코드")
    @Column(name = "INCD_PRGR_STEP_CD", length = 7)
    private String incdPrgrStepCd;  //돌발상황진행단계코드

    @ApiModelProperty(value = "돌발상황 종료 확인 방법 코드")
    @Column(name = "INCD_END_CNFM_MTHD_CD", length = 7)
    private String incdEndCnfmMthdCd;   //돌발상황종료확인방법코드

    @ApiModelProperty(value = "돌발상황 종료 일시")
    @Column(name = "INCD_END_DT", length = 14)
    private String incdEndDt;   //돌발상황종료일시

    @ApiModelProperty(value = "출동 장비 내용")
    @Column(name = "MBLZ_EQPM_CONT", length = 400)
    private String mblzEqpmCont;    //출동장비내용

    @ApiModelProperty(value = "출동 인원수")
    @Column(name = "MBLZ_PNUM", columnDefinition = "NUMBER", length = 5)
    private Integer mblzPnum;   //출동인원수

    @ApiModelProperty(value = "복구 내용")
    @Column(name = "RECR_CONT", length = 400)
    private String recrCont;    //복구내용

    @ApiModelProperty(value = "복구 기간")
    @Column(name = "RECR_PERD", columnDefinition = "NUMBER", length = 5)
    private Integer recrPerd;   //복구기간

    /**
     * Held as Long to match a NUMBER column of up to 10 digits, which can exceed the int range.
     */
    @ApiModelProperty(value = "링크ID")
    @Column(name = "LINK_ID", columnDefinition = "NUMBER", length = 10)
    private Long linkId;    //링크ID


    /**
     * 진행 단계 코드를 ISS4로 셋팅
     */
    public void setMisInfo() {
        // Writes only the step code and saves nothing itself. The change reaches the table when a
        // managed instance is flushed, and a later toDto looks up ISS4 in group ISS.
        this.incdPrgrStepCd = "ISS4";
    }

    /**
     * 엔티티를 DTO로 변환
     */
    public TbIncdOcrrDto toDto() {
        // Copies every column into the DTO unchanged, nulls included; the description fields are
        // filled afterwards from the copied codes.
        TbIncdOcrrDto dto = TbIncdOcrrDto.builder()
                .incdOcrrId(incdOcrrId)
                .rgstDt(rgstDt)
                .incdOrgnCd(incdOrgnCd)
                .ocrrLctnNm(ocrrLctnNm)
                .xCrdn(xCrdn)
                .yCrdn(yCrdn)
                .incdExpl(incdExpl)
                .cmtrGradCd(cmtrGradCd)
                .ifmrNm(ifmrNm)
                .incdCnfmMthdCd(incdCnfmMthdCd)
                .incdCnfmDt(incdCnfmDt)
                .incdStrtDt(incdStrtDt)
                .incdEndPrarDt(incdEndPrarDt)
                .incdTypeClsfCd(incdTypeClsfCd)
                .incdTypeCd(incdTypeCd)
                .incdTitl(incdTitl)
                .incdSernCd(incdSernCd)
                .delyLngt(delyLngt)
                .incdLngt(incdLngt)
                .incdOcrrLane(incdOcrrLane)
                .incdClsrLane(incdClsrLane)
                .trvlLmntTypeCd(trvlLmntTypeCd)
                .trubVhclYn(trubVhclYn)
                .faltYn(faltYn)
                .frwtYn(frwtYn)
                .utisCnctYn(utisCnctYn)
                .smltVhclUnum(smltVhclUnum)
                .mdltVhclUnum(mdltVhclUnum)
                .injrPnum(injrPnum)
                .ftltPnum(ftltPnum)
                .wthrCd(wthrCd)
                .respLvlCd(respLvlCd)
                .vmsDsplYn(vmsDsplYn)
                .incdPrgrStepCd(incdPrgrStepCd)
                .incdEndCnfmMthdCd(incdEndCnfmMthdCd)
                .incdEndDt(incdEndDt)
                .mblzEqpmCont(mblzEqpmCont)
                .mblzPnum(mblzPnum)
                .recrCont(recrCont)
                .recrPerd(recrPerd)
                .linkId(linkId)
                .build()
                ;

        // 이름 셋팅
        dto.setIncdOrgnDesc(CodeManager.getCodeDesc("IST", incdOrgnCd));
        // Each lookup passes a code group name and the raw code; a null code is handed to
        // CodeManager unchanged, so the resulting description depends on how CodeManager treats
        // it.
        dto.setCmtrGradDesc(CodeManager.getCodeDesc("LTCU", cmtrGradCd));
        dto.setIncdCnfmMthdDesc(CodeManager.getCodeDesc("ICM", incdCnfmMthdCd));
        dto.setIncdTypeClsfDesc(CodeManager.getCodeDesc("IDTU", incdTypeClsfCd));

        // Calling equals on the literal keeps a null classification from throwing. Worked example:
        // classification "2" with type code T resolves T in group CRTU, while classification null
        // resolves T in WETU.
        if ("1".equals(incdTypeClsfCd)) {
            dto.setIncdTypeDesc(CodeManager.getCodeDesc("ACTU", incdTypeCd));
        }
        else if ("2".equals(incdTypeClsfCd)) {
            dto.setIncdTypeDesc(CodeManager.getCodeDesc("CRTU", incdTypeCd));
        }
        else if ("3".equals(incdTypeClsfCd)) {
            dto.setIncdTypeDesc(CodeManager.getCodeDesc("EVTU", incdTypeCd));
        }
        else {
            // Reached for any classification other than 1, 2 or 3, including null and empty, so
            // such records are always described with group WETU.
            dto.setIncdTypeDesc(CodeManager.getCodeDesc("WETU", incdTypeCd));
        }

        dto.setIncdSernDesc(CodeManager.getCodeDesc("SRLU", incdSernCd));
        dto.setTrvlLmntTypeDesc(CodeManager.getCodeDesc("PRTU", trvlLmntTypeCd));
        dto.setTrubVhclDesc(CodeManager.getCodeDesc("PRTU", trvlLmntTypeCd));
        dto.setRespLvlDesc(CodeManager.getCodeDesc("RSL", respLvlCd));
        // Reads the current step code, so calling setMisInfo before toDto changes this
        // description.
        dto.setIncdPrgrStepDesc(CodeManager.getCodeDesc("ISS", incdPrgrStepCd));

        // Uses group ICM, the same group used for incdCnfmMthdCd above, so both
        // confirmation-method codes share one code table.
        dto.setIncdEndCnfmMthdDesc(CodeManager.getCodeDesc("ICM", incdEndCnfmMthdCd));

        return dto;
    }

    /**
     * Sets only the key and leaves every other field null; toDto on such an instance still runs
     * and resolves the type description in group WETU.
     */
    public TbIncdOcrr(String incdOcrrId) {
        this.incdOcrrId = incdOcrrId;
    }

    /**
     * 정보 업데이트
     */
    public void updateInfo(TbIncdOcrrDto.TbIncdOcrrUpdReq req) {
        // Overwrites every non-key field with the request's value without a null check, so a
        // request that omits a field clears that column, and incdOcrrId is left untouched. The
        // changes reach the database when a managed instance is flushed.
        this.rgstDt = req.getRgstDt();
        this.incdOrgnCd = req.getIncdOrgnCd();
        this.ocrrLctnNm = req.getOcrrLctnNm();
        this.xCrdn = req.getXCrdn();
        this.yCrdn = req.getYCrdn();
        this.incdExpl = req.getIncdExpl();
        this.cmtrGradCd = req.getCmtrGradCd();
        this.ifmrNm = req.getIfmrNm();
        this.incdCnfmMthdCd = req.getIncdCnfmMthdCd();
        this.incdCnfmDt = req.getIncdCnfmDt();
        this.incdStrtDt = req.getIncdStrtDt();
        this.incdEndPrarDt = req.getIncdEndPrarDt();
        this.incdTypeClsfCd = req.getIncdTypeClsfCd();
        this.incdTypeCd = req.getIncdTypeCd();
        this.incdTitl = req.getIncdTitl();
        this.incdSernCd = req.getIncdSernCd();
        this.delyLngt = req.getDelyLngt();
        this.incdLngt = req.getIncdLngt();
        this.incdOcrrLane = req.getIncdOcrrLane();
        this.incdClsrLane = req.getIncdClsrLane();
        this.trvlLmntTypeCd = req.getTrvlLmntTypeCd();
        this.trubVhclYn = req.getTrubVhclYn();
        this.faltYn = req.getFaltYn();
        this.frwtYn = req.getFrwtYn();
        this.utisCnctYn = req.getUtisCnctYn();
        this.smltVhclUnum = req.getSmltVhclUnum();
        this.mdltVhclUnum = req.getMdltVhclUnum();
        this.injrPnum = req.getInjrPnum();
        this.ftltPnum = req.getFtltPnum();
        this.wthrCd = req.getWthrCd();
        this.respLvlCd = req.getRespLvlCd();
        this.vmsDsplYn = req.getVmsDsplYn();
        this.incdPrgrStepCd = req.getIncdPrgrStepCd();
        this.incdEndCnfmMthdCd = req.getIncdEndCnfmMthdCd();
        this.incdEndDt = req.getIncdEndDt();
        this.mblzEqpmCont = req.getMblzEqpmCont();
        this.mblzPnum = req.getMblzPnum();
        this.recrCont = req.getRecrCont();
        this.recrPerd = req.getRecrPerd();
        this.linkId = req.getLinkId();
    }

    /**
     * Lombok generates the builder from this constructor's parameters. A field added to the class
     * must be added here, in toDto and in updateInfo to be carried through creation, conversion
     * and update.
     */
    @Builder
    public TbIncdOcrr(String incdOcrrId, String rgstDt, String incdOrgnCd, String ocrrLctnNm, Double xCrdn, Double yCrdn, String incdExpl, String cmtrGradCd
            , String ifmrNm, String incdCnfmMthdCd, String incdCnfmDt, String incdStrtDt, String incdEndPrarDt, String incdTypeClsfCd, String incdTypeCd, String incdTitl
            , String incdSernCd, Integer delyLngt, Integer incdLngt, String incdOcrrLane, String incdClsrLane, String trvlLmntTypeCd, String trubVhclYn, String faltYn
            , String frwtYn, String utisCnctYn, Integer smltVhclUnum, Integer mdltVhclUnum, Integer injrPnum, Integer ftltPnum, String wthrCd, String respLvlCd
            , String vmsDsplYn, String incdPrgrStepCd, String incdEndCnfmMthdCd, String incdEndDt, String mblzEqpmCont, Integer mblzPnum, String recrCont, Integer recrPerd, Long linkId) {
        this.incdOcrrId = incdOcrrId;
        this.rgstDt = rgstDt;
        this.incdOrgnCd = incdOrgnCd;
        this.ocrrLctnNm = ocrrLctnNm;
        this.xCrdn = xCrdn;
        this.yCrdn = yCrdn;
        this.incdExpl = incdExpl;
        this.cmtrGradCd = cmtrGradCd;
        this.ifmrNm = ifmrNm;
        this.incdCnfmMthdCd = incdCnfmMthdCd;
        this.incdCnfmDt = incdCnfmDt;
        this.incdStrtDt = incdStrtDt;
        this.incdEndPrarDt = incdEndPrarDt;
        this.incdTypeClsfCd = incdTypeClsfCd;
        this.incdTypeCd = incdTypeCd;
        this.incdTitl = incdTitl;
        this.incdSernCd = incdSernCd;
        this.delyLngt = delyLngt;
        this.incdLngt = incdLngt;
        this.incdOcrrLane = incdOcrrLane;
        this.incdClsrLane = incdClsrLane;
        this.trvlLmntTypeCd = trvlLmntTypeCd;
        this.trubVhclYn = trubVhclYn;
        this.faltYn = faltYn;
        this.frwtYn = frwtYn;
        this.utisCnctYn = utisCnctYn;
        this.smltVhclUnum = smltVhclUnum;
        this.mdltVhclUnum = mdltVhclUnum;
        this.injrPnum = injrPnum;
        this.ftltPnum = ftltPnum;
        this.wthrCd = wthrCd;
        this.respLvlCd = respLvlCd;
        this.vmsDsplYn = vmsDsplYn;
        this.incdPrgrStepCd = incdPrgrStepCd;
        this.incdEndCnfmMthdCd = incdEndCnfmMthdCd;
        this.incdEndDt = incdEndDt;
        this.mblzEqpmCont = mblzEqpmCont;
        this.mblzPnum = mblzPnum;
        this.recrCont = recrCont;
        this.recrPerd = recrPerd;
        this.linkId = linkId;
    }

}
