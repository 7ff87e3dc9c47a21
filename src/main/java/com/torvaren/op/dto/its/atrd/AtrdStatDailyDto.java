/*
 * Carries one row of daily statistics for a road labelled "arterial road" between Java code and
 * JSON. Each row holds text identifying the road and direction, a section length, a type, an
 * average speed and thirty-one integer day columns. Lombok generates the getters, builder,
 * constructors, equality, hash code and string form, while the setters are written out by hand so
 * each can carry a JSON key. Jackson reads and writes every member under the lower-case key in its
 * annotations, and the Swagger annotations describe the same members in the API model. No member
 * checks or converts a value.
 */
package com.torvaren.op.dto.its.atrd;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "AtrdStatDailyDto(간선도로(일별) 정보)")
@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AtrdStatDailyDto {
    /**
     * Fields keep upper-case names while the JSON keys are lower-case. The annotation value, not
     * the field name, decides the key, so renaming a field leaves the JSON format unchanged but
     * editing the annotation value changes it.
     */
    @ApiModelProperty(value = "간선도로 ID")
    @JsonProperty("atrd_id")
    private String ATRD_ID;
    @ApiModelProperty(value = "간선도로명")
    @JsonProperty("atrd_nm")
    private String ATRD_NM;
    @ApiModelProperty(value = "방향코드")
    @JsonProperty("drct_cd")
    private String DRCT_CD;
    @ApiModelProperty(value = "방향코드설명")
    @JsonProperty("drct_cd_desc")
    private String DRCT_CD_DESC;
    /**
     * Primitive int, so an instance given no value here holds 0 rather than null, and a reader
     * sees 0 for a value that was never set.
     */
    @ApiModelProperty(value = "구간거리")
    @JsonProperty("sect_lngt")
    private int SECT_LNGT;
    @ApiModelProperty(value = "유형")
    @JsonProperty("trf_type")
    private String TRF_TYPE;
    @ApiModelProperty(value = "평균속도")
    @JsonProperty("avg_sped")
    private int AVG_SPED;

    /**
     * C01 through C31 hold one integer per day, as the "01일" to "31일" labels mark. Nothing here
     * ties the count of filled columns to the length of a month, so any column that is never set
     * keeps 0.
     */
    @JsonProperty("c01")
    @ApiModelProperty(value = "01일")
    private int C01;
    @JsonProperty("c02")
    @ApiModelProperty(value = "02일")
    private int C02;
    @JsonProperty("c03")
    @ApiModelProperty(value = "03일")
    private int C03;
    @JsonProperty("c04")
    @ApiModelProperty(value = "04일")
    private int C04;
    @JsonProperty("c05")
    @ApiModelProperty(value = "05일")
    private int C05;
    @JsonProperty("c06")
    @ApiModelProperty(value = "06일")
    private int C06;
    @JsonProperty("c07")
    @ApiModelProperty(value = "07일")
    private int C07;
    @JsonProperty("c08")
    @ApiModelProperty(value = "08일")
    private int C08;
    @JsonProperty("c09")
    @ApiModelProperty(value = "09일")
    private int C09;
    @JsonProperty("c10")
    @ApiModelProperty(value = "10일")
    private int C10;

    @JsonProperty("c11")
    @ApiModelProperty(value = "11일")
    private int C11;
    @JsonProperty("c12")
    @ApiModelProperty(value = "12일")
    private int C12;
    @JsonProperty("c13")
    @ApiModelProperty(value = "13일")
    private int C13;
    @JsonProperty("c14")
    @ApiModelProperty(value = "14일")
    private int C14;
    @JsonProperty("c15")
    @ApiModelProperty(value = "15일")
    private int C15;
    @JsonProperty("c16")
    @ApiModelProperty(value = "16일")
    private int C16;
    @JsonProperty("c17")
    @ApiModelProperty(value = "17일")
    private int C17;
    @JsonProperty("c18")
    @ApiModelProperty(value = "18일")
    private int C18;
    @JsonProperty("c19")
    @ApiModelProperty(value = "19일")
    private int C19;
    @JsonProperty("c20")
    @ApiModelProperty(value = "20일")
    private int C20;

    @JsonProperty("c21")
    @ApiModelProperty(value = "21일")
    private int C21;
    @JsonProperty("c22")
    @ApiModelProperty(value = "22일")
    private int C22;
    @JsonProperty("c23")
    @ApiModelProperty(value = "23일")
    private int C23;
    @JsonProperty("c24")
    @ApiModelProperty(value = "24일")
    private int C24;
    @JsonProperty("c25")
    @ApiModelProperty(value = "25일")
    private int C25;
    @JsonProperty("c26")
    @ApiModelProperty(value = "26일")
    private int C26;
    @JsonProperty("c27")
    @ApiModelProperty(value = "27일")
    private int C27;
    @JsonProperty("c28")
    @ApiModelProperty(value = "28일")
    private int C28;
    @JsonProperty("c29")
    @ApiModelProperty(value = "29일")
    private int C29;
    @JsonProperty("c30")
    @ApiModelProperty(value = "30일")
    private int C30;

    /**
     * Last day column. The builder and the all-args constructor take it after C30, as the final
     * argument.
     */
    @JsonProperty("c31")
    @ApiModelProperty(value = "31일")
    private int C31;

    @JsonProperty("atrd_id")
    public void setATRD_ID(String ATRD_ID) {
        this.ATRD_ID = ATRD_ID;
    }

    @JsonProperty("atrd_nm")
    public void setATRD_NM(String ATRD_NM) {
        this.ATRD_NM = ATRD_NM;
    }

    @JsonProperty("drct_cd")
    public void setDRCT_CD(String DRCT_CD) {
        this.DRCT_CD = DRCT_CD;
    }

    @JsonProperty("drct_cd_desc")
    public void setDRCT_CD_DESC(String DRCT_CD_DESC) {
        this.DRCT_CD_DESC = DRCT_CD_DESC;
    }

    @JsonProperty("sect_lngt")
    public void setSECT_LNGT(int SECT_LNGT) {
        this.SECT_LNGT = SECT_LNGT;
    }

    @JsonProperty("trf_type")
    public void setTRF_TYPE(String TRF_TYPE) {
        this.TRF_TYPE = TRF_TYPE;
    }

    @JsonProperty("avg_sped")
    public void setAVG_SPED(int AVG_SPED) {
        this.AVG_SPED = AVG_SPED;
    }

    /**
     * The day setters assign the field without this because the lower-case parameter name differs
     * from the upper-case field, so there is no shadowing.
     */
    @JsonProperty("c01")
    public void setC01(int c01) {
        C01 = c01;
    }

    @JsonProperty("c02")
    public void setC02(int c02) {
        C02 = c02;
    }

    @JsonProperty("c03")
    public void setC03(int c03) {
        C03 = c03;
    }

    @JsonProperty("c04")
    public void setC04(int c04) {
        C04 = c04;
    }

    @JsonProperty("c05")
    public void setC05(int c05) {
        C05 = c05;
    }

    @JsonProperty("c06")
    public void setC06(int c06) {
        C06 = c06;
    }

    @JsonProperty("c07")
    public void setC07(int c07) {
        C07 = c07;
    }

    @JsonProperty("c08")
    public void setC08(int c08) {
        C08 = c08;
    }

    @JsonProperty("c09")
    public void setC09(int c09) {
        C09 = c09;
    }

    @JsonProperty("c10")
    public void setC10(int c10) {
        C10 = c10;
    }

    @JsonProperty("c11")
    public void setC11(int c11) {
        C11 = c11;
    }

    @JsonProperty("c12")
    public void setC12(int c12) {
        C12 = c12;
    }

    @JsonProperty("c13")
    public void setC13(int c13) {
        C13 = c13;
    }

    @JsonProperty("c14")
    public void setC14(int c14) {
        C14 = c14;
    }

    @JsonProperty("c15")
    public void setC15(int c15) {
        C15 = c15;
    }

    @JsonProperty("c16")
    public void setC16(int c16) {
        C16 = c16;
    }

    @JsonProperty("c17")
    public void setC17(int c17) {
        C17 = c17;
    }

    @JsonProperty("c18")
    public void setC18(int c18) {
        C18 = c18;
    }

    @JsonProperty("c19")
    public void setC19(int c19) {
        C19 = c19;
    }

    @JsonProperty("c20")
    public void setC20(int c20) {
        C20 = c20;
    }

    @JsonProperty("c21")
    public void setC21(int c21) {
        C21 = c21;
    }

    @JsonProperty("c22")
    public void setC22(int c22) {
        C22 = c22;
    }

    @JsonProperty("c23")
    public void setC23(int c23) {
        C23 = c23;
    }

    @JsonProperty("c24")
    public void setC24(int c24) {
        C24 = c24;
    }

    @JsonProperty("c25")
    public void setC25(int c25) {
        C25 = c25;
    }

    @JsonProperty("c26")
    public void setC26(int c26) {
        C26 = c26;
    }

    @JsonProperty("c27")
    public void setC27(int c27) {
        C27 = c27;
    }

    @JsonProperty("c28")
    public void setC28(int c28) {
        C28 = c28;
    }

    @JsonProperty("c29")
    public void setC29(int c29) {
        C29 = c29;
    }

    @JsonProperty("c30")
    public void setC30(int c30) {
        C30 = c30;
    }

    /**
     * Setter for the last day column. A further column would need a field, its two annotations and
     * a setter written in this same pattern.
     */
    @JsonProperty("c31")
    public void setC31(int c31) {
        C31 = c31;
    }
}
