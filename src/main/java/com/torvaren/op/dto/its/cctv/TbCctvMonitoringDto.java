/*
 * Carries the webcam monitoring screen's data between the service layer and JSON clients, with
 * snake_case JSON names set per field. The outer DTO is built through its builder. The nested
 * request type is read from client JSON, and bean validation limits its type and names.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.common.MonitoringInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

@Data
@ApiModel(value = "TbCctvMonitoringDto(웹카메라 모니터링 화면)")
public class TbCctvMonitoringDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "모니터링유형(1:예비,2,예비,3,영상,4:예비)")
    @JsonProperty("monitoring_type")
    private Integer monitoringType;

    @ApiModelProperty(value = "모니터링명칭")
    @JsonProperty("monitoring_nm")
    private String monitoringNm;

    @ApiModelProperty(value = "모니터링순서")
    @JsonProperty("monitoring_seq")
    private Integer monitoringSeq;

    @ApiModelProperty(value = "웹카메라 제어기번호")
    @JsonProperty("cctv_ctlr_nmbr")
    private Long cctvCtlrNmbr;

    /**
     * Builders can set this, but it is never written to or read from JSON.
     */
    @JsonIgnore
    private Integer viewMode;

    @ApiModelProperty(value = "CCTV 제어기 ID")
    @JsonProperty("cctv_ctlr_id")
    private String cctvCtlrId;

    @ApiModelProperty(value = "설치 위치 명")
    @JsonProperty("istl_lctn_nm")
    private String istlLctnNm;

    @ApiModelProperty(value = "스트리밍 RTMP 주소")
    @JsonProperty("strm_rtmp_addr")
    @JsonIgnore
    private String strmRtmpAddr;

    @ApiModelProperty(value = "스트리밍 HTTP 주소")
    @JsonProperty("strm_http_addr")
    private String strmHttpAddr;

    /**
     * Package-private, so code outside this package creates instances only through the generated
     * builder. Because this constructor is declared, Lombok adds no no-argument constructor here.
     */
    @Builder
    TbCctvMonitoringDto(Integer monitoringType, String monitoringNm, Integer monitoringSeq, Long cctvCtlrNmbr, Integer viewMode, String cctvCtlrId, String istlLctnNm, String strmRtmpAddr, String strmHttpAddr) {
        this.monitoringType = monitoringType;
        this.monitoringNm = monitoringNm;
        this.monitoringSeq = monitoringSeq;
        this.cctvCtlrNmbr = cctvCtlrNmbr;
        this.viewMode = viewMode;
        this.cctvCtlrId = cctvCtlrId;
        this.istlLctnNm = istlLctnNm;
        this.strmRtmpAddr = strmRtmpAddr;
        this.strmHttpAddr = strmHttpAddr;
    }

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "TbCctvMonitoringUpdReq(웹카메라 모니터링 화면 정보변경)")
    public static class TbCctvMonitoringUpdReq {

        /**
         * Zero is accepted and null passes this check, since validation constraints skip null
         * values.
         */
        @ApiModelProperty(value = "모니터링유형(1:예비,2,예비,3,영상,4:예비), Nullable = N, NUMBER(3)")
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

        /**
         * Has no JSON annotation, so it binds under the plain field name "infos" and is not
         * validated.
         */
        private List<MonitoringInfoDto> infos;

        /**
         * The builder methods take their names from these snake_case parameters, for example
         * builder().monitoring_type(3).org_monitoring_nm(...).
         */
        @Builder
        public TbCctvMonitoringUpdReq(Integer monitoring_type, String org_monitoring_nm, String monitoring_nm, List<MonitoringInfoDto> infos) {
            this.monitoringType = monitoring_type;
            this.orgMonitoringNm = org_monitoring_nm;
            this.monitoringNm = monitoring_nm;
            this.infos = infos;
        }
    }
}
