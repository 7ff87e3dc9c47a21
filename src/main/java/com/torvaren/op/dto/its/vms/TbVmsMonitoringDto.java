/*
 * Carries the data of a VMS monitoring screen. The outer class holds one monitoring entry: its
 * type, name and order, the VMS controller number, id and name, and the streaming session with its
 * HTTP and RTSP addresses. Jackson reads and writes these under the snake_case keys in
 * @JsonProperty. Lombok generates the accessors, toString, equals and hashCode. The nested
 * TbVmsMonitoringUpdReq is the change request: type, old and new name, and a list of
 * MonitoringInfoDto.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.common.MonitoringInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * VMS-DTO
 *
 */

@Getter
@Setter
@ToString
@ApiModel(value = "TbVmsMonitoringDto(VMS 모니터링 화면)")
@EqualsAndHashCode
public class TbVmsMonitoringDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * setType writes this same field, as does the Lombok setter.
	 */
	@ApiModelProperty(value = "모니터링유형(1:현시,2,시나리오,3,영상)")
	@JsonProperty("monitoring_type")
	private Integer monitoringType;

	@ApiModelProperty(value = "모니터링명칭")
	@JsonProperty("monitoring_nm")
	private String monitoringNm;

	@ApiModelProperty(value = "모니터링순서")
	@JsonProperty("monitoring_seq")
	private Integer monitoringSeq;

	@ApiModelProperty(value = "VMS 제어기 번호")
	@JsonProperty("vms_ctlr_nmbr")
	private Long vmsCtlrNmbr;

	@ApiModelProperty(value = "VMS 제어기 ID")
	@JsonProperty("vms_ctlr_id")
	private String vmsCtlrId;

	@ApiModelProperty(value = "VMS 명")
	@JsonProperty("vms_nm")
	private String vmsNm;

	@ApiModelProperty(value = "스트리밍 세션 명")
	@JsonProperty("strm_sesn_nm")
	private String strmSesnNm;

	@ApiModelProperty(value = "스트리밍 HTTP 주소")
	@JsonProperty("strm_http_addr")
	private String strmHttpAddr;

	@ApiModelProperty(value = "스트리밍 RTSP 주소")
	@JsonProperty("strm_rtsp_addr")
	private String strmRtspAddr;
	
	/**
	 * Alias setter for monitoringType; by Jackson's default bean rules it also exposes a writable
	 * "type" property.
	 */
	public void setType(Integer type) {
		this.monitoringType = type;
	}
	


	/**
	 * The only constructor declared, used by the Lombok builder; each argument goes to its field
	 * unchanged, null included.
	 */
	@Builder
	TbVmsMonitoringDto(Integer monitoringType, String monitoringNm, Integer monitoringSeq, Long vmsCtlrNmbr,
			String vmsCtlrId, String vmsNm, String strmSesnNm, String strmHttpAddr, String strmRtspAddr) {
		super();
		this.monitoringType = monitoringType;
		this.monitoringNm = monitoringNm;
		this.monitoringSeq = monitoringSeq;
		this.vmsCtlrNmbr = vmsCtlrNmbr;
		this.vmsCtlrId = vmsCtlrId;
		this.vmsNm = vmsNm;
		this.strmSesnNm = strmSesnNm;
		this.strmHttpAddr = strmHttpAddr;
		this.strmRtspAddr = strmRtspAddr;
	}

	@ApiModel(value = "TbVmsMonitoringUpdReq(VMS 모니터링 화면 정보변경)")
	@Getter
	@Setter
	@ToString
	@NoArgsConstructor
	public static class TbVmsMonitoringUpdReq {
		
		@ApiModelProperty(value = "모니터링유형(1:현시,2:시나리오,3:영상:4모듈), Nullable = N, NUMBER(3)")
	    @JsonProperty("monitoring_type")
	    @PositiveOrZero
	    private Integer monitoringType;

		@ApiModelProperty(value = "모니터링명칭-원천, Nullable = N, VARCHAR(40)")
	    @JsonProperty("org_monitoring_nm")
	    @Size(min = 1, max = 40)
	    private String orgMonitoringNm;

		@ApiModelProperty(value = "모니터링명칭, Nullable = N, VARCHAR(40)")
	    @JsonProperty("monitoring_nm")
	    @Size(min = 1, max = 40)
	    private String monitoringNm;
		
		private List<MonitoringInfoDto> infos;
		
		
		/**
		 * The parameters use snake_case names, so the builder methods are monitoring_type(...),
		 * org_monitoring_nm(...) and so on, not the field names.
		 */
		@Builder
		public TbVmsMonitoringUpdReq(Integer monitoring_type, String org_monitoring_nm, String monitoring_nm, List<MonitoringInfoDto> infos) {
			this.monitoringType = monitoring_type;
			this.orgMonitoringNm = org_monitoring_nm;
			this.monitoringNm = monitoring_nm;
			this.infos = infos;
		}
		
	}



}
