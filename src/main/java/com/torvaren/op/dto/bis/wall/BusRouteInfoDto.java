/*
 * Holds a route's id, name, type code and type name, serialized by Jackson under keys identical to
 * the field names, with a Lombok builder, accessors and field-based equality.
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
@ApiModel("BusRouteInfoDto(버스 노선 정보)")
public class BusRouteInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "노선 ID")
    @JsonProperty(value = "busrouteid")
    private String busrouteid;

    @ApiModelProperty(value = "노선명")
    @JsonProperty(value = "busroutename")
    private String busroutename;

    /**
     * The type code and its name are separate strings, and nothing here keeps them consistent with
     * each other.
     */
    @ApiModelProperty(value = "노선유형코드")
    @JsonProperty(value = "busroutetype")
    private String busroutetype;

    @ApiModelProperty(value = "노선유형명")
    @JsonProperty(value = "busroutetypename")
    private String busroutetypename;
}
