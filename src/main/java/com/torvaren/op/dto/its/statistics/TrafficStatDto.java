/*
 * Holds one traffic statistics record returned by the API. Lombok generates the accessors, both
 * constructors, the builder, equality and toString, while Jackson maps the uppercase fields to
 * lowercase snake_case JSON keys.
 */
package com.torvaren.op.dto.its.statistics;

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

@Getter @Setter @NoArgsConstructor @AllArgsConstructor @Builder @ToString @EqualsAndHashCode
@ApiModel(value = "TrafficStatDto(소통정보통계 정보)")
public class TrafficStatDto {

    @ApiModelProperty(value = "아이디")
    @JsonProperty("id")
    private String ID;

    @ApiModelProperty(value = "통계시각")
    @JsonProperty("stat_dt")
    private String STAT_DT;

    @ApiModelProperty(value = "시점명")
    @JsonProperty("f_name")
    private String F_NAME;

    @ApiModelProperty(value = "종점명")
    @JsonProperty("t_name")
    private String T_NAME;

    @ApiModelProperty(value = "구간길이")
    @JsonProperty("sect_lngt")
    private int SECT_LNGT;

    @ApiModelProperty(value = "교통량")
    @JsonProperty("tfvl")
    private int TFVL;

    @ApiModelProperty(value = "속도")
    @JsonProperty("sped")
    private int SPED;

    /**
     * This is the only fractional field; the other measures are whole numbers.
     */
    @ApiModelProperty(value = "점유율")
    @JsonProperty("ocpy_rate")
    private double OCPY_RATE;

    @ApiModelProperty(value = "통행시간")
    @JsonProperty("trvl_hh")
    private int TRVL_HH;
}
