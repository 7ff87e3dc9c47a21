/*
 * Defines a Lombok data class that carries one row of hourly statistics. It holds identifying text
 * fields, a section length, a type, an average speed and 24 hour columns C00 to C23. Jackson reads
 * and writes it under the lowercase keys set by each @JsonProperty, and Swagger describes it
 * through the annotation labels.
 */
package com.torvaren.op.dto.its.atrd;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("AtrdStatHourlyDto(간선도로(시간대별) 정보)")
public class AtrdStatHourlyDto {
    @ApiModelProperty("간선도로 ID")
    @JsonProperty("atrd_id")
    private String ATRD_ID;

    @ApiModelProperty("간선도로명")
    @JsonProperty("atrd_nm")
    private String ATRD_NM;

    @ApiModelProperty("방향코드")
    @JsonProperty("drct_cd")
    private String DRCT_CD;

    @ApiModelProperty("방향코드설명")
    @JsonProperty("drct_cd_desc")
    private String DRCT_CD_DESC;

    /**
     * This is a primitive int, so it defaults to 0 when the builder or no-arg constructor leaves
     * it unset, and a 0 cannot be told apart from a missing value.
     */
    @ApiModelProperty("구간거리")
    @JsonProperty("sect_lngt")
    private int SECT_LNGT;

    @ApiModelProperty("유형")
    @JsonProperty("trf_type")
    private String TRF_TYPE;

    /**
     * Like the hour columns, this holds whole numbers only, so any fractional average must be
     * rounded or truncated before it is stored here.
     */
    @ApiModelProperty("평균속도")
    @JsonProperty("avg_sped")
    private int AVG_SPED;

    /**
     * The hour columns are fixed named fields rather than an array, so code that loops over the
     * hours must name each of the 24 getters.
     */
    @JsonProperty("c00")
    @ApiModelProperty("00시")
    private int C00;

    @JsonProperty("c01")
    @ApiModelProperty("01시")
    private int C01;

    @JsonProperty("c02")
    @ApiModelProperty("02시")
    private int C02;

    @JsonProperty("c03")
    @ApiModelProperty("03시")
    private int C03;

    @JsonProperty("c04")
    @ApiModelProperty("04시")
    private int C04;

    @JsonProperty("c05")
    @ApiModelProperty("05시")
    private int C05;

    @JsonProperty("c06")
    @ApiModelProperty("06시")
    private int C06;

    @JsonProperty("c07")
    @ApiModelProperty("07시")
    private int C07;

    @JsonProperty("c08")
    @ApiModelProperty("08시")
    private int C08;

    @JsonProperty("c09")
    @ApiModelProperty("09시")
    private int C09;

    @JsonProperty("c10")
    @ApiModelProperty("10시")
    private int C10;

    @JsonProperty("c11")
    @ApiModelProperty("11시")
    private int C11;

    @JsonProperty("c12")
    @ApiModelProperty("12시")
    private int C12;

    @JsonProperty("c13")
    @ApiModelProperty("13시")
    private int C13;

    @JsonProperty("c14")
    @ApiModelProperty("14시")
    private int C14;

    @JsonProperty("c15")
    @ApiModelProperty("15시")
    private int C15;

    @JsonProperty("c16")
    @ApiModelProperty("16시")
    private int C16;

    @JsonProperty("c17")
    @ApiModelProperty("17시")
    private int C17;

    @JsonProperty("c18")
    @ApiModelProperty("18시")
    private int C18;

    @JsonProperty("c19")
    @ApiModelProperty("19시")
    private int C19;

    @JsonProperty("c20")
    @ApiModelProperty("20시")
    private int C20;

    @JsonProperty("c21")
    @ApiModelProperty("21시")
    private int C21;

    @JsonProperty("c22")
    @ApiModelProperty("22시")
    private int C22;

    /**
     * C23 is the last hour column, so the 24 columns run from 00 through 23 with no column for
     * hour 24.
     */
    @JsonProperty("c23")
    @ApiModelProperty("23시")
    private int C23;
}
