/*
 * Holds one station-and-route record as a flat serializable object that Jackson maps to and from
 * JSON, with Lombok generating accessors, equality, toString and a builder.
 */
package com.torvaren.op.dto.bis.wall;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * 버스 정류장 정보 Dto
 */
@ApiModel(value = "DrawBusStationDto(버스 정류장 정보)")
@Data
@Builder
public class DrawBusStationDto implements Serializable {

    /**
     * Keeping this fixed lets earlier serialized instances still deserialize after compatible
     * field changes; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each JsonProperty pins the JSON key to the current lowercase field name, so renaming a field
     * alone does not change the wire format.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("stationid")
    private String stationid;

    @ApiModelProperty(value = "")
    @JsonProperty("stationname")
    private String stationname;

    @ApiModelProperty(value = "")
    @JsonProperty("stationorder")
    private Integer stationorder;

    @ApiModelProperty(value = "")
    @JsonProperty("busroutename")
    private String busroutename;

    @ApiModelProperty(value = "")
    @JsonProperty("stationtype")
    private String stationtype;

    @ApiModelProperty(value = "")
    @JsonProperty("centerflag")
    private String centerflag;

    /**
     * Boxed Double and Integer fields stay null when a key is absent instead of defaulting to
     * zero, so readers must handle null.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("coordx")
    private Double coordx;

    @ApiModelProperty(value = "")
    @JsonProperty("coordy")
    private Double coordy;

    @ApiModelProperty(value = "")
    @JsonProperty("busroutelength")
    private Double busroutelength;

    @ApiModelProperty(value = "")
    @JsonProperty("startstationname")
    private String startstationname;

    @ApiModelProperty(value = "")
    @JsonProperty("endstationname")
    private String endstationname;

    @ApiModelProperty(value = "")
    @JsonProperty("linkleftlength")
    private Integer linkleftlength;

    @ApiModelProperty(value = "")
    @JsonProperty("linkrightlength")
    private Integer linkrightlength;

    @ApiModelProperty(value = "")
    @JsonProperty("turnseq")
    private Integer turnseq;

    @ApiModelProperty(value = "")
    @JsonProperty("turnsrvflag")
    private String turnsrvflag;

}
