/*
 * Carries data for the responsive camera monitoring screen. The outer type holds one queried row
 * (monitoring type, name and order, plus camera number, ID, install location, direction and
 * streaming address) for JSON output. The nested request type carries a change to a monitoring
 * entry: its original and new names and its registered infos. Request objects come either from
 * Jackson, through the no-arg constructor and setters, or from the builder.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.dto.its.common.MonitoringInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.validation.constraints.PositiveOrZero;
import javax.validation.constraints.Size;

/**
 * Lombok generates accessors, equality over all eight fields and a builder; since no constructor
 * is declared, the builder calls a generated package-private all-arguments constructor.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@ApiModel(value = "TbRespCmraMonitoringDto(감응 카메라 모니터링 화면)")
public class  TbRespCmraMonitoringDto implements Serializable {
    private static final long serialVersionUID = 1L;

    //region  OUT(조회된 변수)

    //모니터링유형(1:영상)
    @ApiModelProperty(value = "모니터링유형(1:영상)")
    @JsonProperty("monitoring_type")
    private Integer monitoringType;

    //모니터링명칭
    @ApiModelProperty(value = "모니터링명칭")
    @JsonProperty("monitoring_nm")
    private String monitoringNm;

    //모니터링순서
    @ApiModelProperty(value = "모니터링순서")
    @JsonProperty("monitoring_seq")
    private Integer monitoringSeq;

    //카메라 관리 번호
    @ApiModelProperty(value = "카메라 관리 번호")
    @JsonProperty("resp_cmra_nmbr")
    private Long respCmraNmbr;

    //카메라 ID
    @Column(name = "RESP_CMRA_ID", length = 30)
    @ApiModelProperty(value = "카메라 ID")
    private String respCmraId;

    //설치 위치 명
    @Column(name = "ISTL_LCTN_NM", length = 40)
    @ApiModelProperty(value = "설치 위치 명")
    private String istlLctnNm;

    //설치 위치 방향
    @Column(name = "ISTL_LCTN_DIR", length = 200)
    @ApiModelProperty(value = "설치 위치 방향")
    private String istlLctnDir;

    //스트리밍 HTTP 주소
    @Column(name = "STRM_HTTP_ADDR", length = 200)
    @ApiModelProperty(value = "스트리밍 HTTP 주소")
    private String strmHttpAddr;


    //endregion

    @Getter
    @Setter
    @ToString
    @ApiModel(value = "TbRespCmraMonitoringUpdReq(감응 카메라 모니터링 화면 정보변경)")
    @NoArgsConstructor
    public static class TbRespCmraMonitoringUpdReq {
        /* **************************************************
         * <br> MonitoringType
         * <br> 모니터링유형(1:예비,2,예비,3,영상,4:예비), Nullable = N, NUMBER(3)
         * ****************************************************/
        @ApiModelProperty(value = "모니터링유형(1:예비,2,예비,3,영상,4:예비), Nullable = N, NUMBER(3)")
        @JsonProperty("monitoring_type")
        @PositiveOrZero
        private Integer monitoringType;

        /* **************************************************
         * <br> OrgMonitoringNm
         * <br> 모니터링명칭-원천, Nullable = N, VARCHAR(40)
         * ****************************************************/
        @ApiModelProperty(value = "모니터링명칭-원천, Nullable = N, VARCHAR(40)")
        @JsonProperty("org_monitoring_nm")
        @Size(min = 1, max = 40)
        private String orgMonitoringNm;

        /* **************************************************
         * <br> MonitoringNm
         * <br> 모니터링명칭, Nullable = N, VARCHAR(40)
         * ****************************************************/
        @ApiModelProperty(value = "모니터링명칭, Nullable = N, VARCHAR(40)")
        @JsonProperty("monitoring_nm")
        @Size(min = 1, max = 40)
        private String monitoringNm;

        //모니터링 등록 정보
        private List<MonitoringInfoDto> infos;

        /**
         * Because the builder sits on this constructor, its methods take the snake_case parameter
         * names, e.g. builder().monitoring_type(3).monitoring_nm("A").build(), while the fields
         * keep camelCase names.
         */
        @Builder
        public TbRespCmraMonitoringUpdReq(Integer monitoring_type, String org_monitoring_nm, String monitoring_nm, List<MonitoringInfoDto> infos) {
            // Values are stored as given, with no checks. The @PositiveOrZero and @Size limits
            // apply only when Bean Validation runs on the object, and null passes both, so a
            // monitoring_type of -1 is kept here and rejected only at validation.
            this.monitoringType = monitoring_type;
            this.orgMonitoringNm = org_monitoring_nm;
            this.monitoringNm = monitoring_nm;
            // The list reference is stored as passed, so later changes to the caller's list show
            // in this request.
            this.infos = infos;
        }
    }

}
