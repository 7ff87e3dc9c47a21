/*
 * Carries the fields of one incident occurrence between JSON and Java. The outer class is a
 * serializable holder whose fields map one-to-one to snake_case JSON keys, and many of its code
 * fields are paired with a free-text description field. The nested TbIncdOcrrUpdReq is the
 * write-side form: it holds the same columns without the descriptions and declares a Bean
 * Validation limit on each one. Those limits take effect only when a validator is run on a request
 * object. That run must happen before toEntity copies every value into a new TbIncdOcrr, because
 * toEntity itself checks nothing.
 */
package com.torvaren.op.dto.its.incident;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.incident.TbIncdOcrr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field, so two
 * instances holding identical values compare equal. It also generates an all-arguments constructor
 * that is only package-visible and is the one the builder calls. Code outside this package
 * therefore creates instances through builder().
 */
@Getter  @Setter @AllArgsConstructor(access = AccessLevel.PACKAGE) @Builder @ToString @EqualsAndHashCode
@ApiModel("TbIncdOcrrDto(돌발상황 발생)")
public class TbIncdOcrrDto implements Serializable {

    /**
     * Because this value is fixed, adding or removing fields does not by itself change the id that
     * Java serialization checks when reading a stream.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("돌발상황 발생 ID")
    @JsonProperty("incd_ocrr_id")
    private String incdOcrrId;

    /**
     * Date-time values in this class are plain strings. No format is parsed or checked; the
     * request class below applies only a length limit.
     */
    @ApiModelProperty("등록 일시")
    @JsonProperty("rgst_dt")
    private String rgstDt;

    @ApiModelProperty("돌발상황 원본 코드")
    @JsonProperty("incd_orgn_cd")
    private String incdOrgnCd;

    @ApiModelProperty("발생 위치 명")
    @JsonProperty("ocrr_lctn_nm")
    private String ocrrLctnNm;

    /**
     * Coordinates, lengths and counts use boxed types, so a value that is never set stays null
     * rather than becoming 0 or 0.0.
     */
    @ApiModelProperty("X 좌표")
    @JsonProperty("x_crdn")
    private Double xCrdn;

    @ApiModelProperty("Y 좌표")
    @JsonProperty("y_crdn")
    private Double yCrdn;

    @ApiModelProperty("돌발상황 설명")
    @JsonProperty("incd_expl")
    private String incdExpl;

