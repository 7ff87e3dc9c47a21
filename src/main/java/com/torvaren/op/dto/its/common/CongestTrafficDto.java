/*
 * Holds one road section's congestion reading for API output: section id, speed, traffic grade
 * code with its display name, start and end point names, section length and road name. Jackson
 * writes each field under its snake_case name. Lombok supplies accessors, equality over all eight
 * fields and a builder, and the builder fills the fields through the constructor.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 도로 지정체 정보 DTO
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@ApiModel(value = "CongestTrafficDto(도로 지정체 정보)")
public class CongestTrafficDto implements Serializable {
    /**
     * Fixed serialization id, so serialized instances stay readable across builds as long as the
     * fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "정보제공구간ID")
    @JsonProperty(value = "ifsc_id")
    private String ifscId;

    /**
     * Speed and section length are Integer objects, so either can be null when no value is
     * present, and callers must check before unboxing them.
     */
    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private Integer sped;

    @ApiModelProperty(value = "소통등급")
    @JsonProperty(value = "cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty(value = "시점명")
    @JsonProperty(value = "strt_nm")
    private String strtNm;

    @ApiModelProperty(value = "종점명")
    @JsonProperty(value = "end_nm")
    private String endNm;

    /**
     * Display name for the grade held in cmtrGradCd; the two are separate fields, so nothing in
     * this class keeps them in agreement.
     */
    @ApiModelProperty(value = "소통등급코드명")
    @JsonProperty(value = "cmmn_cd_kor_nm")
    private String cmmnCdKorNm;

    @ApiModelProperty(value = "구간거리")
    @JsonProperty(value = "sect_lngt")
    private Integer sectLngt;

    @ApiModelProperty(value = "도로명")
    @JsonProperty(value = "atrd_nm")
    private String atrdNm;

    /**
     * 생성자
     * @param ifscId      정보제공구간ID
     * @param sped        속도
     * @param cmtrGradCd  소통등급
     * @param strtNm      시점명
     * @param endNm       종점명
     * @param cmmnCdKorNm 소통등급코드명
     * @param sectLngt    구간거리
     * @param atrdNm      도로명
     */
    CongestTrafficDto(String ifscId,
                             Integer sped,
                             String cmtrGradCd,
                             String strtNm,
                             String endNm,
                             String cmmnCdKorNm,
                             Integer sectLngt,
                             String atrdNm) {
        // The class-level builder passes all eight values here in field declaration order, so
        // adding or reordering fields requires changing this parameter list to match.
        this.ifscId = ifscId;
        this.sped = sped;
        this.cmtrGradCd = cmtrGradCd;
        this.strtNm = strtNm;
        this.endNm = endNm;
        this.cmmnCdKorNm = cmmnCdKorNm;
        this.sectLngt = sectLngt;
        this.atrdNm = atrdNm;
    }
}
