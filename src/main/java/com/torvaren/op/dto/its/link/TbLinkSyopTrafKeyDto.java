/*
 * Carries only the key of an operator traffic-situation record, a link ID plus a creation time
 * string, under the JSON names link_id and crtn_dt, with Lombok supplying accessors, a builder and
 * both constructors.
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

/**
 * 링크 운영자 상황 정보 PK만 받아오는 Dto
 */

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "TbLinkSyopTrafKeyDto(링크 운영자 상화 정보 삭제)")
public class TbLinkSyopTrafKeyDto implements Serializable {
	
	/**
	 * Fixed Java serialization version, not derived from the fields, so it stays the same when
	 * fields change.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 링크아이디 */
	@ApiModelProperty(value = "링크ID")
	@JsonProperty("link_id")
	private Long linkId;

	/**생성일시*/
	@ApiModelProperty(value = "생성 일시")
	@JsonProperty("crtn_dt")
    private String crtnDt;
}
