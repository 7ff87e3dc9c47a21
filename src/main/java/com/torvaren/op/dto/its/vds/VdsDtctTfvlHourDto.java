/*
 * Holds one row of hourly traffic-volume statistics for a VDS detector, exchanged as JSON. Lombok
 * generates accessors, equals/hashCode, both constructors and a builder. Jackson reads and writes
 * each field under the lower-case key in its @JsonProperty rather than under the upper-case field
 * name. The class holds no logic: the total, the average and the 24 hourly counts are stored as
 * given, not computed here.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ApiModel(value = "VdsDtctTfvlHourDto(VDS 검지기 교통량통계 시간대별 정보)")
public class VdsDtctTfvlHourDto {
    /**
     * The JSON key is the lower-case snake_case name, so clients must send vds_ctlr_nmbr, not the
     * Java field name.
     */
    @JsonProperty("vds_ctlr_nmbr")
    @ApiModelProperty(value = "VDS 관리번호")
    private String VDS_CTLR_NMBR; //VDS제어기관리번호
    @JsonProperty("vds_ctlr_id")
    @ApiModelProperty(value = "VDS 제어기 ID")
    private String VDS_CTLR_ID;  //VDS제어기ID
    @JsonProperty("lctn")
    @ApiModelProperty(value = "설치위치")
    private String LCTN;         //설치위치
    @JsonProperty("dtct_nmbr")
    @ApiModelProperty(value = "검지기번호")
    private String DTCT_NMBR;    //검지기번호
    /**
     * Being a primitive int, the lane is 0 when the key is absent on input, never null.
     */
    @JsonProperty("istl_lane")
    @ApiModelProperty(value = "설치차로")
    private int ISTL_LANE;       //설치차로
    @JsonProperty("vds_dtct_nm")
    @ApiModelProperty(value = "VDS 검지기 명")
    private String VDS_DTCT_NM;  //VDS검지기명
    @JsonProperty("dtct_type")
    @ApiModelProperty(value = "VDS 검지기 유형")
    private String DTCT_TYPE;    //검지기유형
    @JsonProperty("dtct_type_nm")
    @ApiModelProperty(value = "VDS 검지기 유형명")
    private String DTCT_TYPE_NM; //검지기유형명
    /**
     * The key trf_type carries an underscore that the field name TRFTYPE lacks, so renaming either
     * side alone breaks the mapping.
     */
    @JsonProperty("trf_type")
    @ApiModelProperty(value = "통계유형")
    private String TRFTYPE;      //통계유형
    /**
     * Exposed as "name" in JSON while the field is NM.
     */
    @JsonProperty("name")
    @ApiModelProperty(value = "명칭")
    private String NM;           //명칭

    @JsonProperty("tot_tfvl")
    @ApiModelProperty(value = "교통량합")
    private int TOTTFVL;       //교통량 합
    /**
     * An int, so any fractional average is lost before it reaches this field.
     */
    @JsonProperty("avg_tfvl")
    @ApiModelProperty(value = "교통량평균")
    private int AVGTFVL;              //교통량 평균

    /**
     * C00 through C23 are the 24 hourly counts, one per hour of the day, keyed c00 to c23; each
     * defaults to 0 when missing.
     */
    @JsonProperty("c00")
    @ApiModelProperty(value = "00시")
    private int C00;              //00시
    @JsonProperty("c01")
    @ApiModelProperty(value = "01시")
    private int C01;              //01시
    @JsonProperty("c02")
    @ApiModelProperty(value = "02시")
    private int C02;              //02시
    @JsonProperty("c03")
    @ApiModelProperty(value = "03시")
    private int C03;              //03시
    @JsonProperty("c04")
    @ApiModelProperty(value = "04시")
    private int C04;              //04시
    @JsonProperty("c05")
    @ApiModelProperty(value = "05시")
    private int C05;              //05시
    @JsonProperty("c06")
    @ApiModelProperty(value = "06시")
    private int C06;              //06시
    @JsonProperty("c07")
    @ApiModelProperty(value = "07시")
    private int C07;              //07시
    @JsonProperty("c08")
    @ApiModelProperty(value = "08시")
    private int C08;              //08시
    @JsonProperty("c09")
    @ApiModelProperty(value = "09시")
    private int C09;              //09시
    @JsonProperty("c10")
    @ApiModelProperty(value = "10시")
    private int C10;              //10시
    @JsonProperty("c11")
    @ApiModelProperty(value = "11시")
    private int C11;              //11시
    @JsonProperty("c12")
    @ApiModelProperty(value = "12시")
    private int C12;              //12시
    @JsonProperty("c13")
    @ApiModelProperty(value = "13시")
    private int C13;              //13시
    @JsonProperty("c14")
    @ApiModelProperty(value = "14시")
    private int C14;              //14시
    @JsonProperty("c15")
    @ApiModelProperty(value = "15시")
    private int C15;              //15시
    @JsonProperty("c16")
    @ApiModelProperty(value = "16시")
    private int C16;              //16시
    @JsonProperty("c17")
    @ApiModelProperty(value = "17시")
    private int C17;              //17시
    @JsonProperty("c18")
    @ApiModelProperty(value = "18시")
    private int C18;              //18시
    @JsonProperty("c19")
    @ApiModelProperty(value = "19시")
    private int C19;              //19시
    @JsonProperty("c20")
    @ApiModelProperty(value = "20시")
    private int C20;              //20시
    @JsonProperty("c21")
    @ApiModelProperty(value = "21시")
    private int C21;              //21시
    @JsonProperty("c22")
    @ApiModelProperty(value = "22시")
    private int C22;              //22시
    @JsonProperty("c23")
    @ApiModelProperty(value = "23시")
    private int C23;              //23시
}
