package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 사용 건수 정보를 담는 Data Transfer Object
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "UsageCountDto(사용 건수 정보)")
public class UsageCountDto implements Serializable {
    /* 직렬화 ID */
    private static final long serialVersionUID = 1L;

    /* 사용 건수 */
    @ApiModelProperty(value = "사용 건수")
    @JsonProperty("count")
    private Integer count;

}
