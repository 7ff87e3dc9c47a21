/*
 * Holds one record of string attributes plus an x/y coordinate pair for JSON exchange.
 * @JsonProperty pins each JSON key to the field's own name. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString, and @Builder provides fluent construction.
 */
package com.torvaren.op.dto.bis.wall;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * Any field not set on the builder stays null, including the two coordinates, because no builder
 * defaults are declared.
 */
@Data
@Builder
@ApiModel(value = "DrawBusMarkerDto(버스 마커 정보)")
public class DrawBusMarkerDto implements Serializable
{

    /**
     * Java serialization compares this value on read, and a stream written with a different value
     * fails to deserialize.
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
    @JsonProperty("vehtype")
    private String vehtype;
    
    @ApiModelProperty(value = "")
    @JsonProperty("useflag")
    private String useflag;
    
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
     * This is a boxed Double, so a missing coordinate is null rather than 0.0, and unboxing it
     * without a check throws NullPointerException.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("coordx")
    private Double coordx;
    
    @ApiModelProperty(value = "")
    @JsonProperty("coordy")
    private Double coordy;
    
}
