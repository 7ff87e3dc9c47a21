/*
 * Carries one raw VDS detector status record between layers as a serializable bean, with Lombok
 * generating accessors, equality and a builder, Jackson mapping each field to a snake_case JSON
 * key, and Swagger describing it for API docs.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * Instances are built through the generated builder, for example
 * TbVdsDtctRawPnstDto.builder().dtctNmbr(value).build().
 */
@ApiModel(value = "TbVdsDtctRawPnstDto(VDS 검지기 원시 현황)")
@Builder
@Data
public class TbVdsDtctRawPnstDto implements Serializable {

    /**
     * A fixed version id keeps Java-serialized instances readable across builds while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "검지기 번호")
    @JsonProperty("dtct_nmbr")
    private String dtctNmbr;
    
    @ApiModelProperty(value = "발생 일시")
    @JsonProperty("ocrr_dt")
	private String ocrrDt;
	
    @ApiModelProperty(value = "시스템 종류 구분")
    @JsonProperty("syst_kind_dvsn")
	private String systKindDvsn;
    
    /**
     * Boxed numeric types let these measurements stay null when absent instead of defaulting to
     * zero.
     */
    @ApiModelProperty(value = "교통량")
    @JsonProperty("tfvl")
	private Integer tfvl;
	
    @ApiModelProperty(value = "평균 점유 율")
    @JsonProperty("avrg_ocpy_rate")
	private Double avrgOcpyRate;
	
    @ApiModelProperty(value = "속도")
    @JsonProperty("sped")
	private Integer sped;
	
    @ApiModelProperty(value = "차두시간")
    @JsonProperty("hdwy")
	private String hdwy;
    
    @ApiModelProperty(value = "평균 길이")
    @JsonProperty("avrg_lngt")
    private Double avrgLngt;
	
	@ApiModelProperty(value = "VDS 제어기 ID")
	@JsonProperty("vds_ctlr_id")
	private String vdsCtlrId;
    
    @ApiModelProperty(value = "VDS 제어기 명")
    @JsonProperty("vds_nm")
    private String vdsNm;
    
	/**
	 * The length limit applies only when bean validation runs; null passes, while an empty string
	 * or one longer than seven characters fails.
	 */
	@ApiModelProperty(value = "검지기 유형 코드, Nullable = Y, VARCHAR(7)")
	@JsonProperty("dtct_type_cd")
	@Size(min = 1, max = 7)
	private String dtctTypeCd;
	
	@ApiModelProperty(value = "검지기 유형 코드 설명")
	@JsonProperty("dtct_type_desc")
	private String dtctTypeDesc;
	
	@ApiModelProperty(value = "상태정보결측설명")
	@JsonProperty("miss_stts_yn")
	private String missSttsYn;

}
