/*
 * Carries one recorded status snapshot keyed by bitid: record date and timestamp, temperature,
 * humidity, fan, heater, camera, door, monitor and communication states, memory capacity, LCD
 * light, illumination and sound volume. It is shaped for JSON output and API docs. Lombok
 * generates the accessors, equals/hashCode/toString and a builder. The builder's build() calls the
 * hand-written all-arguments constructor, so that constructor's parameters must stay in field
 * order. Each field's JSON key is pinned to its lowercase field name.
 */
package com.torvaren.op.dto.bis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@ApiModel(value = "BitstatusHistoryDto(BIT 상태 이력)")
@Data
@Builder
public class BitStatusHistoryDto implements Serializable {
    /**
     * Fixed serialization version: serialized forms stay compatible only while field names and
     * types are kept, so it should change when fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * recorddate is held as a plain String, separate from the typed recordtimestamp below, and no
     * date format is enforced here.
     */
    @ApiModelProperty(value = "recorddate")
    @JsonProperty("recorddate")
    private String recorddate;

    @ApiModelProperty(value = "recordtimestamp")
    @JsonProperty("recordtimestamp")
    private LocalDateTime recordtimestamp;

    @ApiModelProperty(value = "bitid")
    @JsonProperty("bitid")
    private String bitid;

    /**
     * Boxed types let any reading be null, so an absent value serializes as null rather than 0;
     * temperature is Double here but BigDecimal in BitStatusHistoryInf.
     */
    @ApiModelProperty(value = "temperature")
    @JsonProperty("temperature")
    private Double temperature;

    @ApiModelProperty(value = "humidity")
    @JsonProperty("humidity")
    private Integer humidity;

    @ApiModelProperty(value = "fanstatus")
    @JsonProperty("fanstatus")
    private String fanstatus;

    @ApiModelProperty(value = "fanopstatus")
    @JsonProperty("fanopstatus")
    private String fanopstatus;

    @ApiModelProperty(value = "wcommstatus")
    @JsonProperty("wcommstatus")
    private String wcommstatus;

    @ApiModelProperty(value = "wlcommstatus")
    @JsonProperty("wlcommstatus")
    private String wlcommstatus;

    @ApiModelProperty(value = "heaterstatus")
    @JsonProperty("heaterstatus")
    private String heaterstatus;

    @ApiModelProperty(value = "heateropstatus")
    @JsonProperty("heateropstatus")
    private String heateropstatus;

    @ApiModelProperty(value = "camerastatus")
    @JsonProperty("camerastatus")
    private String camerastatus;

    @ApiModelProperty(value = "doorstatus")
    @JsonProperty("doorstatus")
    private String doorstatus;

    @ApiModelProperty(value = "monitorstatus")
    @JsonProperty("monitorstatus")
    private String monitorstatus;

    @ApiModelProperty(value = "memorycapacity")
    @JsonProperty("memorycapacity")
    private Integer memorycapacity;

    @ApiModelProperty(value = "lcdlight")
    @JsonProperty("lcdlight")
    private String lcdlight;

    @ApiModelProperty(value = "illumination")
    @JsonProperty("illumination")
    private Integer illumination;

    @ApiModelProperty(value = "soundvolume")
    @JsonProperty("soundvolume")
    private Integer soundvolume;

    BitStatusHistoryDto(
                String recorddate,
                LocalDateTime recordtimestamp,
                String bitid,
                Double temperature,
                Integer humidity,
                String fanstatus,
                String fanopstatus,
                String wcommstatus,
                String wlcommstatus,
                String heaterstatus,
                String heateropstatus,
                String camerastatus,
                String doorstatus,
                String monitorstatus,
                Integer memorycapacity,
                String lcdlight,
                Integer illumination,
                Integer soundvolume){
        // Plain assignment with no validation or copying, so null arguments are stored as null.
        this.recorddate 		= recorddate;
        this.recordtimestamp 	= recordtimestamp;
        this.bitid 				= bitid;
        this.temperature 		= temperature;
        this.humidity 			= humidity;
        this.fanstatus			= fanstatus;
        this.fanopstatus 		= fanopstatus;
        this.wcommstatus 	    = wcommstatus;
        this.wlcommstatus 		= wlcommstatus;
        this.heaterstatus 		= heaterstatus;
        this.heateropstatus 	= heateropstatus;
        this.camerastatus 		= camerastatus;
        this.doorstatus 		= doorstatus;
        this.monitorstatus 		= monitorstatus;
        this.memorycapacity 	= memorycapacity;
        this.lcdlight 		    = lcdlight;
        this.illumination 		= illumination;
        this.soundvolume 		= soundvolume;
    }
}
