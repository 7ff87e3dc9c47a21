/*
 * Describes one ordered element of a route's make-up as a value object. Lombok generates the
 * accessors, builder and both constructors, and @JsonProperty maps each field to a snake_case JSON
 * key.
 */
package com.torvaren.op.dto.its.atrd;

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
@ApiModel("AtrdRltnIdDto(간선도록 구성 ID 목록)")
public class AtrdRltnIdDto implements Serializable {
	/**
	 * Pinning the version keeps Java serialization from deriving one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	@ApiModelProperty("순서")
	@JsonProperty("ord")
	private Integer ord;
	
	@ApiModelProperty("ID (LINK, IFSC, ROAD)")
	@JsonProperty("id")
	private Long id;

	@ApiModelProperty("명칭")
	@JsonProperty("name")
	private String name;
	
	@ApiModelProperty("시점 명")
	@JsonProperty("strt_nm")
	private String strtNm;
	
	@ApiModelProperty("종점 명")
	@JsonProperty("end_nm")
	private String endNm;
	
	/**
	 * This and the other fields are boxed types, so an absent value stays null in JSON instead of
	 * becoming 0.
	 */
	@ApiModelProperty("구간 길이")
	@JsonProperty("sect_lngt")
	private Integer sectLngt;
	
}
