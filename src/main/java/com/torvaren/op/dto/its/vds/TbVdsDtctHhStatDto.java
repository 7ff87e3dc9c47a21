/*
 * Carries one row of hourly VDS detector statistics between the service layer and JSON clients.
 * Lombok generates accessors, equals/hashCode, toString and a builder, and the all-args
 * constructor is package-private, so code in other packages must create instances through the
 * builder. Each field is bound to a snake_case JSON key, and Swagger annotations describe the
 * model.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * <pre>
 * Comment: TbVdsDtctHhStatDto(VDS 검지기 시간 통계) DTO
 * </pre>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ApiModel("TbVdsDtctHhStatDto(VDS 검지기 시간 통계)")
public class TbVdsDtctHhStatDto implements Serializable {

    /**
     * Pinned so the serialized form keeps one version id across recompiles; changing it breaks
     * reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;

    /**
     * Boxed Integer so a lane can be absent (null), matching the nullable two-digit column.
     */
    @ApiModelProperty("설치 차로, Nullable = Y, NUMBER(2)")
    @JsonProperty("istl_lane")
    private Integer istlLane;

    /**
     * Held as text; the class neither parses nor checks its date-time format.
     */
    @ApiModelProperty("통계 일시")
    @JsonProperty("stat_dt")
    private String statDt;

    @ApiModelProperty("시스템 종류 구분")
    @JsonProperty("syst_kind_dvsn")
    private String systKindDvsn;

    @ApiModelProperty("교통량")
    @JsonProperty("tfvl")
    private Integer tfvl;

    @ApiModelProperty("평균 속도")
    @JsonProperty("avrg_sped")
    private Integer avrgSped;

    @ApiModelProperty("평균 점유 율")
    @JsonProperty("avrg_ocpy_rate")
    private Double avrgOcpyRate;

    /**
     * Text rather than a number, unlike the other averages, so callers must convert it themselves.
     */
    @ApiModelProperty("평균 차두시간")
    @JsonProperty("avrg_hdwy")
    private String avrgHdwy;

    @ApiModelProperty("평균 길이")
    @JsonProperty("avrg_lngt")
    private Double avrgLngt;

    @ApiModelProperty("VDS 검지기명")
    @JsonProperty("vds_dtct_nm")
    private String vdsDtctNm;
}
