package com.torvaren.op.dto.its.ifsc;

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
 * The class Tb reptcngs sect traf dto.
 */
@Getter
@Setter
@EqualsAndHashCode
@Builder
@ToString
@ApiModel("TbReptCngsSectTrafDto(반복 정체 구간-소통정보)")
public class TbReptCngsSectTrafDto implements Serializable {

	/**
	 * The class is Serializable, so this fixed version number is what lets instances written
	 * earlier still be read back after the class is recompiled. Changing it makes Java
	 * serialization reject earlier serialized instances with an InvalidClassException, so change
	 * it only when that break is intended. Adding or removing fields does not require a change,
	 * since missing fields read back as null. Over JSON the annotated names, not the field names,
	 * form the contract, so drctDesc is read and written as drct_cd_desc.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * The If sc id.
     */
    @ApiModelProperty(value = "정보제공구간 ID")
    @JsonProperty(value = "ifsc_id")
    private Long ifscId;

    /**
     * The Stat ym.
     */
    @ApiModelProperty(value = "통계 년월")
    @JsonProperty(value = "stat_ym")
    private String statYm;

    /**
     * The Day type cd.
     */
    @ApiModelProperty(value = "요일 유형 코드")
    @JsonProperty(value = "day_type_cd")
    private String dayTypeCd;

    /**
     * The Cnfs strt hm.
     */
    @ApiModelProperty(value = "혼잡 시작 시분")
    @JsonProperty(value = "cnfs_strt_hm")
    private String cnfsStrtHm;

    /**
     * The Cnfs end hm.
     */
    @ApiModelProperty(value = "혼잡 종료 시분")
    @JsonProperty(value = "cnfs_end_hm")
    private String cnfsEndHm;

    /**
     * The Avrg sped.
     */
    @ApiModelProperty(value = "평균 속도")
    @JsonProperty(value = "avrg_sped")
    private Integer avrgSped;

    /**
     * The Avrg trvl hh.
     */
    @ApiModelProperty(value = "평균 통행 시간")
    @JsonProperty(value = "avrg_trvl_hh")
    private Integer avrgTrvlHh;

    /**
     * The Dcsn yn.
     */
    @ApiModelProperty(value = "확정 여부")
    @JsonProperty(value = "dcsn_yn")
    private String dcsnYn;

    /**
     * The Crtn ymd.
     */
    @ApiModelProperty(value = "생성 일자")
    @JsonProperty(value = "crtn_ymd")
    private String crtnYmd;

    /**
     * The Rept cngs sect orgn cd.
     */
    @ApiModelProperty(value = "반복 정체 구간 원본 코드")
    @JsonProperty(value = "rept_cngs_sect_orgn_cd")
    private String reptCngsSectOrgnCd;

    /**
     * The Ifsc nm.
     */
    @ApiModelProperty(value = "정보제공구간 명")
    @JsonProperty(value = "ifsc_nm")
    private String ifscNm;
    
    /**
     * The Strt nm.
     */
    @ApiModelProperty(value = "시점 명")
    @JsonProperty(value = "strt_nm")
    private String strtNm;
    
    /**
     * The End nm.
     */
    @ApiModelProperty(value = "종점 명")
    @JsonProperty(value = "end_nm")
    private String endNm;
	
    /**
     * The Day type desc.
     */
    @ApiModelProperty(value = "요일 유형 코드 설명")
    @JsonProperty(value = "day_type_desc")
    private String dayTypeDesc;

    /**
     * The Rept cngs sect orgn desc.
     */
    @ApiModelProperty(value = "반복 정체 구간 원본 코드 설명")
    @JsonProperty(value = "rept_cngs_sect_orgn_desc")
    private String reptCngsSectOrgnDesc;

    /**
     * The Prcn dt.
     */
    @ApiModelProperty(value = "가공 일시")
    @JsonProperty(value = "prcn_dt")
    private String prcnDt;

    /**
     * The Tfvl
     */
    @ApiModelProperty(value = "교통량")
    @JsonProperty(value = "tfvl")
    private Integer tfvl;
    
    /**
     * The Sped
     */
    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private Integer sped;

    /**
     * The Ptrn Sped
     */
    @ApiModelProperty(value = "패턴 속도")
    @JsonProperty(value = "ptrn_sped")
    private Integer ptrnSped;

    /**
     * The TrvlHh
     */
    @ApiModelProperty(value = "통행 시간")
    @JsonProperty(value = "trvl_hh")
    private Integer trvlHh;

    /**
     * The Cmtr Grad Cd
     */
    @ApiModelProperty(value = "소통 등급 코드")
    @JsonProperty(value = "cmtr_grad_cd")
    private String cmtrGradCd;

    /**
     * The Drct Desc
     */
    @ApiModelProperty(value = "방향 설명")
    @JsonProperty(value = "drct_cd_desc")
    private String drctDesc;

    /**
     * The Cmtr Grad Desc
     */
    @ApiModelProperty(value = "소통 등급 코드 설명")
    @JsonProperty(value = "cmtr_grad_desc")
    private String cmtrGradDesc;

}
