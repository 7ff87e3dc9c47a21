/*
 * Carries one incident code to API clients, built from a common-code row, with a display label
 * joined from code and name.
 */
package com.torvaren.op.dto.its.code;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbCmmnCd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("IncdCodeDto(돌발 코드 정보)")
public class IncdCodeDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "코드")
	@JsonProperty("code")
	private String code;

	@ApiModelProperty(value = "코드명")
	@JsonProperty("name")
	private String name;

	@ApiModelProperty(value = "코드설명")
	@JsonProperty("desc")
	private String desc;

	/**
	 * desc is derived after build from the copied fields: code 01 and name X give "[01] X", and a
	 * missing name yields "[01] null".
	 */
	public static IncdCodeDto makeDto(TbCmmnCd entity) {
		IncdCodeDto dto = IncdCodeDto.builder()
					.code(entity.getCmmnCd())
					.name(entity.getCmmnCdKorNm())
					.build();
		dto.setDesc("[" + dto.getCode() + "] " + dto.getName());
		return dto;
	}

}
