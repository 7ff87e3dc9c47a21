/*
 * Holds a facility type code, its Korean name and a combined display label, built from a
 * common-code entity.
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
@ApiModel("FcltTypeDto(시설물 유형 정보)")
public class FcltTypeDto implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "시설물유형 코드")
	@JsonProperty("fclt_type")
	private String fcltType;
	
	@ApiModelProperty(value = "시설물명")
	@JsonProperty("fclt_nm")
	private String fcltNm;
	
	@ApiModelProperty(value = "시설물코드설명")
	@JsonProperty("fclt_desc")
	private String fcltDesc;
	
	public static FcltTypeDto makeDto(TbCmmnCd entity) {
		FcltTypeDto dto = FcltTypeDto.builder()
					.fcltType(entity.getCmmnCd())
					.fcltNm(entity.getCmmnCdKorNm())
					.build();
		// The label is derived after building so it can reuse both fields, e.g. code "01" and name
		// "Sign" give "[01] Sign"; a null code or name is concatenated as the text "null".
		dto.setFcltDesc("[" + dto.getFcltType() + "] " + dto.getFcltNm());
		return dto;
	}

}
