/*
 * Holds one monthly statistics record for a VDS detector: the detector number and name, installed
 * lane, statistics time, system kind, traffic volume, and average speed, occupancy, headway and
 * length. Lombok generates the accessors, equals/hashCode, toString and a builder, Jackson maps
 * each field to the snake_case key in its @JsonProperty, and the Swagger annotations describe the
 * model in the API docs.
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
 * The all-args constructor has package access only, so code in other packages creates instances
 * through builder().
 */
@ApiModel(value = "TbVdsDtctMnStatDto(VDS 검지기 월 통계)")
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Builder
@Setter
@EqualsAndHashCode
@ToString
public class TbVdsDtctMnStatDto implements Serializable {
    /**
     * An explicit, fixed version ID means Java serialization compares this value instead of one
     * computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;
    //검지기 번호
    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty(value = "dtct_nmbr")
    private String dtctNmbr;
    //설치 차로, Nullable = Y, NUMBER(2)
    @ApiModelProperty(value = "설치 차로, Nullable = Y, NUMBER(2)")
    @JsonProperty(value = "istl_lane")
    private Integer istlLane;
    //통계 일시
    @ApiModelProperty(value = "통계 일시")
    @JsonProperty(value = "stat_dt")
    private String statDt;
    //시스템 종류 구분
    @ApiModelProperty(value = "시스템 종류 구분")
    @JsonProperty(value = "syst_kind_dvsn")
    private String systKindDvsn;
    //교통량
    @ApiModelProperty(value = "교통량")
    @JsonProperty(value = "tfvl")
    private Integer tfvl;
    //    평균 속도
    @ApiModelProperty(value = "평균 속도")
    @JsonProperty(value = "avrg_sped")
    private Integer avrgSped;
    //    평균 점유 율
    @ApiModelProperty(value = "평균 점유 율")
    @JsonProperty(value = "avrg_ocpy_rate")
    private Double avrgOcpyRate;
    //    평균 차두시간
    @ApiModelProperty(value = "평균 차두시간")
    @JsonProperty(value = "avrg_hdwy")
    private String avrgHdwy;
    //    평균 길이
    @ApiModelProperty(value = "평균 길이")
    @JsonProperty(value = "avrg_lngt")
    private Double avrgLngt;
    // VDS 검지기명
    @ApiModelProperty(value = "VDS 검지기명")
    @JsonProperty(value = "vds_dtct_nm")
    private String vdsDtctNm;


}
