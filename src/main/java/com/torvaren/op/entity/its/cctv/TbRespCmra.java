/*
 * Maps a responsive camera row with its location, network address and streaming addresses, and
 * reads its current state through a read-only link on the same key. Instances come from the
 * builder or the key-only constructor and change through updateInfo or setDelete. toDto gives the
 * full record, while toSttsDto gives a status view. toSttsDto is the only method that reads the
 * linked state, merging it with defaults, a missing-status check and a code description.
 */
package com.torvaren.op.entity.its.cctv;

import com.torvaren.op.dto.its.cctv.TbRespCmraDto;
import com.torvaren.op.dto.its.cctv.TbRespCmraSttsDto;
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

import lombok.Builder;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * <pre>
 * com.torvaren.op.entity.its.cctv
 * TbRespCmra.java
 * </pre>
 * 
 * <pre>
 * 감응 카메라 DB정보 모델
 * </pre>
 */
@ApiModel(value = "감응 카메라 정보")
@Entity
@Table(name = "TB_RESP_CMRA")
public class TbRespCmra implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "카메라 관리 번호")
	@Id
	@Column(name = "RESP_CMRA_NMBR", nullable = false, columnDefinition = "NUMBER", length = 10)
	private Long respCmraNmbr;

	@ApiModelProperty(value = "카메라 ID")
	@Column(name = "RESP_CMRA_ID", length = 30)
	private String respCmraId;

	@ApiModelProperty(value = "감응 유형(L:좌회전감응카메라)")
	@Column(name = "RESP_TYPE", length = 10)
	private String respType;

	@ApiModelProperty(value = "설치 위치 명")
	@Column(name = "ISTL_LCTN_NM", length = 40)
	private String istlLctnNm;

	@ApiModelProperty(value = "설치 위치 방향")
	@Column(name = "ISTL_LCTN_DIR", length = 200)
	private String istlLctnDir;

	@ApiModelProperty(value = "설치 위치 주소")
	@Column(name = "ISTL_LCTN_ADDR", length = 200)
	private String istlLctnAddr;

	@ApiModelProperty(value = "X 좌표")
	@Column(name = "X_CRDN", columnDefinition = "NUMBER", length = 11, precision = 8)
	private Double xCrdn;

	@ApiModelProperty(value = "Y 좌표")
	@Column(name = "Y_CRDN", columnDefinition = "NUMBER", length = 10, precision = 8)
	private Double yCrdn;

	@ApiModelProperty(value = "카메라 아이피")
	@Column(name = "CMRA_IP", length = 20)
	private String cmraIp;

	@ApiModelProperty(value = "카메라 포트")
	@Column(name = "CMRA_PORT", length = 5)
	private String cmraPort;

	@ApiModelProperty(value = "스트리밍 세션 명")
	@Column(name = "STRM_SESN_NM", length = 200)
	private String strmSesnNm;

	@ApiModelProperty(value = "스트리밍 RTSP 주소")
	@Column(name = "STRM_RTSP_ADDR", length = 200)
	private String strmRtspAddr;

	@ApiModelProperty(value = "스트리밍 RTMP 주소")
	@Column(name = "STRM_RTMP_ADDR", length = 200)
	private String strmRtmpAddr;

	@ApiModelProperty(value = "스트리밍 HTTP 주소")
	@Column(name = "STRM_HTTP_ADDR", length = 200)
	private String strmHttpAddr;

	/**
	 * This is a one-character soft-delete flag: setDelete writes "Y", and updateInfo overwrites it
	 * with whatever value the request holds.
	 */
	@ApiModelProperty(value = "삭제 여부")
	@Column(name = "DEL_YN", columnDefinition = "CHAR", length = 1)
	private String delYn;

	/**
	 * Shares the key column with respCmraNmbr, so it cannot be written from this side. The field
	 * starts as an empty instance, but Hibernate's IGNORE action sets it to null when no state row
	 * exists, and the builder passes null when state is not given.
	 */
	@OneToOne
	@JoinColumn(insertable = false, updatable = false, name = "RESP_CMRA_NMBR", referencedColumnName = "RESP_CMRA_NMBR")
	@NotFound(action = NotFoundAction.IGNORE)
	private TbRespCmraStts state = new TbRespCmraStts();

	/**
	 * Marks the row deleted by flag only; the row itself stays, and toDto still returns it with
	 * delYn "Y".
	 */
	public void setDelete() {
		this.delYn = "Y";
	}

	/**
	 * Copies only the camera's own columns and leaves out the linked state, so status fields are
	 * available only through toSttsDto.
	 */
	public TbRespCmraDto toDto() {
		TbRespCmraDto dto = TbRespCmraDto.builder()
				.respCmraNmbr(this.respCmraNmbr)
				.respCmraId(this.respCmraId)
				.respType(this.respType)
				.istlLctnNm(this.istlLctnNm)
				.istlLctnDir(this.istlLctnDir)
				.istlLctnAddr(this.istlLctnAddr)
				.xCrdn(this.xCrdn)
				.yCrdn(this.yCrdn)
				.cmraIp(this.cmraIp)
				.cmraPort(this.cmraPort)
				.strmSesnNm(this.strmSesnNm)
				.strmRtspAddr(this.strmRtspAddr)
				.strmRtmpAddr(this.strmRtmpAddr)
				.strmHttpAddr(this.strmHttpAddr)
				.delYn(this.delYn)
				.build();
		return dto;
	}

	/**
	 * Sets only the key; every other column stays null, while state keeps its empty default
	 * instance from the field initializer.
	 */
	public TbRespCmra(Long respCmraNmbr) {
		super();
		this.respCmraNmbr = respCmraNmbr;
	}

	/**
	 * Overwrites every editable column with the request's value, nulls included, so a field absent
	 * from the request is cleared; the key and the state link are not touched.
	 */
	public void updateInfo(TbRespCmraDto.TbRespCmraUpdReq req) {

		respCmraId = req.getRespCmraId();
		respType = req.getRespType();
		istlLctnNm = req.getIstlLctnNm();
		istlLctnDir = req.getIstlLctnDir();
		istlLctnAddr = req.getIstlLctnAddr();
		xCrdn = req.getXCrdn();
		yCrdn = req.getYCrdn();
		cmraIp = req.getCmraIp();
		cmraPort = req.getCmraPort();
		strmSesnNm = req.getStrmSesnNm();
		strmRtspAddr = req.getStrmRtspAddr();
		strmRtmpAddr = req.getStrmRtmpAddr();
		strmHttpAddr = req.getStrmHttpAddr();
		delYn = req.getDelYn();
	}

	public TbRespCmraSttsDto toSttsDto() {
		// These defaults cover a camera with no state row: collCnt is fixed at 100, and the update
		// time and communication code start at fixed values that the state replaces when present.
		TbRespCmraSttsDto dto = TbRespCmraSttsDto.builder()
				.respCmraNmbr(respCmraNmbr)
				.collCnt(100)
				.respCmraId(this.respCmraId)
				.istlLctnNm(this.istlLctnNm)
				.updtDt("19700101000000")
				.cmncSttsCd("CMS1")
				.build();
		
		if (state != null ) {
		    dto.setUpdtDt(this.state.getUpdtDt());
			dto.setCmncSttsCd(this.state.getCmncSttsCd());
		}
		
		// The miss flag is computed from whichever update time is left after the state merge. When
		// it is "Y", the communication code is forced back to "CMS1" whatever the state reported.
		// The description is looked up only after that, so it always matches the final code.
		dto.setMissSttsYn(ItsUtils.getMissSttsYn(dto.getUpdtDt()));
		
		if ( "Y".equals(dto.getMissSttsYn())) {
			dto.setCmncSttsCd("CMS1");
		}
		
		dto.setCmncSttsDesc(CodeManager.getCodeDescShort("CMS",dto.getCmncSttsCd()));
		
		return dto;
	}

	/**
	 * Lombok generates the builder from this constructor's parameters, so any parameter left unset
	 * in a builder chain arrives as null, including state.
	 */
	@Builder
    public TbRespCmra(Long respCmraNmbr, String respCmraId, String respType, String istlLctnNm, String istlLctnDir,
			String istlLctnAddr, Double xCrdn, Double yCrdn, String cmraIp, String cmraPort, String strmSesnNm,
			String strmRtspAddr, String strmRtmpAddr, String strmHttpAddr, String delYn, TbRespCmraStts state) {
		super();
		this.respCmraNmbr = respCmraNmbr;
		this.respCmraId = respCmraId;
		this.respType = respType;
		this.istlLctnNm = istlLctnNm;
		this.istlLctnDir = istlLctnDir;
		this.istlLctnAddr = istlLctnAddr;
		this.xCrdn = xCrdn;
		this.yCrdn = yCrdn;
		this.cmraIp = cmraIp;
		this.cmraPort = cmraPort;
		this.strmSesnNm = strmSesnNm;
		this.strmRtspAddr = strmRtspAddr;
		this.strmRtmpAddr = strmRtmpAddr;
		this.strmHttpAddr = strmHttpAddr;
		this.delYn = delYn;
		this.state = state;
	}

	public Long getRespCmraNmbr() {
		return this.respCmraNmbr;
	}

	public String getRespCmraId() {
		return this.respCmraId;
	}

	public String getRespType() {
		return this.respType;
	}

	public String getIstlLctnNm() {
		return this.istlLctnNm;
	}

	public String getIstlLctnDir() {
		return this.istlLctnDir;
	}

	public String getIstlLctnAddr() {
		return this.istlLctnAddr;
	}

	public Double getXCrdn() {
		return this.xCrdn;
	}

	public Double getYCrdn() {
		return this.yCrdn;
	}

	public String getCmraIp() {
		return this.cmraIp;
	}

	public String getCmraPort() {
		return this.cmraPort;
	}

	public String getStrmSesnNm() {
		return this.strmSesnNm;
	}

	public String getStrmRtspAddr() {
		return this.strmRtspAddr;
	}

	public String getStrmRtmpAddr() {
		return this.strmRtmpAddr;
	}

	public String getStrmHttpAddr() {
		return this.strmHttpAddr;
	}

	public String getDelYn() {
		return this.delYn;
	}

	public TbRespCmraStts getState() {
		return this.state;
	}

	public TbRespCmra() {
	}
}
