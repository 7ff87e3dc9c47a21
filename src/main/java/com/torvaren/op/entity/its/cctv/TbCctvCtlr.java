/*
 * JPA entity for one row of TB_CCTV_CTLR, holding a camera controller's network addresses,
 * streaming endpoints, location and flags, keyed by the management number. That same key joins a
 * read-only one-to-one status row, so one load yields both configuration and live status. toDto
 * copies the configuration columns out, while toSttsDto merges defaults, the status row, a
 * staleness check and a code description into a status DTO. updateInfo overwrites the editable
 * columns from an update request, and setDelete marks the row deleted by flag. The caller's
 * persistence context decides when changes are written.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto;
import com.torvaren.op.dto.its.cctv.TbCctvSttsDto;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * Lombok generates getters only; the no-arg constructor is the one JPA uses when loading rows.
 * Fields change only through the constructors, updateInfo and setDelete.
 */
@Getter
@NoArgsConstructor
@ApiModel(value="CCTV 제어기")
@Entity
@Table(name="TB_CCTV_CTLR")
public class TbCctvCtlr implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, never null in the table; it is also the join column for the status relation
	 * below.
	 */
	@ApiModelProperty(value="CCTV 관리 번호")
	@Id
	@Column(name="CCTV_MNGM_NMBR",columnDefinition = "NUMBER",length = 10, nullable = false)
	private Long cctvMngmNmbr;
	@ApiModelProperty(value="CCTV 제어기 ID")
    @Column(name="CCTV_CTLR_ID",length = 30)
    private String cctvCtlrId;
	@ApiModelProperty(value="CCTV 제어기 아이피")
    @Column(name="CCTV_CTLR_IP",length = 20)
    private String cctvCtlrIp;
	@ApiModelProperty(value="CCTV 제어기 포트")
    @Column(name="CCTV_CTLR_PORT",length = 5)
    private String cctvCtlrPort;
	@ApiModelProperty(value="CCTV 자막기 아이피")
    @Column(name="CCTV_CAPT_IP",length = 20)
    private String cctvCaptIp;
	@ApiModelProperty(value="CCTV 자막기 포트")
    @Column(name="CCTV_CAPT_PORT",length = 5)
    private String cctvCaptPort;
	@ApiModelProperty(value="CCTV 광장비 아이피")
    @Column(name="CCTV_FIBR_IP",length = 20)
    private String cctvFibrIp;
	@ApiModelProperty(value = "CCTV 인코더 아이피")
    @Column(name = "CCTV_ENCD_IP",length = 20)
    private String cctvEncdIp;
	@ApiModelProperty(value="스트리밍 서버 아이피")
    @Column(name="STRM_SVR_IP",length = 20)
    private String strmSvrIp;
	@ApiModelProperty(value = "스트리밍 서버 포트")
    @Column(name = "STRM_SVR_PORT",length = 5)
    private String strmSvrPort;
	@ApiModelProperty(value = "스트리밍 세션 명")
    @Column(name = "STRM_SESN_NM",length = 200)
    private String strmSesnNm;
	/**
	 * columnDefinition sets the database type to NUMBER, so the generated column type comes from
	 * it rather than from the Java Double.
	 */
	@ApiModelProperty(value = "X 좌표")
    @Column(name = "X_CRDN",columnDefinition = "NUMBER",length = 11,precision = 8)
    private Double xCrdn;
	@ApiModelProperty(value = "Y 좌표")
    @Column(name = "Y_CRDN",columnDefinition = "NUMBER",length = 10,precision = 8)
    private Double yCrdn;
	@ApiModelProperty(value = "설치 위치 명")
    @Column(name = "ISTL_LCTN_NM",length = 40)
    private String istlLctnNm;
	@ApiModelProperty(value = "설치 위치 주소")
    @Column(name = "ISTL_LCTN_ADDR",length = 200)
    private String istlLctnAddr;
	@ApiModelProperty(value = "CCTV 채널")
    @Column(name = "CCTV_CHNL",columnDefinition = "NUMBER",length = 2)
    private Integer cctvChnl;
	/**
	 * Soft-delete flag held as a one-character CHAR; setDelete writes "Y" here and updateInfo
	 * overwrites it with whatever the request carries.
	 */
	@ApiModelProperty(value = "삭제 여부")
    @Column(name = "DEL_YN",columnDefinition = "CHAR",length = 1)
    private String delYn;
	@ApiModelProperty(value = "최초 등록자 번호")
    @Column(name = "FRST_REGR_NMBR",length = 20)
    private String frstRegrNmbr;
	/**
	 * Timestamps are kept as 14-character strings, the same width as the "19700101000000" default
	 * that toSttsDto puts in updtDt.
	 */
	@ApiModelProperty(value = "최초 등록 일시")
    @Column(name = "FRST_RGST_DT",length = 14)
    private String frstRgstDt;
	@ApiModelProperty(value = "최종 수정자 번호")
    @Column(name = "LAST_CRPR_NMBR",length = 20)
    private String lastCrprNmbr;
	@ApiModelProperty(value = "최종 수정 일시")
    @Column(name = "LAST_CRCT_DT",length = 14)
    private String lastCrctDt;
	@ApiModelProperty(value = "링크ID")
    @Column(name = "LINK_ID",columnDefinition = "NUMBER",length = 10)
    private Long linkId;
	@ApiModelProperty(value = "노드ID")
    @Column(name = "NODE_ID",columnDefinition = "NUMBER",length = 10)
    private Long nodeId;
	@ApiModelProperty(value = "공단 CCTV ID")
    @Column(name = "CCTV_ID",length = 10)
    private String cctvId;
	@ApiModelProperty(value = "연계 포트")
    @Column(name = "RELY_PORT",length = 5)
    private String relyPort;
	@ApiModelProperty(value = "스트리밍 RTSP 주소")
    @Column(name = "STRM_RTSP_ADDR",length = 200)
    private String strmRtspAddr;
	@ApiModelProperty(value = "스트리밍 RTMP 주소")
    @Column(name = "STRM_RTMP_ADDR",length = 200)
    private String strmRtmpAddr;
	@ApiModelProperty(value = "스트리밍 HTTP 주소")
    @Column(name = "STRM_HTTP_ADDR",length = 200)
    private String strmHttpAddr;
	@ApiModelProperty(value = "스트리밍 저장 주소")
    @Column(name = "STRM_STOR_ADDR",length = 200)
    private String strmStorAddr;
	@ApiModelProperty(value = "지역 코드")
    @Column(name = "AREA_CD",length = 7)
    private String areaCd;
	/**
	 * Type code kept as free text up to 10 characters; no value check is done in this class.
	 */
	@ApiModelProperty(value = "CCTV 유형(1:제노시스,2:프로브디지터,3:영국전자)")
    @Column(name = "CCTV_TYPE",length = 10)
    private String cctvType;
	/**
	 * Replacement image bytes stored as a LOB. This class assigns the array reference directly in
	 * the builder constructor, updateInfo and toDto without cloning it.
	 */
	@ApiModelProperty(value = "CCTV 대체 영상")
    @Lob
    @Column(name = "CCTV_SBST_IMGN")
    private byte[] cctvSbstImgn;
	/**
	 * One-character CHAR flag stored alongside the replacement image.
	 */
	@ApiModelProperty(value = "CCTV 대체 표출 여부")
    @Column(name = "CCTV_SBST_DSPL_YN",columnDefinition = "CHAR",length = 1)
    private String cctvSbstDsplYn;
	@ApiModelProperty(value = "CCTV 지역 구분")
    @Column(name = "CCTV_AREA_DVSN",length = 7)
    private String cctvAreaDvsn;
	@ApiModelProperty(value = "내부 RTMP 주소")
    @Column(name = "INTR_RTMP_ADDR",length = 200)
    private String intrRtmpAddr;
	@ApiModelProperty(value = "운영자 제어 여부")
    @Column(name = "SYOP_CNTL_YN",columnDefinition = "CHAR",length = 1)
    private String syopCntlYn;

	@OneToOne
    @JoinColumn(name = "CCTV_MNGM_NMBR",referencedColumnName = "CCTV_MNGM_NMBR",insertable = false,updatable = false)
    @NotFound(action = NotFoundAction.IGNORE)
	private TbCctvStts state = new TbCctvStts();

    /**
     * Sets the flag only; the row stays in the table, and the change is written when the caller's
     * persistence context flushes.
     */
    public void setDelete() {
        this.delYn = "Y";
    }

	/**
	 * Copies every column field into the DTO one to one; the state relation is left out, so status
	 * data comes only from toSttsDto.
	 */
	public TbCctvCtlrDto toDto() {
        TbCctvCtlrDto dto = TbCctvCtlrDto.builder()
				.cctvMngmNmbr(this.cctvMngmNmbr)
				.cctvCtlrId(this.cctvCtlrId)
				.cctvCtlrIp(this.cctvCtlrIp)
				.cctvCtlrPort(this.cctvCtlrPort)
				.cctvCaptIp(this.cctvCaptIp)
				.cctvCaptPort(this.cctvCaptPort)
				.cctvFibrIp(this.cctvFibrIp)
				.cctvEncdIp(this.cctvEncdIp)
				.strmSvrIp(this.strmSvrIp)
				.strmSvrPort(this.strmSvrPort)
				.strmSesnNm(this.strmSesnNm)
				.xCrdn(this.xCrdn)
				.yCrdn(this.yCrdn)
				.istlLctnNm(this.istlLctnNm)
				.istlLctnAddr(this.istlLctnAddr)
				.cctvChnl(this.cctvChnl)
				.delYn(this.delYn)
				.frstRegrNmbr(this.frstRegrNmbr)
				.frstRgstDt(this.frstRgstDt)
				.lastCrprNmbr(this.lastCrprNmbr)
				.lastCrctDt(this.lastCrctDt)
				.linkId(this.linkId)
				.nodeId(this.nodeId)
				.cctvId(this.cctvId)
				.relyPort(this.relyPort)
				.strmRtspAddr(this.strmRtspAddr)
				.strmRtmpAddr(this.strmRtmpAddr)
				.strmHttpAddr(this.strmHttpAddr)
				.strmStorAddr(this.strmStorAddr)
				.areaCd(this.areaCd)
				.cctvType(this.cctvType)
				.cctvSbstImgn(this.cctvSbstImgn)
				.cctvSbstDsplYn(this.cctvSbstDsplYn)
				.cctvAreaDvsn(this.cctvAreaDvsn)
				.intrRtmpAddr(this.intrRtmpAddr)
				.syopCntlYn(this.syopCntlYn)
				.build();
        return dto;
    }

	/**
	 * Starts from fixed defaults, with nmbr and cctvMngmNmbr both set to the management number,
	 * collCnt 100, updtDt "19700101000000" and code "CMS1". It then overlays the status row if one
	 * exists, derives the missing flag from the resulting update time and finally resolves the
	 * code description.
	 */
	public TbCctvSttsDto toSttsDto() {
        TbCctvSttsDto dto = TbCctvSttsDto.builder()
				.cctvMngmNmbr(this.cctvMngmNmbr)
				.nmbr(this.cctvMngmNmbr)
				.collCnt(100)
				.cctvCtlrId(this.cctvCtlrId)
				.istlLctnNm(this.istlLctnNm)
				.updtDt("19700101000000")
				.cmncSttsCd("CMS1")
				.build();
        // A null state, from NotFound IGNORE or a builder call without state, keeps the defaults.
        // A present state replaces all seven fields even where its own values are null, so a null
        // updtDt from the row reaches getMissSttsYn as null.
        if (this.state != null) {
            dto.setUpdtDt(this.state.getUpdtDt());
            dto.setCmncSttsCd(this.state.getCmncSttsCd());
            dto.setCboxDoorSttsCd(this.state.getCboxDoorSttsCd());
            dto.setFanSttsCd(this.state.getFanSttsCd());
            dto.setHetrSttsCd(this.state.getHetrSttsCd());
            dto.setCboxTmpr(this.state.getCboxTmpr());
            dto.setCboxHmdt(this.state.getCboxHmdt());
        }
		// Runs after the overlay so that it judges the status row's timestamp rather than the
		// default one.
		dto.setMissSttsYn(ItsUtils.getMissSttsYn(dto.getUpdtDt()));
		// A stale or missing status forces the code back to "CMS1" whatever the status row said.
		// For example, a row with a different code whose timestamp makes getMissSttsYn return "Y"
		// still ends with "CMS1".
		if("Y".equals(dto.getMissSttsYn())) {
			dto.setCmncSttsCd("CMS1");
		}
		// The description lookup uses group "CMS" and must come last, so that it describes the
		// code after the staleness override and not the raw one.
		dto.setCmncSttsDesc(CodeManager.getCodeDescShort("CMS",dto.getCmncSttsCd()));
        return dto;
    }

    /**
     * Creates an instance with only the key set. All other columns stay null, and state keeps the
     * empty TbCctvStts from the field initializer.
     */
    public TbCctvCtlr(Long cctvMngmNmbr) {
        this.cctvMngmNmbr = cctvMngmNmbr;
    }

    /**
     * Overwrites every column except the key, including delYn and the first-registration fields,
     * straight from the request. A null in the request clears that column, and state is left
     * unchanged.
     */
    public void updateInfo(TbCctvCtlrDto.TbCctvCtlrUpdReq req){

        this.cctvCtlrId = req.getCctvCtlrId();
        this.cctvCtlrIp = req.getCctvCtlrIp();
        this.cctvCtlrPort = req.getCctvCtlrPort();
        this.cctvCaptIp = req.getCctvCaptIp();
        this.cctvCaptPort = req.getCctvCaptPort();
        this.cctvFibrIp = req.getCctvFibrIp();
        this.cctvEncdIp = req.getCctvEncdIp();
        this.strmSvrIp = req.getStrmSvrIp();
        this.strmSvrPort = req.getStrmSvrPort();
        this.strmSesnNm = req.getStrmSesnNm();
        this.xCrdn = req.getXCrdn();
        this.yCrdn = req.getYCrdn();
        this.istlLctnNm = req.getIstlLctnNm();
        this.istlLctnAddr = req.getIstlLctnAddr();
        this.cctvChnl = req.getCctvChnl();
        this.delYn = req.getDelYn();
        this.frstRegrNmbr = req.getFrstRegrNmbr();
        this.frstRgstDt = req.getFrstRgstDt();
        this.lastCrprNmbr = req.getLastCrprNmbr();
        this.lastCrctDt = req.getLastCrctDt();
        this.linkId = req.getLinkId();
        this.nodeId = req.getNodeId();
        this.cctvId = req.getCctvId();
        this.relyPort = req.getRelyPort();
        this.strmRtspAddr = req.getStrmRtspAddr();
        this.strmRtmpAddr = req.getStrmRtmpAddr();
        this.strmHttpAddr = req.getStrmHttpAddr();
        this.strmStorAddr = req.getStrmStorAddr();
        this.areaCd = req.getAreaCd();
        this.cctvType = req.getCctvType();
        this.cctvSbstImgn = req.getCctvSbstImgn();
        this.cctvSbstDsplYn = req.getCctvSbstDsplYn();
        this.cctvAreaDvsn = req.getCctvAreaDvsn();
        this.intrRtmpAddr = req.getIntrRtmpAddr();
        this.syopCntlYn  = req.getSyopCntlYn();
    }

    /**
     * Lombok builder entry point. A builder call that omits state passes null here, which replaces
     * the field initializer, so toSttsDto then falls back to its defaults.
     */
    @Builder
    public TbCctvCtlr(Long cctvMngmNmbr, String cctvCtlrId, String cctvCtlrIp, String cctvCtlrPort, String cctvCaptIp, String cctvCaptPort, String cctvFibrIp, String cctvEncdIp, String strmSvrIp, String strmSvrPort, String strmSesnNm, Double xCrdn, Double yCrdn, String istlLctnNm, String istlLctnAddr, Integer cctvChnl, String delYn, String frstRegrNmbr, String frstRgstDt, String lastCrprNmbr, String lastCrctDt, Long linkId, Long nodeId, String cctvId, String relyPort, String strmRtspAddr, String strmRtmpAddr, String strmHttpAddr, String strmStorAddr, String areaCd, String cctvType, byte[] cctvSbstImgn, String cctvSbstDsplYn, String cctvAreaDvsn, String intrRtmpAddr, String syopCntlYn,TbCctvStts state) {
        this.cctvMngmNmbr = cctvMngmNmbr;
        this.cctvCtlrId = cctvCtlrId;
        this.cctvCtlrIp = cctvCtlrIp;
        this.cctvCtlrPort = cctvCtlrPort;
        this.cctvCaptIp = cctvCaptIp;
        this.cctvCaptPort = cctvCaptPort;
        this.cctvFibrIp = cctvFibrIp;
        this.cctvEncdIp = cctvEncdIp;
        this.strmSvrIp = strmSvrIp;
        this.strmSvrPort = strmSvrPort;
        this.strmSesnNm = strmSesnNm;
        this.xCrdn = xCrdn;
        this.yCrdn = yCrdn;
        this.istlLctnNm = istlLctnNm;
        this.istlLctnAddr = istlLctnAddr;
        this.cctvChnl = cctvChnl;
        this.delYn = delYn;
        this.frstRegrNmbr = frstRegrNmbr;
        this.frstRgstDt = frstRgstDt;
        this.lastCrprNmbr = lastCrprNmbr;
        this.lastCrctDt = lastCrctDt;
        this.linkId = linkId;
        this.nodeId = nodeId;
        this.cctvId = cctvId;
        this.relyPort = relyPort;
        this.strmRtspAddr = strmRtspAddr;
        this.strmRtmpAddr = strmRtmpAddr;
        this.strmHttpAddr = strmHttpAddr;
        this.strmStorAddr = strmStorAddr;
        this.areaCd = areaCd;
        this.cctvType = cctvType;
        this.cctvSbstImgn = cctvSbstImgn;
        this.cctvSbstDsplYn = cctvSbstDsplYn;
        this.cctvAreaDvsn = cctvAreaDvsn;
        this.intrRtmpAddr = intrRtmpAddr;
        this.syopCntlYn = syopCntlYn;
        this.state = state;
    }
}
