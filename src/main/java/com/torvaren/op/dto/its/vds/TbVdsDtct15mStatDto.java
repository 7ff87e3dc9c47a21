/*
 * Holds one VDS detector's 15-minute statistics row (detector number and name, lane, time, system
 * kind and traffic averages) for JSON under snake_case keys and for Java serialization. Objects
 * are built through the builder on the package-private constructor, and @Data adds accessors,
 * equals, hashCode and toString.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "TbVdsDtct15mStatDto(VDS 검지기 15분 통계)")
public class TbVdsDtct15mStatDto implements Serializable {

    /**
     * Pinned so the Java-serialized form is not tied to a computed class hash.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;

    /**
     * Boxed so a missing lane stays null; per the column note it holds at most two digits.
     */
    @ApiModelProperty(value = "설치 차로, Nullable = Y, NUMBER(2)")
    @JsonProperty("istl_lane")
    private Integer istlLane;

    @ApiModelProperty(value = "통계 일시")
    @JsonProperty("stat_dt")
    private String statDt;

    @ApiModelProperty(value = "시스템 종류 구분")
    @JsonProperty("syst_kind_dvsn")
    private String systKindDvsn;

    @ApiModelProperty(value = "교통량")
    @JsonProperty("tfvl")
    private Integer tfvl;

    @ApiModelProperty(value = "평균 속도")
    @JsonProperty("avrg_sped")
    private Integer avrgSped;

    @ApiModelProperty(value = "평균 점유 율")
    @JsonProperty("avrg_ocpy_rate")
    private Double avrgOcpyRate;

    /**
     * Kept as text while the other averages are numeric, so it passes through without parsing.
     */
    @ApiModelProperty(value = "평균 차두시간")
    @JsonProperty("avrg_hdwy")
    private String avrgHdwy;

    @ApiModelProperty(value = "평균 길이")
    @JsonProperty("avrg_lngt")
    private Double avrgLngt;

    @ApiModelProperty(value = "VDS 검지기명")
    @JsonProperty("vds_dtct_nm")
    private String vdsDtctNm;

    /**
     * Builder methods match these parameters one to one; any left unset on the builder stay null.
     */
    @Builder
    TbVdsDtct15mStatDto(final String dtctNmbr, final Integer istlLane, final String statDt, final String systKindDvsn, final Integer tfvl, final Integer avrgSped, final Double avrgOcpyRate, final String avrgHdwy, final Double avrgLngt, final String vdsDtctNm) {
        this.dtctNmbr = dtctNmbr;
        this.istlLane = istlLane;
        this.statDt = statDt;
        this.systKindDvsn = systKindDvsn;
        this.tfvl = tfvl;
        this.avrgSped = avrgSped;
        this.avrgOcpyRate = avrgOcpyRate;
        this.avrgHdwy = avrgHdwy;
        this.avrgLngt = avrgLngt;
        this.vdsDtctNm = vdsDtctNm;
    }
}
