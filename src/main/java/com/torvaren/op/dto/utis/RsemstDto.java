/*
 * Carries one RSE master record (identity, install date, location codes, network address,
 * coordinates, radii and communication flags) to and from JSON, with Lombok generating the
 * accessors, equals, hashCode, toString and a builder for setting fields by name. Each field maps
 * to a fixed JSON key.
 */
package com.torvaren.op.dto.utis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * packageName    : com.torvaren.op.dto.utis
 * fileName       : RsemstDto
 * rse 마스터
 */

@ApiModel(value = "RsemstDto(RSE마스터)")
@Data
@Builder
public class RsemstDto implements Serializable {

    /**
     * Fixed Java serialization version; it should change if the fields change incompatibly, or
     * older serialized copies may fail to load.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "RSEID")
    @JsonProperty(value = "rseid")
    private String rseid;

    @ApiModelProperty(value = "설치일자")
    @JsonProperty(value = "instdt")
    private LocalDateTime instdt;

    @ApiModelProperty(value = "UTIS도시코드")
    @JsonProperty(value = "citycd")
    private Integer citycd;

    @ApiModelProperty(value = "권역코드")
    @JsonProperty(value = "regioncd")
    private Integer regioncd;

    @ApiModelProperty(value = "구역코드")
    @JsonProperty(value = "areacd")
    private Integer areacd;

    @ApiModelProperty(value = "IP")
    @JsonProperty(value = "rseip")
    private String rseip;

    /**
     * Longitude is x and latitude is y, so a coordinate pair reads (longitude, latitude).
     */
    @ApiModelProperty(value = "경도")
    @JsonProperty(value = "coordx")
    private Double coordx;

    @ApiModelProperty(value = "위도")
    @JsonProperty(value = "coordy")
    private Double coordy;

    @ApiModelProperty(value = "구역반경1")
    @JsonProperty(value = "radius1")
    private Integer radius1;

    @ApiModelProperty(value = "구역반경2")
    @JsonProperty(value = "radius2")
    private Integer radius2;

    @ApiModelProperty(value = "제조사코드")
    @JsonProperty(value = "compcd")
    private String compcd;

    @ApiModelProperty(value = "RSE 설치위치")
    @JsonProperty(value = "location")
    private String location;

    @ApiModelProperty(value = "RSE환경정보ID")
    @JsonProperty(value = "rseconfigid")
    private Integer rseconfigid;

    @ApiModelProperty(value = "OBE파라미터ID")
    @JsonProperty(value = "obeparamid")
    private Integer obeparamid;

    @ApiModelProperty(value = "포트")
    @JsonProperty(value = "port")
    private Integer port;

    /**
     * Boxed Integer, so null means unset, and nothing here rejects values other than 0 or 1.
     */
    @ApiModelProperty(value = "브릿지RES여부(0:일반/1:브릿지)")
    @JsonProperty(value = "bridge")
    private Integer bridge;

    @ApiModelProperty(value = "통신여부(0:통신안함/1:통신함)")
    @JsonProperty(value = "comyn")
    private Integer comyn;

    @ApiModelProperty(value = "")
    @JsonProperty(value = "commtype")
    private Integer commtype;

    /**
     * Unlike instdt, this time is kept as a String, so its format is not checked here, and its
     * JSON key uses an underscore while the field is camel case.
     */
    @ApiModelProperty(value = "수집시간")
    @JsonProperty(value = "coll_dt")
    private String collDt;
}
