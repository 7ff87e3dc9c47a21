/*
 * Holds two string fields, vehid and plateno, mapped to JSON by Jackson, with Lombok supplying the
 * builder, accessors, toString and field-based equals and hashCode.
 */
package com.torvaren.op.dto.bis.wall;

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
 * <pre>
 * BusVehicleListDto(버스 차량 목록 정보)
 * </pre>
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel("BusVehicleListDto(버스 차량 목록 정보)")
public class BusVehicleListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "vehid")
    private String vehid;

    /**
     * Stored exactly as received, with no format check applied to the value.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "plateno")
    private String plateno;
}
