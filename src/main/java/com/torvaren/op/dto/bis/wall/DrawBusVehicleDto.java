/*
 * Holds one bus vehicle's record (ids, route, station, event and map coordinates) as a
 * Serializable value whose JSON keys match the field names, with accessors, equals/hashCode and a
 * builder generated by Lombok.
 */
package com.torvaren.op.dto.bis.wall;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * Instances are made through the generated builder, e.g.
 * DrawBusVehicleDto.builder().vehid("v1").build(), and any field not set stays null.
 */
@ApiModel(value = "DrawBusVehicleDto(버스 차량 정보)")
@Data
@Builder
public class DrawBusVehicleDto implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    @JsonProperty("vehid")
    private String vehid;

    @ApiModelProperty(value = "")
    @JsonProperty("plateno")
    private String plateno;

    @ApiModelProperty(value = "")
    @JsonProperty("busroutename")
    private String busroutename;

    @ApiModelProperty(value = "")
    @JsonProperty("stationid")
    private String stationid;

    @ApiModelProperty(value = "")
    @JsonProperty("vehtype")
    private String vehtype;

    @ApiModelProperty(value = "")
    @JsonProperty("useflag")
    private String useflag;

    /**
     * Kept as a plain String, so no date format is checked or converted here.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("collectdate")
    private String collectdate;

    @ApiModelProperty(value = "")
    @JsonProperty("stationname")
    private String stationname;

    @ApiModelProperty(value = "")
    @JsonProperty("eventcode")
    private String eventcode;

    @ApiModelProperty(value = "")
    @JsonProperty("eventcodename")
    private String eventcodename;

    /**
     * Boxed Double, so a missing coordinate stays null rather than becoming 0.0.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("coordx")
    private Double coordx;

    @ApiModelProperty(value = "")
    @JsonProperty("coordy")
    private Double coordy;
}
