/*
 * Carries one BIT record's identity, map coordinates, error count and device status readings as a
 * serializable value object. Jackson reads and writes it using JSON keys equal to the field names.
 * Lombok generates the accessors, equals, hashCode and toString, plus a builder that sets any
 * subset of fields.
 */
package com.torvaren.op.dto.bis.wall;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data @Builder
@ApiModel(value="BitInfoDto(BIT 정보)")
public class BitInfoDto implements Serializable {
    /**
     * Fixed at 1, so Java serialization does not reject streams over a recomputed UID after fields
     * change; altering it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "bitid")
    private String bitid;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "wcommtype")
    private String wcommtype;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "bitname")
    private String bitname;

    /**
     * Boxed Integer rather than int, so an absent count stays null instead of defaulting to 0.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "errcnt")
    private Integer errcnt;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "bittype")
    private String bittype;

    /**
     * Both coordinates are boxed Doubles, so a missing coordinate is null, not 0.0.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "coordx")
    private Double coordx;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "coordy")
    private Double coordy;

    /**
     * Held as a plain string, so Jackson applies no date parsing or formatting to it.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "recordtimestamp")
    private String recordtimestamp;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "commerr")
    private String commerr;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "ctlerr")
    private String ctlerr;


    /**
     * Sensor readings from here on are strings, so values pass through with no numeric conversion
     * or range checking.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "temperature")
    private String temperature;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "humidity")
    private String humidity;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "fanstatus")
    private String fanstatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "fanopstatus")
    private String fanopstatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "wcommstatus")
    private String wcommstatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "wlcommstatus")
    private String wlcommstatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "heateropstatus")
    private String heateropstatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "camerastatus")
    private String camerastatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "doorstatus")
    private String doorstatus;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "monitorstatus")
    private String monitorstatus;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "memorycapacity")
    private String memorycapacity;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "lcdlight")
    private String lcdlight;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "illumination")
    private String illumination;


    @ApiModelProperty(value = "")
    @JsonProperty(value = "soundvolume")
    private String soundvolume;


}
