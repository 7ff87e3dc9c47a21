/*
 * Carries CCTV controller records as JSON with snake_case keys and turns a change request into a
 * TbCctvCtlr entity. The outer DTO holds the same columns that toEntity sets, plus four *_desc
 * text fields. The nested TbCctvCtlrUpdReq holds those columns without the descriptions and adds
 * Bean Validation limits on length, sign and Y/N form. A request is filled from JSON or from its
 * builder and checked against those limits when a validator runs. toEntity then copies it field by
 * field into the entity, and in the constructor the replacement image bytes are the one value
 * copied into a fresh array.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.cctv.TbCctvCtlr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters, toString, equals/hashCode over all fields and a builder; no
 * constructor is declared here, so instances are made through builder().
 */
@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
@ApiModel("TbCctvCtlrDto(CCTV 제어기)")
public class TbCctvCtlrDto implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("CCTV 관리 번호")
	@JsonProperty("cctv_mngm_nmbr")
	private Long cctvMngmNmbr;
	
	@ApiModelProperty("CCTV 제어기 ID")
	@JsonProperty("cctv_ctlr_id")
	private String cctvCtlrId;
	
	@ApiModelProperty("CCTV 제어기 아이피")
	@JsonProperty("cctv_ctlr_ip")
	private String cctvCtlrIp;
	
	/**
	 * Ports are held as strings, so the type itself does not reject leading zeros or non-digit
	 * text.
	 */
	@ApiModelProperty("CCTV 제어기 포트")
	@JsonProperty("cctv_ctlr_port")
	private String cctvCtlrPort;
	
	@ApiModelProperty("CCTV 자막기 아이피")
	@JsonProperty("cctv_capt_ip")
	private String cctvCaptIp;
	
	@ApiModelProperty("CCTV 자막기 포트")
	@JsonProperty("cctv_capt_port")
	private String cctvCaptPort;
	
	@ApiModelProperty("CCTV 광장비 아이피")
	@JsonProperty("cctv_fibr_ip")
	private String cctvFibrIp;
	
	@ApiModelProperty("CCTV 인코더 아이피")
	@JsonProperty("cctv_encd_ip")
	private String cctvEncdIp;
	
	@ApiModelProperty("스트리밍 서버 아이피")
	@JsonProperty("strm_svr_ip")
	private String strmSvrIp;
	
	@ApiModelProperty("스트리밍 서버 포트")
	@JsonProperty("strm_svr_port")
	private String strmSvrPort;
	
	@ApiModelProperty("스트리밍 세션 명")
	@JsonProperty("strm_sesn_nm")
	private String strmSesnNm;
	
	/**
	 * Coordinates are Double, so null means unset; the request form below only accepts values
	 * above zero.
	 */
	@ApiModelProperty("X 좌표")
	@JsonProperty("x_crdn")
	private Double xCrdn;
	
	@ApiModelProperty("Y 좌표")
	@JsonProperty("y_crdn")
	private Double yCrdn;
	
	@ApiModelProperty("설치 위치 명")
	@JsonProperty("istl_lctn_nm")
	private String istlLctnNm;
	
	@ApiModelProperty("설치 위치 주소")
	@JsonProperty("istl_lctn_addr")
	private String istlLctnAddr;
	
	@ApiModelProperty("CCTV 채널")
	@JsonProperty("cctv_chnl")
	private Integer cctvChnl;
	
	/**
	 * Y/N flag kept as text; the DTO puts no check on it, unlike the request form.
	 */
	@ApiModelProperty("삭제 여부")
	@JsonProperty("del_yn")
	private String delYn;
	
	@ApiModelProperty("최초 등록자 번호")
	@JsonProperty("frst_regr_nmbr")
	private String frstRegrNmbr;
	
	@ApiModelProperty("최초 등록 일시")
	@JsonProperty("frst_rgst_dt")
	private String frstRgstDt;
	
	@ApiModelProperty("최종 수정자 번호")
	@JsonProperty("last_crpr_nmbr")
	private String lastCrprNmbr;
	
	@ApiModelProperty("최종 수정 일시")
	@JsonProperty("last_crct_dt")
	private String lastCrctDt;
	
	@ApiModelProperty("링크ID")
	@JsonProperty("link_id")
	private Long linkId;
	
	@ApiModelProperty("노드ID")
	@JsonProperty("node_id")
	private Long nodeId;
	
	@ApiModelProperty("공단 CCTV ID")
	@JsonProperty("cctv_id")
	private String cctvId;
	
	@ApiModelProperty("연계 포트")
	@JsonProperty("rely_port")
	private String relyPort;
	
	@ApiModelProperty("스트리밍 RTSP 주소")
	@JsonProperty("strm_rtsp_addr")
	private String strmRtspAddr;
	
	@ApiModelProperty("스트리밍 RTMP 주소")
	@JsonProperty("strm_rtmp_addr")
	private String strmRtmpAddr;
	
	@ApiModelProperty("스트리밍 HTTP 주소")
	@JsonProperty("strm_http_addr")
	private String strmHttpAddr;
	
	@ApiModelProperty("스트리밍 저장 주소")
	@JsonProperty("strm_stor_addr")
	private String strmStorAddr;
	
	@ApiModelProperty("지역 코드")
	@JsonProperty("area_cd")
	private String areaCd;
	
	/**
	 * Type code kept as free text; the codes 1 to 3 appear only in the API description and nothing
	 * in this file checks them.
	 */
	@ApiModelProperty("CCTV 유형(1:제노시스,2:프로브디지터,3:영국전자)")
	@JsonProperty("cctv_type")
	private String cctvType;
	
	/**
	 * Raw image bytes; Jackson writes a byte[] as a Base64 string in JSON and reads it back the
	 * same way.
	 */
	@ApiModelProperty("CCTV 대체 영상")
	@JsonProperty("cctv_sbst_imgn")
	private byte[] cctvSbstImgn;
	
	@ApiModelProperty("CCTV 대체 표출 여부")
	@JsonProperty("cctv_sbst_dspl_yn")
	private String cctvSbstDsplYn;
	
	@ApiModelProperty("CCTV 지역 구분")
	@JsonProperty("cctv_area_dvsn")
	private String cctvAreaDvsn;
	
	@ApiModelProperty("내부 RTMP 주소")
	@JsonProperty("intr_rtmp_addr")
	private String intrRtmpAddr;
	
	@ApiModelProperty("운영자 제어 여부")
	@JsonProperty("syop_cntl_yn")
	private String syopCntlYn;
	
	/**
	 * The four *_desc fields from here down have no counterpart in TbCctvCtlrUpdReq, so they never
	 * pass through toEntity.
	 */
	@ApiModelProperty("삭제 여부 설명")
	@JsonProperty("del_desc")
	private String delDesc;
	
	@ApiModelProperty("지역 코드 설명")
	@JsonProperty("area_desc")
	private String areaDesc;
	
	@ApiModelProperty("CCTV 대체 표출 여부 설명")
	@JsonProperty("cctv_sbst_dspl_desc")
	private String cctvSbstDsplDesc;
	
	@ApiModelProperty("운영자 제어 여부 설명")
	@JsonProperty("syop_cntl_desc")
	private String syopCntlDesc;

	
	/**
	 * TbCctvCtlrUpdReq(CCTV 제어기 정보변경).
	 */
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	@ApiModel("TbCctvCtlrUpdReq(CCTV 제어기 정보변경)")
	public static class TbCctvCtlrUpdReq {
	
		@ApiModelProperty("CCTV 관리 번호, Nullable = N, NUMBER(10)")
		@JsonProperty("cctv_mngm_nmbr")
		@PositiveOrZero
		private Long cctvMngmNmbr;
		
		/**
		 * min = 1 rejects an empty string but still allows null; a 31-character id fails the 30
		 * limit.
		 */
		@ApiModelProperty("CCTV 제어기 ID, Nullable = Y, VARCHAR(30)")
		@JsonProperty("cctv_ctlr_id")
		@Size(min = 1, max = 30)
		private String cctvCtlrId;
		
		@ApiModelProperty("CCTV 제어기 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("cctv_ctlr_ip")
		@Size(min = 1, max = 20)
		private String cctvCtlrIp;
		
		@ApiModelProperty("CCTV 제어기 포트, Nullable = Y, VARCHAR(5)")
		@JsonProperty("cctv_ctlr_port")
		@Size(min = 1, max = 5)
		private String cctvCtlrPort;
		
		/**
		 * Unlike the controller address and port above, these address and port fields accept an
		 * empty string, since only a maximum is set.
		 */
		@ApiModelProperty("CCTV 자막기 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("cctv_capt_ip")
		@Size(max = 20)
		private String cctvCaptIp;
		
		@ApiModelProperty("CCTV 자막기 포트, Nullable = Y, VARCHAR(5)")
		@JsonProperty("cctv_capt_port")
		@Size(max = 5)
		private String cctvCaptPort;
		
		@ApiModelProperty("CCTV 광장비 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("cctv_fibr_ip")
		@Size(max = 20)
		private String cctvFibrIp;
		
		@ApiModelProperty("CCTV 인코더 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("cctv_encd_ip")
		@Size(max = 20)
		private String cctvEncdIp;
		
		@ApiModelProperty("스트리밍 서버 아이피, Nullable = Y, VARCHAR(20)")
		@JsonProperty("strm_svr_ip")
		@Size(max = 20)
		private String strmSvrIp;
		
		@ApiModelProperty("스트리밍 서버 포트, Nullable = Y, VARCHAR(5)")
		@JsonProperty("strm_svr_port")
		@Size(max = 5)
		private String strmSvrPort;
		
		/**
		 * Empty names are rejected while null is allowed, the same rule as every other min = 1
		 * field.
		 */
		@ApiModelProperty("스트리밍 세션 명, Nullable = Y, VARCHAR(200)")
		@JsonProperty("strm_sesn_nm")
		@Size(min = 1, max = 200)
		private String strmSesnNm;
		
		@ApiModelProperty("X 좌표, , NUMBER(11,8)")
		@JsonProperty("x_crdn")
		@Positive
		private Double xCrdn;
		
		@ApiModelProperty("Y 좌표, , NUMBER(10,8)")
		@JsonProperty("y_crdn")
		@Positive
		private Double yCrdn;
		
		@ApiModelProperty("설치 위치 명, Nullable = Y, VARCHAR(40)")
		@JsonProperty("istl_lctn_nm")
		@Size(min = 1, max = 40)
		private String istlLctnNm;
		
		@ApiModelProperty("설치 위치 주소, Nullable = Y, VARCHAR(200)")
		@JsonProperty("istl_lctn_addr")
		@Size(min = 1, max = 200)
		private String istlLctnAddr;
		
		/**
		 * Zero is accepted, and no upper bound is set, so 150 passes validation even though the
		 * note says NUMBER(2).
		 */
		@ApiModelProperty("CCTV 채널, Nullable = Y, NUMBER(2)")
		@JsonProperty("cctv_chnl")
		@PositiveOrZero
		private Integer cctvChnl;
		
		@ApiModelProperty("삭제 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("del_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String delYn;
		
		@ApiModelProperty("최초 등록자 번호, Nullable = Y, VARCHAR(20)")
		@JsonProperty("frst_regr_nmbr")
		@Size(max = 20)
		private String frstRegrNmbr;
		
		/**
		 * Date-time text of up to 14 characters; its format is not checked.
		 */
		@ApiModelProperty("최초 등록 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("frst_rgst_dt")
		@Size(max = 14)
		private String frstRgstDt;
		
		@ApiModelProperty("최종 수정자 번호, Nullable = Y, VARCHAR(20)")
		@JsonProperty("last_crpr_nmbr")
		@Size(max = 20)
		private String lastCrprNmbr;
		
		@ApiModelProperty("최종 수정 일시, Nullable = Y, VARCHAR(14)")
		@JsonProperty("last_crct_dt")
		@Size(max = 14)
		private String lastCrctDt;
		
		/**
		 * Link and node ids carry no constraints, so any Long passes, including negative values.
		 */
		@ApiModelProperty("링크ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("link_id")
		private Long linkId;
		
		@ApiModelProperty("노드ID, Nullable = Y, NUMBER(10)")
		@JsonProperty("node_id")
		private Long nodeId;
		
		@ApiModelProperty("공단 CCTV ID, Nullable = Y, VARCHAR(10)")
		@JsonProperty("cctv_id")
		@Size(max = 10)
		private String cctvId;
		
		@ApiModelProperty("연계 포트, Nullable = Y, VARCHAR(5)")
		@JsonProperty("rely_port")
		@Size(max = 5)
		private String relyPort;
		
		@ApiModelProperty("스트리밍 RTSP 주소, Nullable = Y, VARCHAR(200)")
		@JsonProperty("strm_rtsp_addr")
		@Size(max = 200)
		private String strmRtspAddr;
		
		@ApiModelProperty("스트리밍 RTMP 주소, Nullable = Y, VARCHAR(200)")
		@JsonProperty("strm_rtmp_addr")
		@Size(max = 200)
		private String strmRtmpAddr;
		
		/**
		 * Unlike the other streaming addresses, this one rejects an empty string while still
		 * allowing null.
		 */
		@ApiModelProperty("스트리밍 HTTP 주소, Nullable = Y, VARCHAR(200)")
		@JsonProperty("strm_http_addr")
		@Size(min = 1, max = 200)
		private String strmHttpAddr;
		
		@ApiModelProperty("스트리밍 저장 주소, Nullable = Y, VARCHAR(200)")
		@JsonProperty("strm_stor_addr")
		@Size(max = 200)
		private String strmStorAddr;
		
		@ApiModelProperty("지역 코드, Nullable = Y, VARCHAR(7)")
		@JsonProperty("area_cd")
		@Size(max = 7)
		private String areaCd;
		
		/**
		 * Any text of 1 to 10 characters passes; the codes listed in the API description are not
		 * enforced.
		 */
		@ApiModelProperty("CCTV 유형(1:제노시스,2:프로브디지터,3:영국전자), Nullable = Y, VARCHAR(10)")
		@JsonProperty("cctv_type")
		@Size(min = 1, max = 10)
		private String cctvType;

		/**
		 * No size or content check applies to the image bytes.
		 */
		@ApiModelProperty("CCTV 대체 영상, Nullable = Y, Image Data")
		@JsonProperty("cctv_sbst_imgn")
		private byte[] cctvSbstImgn;
		
		@ApiModelProperty("CCTV 대체 표출 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("cctv_sbst_dspl_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String cctvSbstDsplYn;
		
		/**
		 * Must be 1 to 7 characters when present, while areaCd above also accepts an empty string.
		 */
		@ApiModelProperty("CCTV 지역 구분, Nullable = Y, VARCHAR(7)")
		@JsonProperty("cctv_area_dvsn")
		@Size(min = 1, max = 7)
		private String cctvAreaDvsn;
		
		@ApiModelProperty("내부 RTMP 주소, Nullable = Y, VARCHAR(200)")
		@JsonProperty("intr_rtmp_addr")
		@Size(max = 200)
		private String intrRtmpAddr;
		
		@ApiModelProperty("운영자 제어 여부, Nullable = Y, CHAR(1)")
		@JsonProperty("syop_cntl_yn")
		@Size(min = 1, max = 1)
		@Pattern(regexp = "[YN]")
		private String syopCntlYn;

		/**
		 * Instantiates a new tb cctv ctlr upd req.
		 *
		 * @param cctv_mngm_nmbr CCTV 관리 번호
		 * @param cctv_ctlr_id CCTV 제어기 ID
		 * @param cctv_ctlr_ip CCTV 제어기 아이피
		 * @param cctv_ctlr_port CCTV 제어기 포트
		 * @param cctv_capt_ip CCTV 자막기 아이피
		 * @param cctv_capt_port CCTV 자막기 포트
		 * @param cctv_fibr_ip CCTV 광장비 아이피
		 * @param cctv_encd_ip CCTV 인코더 아이피
		 * @param strm_svr_ip 스트리밍 서버 아이피
		 * @param strm_svr_port 스트리밍 서버 포트
		 * @param strm_sesn_nm 스트리밍 세션 명
		 * @param x_crdn X 좌표
		 * @param y_crdn Y 좌표
		 * @param istl_lctn_nm 설치 위치 명
		 * @param istl_lctn_addr 설치 위치 주소
		 * @param cctv_chnl CCTV 채널
		 * @param del_yn 삭제 여부
		 * @param frst_regr_nmbr 최초 등록자 번호
		 * @param frst_rgst_dt 최초 등록 일시
		 * @param last_crpr_nmbr 최종 수정자 번호
		 * @param last_crct_dt 최종 수정 일시
		 * @param link_id 링크ID
		 * @param node_id 노드ID
		 * @param cctv_id 공단 CCTV ID
		 * @param rely_port 연계 포트
		 * @param strm_rtsp_addr 스트리밍 RTSP 주소
		 * @param strm_rtmp_addr 스트리밍 RTMP 주소
		 * @param strm_http_addr 스트리밍 HTTP 주소
		 * @param strm_stor_addr 스트리밍 저장 주소
		 * @param area_cd 지역 코드
		 * @param cctv_type CCTV 유형(1:제노시스,2:프로브디지터,3:영국전자)
		 * @param cctv_sbst_imgn CCTV 대체 영상
		 * @param cctv_sbst_dspl_yn CCTV 대체 표출 여부
		 * @param cctv_area_dvsn CCTV 지역 구분
		 * @param intr_rtmp_addr 내부 RTMP 주소
		 * @param syop_cntl_yn 운영자 제어 여부
		 */
		@Builder
		public TbCctvCtlrUpdReq(
			Long cctv_mngm_nmbr, 
			String cctv_ctlr_id, 
			String cctv_ctlr_ip, 
			String cctv_ctlr_port, 
			String cctv_capt_ip,
			String cctv_capt_port, 
			String cctv_fibr_ip, 
			String cctv_encd_ip, 
			String strm_svr_ip, 
			String strm_svr_port,
			String strm_sesn_nm, 
			Double x_crdn, 
			Double y_crdn, 
			String istl_lctn_nm, 
			String istl_lctn_addr,
			Integer cctv_chnl, 
			String del_yn, 
			String frst_regr_nmbr, 
			String frst_rgst_dt, 
			String last_crpr_nmbr,
			String last_crct_dt, 
			Long link_id, 
			Long node_id, 
			String cctv_id, 
			String rely_port, 
			String strm_rtsp_addr,
			String strm_rtmp_addr, 
			String strm_http_addr, 
			String strm_stor_addr, 
			String area_cd, 
			String cctv_type, 
			byte[] cctv_sbst_imgn,
			String cctv_sbst_dspl_yn, 
			String cctv_area_dvsn, 
			String intr_rtmp_addr, 
			String syop_cntl_yn) {
			// The parameters use the snake_case JSON names, so the Lombok builder generated from
			// this constructor has methods such as cctv_mngm_nmbr(...) rather than the camelCase
			// field names.
			this.cctvMngmNmbr = cctv_mngm_nmbr;
			this.cctvCtlrId = cctv_ctlr_id;
			this.cctvCtlrIp = cctv_ctlr_ip;
			this.cctvCtlrPort = cctv_ctlr_port;
			this.cctvCaptIp = cctv_capt_ip;
			this.cctvCaptPort = cctv_capt_port;
			this.cctvFibrIp = cctv_fibr_ip;
			this.cctvEncdIp = cctv_encd_ip;
			this.strmSvrIp = strm_svr_ip;
			this.strmSvrPort = strm_svr_port;
			this.strmSesnNm = strm_sesn_nm;
			this.xCrdn = x_crdn;
			this.yCrdn = y_crdn;
			this.istlLctnNm = istl_lctn_nm;
			this.istlLctnAddr = istl_lctn_addr;
			this.cctvChnl = cctv_chnl;
			this.delYn = del_yn;
			this.frstRegrNmbr = frst_regr_nmbr;
			this.frstRgstDt = frst_rgst_dt;
			this.lastCrprNmbr = last_crpr_nmbr;
			this.lastCrctDt = last_crct_dt;
			this.linkId = link_id;
			this.nodeId = node_id;
			this.cctvId = cctv_id;
			this.relyPort = rely_port;
			this.strmRtspAddr = strm_rtsp_addr;
			this.strmRtmpAddr = strm_rtmp_addr;
			this.strmHttpAddr = strm_http_addr;
			this.strmStorAddr = strm_stor_addr;
			this.areaCd = area_cd;
			this.cctvType = cctv_type;
			// Starts as null so that a missing or zero-length image is stored as null and not as
			// an empty array.
			this.cctvSbstImgn = null;
			if(cctv_sbst_imgn != null && cctv_sbst_imgn.length > 0 ) {
				// Copies into a new array so later changes to the caller's array do not alter this
				// request; for example, a 3-byte input gives a separate 3-byte array with the same
				// contents.
				this.cctvSbstImgn = new byte[cctv_sbst_imgn.length];
				System.arraycopy(cctv_sbst_imgn, 0, this.cctvSbstImgn, 0, cctv_sbst_imgn.length);
			}
			this.cctvSbstDsplYn = cctv_sbst_dspl_yn;
			this.cctvAreaDvsn = cctv_area_dvsn;
			this.intrRtmpAddr = intr_rtmp_addr;
			this.syopCntlYn = syop_cntl_yn;
		}

		/**
		 * To entity.
		 *
		 * @return the tb cctv ctlr
		 */
		public TbCctvCtlr toEntity() {
			// Passes each request field to the entity builder method of the same name. No
			// constraint is checked here, so a request that was never validated converts just the
			// same. The image array is handed over as held, without a further copy in this method.
			return TbCctvCtlr.builder()
				.cctvMngmNmbr(cctvMngmNmbr)
				.cctvCtlrId(cctvCtlrId)
				.cctvCtlrIp(cctvCtlrIp)
				.cctvCtlrPort(cctvCtlrPort)
				.cctvCaptIp(cctvCaptIp)
				.cctvCaptPort(cctvCaptPort)
				.cctvFibrIp(cctvFibrIp)
				.cctvEncdIp(cctvEncdIp)
				.strmSvrIp(strmSvrIp)
				.strmSvrPort(strmSvrPort)
				.strmSesnNm(strmSesnNm)
				.xCrdn(xCrdn)
				.yCrdn(yCrdn)
				.istlLctnNm(istlLctnNm)
				.istlLctnAddr(istlLctnAddr)
				.cctvChnl(cctvChnl)
				.delYn(delYn)
				.frstRegrNmbr(frstRegrNmbr)
				.frstRgstDt(frstRgstDt)
				.lastCrprNmbr(lastCrprNmbr)
				.lastCrctDt(lastCrctDt)
				.linkId(linkId)
				.nodeId(nodeId)
				.cctvId(cctvId)
				.relyPort(relyPort)
				.strmRtspAddr(strmRtspAddr)
				.strmRtmpAddr(strmRtmpAddr)
				.strmHttpAddr(strmHttpAddr)
				.strmStorAddr(strmStorAddr)
				.areaCd(areaCd)
				.cctvType(cctvType)
				.cctvSbstImgn(cctvSbstImgn)
				.cctvSbstDsplYn(cctvSbstDsplYn)
				.cctvAreaDvsn(cctvAreaDvsn)
				.intrRtmpAddr(intrRtmpAddr)
				.syopCntlYn(syopCntlYn)
				.build();
		}
	}
	
}