    @ApiModelProperty("소통 등급 코드")
    @JsonProperty("cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty("제보자 명")
    @JsonProperty("ifmr_nm")
    private String ifmrNm;

    @ApiModelProperty("돌발상황 확인 방법 코드")
    @JsonProperty("incd_cnfm_mthd_cd")
    private String incdCnfmMthdCd;

    @ApiModelProperty("돌발상황 확인 일시")
    @JsonProperty("incd_cnfm_dt")
    private String incdCnfmDt;

    @ApiModelProperty("돌발상황 시작 일시")
    @JsonProperty("incd_strt_dt")
    private String incdStrtDt;

    @ApiModelProperty("돌발상황 종료 예정 일시")
    @JsonProperty("incd_end_prar_dt")
    private String incdEndPrarDt;

    @ApiModelProperty("돌발상황 유형 분류 코드")
    @JsonProperty("incd_type_clsf_cd")
    private String incdTypeClsfCd;

    @ApiModelProperty("돌발상황 유형 코드")
    @JsonProperty("incd_type_cd")
    private String incdTypeCd;

    @ApiModelProperty("돌발상황 제목")
    @JsonProperty("incd_titl")
    private String incdTitl;

    @ApiModelProperty("돌발상황 심각도 코드")
    @JsonProperty("incd_sern_cd")
    private String incdSernCd;

    @ApiModelProperty("지체 길이")
    @JsonProperty("dely_lngt")
    private Integer delyLngt;

    @ApiModelProperty("돌발상황 길이")
    @JsonProperty("incd_lngt")
    private Integer incdLngt;

    @ApiModelProperty("돌발상황 발생 차로")
    @JsonProperty("incd_ocrr_lane")
    private String incdOcrrLane;

    @ApiModelProperty("돌발상황 차단 차로")
    @JsonProperty("incd_clsr_lane")
    private String incdClsrLane;

    @ApiModelProperty("통행 제한 유형 코드")
    @JsonProperty("trvl_lmnt_type_cd")
    private String trvlLmntTypeCd;

    /**
     * Each ..._yn flag here is an unchecked string. Only the request class below restricts these
     * flags to Y or N.
     */
    @ApiModelProperty("고장 차량 여부")
    @JsonProperty("trub_vhcl_yn")
    private String trubVhclYn;

    @ApiModelProperty("낙하물 여부")
    @JsonProperty("falt_yn")
    private String faltYn;

    @ApiModelProperty("화재위험물 여부")
    @JsonProperty("frwt_yn")
    private String frwtYn;

    @ApiModelProperty("UTIS 연계 여부")
    @JsonProperty("utis_cnct_yn")
    private String utisCnctYn;

    @ApiModelProperty("소형 차량 대수")
    @JsonProperty("smlt_vhcl_unum")
    private Integer smltVhclUnum;

    @ApiModelProperty("중대형 차량 대수")
    @JsonProperty("mdlt_vhcl_unum")
    private Integer mdltVhclUnum;

    @ApiModelProperty("부상자 인원수")
    @JsonProperty("injr_pnum")
    private Integer injrPnum;

    @ApiModelProperty("사망자 인원수")
    @JsonProperty("ftlt_pnum")
    private Integer ftltPnum;

    @ApiModelProperty("기상 코드")
    @JsonProperty("wthr_cd")
    private String wthrCd;

    @ApiModelProperty("대응 수준 코드")
    @JsonProperty("resp_lvl_cd")
    private String respLvlCd;

    @ApiModelProperty("VMS 표출 여부")
    @JsonProperty("vms_dspl_yn")
    private String vmsDsplYn;

    @ApiModelProperty("돌발상황 진행 단계 코드")
    @JsonProperty("incd_prgr_step_cd")
    private String incdPrgrStepCd;

    @ApiModelProperty("돌발상황 종료 확인 방법 코드")
    @JsonProperty("incd_end_cnfm_mthd_cd")
    private String incdEndCnfmMthdCd;

    @ApiModelProperty("돌발상황 종료 일시")
    @JsonProperty("incd_end_dt")
    private String incdEndDt;

    @ApiModelProperty("출동 장비 내용")
    @JsonProperty("mblz_eqpm_cont")
    private String mblzEqpmCont;

    @ApiModelProperty("출동 인원수")
    @JsonProperty("mblz_pnum")
    private Integer mblzPnum;

    @ApiModelProperty("복구 내용")
    @JsonProperty("recr_cont")
    private String recrCont;

    @ApiModelProperty("복구 기간")
    @JsonProperty("recr_perd")
    private Integer recrPerd;

    /**
     * Long rather than Integer, matching the request field that toEntity forwards to the entity.
     */
    @ApiModelProperty("링크ID")
    @JsonProperty("link_id")
    private Long linkId;

    /**
     * From here on, each ..._desc field is a text companion to the code or flag field with the
     * same stem, for example cmtr_grad_desc beside cmtr_grad_cd. None of these fields appear in
     * TbIncdOcrrUpdReq, and nothing in this file fills them from their codes.
     */
    @ApiModelProperty("돌발상황 원본 코드 설명")
    @JsonProperty("incd_orgn_desc")
    private String incdOrgnDesc;

    @ApiModelProperty("소통 등급 코드 설명")
    @JsonProperty("cmtr_grad_desc")
    private String cmtrGradDesc;

    @ApiModelProperty("돌발상황 확인 방법 코드 설명")
    @JsonProperty("incd_cnfm_mthd_desc")
    private String incdCnfmMthdDesc;

    @ApiModelProperty("돌발상황 유형 분류 코드 설명")
    @JsonProperty("incd_type_clsf_desc")
    private String incdTypeClsfDesc;

    @ApiModelProperty("돌발상황 유형 코드 설명")
    @JsonProperty("incd_type_desc")
    private String incdTypeDesc;

    @ApiModelProperty("돌발상황 심각도 코드 설명")
    @JsonProperty("incd_sern_desc")
    private String incdSernDesc;

    @ApiModelProperty("통행 제한 유형 코드 설명")
    @JsonProperty("trvl_lmnt_type_desc")
    private String trvlLmntTypeDesc;

    @ApiModelProperty("고장 차량 여부 설명")
    @JsonProperty("trub_vhcl_desc")
    private String trubVhclDesc;

    @ApiModelProperty("낙하물 여부 설명")
    @JsonProperty("falt_desc")
    private String faltDesc;

    @ApiModelProperty("화재위험물 여부 설명")
    @JsonProperty("frwt_desc")
    private String frwtDesc;

    @ApiModelProperty("UTIS 연계 여부 설명")
    @JsonProperty("utis_cnct_desc")
    private String utisCnctDesc;

    @ApiModelProperty("기상 코드 설명")
    @JsonProperty("wthr_desc")
    private String wthrDesc;

    @ApiModelProperty("대응 수준 코드 설명")
    @JsonProperty("resp_lvl_desc")
    private String respLvlDesc;

    @ApiModelProperty("VMS 표출 여부 설명")
    @JsonProperty("vms_dspl_desc")
    private String vmsDsplDesc;

    @ApiModelProperty("돌발상황 진행 단계 코드 설명")
    @JsonProperty("incd_prgr_step_desc")
    private String incdPrgrStepDesc;

    @ApiModelProperty("돌발상황 종료 확인 방법 코드 설명")
    @JsonProperty("incd_end_cnfm_mthd_desc")
    private String incdEndCnfmMthdDesc;

    @NoArgsConstructor
    @Getter @Setter @ToString
    @ApiModel("TbIncdOcrrUpdReq(돌발상황 발생 정보변경)")
    public static class TbIncdOcrrUpdReq{

        /**
         * Length must be 1 to 12: "" fails, a 12-character id passes, and a 13-character id fails.
         */
        @ApiModelProperty("돌발상황 발생 ID, Nullable = N, VARCHAR(12)")
        @JsonProperty("incd_ocrr_id")
        @Size(min = 1, max = 12)
        private String incdOcrrId;

        @ApiModelProperty("등록 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("rgst_dt")
        @Size(min = 1, max = 14)
        private String rgstDt;

        @ApiModelProperty("돌발상황 원본 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_orgn_cd")
        @Size(min = 1, max = 7)
        private String incdOrgnCd;

        @ApiModelProperty("발생 위치 명, Nullable = Y, VARCHAR(100)")
        @JsonProperty("ocrr_lctn_nm")
        @Size(min = 1, max = 100)
        private String ocrrLctnNm;

        @ApiModelProperty("X 좌표, , NUMBER(11,8)")
        @JsonProperty("x_crdn")
        @Positive
        private Double xCrdn;

        @ApiModelProperty("Y 좌표, , NUMBER(10,8)")
        @JsonProperty("y_crdn")
        @Positive
        private Double yCrdn;

        @ApiModelProperty("돌발상황 설명, Nullable = Y, VARCHAR(600)")
        @JsonProperty("incd_expl")
        @Size(min = 1, max = 600)
        private String incdExpl;

        @ApiModelProperty("소통 등급 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("cmtr_grad_cd")
        @Size(min = 1, max = 7)
        private String cmtrGradCd;

        /**
         * Only a maximum is set, so an empty string is accepted here. The same holds for wthr_cd,
         * mblz_eqpm_cont and recr_cont, but not for the other text fields.
         */
        @ApiModelProperty("제보자 명, Nullable = Y, VARCHAR(20)")
        @JsonProperty("ifmr_nm")
        @Size(max = 20)
        private String ifmrNm;

        @ApiModelProperty("돌발상황 확인 방법 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_cnfm_mthd_cd")
        @Size(min = 1, max = 7)
        private String incdCnfmMthdCd;

        @ApiModelProperty("돌발상황 확인 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("incd_cnfm_dt")
        @Size(min = 1, max = 14)
        private String incdCnfmDt;

        @ApiModelProperty("돌발상황 시작 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("incd_strt_dt")
        @Size(min = 1, max = 14)
        private String incdStrtDt;

        @ApiModelProperty("돌발상황 종료 예정 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("incd_end_prar_dt")
        @Size(min = 1, max = 14)
        private String incdEndPrarDt;

        @ApiModelProperty("돌발상황 유형 분류 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_type_clsf_cd")
        @Size(min = 1, max = 7)
        private String incdTypeClsfCd;

        @ApiModelProperty("돌발상황 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_type_cd")
        @Size(min = 1, max = 7)
        private String incdTypeCd;

        @ApiModelProperty("돌발상황 제목, Nullable = Y, VARCHAR(400)")
        @JsonProperty("incd_titl")
        @Size(min = 1, max = 400)
        private String incdTitl;

        @ApiModelProperty("돌발상황 심각도 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_sern_cd")
        @Size(min = 1, max = 7)
        private String incdSernCd;

        @ApiModelProperty("지체 길이, Nullable = Y, NUMBER(5)")
        @JsonProperty("dely_lngt")
        @PositiveOrZero
        private Integer delyLngt;

        @ApiModelProperty("돌발상황 길이, Nullable = Y, NUMBER(5)")
        @JsonProperty("incd_lngt")
        @PositiveOrZero
        private Integer incdLngt;

        @ApiModelProperty("돌발상황 발생 차로, Nullable = Y, VARCHAR(6)")
        @JsonProperty("incd_ocrr_lane")
        @Size(min = 1, max = 6)
        private String incdOcrrLane;

        @ApiModelProperty("돌발상황 차단 차로, Nullable = Y, VARCHAR(6)")
        @JsonProperty("incd_clsr_lane")
        @Size(min = 1, max = 6)
        private String incdClsrLane;

        @ApiModelProperty("통행 제한 유형 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("trvl_lmnt_type_cd")
        @Size(min = 1, max = 7)
        private String trvlLmntTypeCd;

        @ApiModelProperty("고장 차량 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("trub_vhcl_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String trubVhclYn;

        @ApiModelProperty("낙하물 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("falt_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String faltYn;

        @ApiModelProperty("화재위험물 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("frwt_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String frwtYn;

        @ApiModelProperty("UTIS 연계 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("utis_cnct_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String utisCnctYn;

        @ApiModelProperty("소형 차량 대수, Nullable = Y, NUMBER(5)")
        @JsonProperty("smlt_vhcl_unum")
        @PositiveOrZero
        private Integer smltVhclUnum;

        @ApiModelProperty("중대형 차량 대수, Nullable = Y, NUMBER(5)")
        @JsonProperty("mdlt_vhcl_unum")
        @PositiveOrZero
        private Integer mdltVhclUnum;

        @ApiModelProperty("부상자 인원수, Nullable = Y, NUMBER(4)")
        @JsonProperty("injr_pnum")
        @PositiveOrZero
        private Integer injrPnum;

        @ApiModelProperty("사망자 인원수, Nullable = Y, NUMBER(4)")
        @JsonProperty("ftlt_pnum")
        @PositiveOrZero
        private Integer ftltPnum;

        /**
         * Maximum only, so "" passes here, whereas resp_lvl_cd just below requires at least one
         * character.
         */
        @ApiModelProperty("기상 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("wthr_cd")
        @Size(max = 7)
        private String wthrCd;

        @ApiModelProperty("대응 수준 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("resp_lvl_cd")
        @Size(min = 1, max = 7)
        private String respLvlCd;

        @ApiModelProperty("VMS 표출 여부, Nullable = Y, CHAR(1)")
        @JsonProperty("vms_dspl_yn")
        @Size(min = 1, max = 1)
        @Pattern(regexp = "[YN]")
        private String vmsDsplYn;

        @ApiModelProperty("돌발상황 진행 단계 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_prgr_step_cd")
        @Size(min = 1, max = 7)
        private String incdPrgrStepCd;

        @ApiModelProperty("돌발상황 종료 확인 방법 코드, Nullable = Y, VARCHAR(7)")
        @JsonProperty("incd_end_cnfm_mthd_cd")
        @Size(min = 1, max = 7)
        private String incdEndCnfmMthdCd;

        @ApiModelProperty("돌발상황 종료 일시, Nullable = Y, VARCHAR(14)")
        @JsonProperty("incd_end_dt")
        @Size(min = 1, max = 14)
        private String incdEndDt;

        @ApiModelProperty("출동 장비 내용, Nullable = Y, VARCHAR(400)")
        @JsonProperty("mblz_eqpm_cont")
        @Size(max = 400)
        private String mblzEqpmCont;

        @ApiModelProperty("출동 인원수, Nullable = Y, NUMBER(5)")
        @JsonProperty("mblz_pnum")
        @PositiveOrZero
        private Integer mblzPnum;

        @ApiModelProperty("복구 내용, Nullable = Y, VARCHAR(400)")
        @JsonProperty("recr_cont")
        @Size(max = 400)
        private String recrCont;

        @ApiModelProperty("복구 기간, Nullable = Y, NUMBER(5)")
        @JsonProperty("recr_perd")
        @PositiveOrZero
        private Integer recrPerd;

        @ApiModelProperty("링크ID, Nullable = Y, NUMBER(10)")
        @JsonProperty("link_id")
        @PositiveOrZero
        private Long linkId;

        /**
         * Lombok names the generated builder methods after these parameters, so callers write
         * builder().incd_ocrr_id(...) rather than incdOcrrId(...). Any argument left unset on the
         * builder arrives here as null. Each argument is assigned to its field without checks.
         */
        @SuppressWarnings("unused")
		@Builder
        public TbIncdOcrrUpdReq(String incd_ocrr_id, String rgst_dt, String incd_orgn_cd, String ocrr_lctn_nm, Double x_crdn, Double y_crdn, String incd_expl, String cmtr_grad_cd, String ifmr_nm, String incd_cnfm_mthd_cd, String incd_cnfm_dt, String incd_strt_dt, String incd_end_prar_dt, String incd_type_clsf_cd, String incd_type_cd, String incd_titl, String incd_sern_cd, Integer dely_lngt, Integer incd_lngt, String incd_ocrr_lane, String incd_clsr_lane, String trvl_lmnt_type_cd, String trub_vhcl_yn, String falt_yn, String frwt_yn, String utis_cnct_yn, Integer smlt_vhcl_unum, Integer mdlt_vhcl_unum, Integer injr_pnum, Integer ftlt_pnum, String wthr_cd, String resp_lvl_cd, String vms_dspl_yn, String incd_prgr_step_cd, String incd_end_cnfm_mthd_cd, String incd_end_dt, String mblz_eqpm_cont, Integer mblz_pnum, String recr_cont, Integer recr_perd, Long link_id) {

        	// A direct call must pass all arguments in exactly this order. Many neighbours share
        	// the type String, so swapping two of them still compiles and silently stores values
        	// in the wrong fields.
        	this.incdOcrrId = incd_ocrr_id;
        	this.rgstDt = rgst_dt;
            this.incdOrgnCd = incd_orgn_cd;
            this.ocrrLctnNm = ocrr_lctn_nm;
            // Coordinates are stored exactly as given. The @Positive checks on these fields run
            // only when a validator later inspects the object, not in this constructor.
            this.xCrdn = x_crdn;
            this.yCrdn = y_crdn;
            this.incdExpl = incd_expl;
            this.cmtrGradCd = cmtr_grad_cd;
            this.ifmrNm = ifmr_nm;
            this.incdCnfmMthdCd = incd_cnfm_mthd_cd;
            this.incdCnfmDt = incd_cnfm_dt;
            this.incdStrtDt = incd_strt_dt;
            this.incdEndPrarDt = incd_end_prar_dt;
            this.incdTypeClsfCd = incd_type_clsf_cd;
            this.incdTypeCd = incd_type_cd;
            this.incdTitl = incd_titl;
            this.incdSernCd = incd_sern_cd;
            this.delyLngt = dely_lngt;
            this.incdLngt = incd_lngt;
            this.incdOcrrLane = incd_ocrr_lane;
            this.incdClsrLane = incd_clsr_lane;
            this.trvlLmntTypeCd = trvl_lmnt_type_cd;
            this.trubVhclYn = trub_vhcl_yn;
            this.faltYn = falt_yn;
            this.frwtYn = frwt_yn;
            this.utisCnctYn = utis_cnct_yn;
            this.smltVhclUnum = smlt_vhcl_unum;
            this.mdltVhclUnum = mdlt_vhcl_unum;
            this.injrPnum = injr_pnum;
            this.ftltPnum = ftlt_pnum;
            this.wthrCd = wthr_cd;
            this.respLvlCd = resp_lvl_cd;
            this.vmsDsplYn = vms_dspl_yn;
            this.incdPrgrStepCd = incd_prgr_step_cd;
            this.incdEndCnfmMthdCd = incd_end_cnfm_mthd_cd;
            this.incdEndDt = incd_end_dt;
            this.mblzEqpmCont = mblz_eqpm_cont;
            this.mblzPnum = mblz_pnum;
            this.recrCont = recr_cont;
            this.recrPerd = recr_perd;
            this.linkId = link_id;
        }

        /**
         * Builds a brand-new TbIncdOcrr by passing each current field value to the entity builder
         * under the same camel-case name, with nulls passed through as null. No validation happens
         * here, so callers that rely on the constraints above must validate this object first. The
         * outer class's description fields have no counterpart in this method.
         */
        @SuppressWarnings("unused")
        public TbIncdOcrr toEntity(){

            // Each of the request's 41 fields is forwarded exactly once. A field added to the
            // request must also be added to the constructor above and to this chain, or the entity
            // will never receive it.
            return TbIncdOcrr.builder()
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
                    .build();
        }

    }

}
