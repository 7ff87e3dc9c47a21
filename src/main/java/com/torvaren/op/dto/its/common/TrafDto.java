/*
 * Holds one traffic-flow record for JSON exchange and Java serialization. Instances are made
 * through the Lombok builder tied to the constructor below, then read or changed with the
 * generated getters and setters.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(value="TrafDto(소통상황정보)")
public class TrafDto implements Serializable {
	/**
	 * Fixed serialization version, so serialized instances stay readable while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

    @ApiModelProperty(value="ID")
    @JsonProperty("id")
    private Long id;
    
    @ApiModelProperty(value="속도")
    @JsonProperty("sped")
    private Integer sped;

    @ApiModelProperty(value="통행 시간")
    @JsonProperty("trvl_hh")
    private Integer trvlHh;

    @ApiModelProperty(value="소통 등급 코드")
    @JsonProperty("cmtr_grad_cd")
    private String cmtrGradCd;
    
    @ApiModelProperty(value="결측 여부")
    @JsonProperty("miss_yn")
    private String missYn;
    
    @ApiModelProperty(value="가공 일시")
    @JsonProperty("prcn_dt")
    private String prcnDt;

    /**
     * Package-private, so code outside this package creates instances with TrafDto.builder(). Each
     * argument is assigned as given, with no null checks.
     */
    @Builder
    TrafDto(Long id, Integer sped, Integer trvlHh, String cmtrGradCd, String missYn, String prcnDt) {
        this.id = id;
        this.sped = sped;
        this.trvlHh = trvlHh;
        this.cmtrGradCd = cmtrGradCd;
        this.missYn = missYn;
        this.prcnDt = prcnDt;
    }
}
