/*
 * Carries one row of daily traffic-volume statistics for a VDS detector: identifying fields, a
 * total, an average and one count column for each day of the month. Lombok generates the
 * accessors, equals/hashCode, builder and both constructors. Jackson maps each upper-case field to
 * the lower-case JSON name given in its @JsonProperty, and Swagger takes the field descriptions
 * from @ApiModelProperty.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "VdsDtctTfvlDayDto(VDS 검지기 교통량통계 일별 정보)")
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class VdsDtctTfvlDayDto {
    /**
     * Identifier fields are Strings and stay null when the JSON or the builder leaves them out.
     */
    @ApiModelProperty(value = "VDS 관리번호")
    @JsonProperty(value = "vds_ctlr_nmbr")
    private String VDS_CTLR_NMBR;

    @ApiModelProperty(value = "VDS 제어기 ID")
    @JsonProperty(value = "vds_ctlr_id")
    private String VDS_CTLR_ID;

    @ApiModelProperty(value = "설치위치")
    @JsonProperty(value = "lctn")
    private String LCTN;

    @ApiModelProperty(value = "검지기번호")
    @JsonProperty(value = "dtct_nmbr")
    private String DTCT_NMBR;

    /**
     * A primitive int, so a missing lane number reads as 0 and cannot be told apart from a real
     * value of 0.
     */
    @ApiModelProperty(value = "설치차로")
    @JsonProperty(value = "istl_lane")
    private int ISTL_LANE;


    @ApiModelProperty(value = "VDS 검지기 명")
    @JsonProperty(value = "vds_dtct_nm")
    private String VDS_DTCT_NM;

    @ApiModelProperty(value = "VDS 검지기 유형")
    @JsonProperty(value = "dtct_type")
    private String DTCT_TYPE;

    @ApiModelProperty(value = "VDS 검지기 유형명")
    @JsonProperty(value = "dtct_type_nm")
    private String DTCT_TYPE_NM;

    /**
     * The JSON name "trf_type" does not follow the field name the way the other mappings do, so it
     * must be matched by exact string.
     */
    @ApiModelProperty(value = "통계유형")
    @JsonProperty(value = "trf_type")
    private String TRFTYPE;

    @ApiModelProperty(value = "명칭")
    @JsonProperty(value = "name")
    private String NM;

    /**
     * This class stores the total as given and never computes it from C01 to C31, so nothing here
     * keeps it consistent with the daily columns.
     */
    @ApiModelProperty(value = "교통량합")
    @JsonProperty(value = "tot_tfvl")
    private int TOTTFVL;

    /**
     * Being an int, the average holds whole numbers only: a fractional value such as 12.5 cannot
     * be stored in this field.
     */
    @ApiModelProperty(value = "교통량평균")
    @JsonProperty(value = "avg_tfvl")
    private int AVGTFVL;

    /**
     * C01 to C31 hold one count per calendar day, keyed by day number. Any day not supplied by the
     * JSON or the builder stays at the int default of 0.
     */
    @ApiModelProperty(value = "01일")
    @JsonProperty(value = "c01")
    private int C01;

    @ApiModelProperty(value = "02일")
    @JsonProperty(value = "c02")
    private int C02;

    @ApiModelProperty(value = "03일")
    @JsonProperty(value = "c03")
    private int C03;

    @ApiModelProperty(value = "04일")
    @JsonProperty(value = "c04")
    private int C04;

    @ApiModelProperty(value = "05일")
    @JsonProperty(value = "c05")
    private int C05;

    @ApiModelProperty(value = "06일")
    @JsonProperty(value = "c06")
    private int C06;

    @ApiModelProperty(value = "07일")
    @JsonProperty(value = "c07")
    private int C07;

    @ApiModelProperty(value = "08일")
    @JsonProperty(value = "c08")
    private int C08;

    @ApiModelProperty(value = "09일")
    @JsonProperty(value = "c09")
    private int C09;

    @ApiModelProperty(value = "10일")
    @JsonProperty(value = "c10")
    private int C10;

    @ApiModelProperty(value = "11일")
    @JsonProperty(value = "c11")
    private int C11;

    @ApiModelProperty(value = "12일")
    @JsonProperty(value = "c12")
    private int C12;

    @ApiModelProperty(value = "13일")
    @JsonProperty(value = "c13")
    private int C13;

    @ApiModelProperty(value = "14일")
    @JsonProperty(value = "c14")
    private int C14;

    @ApiModelProperty(value = "15일")
    @JsonProperty(value = "c15")
    private int C15;

    @ApiModelProperty(value = "16일")
    @JsonProperty(value = "c16")
    private int C16;

    @ApiModelProperty(value = "17일")
    @JsonProperty(value = "c17")
    private int C17;

    @ApiModelProperty(value = "18일")
    @JsonProperty(value = "c18")
    private int C18;

    @ApiModelProperty(value = "19일")
    @JsonProperty(value = "c19")
    private int C19;

    @ApiModelProperty(value = "20일")
    @JsonProperty(value = "c20")
    private int C20;

    @ApiModelProperty(value = "21일")
    @JsonProperty(value = "c21")
    private int C21;

    @ApiModelProperty(value = "22일")
    @JsonProperty(value = "c22")
    private int C22;

    @ApiModelProperty(value = "23일")
    @JsonProperty(value = "c23")
    private int C23;

    @ApiModelProperty(value = "24일")
    @JsonProperty(value = "c24")
    private int C24;

    @ApiModelProperty(value = "25일")
    @JsonProperty(value = "c25")
    private int C25;

    @ApiModelProperty(value = "26일")
    @JsonProperty(value = "c26")
    private int C26;

    @ApiModelProperty(value = "27일")
    @JsonProperty(value = "c27")
    private int C27;

    @ApiModelProperty(value = "28일")
    @JsonProperty(value = "c28")
    private int C28;

    @ApiModelProperty(value = "29일")
    @JsonProperty(value = "c29")
    private int C29;

    @ApiModelProperty(value = "30일")
    @JsonProperty(value = "c30")
    private int C30;

    /**
     * The last daily column. Nothing in this class sets or checks a day's count against the number
     * of days in a month.
     */
    @ApiModelProperty(value = "31일")
    @JsonProperty(value = "c31")
    private int C31;
}
