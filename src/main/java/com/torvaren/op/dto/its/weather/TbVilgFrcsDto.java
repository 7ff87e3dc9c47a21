/*
 * Holds one neighbourhood-forecast record for a zone and announcement time, carrying temperatures,
 * precipitation, snow, wind and humidity values. Each field is bound to a snake_case JSON key
 * through @JsonProperty, so the Java names and the wire names can change independently. The
 * Swagger annotations describe the model in the generated API documentation.
 */
package com.torvaren.op.dto.its.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates a builder plus getters, setters, equals, hashCode and toString covering every
 * field, so adding a field automatically brings it into equality and the builder.
 */
@Builder
@Data
@ApiModel(value = "TbVilgFrcsDto(동네 예보)")
public class TbVilgFrcsDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across recompiles;
     * changing it causes older serialized data to fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field uses a wrapper type, so a value that is not set stays null instead of defaulting
     * to 0.
     */
    @ApiModelProperty(value = "동네 예보 구역 코드")
    @JsonProperty("vilg_frcs_zone_cd")
    private Long vilgFrcsZoneCd;

    /**
     * The announcement time is kept as a raw String and is not parsed here.
     */
    @ApiModelProperty(value = "발표 일시")
    @JsonProperty("annc_dt")
    private String anncDt;

    @ApiModelProperty(value = "순서")
    @JsonProperty("ord")
    private Integer ord;

    @ApiModelProperty(value = "시간")
    @JsonProperty("hh")
    private Integer hh;

    @ApiModelProperty(value = "일")
    @JsonProperty("dd")
    private Integer dd;

    @ApiModelProperty(value = "현재 온도")
    @JsonProperty("prst_tmpr")
    private Double prstTmpr;

    @ApiModelProperty(value = "최고 온도")
    @JsonProperty("hghs_tmpr")
    private Double hghsTmpr;

    @ApiModelProperty(value = "최저 온도")
    @JsonProperty("lwst_tmpr")
    private Double lwstTmpr;

    @ApiModelProperty(value = "대기 상태")
    @JsonProperty("atmp_stts")
    private Integer atmpStts;

    @ApiModelProperty(value = "날씨 한글 명")
    @JsonProperty("wtcd_kor_nm")
    private String wtcdKorNm;

    @ApiModelProperty(value = "강수 상태")
    @JsonProperty("prcp_stts")
    private Integer prcpStts;

    @ApiModelProperty(value = "날씨 영문 명")
    @JsonProperty("wtcd_engl_nm")
    private String wtcdEnglNm;

    @ApiModelProperty(value = "강수 확률")
    @JsonProperty("prcp_pr")
    private Double prcpPr;

    /**
     * The 12-hour rain key uses "pram" while the 6-hour key uses "prcp_amut"; both JSON names must
     * stay exactly as written to match the payload.
     */
    @ApiModelProperty(value = "예상 강수량 12시간")
    @JsonProperty("estm_pram_12hh")
    private Double estmPram12hh;

    @ApiModelProperty(value = "예상 눈 량 12시간")
    @JsonProperty("estm_snow_amut_12hh")
    private Double estmSnowAmut12hh;

    @ApiModelProperty(value = "풍속")
    @JsonProperty("wnsp")
    private Double wnsp;

    @ApiModelProperty(value = "풍향")
    @JsonProperty("wndr")
    private Integer wndr;

    @ApiModelProperty(value = "풍향 한글 명")
    @JsonProperty("wndr_kor_nm")
    private String wndrKorNm;

    @ApiModelProperty(value = "풍향 영문 명")
    @JsonProperty("wndr_engl_nm")
    private String wndrEnglNm;

    @ApiModelProperty(value = "습도")
    @JsonProperty("hmdt")
    private Double hmdt;

    @ApiModelProperty(value = "예상 강수 량 6시간")
    @JsonProperty("estm_prcp_amut_6hh")
    private Double estmPrcpAmut6hh;

    @ApiModelProperty(value = "예상 눈 량 6시간")
    @JsonProperty("estm_snow_amut_6hh")
    private Double estmSnowAmut6hh;

    @ApiModelProperty(value = "동네 예보 구역 명")
    @JsonProperty("vilg_frcs_zone_nm")
    private String vilgFrcsZoneNm;

    @ApiModelProperty(value = "날씨 한글 명 코드")
    @JsonProperty("wtcd_kor_cd")
    private String wtcdKorCd;

}
