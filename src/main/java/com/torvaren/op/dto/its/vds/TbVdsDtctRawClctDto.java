/*
 * Carries one raw collection record from a VDS detector, with values such as traffic volume,
 * average occupancy rate, speed, headway and average length, plus the controller and detector type
 * it belongs to. Lombok generates accessors, equals, hashCode, toString and a builder, and Jackson
 * reads and writes each field under the snake_case name in its JsonProperty. The numeric fields
 * are boxed types, so a missing value stays null rather than becoming zero. When Bean Validation
 * runs, the detector type code must be 1 to 7 characters, and a null code passes.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.Data;

/**
 * VDS 검지기 원시 수집 DTO
 */
@Data
@Builder
@ApiModel(value = "TbVdsDtctRawClctDto(VDS 검지기 원시 수집)")
public class TbVdsDtctRawClctDto implements Serializable {

    /**
     * Java serialization compares this value when reading a stream, so changing it makes earlier
     * serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 검지기 번호
     */
    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;

    /**
     * 발생 일시
     */
    @ApiModelProperty(value = "발생 일시")
    @JsonProperty("ocrr_dt")
    private String ocrrDt;

    /**
     * 시스템 종류 구분
     */
    @ApiModelProperty(value = "시스템 종류 구분")
    @JsonProperty("syst_kind_dvsn")
    private String systKindDvsn;

    /**
     * 교통량
     */
    @ApiModelProperty(value = "교통량")
    @JsonProperty("tfvl")
    private Integer tfvl;

    /**
     * 평균 점유 율
     */
    @ApiModelProperty(value = "평균 점유 율")
    @JsonProperty("avrg_ocpy_rate")
    private Double avrgOcpyRate;

    /**
     * 속도
     */
    @ApiModelProperty(value = "속도")
    @JsonProperty("sped")
    private Integer sped;

    /**
     * 차두시간
     */
    @ApiModelProperty(value = "차두시간")
    @JsonProperty("hdwy")
    private String hdwy;

    /**
     * 평균 길이
     */
    @ApiModelProperty(value = "평균 길이")
    @JsonProperty("avrg_lngt")
    private Double avrgLngt;

    /**
     * VDS 제어기 ID
     */
    @ApiModelProperty(value = "VDS 제어기 ID")
    @JsonProperty("vds_ctlr_id")
    private String vdsCtlrId;

    /**
     * VDS 제어기 명
     */
    @ApiModelProperty(value = "VDS 제어기 명")
    @JsonProperty("vds_nm")
    private String vdsNm;

    /**
     * 검지기 유형 코드,<br>Nullable = Y, VARCHAR(7)
     */
    @ApiModelProperty(value = "검지기 유형 코드, Nullable = Y, VARCHAR(7)")
    @Size(min = 1, max = 7)
    @JsonProperty("dtct_type_cd")
    private String dtctTypeCd;

    /**
     * 검지기 유형 코드 설명
     */
    @ApiModelProperty(value = "검지기 유형 코드 설명")
    @JsonProperty("dtct_type_desc")
    private String dtctTypeDesc;
}
