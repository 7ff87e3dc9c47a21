/*
 * Holds one route entry as JSON mapped by Jackson, with Swagger model metadata, and Lombok
 * generates accessors, a builder, toString, and equals and hashCode over every field.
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
 * BusRouteInfoDto(버스 노선 정보)
 * </pre>
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel("BitRouteInfoDto(버스 노선 정보)")
public class BitRouteInfoDto implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it stops previously serialized instances
     * from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key is all lowercase while the field is camel case, so this annotation sets the
     * key.
     */
    @ApiModelProperty(value = "노선 ID")
    @JsonProperty(value = "busrouteid")
    private String busRouteId;

    @ApiModelProperty(value = "노선명")
    @JsonProperty(value = "busroutename")
    private String busRouteName;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "laststopid")
    private String laststopid;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "laststopname")
    private String laststopname;

    /**
     * Kept as a plain string, so no time parsing or validation happens here.
     */
    @ApiModelProperty(value = "")
    @JsonProperty(value = "accptarrivaltime")
    private String accptarrivaltime;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "remainstopcnt")
    private String remainstopcnt;
}
