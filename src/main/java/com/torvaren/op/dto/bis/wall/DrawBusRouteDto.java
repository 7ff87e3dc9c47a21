/*
 * Holds one coordinate point with string identifiers, three integer ordering values and a
 * max_section count, all mapped to JSON keys identical to the field names. Lombok generates
 * accessors, equals, hashCode, toString and a builder, and implementing Serializable allows Java
 * serialization.
 */
package com.torvaren.op.dto.bis.wall;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@Builder
@ApiModel(value = "DrawBusRouteDto(버스 노선 정보)")
public class DrawBusRouteDto implements Serializable
{

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "")
    @JsonProperty("busrouteid")
    private String busrouteid;

    @ApiModelProperty(value = "")
    @JsonProperty("sectionid")
    private String sectionid;

    @ApiModelProperty(value = "")
    @JsonProperty("infounitid")
    private String infounitid;
    
    /**
     * These Integer wrappers can be null when absent, and comparing two of them with == compares
     * references outside the small cached range, so use equals.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("sectionorder")
    private Integer sectionorder;
    
    @ApiModelProperty(value = "")
    @JsonProperty("configseq")
    private Integer configseq;
    
    @ApiModelProperty(value = "")
    @JsonProperty("linkseq")
    private Integer linkseq;
    
    @ApiModelProperty(value = "")
    @JsonProperty("coordx")
    private Double coordx;
    
    @ApiModelProperty(value = "")
    @JsonProperty("coordy")
    private Double coordy;
    
    /**
     * The underscore name is kept as written, so Lombok generates getMax_section and
     * setMax_section.
     */
    @ApiModelProperty(value = "")
    @JsonProperty("max_section")
    private Integer max_section;
    
}
