/*
 * A JPA entity for one row of TB_VMS_CTLR, a VMS controller, with three read-only one-to-one links
 * to its type, usage type and status rows. toDto copies every column into a TbVmsCtlrDto and adds
 * "[code] name" descriptions from the linked type rows. toSttsDto builds a status view: it starts
 * from defaults, adds panel geometry from the type row and readings from the status row, then uses
 * ItsUtils and CodeManager to decide the communication state and the text for each device. The
 * class has getters but no setters, so once an instance is built or loaded, setDelete and
 * updateInfo are the only methods here that change its fields.
 */
package com.torvaren.op.entity.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.dto.its.vms.TbVmsSttsDto;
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

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Getter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity
@Table(name = "TB_VMS_CTLR")
@ApiModel("VMS 제어기")
public class TbVmsCtlr implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The primary key is also the join column of the state relation below, so the status row is
     * found by this same number.
     */
    @Id
    @Column(name = "VMS_CTLR_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
    @ApiModelProperty(value = "VMS 제어기 번호")
    private Long vmsCtlrNmbr;

    @Column(name = "VMS_ID", length = 4)
    @ApiModelProperty(value = "VMS ID")
    private String vmsId;

    @Column(name = "VMS_CTLR_ID", length = 30)
    @ApiModelProperty(value = "VMS 제어기 ID")
    private String vmsCtlrId;

    @Column(name = "VMS_NM", length = 40)
    @ApiModelProperty(value = "VMS 명")
    private String vmsNm;

    @Column(name = "VMS_CTLR_IP", length = 20)
    @ApiModelProperty(value = "VMS 제어기 아이피")
    private String vmsCtlrIp;

    /**
     * This string column is what gets written for the usage type. The usagType relation reads the
     * same column but is marked non-insertable and non-updatable.
     */
    @Column(name = "VMS_USAG_TYPE_CD", length = 7)
    @ApiModelProperty(value = "VMS 용도 유형 코드")
    private String vmsUsagTypeCd;

    @Column(name = "VMS_FRM_TYPE_CD", length = 7)
    @ApiModelProperty(value = "VMS 형식 유형 코드")
    private String vmsFrmTypeCd;

    /**
     * As with the usage code, this column is the writable copy of the key the type relation joins
     * on. Changing it does not replace a type object that is already loaded.
     */
    @Column(name = "VMS_TYPE_CD", length = 7)
    @ApiModelProperty(value = "VMS 유형 코드")
    private String vmsTypeCd;

    @Column(name = "VMS_MODL_TYPE_CD", length = 7)
    @ApiModelProperty(value = "VMS 모듈 유형 코드")
    private String vmsModlTypeCd;

    @Column(name = "VMS_CMNC_PORT", length = 5)
    @ApiModelProperty(value = "VMS 통신 포트")
    private String vmsCmncPort;

    /**
     * toSttsDto maps the codes "A", "F" and "B" to fixed labels, and anything else, null included,
     * to a bracketed "unknown" label.
     */
    @Column(name = "OPER_MODE", length = 7)
    @ApiModelProperty(value = "운영 모드")
    private String operMode;

    @Column(name = "VMS_CMNC_ERR_BASS_VAL", columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty(value = "VMS 통신 오류 기본 값")
    private Integer vmsCmncErrBassVal;

    @Column(name = "VMS_NGHT_BRGH_STEP", columnDefinition = "NUMBER", length = 2)
    @ApiModelProperty(value = "VMS 야간 휘도 단계")
    private Integer vmsNghtBrghStep;

    @Column(name = "VMS_WEEK_BRGH_STEP", columnDefinition = "NUMBER", length = 2)
    @ApiModelProperty(value = "VMS 주간 휘도 단계")
    private Integer vmsWeekBrghStep;

    @Column(name = "VMS_PHSE_CHNG_CYCL", columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty(value = "VMS 표출면 변경 주기")
    private Integer vmsPhseChngCycl;

    @Column(name = "VMS_MODL_ERR_RATE", columnDefinition = "NUMBER", length = 3)
    @ApiModelProperty(value = "VMS 모듈 오류 율")
    private Integer vmsModlErrRate;

    @Column(name = "CMNCFAIL_SLOT_NMBR", columnDefinition = "NUMBER", length = 4)
    @ApiModelProperty(value = "통신장애 SLOT 번호")
    private Integer cmncfailSlotNmbr;

    @Column(name = "PWER_FAIL_SLOT_NMBR", columnDefinition = "NUMBER", length = 4)
    @ApiModelProperty(value = "전원 장애 SLOT 번호")
    private Integer pwerFailSlotNmbr;

    /**
     * Holds "Y" after setDelete. updateInfo overwrites it with whatever value the request carries.
     */
    @Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value = "삭제 여부")
    private String delYn;

    @Column(name = "CMTRINFR_CNCT_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value = "소통정보 연계 여부")
    private String cmtrinfrCnctYn;

    @Column(name = "WTHRINFR_CNCT_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value = "기상정보 연계 여부")
    private String wthrinfrCnctYn;

    @Column(name = "ENVRINFR_CNCT_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value = "환경정보 연계 여부")
    private String envrinfrCnctYn;

    @Column(name = "VMS_MAX_PHSE_NUM", columnDefinition = "NUMBER", length = 2)
    @ApiModelProperty(value = "VMS 최대 표출면 개수")
    private Integer vmsMaxPhseNum;

    @Column(name = "FRST_REGR_NMBR", length = 20)
    @ApiModelProperty(value = "최초 등록자 번호")
    private String frstRegrNmbr;

    @Column(name = "FRST_RGST_DT", length = 14)
    @ApiModelProperty(value = "최초 등록 일시")
    private String frstRgstDt;

    @Column(name = "LAST_CRPR_NMBR", length = 20)
    @ApiModelProperty(value = "최종 수정자 번호")
    private String lastCrprNmbr;

    @Column(name = "LAST_CRCT_DT", length = 14)
    @ApiModelProperty(value = "최종 수정 일시")
    private String lastCrctDt;

    @Column(name = "PANL_ON_TIME", length = 4)
    @ApiModelProperty(value = "전광판 ON TIME")
    private String panlOnTime;

    @Column(name = "PANL_OFF_TIME", length = 4)
    @ApiModelProperty(value = "전광판 OFF TIME")
    private String panlOffTime;

    @Column(name = "PANL_PWER_MODE", length = 7)
    @ApiModelProperty(value = "전광판 전원 모드")
    private String panlPwerMode;

    @Column(name = "BRGH_MODE", length = 7)
    @ApiModelProperty(value = "휘도 모드")
    private String brghMode;

    @Column(name = "WEB_CMRA_IP", length = 20)
    @ApiModelProperty(value = "웹 카메라 아이피")
    private String webCmraIp;

    @Column(name = "X_CRDN", columnDefinition = "NUMBER", length = 11, precision = 8)
    @ApiModelProperty(value = "X 좌표")
    private Double xCrdn;

    @Column(name = "Y_CRDN", columnDefinition = "NUMBER", length = 10, precision = 8)
    @ApiModelProperty(value = "Y 좌표")
    private Double yCrdn;

    @Column(name = "ISTL_LCTN_NM", length = 40)
    @ApiModelProperty(value = "설치 위치 명")
    private String istlLctnNm;

    @Column(name = "TRFC_STRG_USE_YN", columnDefinition = "CHAR", length = 1)
    @ApiModelProperty(value = "교통 전략 사용 여부")
    private String trfcStrgUseYn;

    @Column(name = "VMS_LOC_IFSC_ID", columnDefinition = "NUMBER", length = 10)
    @ApiModelProperty(value = "VMS 위치 정보제공구간 ID")
    private Long vmsLocIfscId;

    @Column(name = "FAN_MTNS_TMPR", columnDefinition = "NUMBER", length = 6, precision = 3)
    @ApiModelProperty(value = "팬 동작 온도")
    private Integer fanMtnsTmpr;

    @Column(name = "HETR_MTNS_TMPR", columnDefinition = "NUMBER", length = 6, precision = 3)
    @ApiModelProperty(value = "히터 동작 온도")
    private Integer hetrMtnsTmpr;

    @Column(name = "WEB_CMRA_PORT", length = 5)
    @ApiModelProperty(value = "웹 카메라 포트")
    private String webCmraPort;

    @Column(name = "WEB_CMRA_ID", length = 30)
    @ApiModelProperty(value = "웹 카메라 ID")
    private String webCmraId;

    /**
     * Copied as-is into the DTO by toDto, alongside the other web camera fields.
     */
    @Column(name = "WEB_CMRA_PWD", length = 64)
    @ApiModelProperty(value = "웹 카메라 암호")
    private String webCmraPwd;

    @Column(name = "STRM_SESN_NM", length = 200)
    @ApiModelProperty(value = "스트리밍 세션 명")
    private String strmSesnNm;

    @Column(name = "STRM_HTTP_ADDR", length = 200)
    @ApiModelProperty(value = "스트리밍 HTTP 주소")
    private String strmHttpAddr;

    @Column(name = "STRM_RTSP_ADDR", length = 200)
    @ApiModelProperty(value = "스트리밍 RTSP 주소")
    private String strmRtspAddr;

    /**
     * With NotFoundAction.IGNORE, a VMS_TYPE_CD that matches no type row leaves this field null
     * instead of raising an error, so every reader must null-check it. The field is read-only in
     * JPA, and vmsTypeCd is the column that gets persisted.
     */
    @OneToOne
    @JoinColumn(name = "VMS_TYPE_CD", referencedColumnName = "VMS_TYPE_CD", insertable = false, updatable = false)
    @NotFound(action= NotFoundAction.IGNORE)
    private TbVmsType type = new TbVmsType();

    /**
     * The same pattern as type, keyed on the usage type code; a missing row gives null here.
     */
    @OneToOne
    @JoinColumn(name = "VMS_USAG_TYPE_CD", referencedColumnName = "VMS_USAG_TYPE_CD", insertable = false, updatable = false)
    @NotFound(action= NotFoundAction.IGNORE)
    private TbVmsUsagType usagType = new TbVmsUsagType();

    /**
     * Joined on the controller's own primary key. A controller that has no status row yet loads
     * with this field null, and toSttsDto treats that case separately.
     */
    @OneToOne
    @JoinColumn(name = "VMS_CTLR_NMBR", referencedColumnName = "VMS_CTLR_NMBR", insertable = false, updatable = false)
    @NotFound(action= NotFoundAction.IGNORE)
    private TbVmsStts state = new TbVmsStts();

    /**
     * Sets only the key, for code that needs to refer to a controller by number. All other columns
     * stay null, while the relations get empty placeholders from their initializers.
     */
    public TbVmsCtlr(Long vmsCtlrNmbr) {
        this.vmsCtlrNmbr = vmsCtlrNmbr;
    }

    /**
     * A logical delete: the row stays in the table and only the flag changes, so queries must
     * filter on DEL_YN themselves.
     */
    public void setDelete() {
        this.delYn = "Y";
    }

    /**
     * A one-to-one copy of every column, after which the two descriptions are added when their
     * relations are present. For usage code "U1" with name "Main", the result is "[U1] Main". A
     * placeholder object that is present but empty yields "[null] null" rather than being skipped.
     */
    public TbVmsCtlrDto toDto() {
        TbVmsCtlrDto dto = TbVmsCtlrDto.builder()
                .vmsCtlrNmbr(vmsCtlrNmbr)
                .vmsId(vmsId)
                .vmsCtlrId(vmsCtlrId)
                .vmsNm(vmsNm)
                .vmsCtlrIp(vmsCtlrIp)
                .vmsUsagTypeCd(vmsUsagTypeCd)
                .vmsFrmTypeCd(vmsFrmTypeCd)
                .vmsTypeCd(vmsTypeCd)
                .vmsModlTypeCd(vmsModlTypeCd)
                .vmsCmncPort(vmsCmncPort)
                .operMode(operMode)
                .vmsCmncErrBassVal(vmsCmncErrBassVal)
                .vmsNghtBrghStep(vmsNghtBrghStep)
                .vmsWeekBrghStep(vmsWeekBrghStep)
                .vmsPhseChngCycl(vmsPhseChngCycl)
                .vmsModlErrRate(vmsModlErrRate)
                .cmncfailSlotNmbr(cmncfailSlotNmbr)
                .pwerFailSlotNmbr(pwerFailSlotNmbr)
                .delYn(delYn)
                .cmtrinfrCnctYn(cmtrinfrCnctYn)
                .wthrinfrCnctYn(wthrinfrCnctYn)
                .envrinfrCnctYn(envrinfrCnctYn)
                .vmsMaxPhseNum(vmsMaxPhseNum)
                .frstRegrNmbr(frstRegrNmbr)
                .frstRgstDt(frstRgstDt)
                .lastCrprNmbr(lastCrprNmbr)
                .lastCrctDt(lastCrctDt)
                .panlOnTime(panlOnTime)
                .panlOffTime(panlOffTime)
                .panlPwerMode(panlPwerMode)
                .brghMode(brghMode)
                .webCmraIp(webCmraIp)
                .xCrdn(xCrdn)
                .yCrdn(yCrdn)
                .istlLctnNm(istlLctnNm)
                .trfcStrgUseYn(trfcStrgUseYn)
                .vmsLocIfscId(vmsLocIfscId)
                .fanMtnsTmpr(fanMtnsTmpr)
                .hetrMtnsTmpr(hetrMtnsTmpr)
                .webCmraPort(webCmraPort)
                .webCmraId(webCmraId)
                .webCmraPwd(webCmraPwd)
                .strmSesnNm(strmSesnNm)
                .strmHttpAddr(strmHttpAddr)
                .strmRtspAddr(strmRtspAddr)
                .build();

        // usagType is null here when the code matched no row (NotFound IGNORE) or the instance
        // came from the builder without one. In that case the description stays unset.
        if(usagType != null) {
            dto.setVmsUsagTypeDesc("[" + usagType.getVmsUsagTypeCd() + "] " + usagType.getVmsUsagTypeNm());
        }

        if(type != null) {
            dto.setVmsTypeDesc("[" + type.getVmsTypeCd() + "] " + type.getVmsTypeNm());
        }

        return dto;
    }

    /**
     * The order of steps matters. Readings from the state row overwrite the defaults, then the
     * freshness check may force the communication code to CMS1. Only after that is the
     * communication description looked up, and the device descriptions are filled only when the
     * final code is CMS0.
     */
    public TbVmsSttsDto toSttsDto() {
        // Status fields start with "no communication" defaults and are overwritten from state below
        TbVmsSttsDto dto = TbVmsSttsDto.builder()
                .vmsCtlrNmbr(vmsCtlrNmbr)
                .collCnt(100)
                .vmsCtlrId(vmsCtlrId)
                .vmsNm(vmsNm)
                .vmsId(vmsId)
                .vmsTypeCd(vmsTypeCd)
                .vmsUsagTypeCd(vmsUsagTypeCd)
                .vmsModlTypeCd(vmsModlTypeCd)
                .operMode(operMode)
                .vmsCmncErrBassVal(vmsCmncErrBassVal)
                .vmsNghtBrghStep(vmsNghtBrghStep)
                .vmsWeekBrghStep(vmsWeekBrghStep)
                .vmsPhseChngCycl(vmsPhseChngCycl)
                .vmsModlErrRate(vmsModlErrRate)
                .vmsMaxPhseNum(vmsMaxPhseNum)
                .fanMtnsTmpr(fanMtnsTmpr)
                .hetrMtnsTmpr(hetrMtnsTmpr)
                .panlOnTime(panlOnTime)
                .panlOffTime(panlOffTime)
                .strmSesnNm(strmSesnNm)
                .strmHttpAddr(strmHttpAddr)
                .strmRtspAddr(strmRtspAddr)
                .updtDt("19700101000000")
                .cmncSttsCd("CMS1")
                .provideTime("")
                .provideResult("N")
                .provideCnt(0)
                .autoTotal(0)
                .autoUsed(0)
                .fixedTotal(0)
                .fixedUsed(0)
                .basicTotal(0)
                .basicUsed(0)
                .build();

        // StringUtils.equals is null-safe, so a null operMode falls through to the last branch. An
        // input of "X" gives "[X] " followed by the unknown label.
        if(StringUtils.equals("A", operMode)) {
            dto.setOperModeDesc("자동");
        } else if ( StringUtils.equals("F", operMode) ) {
            dto.setOperModeDesc("고정");
        } else if ( StringUtils.equals("B", operMode) ) {
            dto.setOperModeDesc("기본");
        } else{
            dto.setOperModeDesc("[" + operMode + "] " + "알수없음");
        }

        // Unlike toDto, only the plain name is used here, with no bracketed code.
        if(usagType != null) {
            dto.setVmsUsagTypeDesc(usagType.getVmsUsagTypeNm());
        }

        // The panel's physical size and its row and column counts for the display, modules and
        // power units all come from the type row. They stay unset when there is no type row.
        if(type != null) {
            dto.setVmsTypeDesc(type.getVmsTypeNm());
            dto.setVmsWdth(type.getVmsWdth());
            dto.setVmsHght(type.getVmsHght());
            dto.setRows(type.getRowNum());
            dto.setCols(type.getColNum());
            dto.setModlRows(type.getModlRowNum());
            dto.setModlCols(type.getModlColNum());
            dto.setPowrRows(type.getPowrRowNum());
            dto.setPowrCols(type.getPowrColNum());
        }

        // The stored readings replace the builder defaults. updtDt becomes the status row's
        // registration time, and the freshness check further down uses it.
        if(state != null) {
            dto.setUpdtDt(state.getRgstDt());
            dto.setCmncSttsCd(state.getConnSttsCd());
            dto.setPwerSttsCd(state.getPwerSttsCd());
            dto.setFanSttsCd(state.getFanSttsCd());
            dto.setHetrSttsCd(state.getHetrSttsCd());
            dto.setCboxDoorSttsCd(state.getCboxdoorOpenSttsCd());
            dto.setModlSttsCd(state.getCboxfanSttsCd());
            dto.setCboxTmpr(state.getCboxTmpr());
            dto.setBrghVal(state.getCboxHmdt());
            dto.setModlStts(state.getModlStts());
            dto.setPwerStts(state.getPwerStts());
        } else {
            dto.setModlSttsDesc("-");
            dto.setPwerSttsDesc("-");
            dto.setCboxDoorSttsDesc("-");
            dto.setFanSttsDesc("-");
            dto.setHetrSttsDesc("-");
            dto.setCboxTmpr(255);
            dto.setBrghVal(255);
        }

        // getMissSttsYn decides from the last update time whether the status is stale.
        dto.setMissSttsYn(ItsUtils.getMissSttsYn(dto.getUpdtDt()));

        // A stale status is shown as code CMS1 whatever the row says, so an old reading can never
        // be displayed as current communication.
        if ("Y".equals(dto.getMissSttsYn())) {
            dto.setCmncSttsCd("CMS1");
        }

        // This lookup happens after the forced override, so the description always matches the
        // final code.
        dto.setCmncSttsDesc(CodeManager.getCodeDescShort("CMS", dto.getCmncSttsCd()));

        // Device descriptions come from CodeManager groups (MOS, PWS, CDS, PAS, HTS) only in the
        // CMS0 case. In every other case they become "-" and temperature becomes 255, while
        // brghVal keeps whatever the state row supplied.
        if ("CMS0".equals(dto.getCmncSttsCd())) {
            dto.setModlSttsDesc(CodeManager.getCodeDescShort("MOS", dto.getModlSttsCd()));
            dto.setPwerSttsDesc(CodeManager.getCodeDescShort("PWS", dto.getPwerSttsCd()));
            dto.setCboxDoorSttsDesc(CodeManager.getCodeDescShort("CDS", dto.getCboxDoorSttsCd()));
            dto.setFanSttsDesc(CodeManager.getCodeDescShort("PAS", dto.getFanSttsCd()));
            dto.setHetrSttsDesc(CodeManager.getCodeDescShort("HTS", dto.getHetrSttsCd()));
        } else {
            dto.setModlSttsDesc("-");
            dto.setPwerSttsDesc("-");
            dto.setCboxDoorSttsDesc("-");
            dto.setFanSttsDesc("-");
            dto.setHetrSttsDesc("-");
            dto.setCboxTmpr(255);
        }

        return dto;
    }

    /**
     * A full replace, not a patch: every column except the key is taken from the request, so a
     * null field in the request clears the stored value. The three relation fields are not touched
     * and keep whatever was loaded before the call.
     */
    public void updateInfo(TbVmsCtlrDto.TbVmsCtlrUpdReq req) {
        this.vmsId = req.getVmsId();
        this.vmsCtlrId = req.getVmsCtlrId();
        this.vmsNm = req.getVmsNm();
        this.vmsCtlrIp = req.getVmsCtlrIp();
        this.vmsUsagTypeCd = req.getVmsUsagTypeCd();
        this.vmsFrmTypeCd = req.getVmsFrmTypeCd();
        this.vmsTypeCd = req.getVmsTypeCd();
        this.vmsModlTypeCd = req.getVmsModlTypeCd();
        this.vmsCmncPort = req.getVmsCmncPort();
        this.operMode = req.getOperMode();
        this.vmsCmncErrBassVal = req.getVmsCmncErrBassVal();
        this.vmsNghtBrghStep = req.getVmsNghtBrghStep();
        this.vmsWeekBrghStep = req.getVmsWeekBrghStep();
        this.vmsPhseChngCycl = req.getVmsPhseChngCycl();
        this.vmsModlErrRate = req.getVmsModlErrRate();
        this.cmncfailSlotNmbr = req.getCmncfailSlotNmbr();
        this.pwerFailSlotNmbr = req.getPwerFailSlotNmbr();
        // Because the delete flag is copied too, an update request can set or clear a logical
        // delete.
        this.delYn = req.getDelYn();
        this.cmtrinfrCnctYn = req.getCmtrinfrCnctYn();
        this.wthrinfrCnctYn = req.getWthrinfrCnctYn();
        this.envrinfrCnctYn = req.getEnvrinfrCnctYn();
        this.vmsMaxPhseNum = req.getVmsMaxPhseNum();
        // The first-registration number and time are also taken from the request, so the caller
        // must send the existing values to keep them.
        this.frstRegrNmbr = req.getFrstRegrNmbr();
        this.frstRgstDt = req.getFrstRgstDt();
        this.lastCrprNmbr = req.getLastCrprNmbr();
        this.lastCrctDt = req.getLastCrctDt();
        this.panlOnTime = req.getPanlOnTime();
        this.panlOffTime = req.getPanlOffTime();
        this.panlPwerMode = req.getPanlPwerMode();
        this.brghMode = req.getBrghMode();
        this.webCmraIp = req.getWebCmraIp();
        this.xCrdn = req.getXCrdn();
        this.yCrdn = req.getYCrdn();
        this.istlLctnNm = req.getIstlLctnNm();
        this.trfcStrgUseYn = req.getTrfcStrgUseYn();
        this.vmsLocIfscId = req.getVmsLocIfscId();
        this.fanMtnsTmpr = req.getFanMtnsTmpr();
        this.hetrMtnsTmpr = req.getHetrMtnsTmpr();
        this.webCmraPort = req.getWebCmraPort();
        this.webCmraId = req.getWebCmraId();
        this.webCmraPwd = req.getWebCmraPwd();
        this.strmSesnNm = req.getStrmSesnNm();
        this.strmHttpAddr = req.getStrmHttpAddr();
        this.strmRtspAddr = req.getStrmRtspAddr();
    }

}
