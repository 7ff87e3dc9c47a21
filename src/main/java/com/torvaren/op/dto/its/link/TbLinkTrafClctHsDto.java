/*
 * Holds one speed reading collected for a link by one collection system, named by its code,
 * together with the processing time string and the code's description.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * 링크 소통상황 수집 이력
 */

@Data
@ApiModel(value = "TbLinkTrafClctHsDto(링크 소통상황 수집 이력)")
public class TbLinkTrafClctHsDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**링크아이디*/
	@ApiModelProperty(value = "링크ID")
	@JsonProperty("link_id")
	private Long linkId;
	
	/** 수집 시스템 코드*/
	@ApiModelProperty(value = "수집 시스템 코드")
	@JsonProperty("clct_syst_cd")
	private String clctSystCd;
	
	/** 가공 일시*/
	@ApiModelProperty(value = "가공 일시")
	@JsonProperty("prcn_dt")
    private String prcnDt;
	
	/** 속도*/
	@ApiModelProperty(value = "속도")
	@JsonProperty("sped")
	private Integer sped;
	
	
	/** 수집 시스템 코드 설명*/
	@ApiModelProperty(value = "수집 시스템 코드 설명")
	@JsonProperty("clct_syst_desc")
	private String clctSystDesc;
	

	
	@Builder
	TbLinkTrafClctHsDto(Long linkId, String clctSystCd, String prcnDt, Integer sped, String clctSystDesc) {
		this.linkId = linkId;
		this.clctSystCd = clctSystCd;
		this.prcnDt = prcnDt;
		this.sped = sped;
		this.clctSystDesc = clctSystDesc;
	}

}
