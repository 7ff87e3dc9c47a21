/*
 * Carries one row of monthly traffic-volume statistics for a detector, exchanged as JSON with the
 * lower-case keys named in each @JsonProperty and described for Swagger through the ApiModel
 * annotations. Lombok generates the accessors, equals/hashCode/toString, a builder and both
 * constructors, so the class holds no logic of its own.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes its parameters in field declaration order, so reordering or
 * inserting fields changes that constructor's signature for every caller.
 */
@ApiModel(value = "VdsDtctTfvlMonthDto(VDS 검지기 교통량통계 월별 정보)")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VdsDtctTfvlMonthDto {
    @ApiModelProperty(value = "VDS 관리번호")
    @JsonProperty("vds_ctlr_nmbr")
    private String VDS_CTLR_NMBR; // VDS 관리번호

    @ApiModelProperty(value = "VDS 제어기 ID")
    @JsonProperty("vds_ctlr_id")
    private String VDS_CTLR_ID;   // VDS 제어기 ID

    @ApiModelProperty(value = "설치위치")
    @JsonProperty("lctn")
    private String LCTN;         // 설치위치

    @ApiModelProperty(value = "검지기번호")
    @JsonProperty("dtct_nmbr")
    private String DTCT_NMBR;    // 검지기번호

    /**
     * A primitive int, so a missing or null "istl_lane" cannot be told apart from lane 0, which is
     * also the builder's default.
     */
    @ApiModelProperty(value = "설치차로")
    @JsonProperty("istl_lane")
    private int ISTL_LANE;      // 설치차로

    @ApiModelProperty(value = "VDS 검지기 명")
    @JsonProperty("vds_dtct_nm")
    private String VDS_DTCT_NM;   // VDS 검지기 명

    @ApiModelProperty(value = "VDS 검지기 유형")
    @JsonProperty("dtct_type")
    private String DTCT_TYPE;     // VDS 검지기 유형

    @ApiModelProperty(value = "VDS 검지기 유형명")
    @JsonProperty("dtct_type_nm")
    private String DTCT_TYPE_NM;  // VDS 검지기 유형명

    /**
     * The JSON key "trf_type" keeps an underscore that the field name drops, so the wire name must
     * be changed here rather than by renaming the field.
     */
    @ApiModelProperty(value = "통계유형")
    @JsonProperty("trf_type")
    private String TRFTYPE;       // 통계유형

    /**
     * Serialized under the generic key "name", not a key derived from NM.
     */
    @ApiModelProperty(value = "명칭")
    @JsonProperty("name")
    private String NM;           // 명칭

    /**
     * Sum and average arrive as given and are never recomputed from C01 to C12 in this class.
     */
    @ApiModelProperty(value = "교통량합")
    @JsonProperty("tot_tfvl")
    private int TOTTFVL;         // 교통량합

    @ApiModelProperty(value = "교통량평균")
    @JsonProperty("avg_tfvl")
    private int AVGTFVL;         // 교통량평균

    /**
     * C01 through C12 hold one int per calendar month, keyed "c01" to "c12"; absent months
     * deserialize as 0.
     */
    @JsonProperty("c01")
    @ApiModelProperty(value = "01월")
    private int C01;                // 01월

    @JsonProperty("c02")
    @ApiModelProperty(value = "02월")
    private int C02;                // 02월

    @JsonProperty("c03")
    @ApiModelProperty(value = "03월")
    private int C03;                // 03월

    @JsonProperty("c04")
    @ApiModelProperty(value = "04월")
    private int C04;                // 04월

    @JsonProperty("c05")
    @ApiModelProperty(value = "05월")
    private int C05;                // 05월

    @JsonProperty("c06")
    @ApiModelProperty(value = "06월")
    private int C06;                // 06월

    @JsonProperty("c07")
    @ApiModelProperty(value = "07월")
    private int C07;                // 07월

    @JsonProperty("c08")
    @ApiModelProperty(value = "08월")
    private int C08;                // 08월

    @JsonProperty("c09")
    @ApiModelProperty(value = "09월")
    private int C09;                // 09월

    @JsonProperty("c10")
    @ApiModelProperty(value = "10월")
    private int C10;                // 10월

    @JsonProperty("c11")
    @ApiModelProperty(value = "11월")
    private int C11;                // 11월

    @JsonProperty("c12")
    @ApiModelProperty(value = "12월")
    private int C12;                // 12월
}
