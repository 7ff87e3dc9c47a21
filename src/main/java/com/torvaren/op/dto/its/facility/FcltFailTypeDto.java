/*
 * Carries one facility failure type as a JSON payload, built from a common code entity by makeDto.
 * Lombok supplies the builder, accessors, equality and string form, and Jackson writes the fields
 * under snake_case names.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.code.TbCmmnCd;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(value = "FcltFailTypeDto(시설물 장애 유형 코드 정보)")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Builder
public class FcltFailTypeDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "장애 유형")
    @JsonProperty("fail_type")
    private String failType;

    @ApiModelProperty(value = "장애 유형명")
    @JsonProperty("fail_nm")
    private String failNm;

    @ApiModelProperty(value = "코드설명")
    @JsonProperty("fail_desc")
    private String failDesc;

    /**
     * Builds the DTO from a common code; the description is "[code] name".
     */
    public static FcltFailTypeDto makeDto(TbCmmnCd cd) {
        // The argument must be non-null, since its code and Korean name are read here and taken as
        // given.
        FcltFailTypeDto dto = FcltFailTypeDto.builder()
                .failType(cd.getCmmnCd())
                .failNm(cd.getCmmnCdKorNm())
                .build();

        // The description is set after build because it reads failType and failNm back from the
        // built object. A null part is written as the text null, so code E01 with name Sensor
        // gives "[E01] Sensor".
        dto.setFailDesc("[" + dto.getFailType() + "] " + dto.getFailNm());

        return dto;
    }
}
