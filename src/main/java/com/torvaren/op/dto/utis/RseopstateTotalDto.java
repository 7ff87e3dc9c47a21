/*
 * Holds RSE tallies per facility type, a total plus counts labelled wired-normal and wired-fault,
 * with a Lombok builder, both constructors and accessors.
 */
package com.torvaren.op.dto.utis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value="RseopstateTotalDto(RSE 시설물 상태 통합)")
public class RseopstateTotalDto
{

    @JsonProperty("type")
    @ApiModelProperty(value="시설물유형(RSE)")
    private String type;

    /**
     * Primitive ints default to 0, so an unset count serializes as 0, never null.
     */
    @JsonProperty("total")
    @ApiModelProperty(value="전체")
    private int total;

    @JsonProperty("normal")
    @ApiModelProperty(value="유선정상")
    private int normal;

    @JsonProperty("error")
    @ApiModelProperty(value="유선장애")
    private int error;

}
