/*
 * Holds bitid, bitname and an x/y coordinate pair, mapped to JSON by Jackson and built through
 * Lombok's builder.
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
 * BusVehicleDto(BIT 정보)
 * </pre>
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel("BusVehicleDto(BIT 정보)")
public class BusVehicleDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "bitid")
    private String bitid;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "bitname")
    private String bitname;

    /**
     * A boxed Double, so an absent coordinate stays null instead of defaulting to 0.0, and code
     * that unboxes it must check for null first.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "coordx")
    private Double coordx;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "coordy")
    private Double coordy;
}
