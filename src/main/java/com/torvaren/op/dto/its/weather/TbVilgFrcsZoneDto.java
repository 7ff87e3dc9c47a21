/*
 * Carries one neighbourhood forecast zone, its code, name and integer grid position, as a
 * serializable Lombok builder DTO with snake_case JSON keys.
 */
package com.torvaren.op.dto.its.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "TbVilgFrcsZoneDto(동네 예보 구역)")
@Data
@Builder
public class TbVilgFrcsZoneDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "동네 예보 구역 코드")
    @JsonProperty("vilg_frcs_zone_cd")
    private Long vilgFrcsZoneCd;

    @ApiModelProperty(value = "동네 예보 구역 명")
    @JsonProperty("vilg_frcs_zone_nm")
    private String vilgFrcsZoneNm;

    /**
     * Both grid fields have an empty Swagger description, so the API docs show no text for them.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("gridx")
    private Integer gridx;

    @ApiModelProperty(value = "")
    @JsonProperty("gridy")
    private Integer gridy;
}
