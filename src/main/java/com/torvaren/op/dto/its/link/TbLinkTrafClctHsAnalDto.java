/*
 * Holds one row of analysed link traffic history: road and node labels, the link ID, a processing
 * time string, and one speed per source, each under its own JSON key. Its property names match the
 * getters of TbLinkTrafClctHsAnalInf, but that interface returns BigDecimal for the ID and the
 * speeds while this class uses Long and Integer, so copying between them needs each number
 * converted.
 */
package com.torvaren.op.dto.its.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "TbLinkTrafClctHsAnalysisDto(링크 소통상황 이력 수집데이터분석)")
public class TbLinkTrafClctHsAnalDto implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/** 도로이름*/
	@ApiModelProperty(value = "도로명")
	@JsonProperty("road_name")
	private String roadName;

	/** 시작노드 정보*/
	@ApiModelProperty(value = "시작노드")
	@JsonProperty("from_node")
	private String fromNodeInfo;

	/** 종료노드 정보*/
	@ApiModelProperty(value = "종료노드")
	@JsonProperty("to_node")
	private String toNodeInfo;
	
	/**링크아이디*/
	@ApiModelProperty(value = "링크ID")
	@JsonProperty("link_id")
	private Long linkId;
	
	/** 가공일시*/
	@ApiModelProperty(value = "가공 일시")
	@JsonProperty("prcn_dt")
    private String prcnDt;
	
	/** 운영자개입 속도*/
	@ApiModelProperty(value = "운영자개입 속도")
	@JsonProperty("OPER01")
	private Integer oper01;
	
	/** 중앙센터-UTIS 속도*/
	@ApiModelProperty(value = "중앙센터-UTIS 속도")
	@JsonProperty("UTIS01")
	private Integer utis01;
	
	/** 중앙센터-ITS 속도*/
	@ApiModelProperty(value = "중앙센터-ITS 속도")
	@JsonProperty("UTIS02")
	private Integer utis02;
	
	/** 영상VDS 속도*/
	@ApiModelProperty(value = "영상VDS 속도")
	@JsonProperty("VDS01")
	private Integer vds01;
	
	/** 민간정보 속도*/
	@ApiModelProperty(value = "민간정보 속도")
	@JsonProperty("MOCT01")
	private Integer moct01;

}
