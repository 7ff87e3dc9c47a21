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
 * 신규 ID 정보를 담는 Data Transfer Object
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "NewIdIntegerDto(신규 Integer ID 정보)")
public class NewIdIntegerDto implements Serializable {
    /* 직렬화 ID */
    private static final long serialVersionUID = 1L;

    /* 신규 ID */
    @ApiModelProperty(value = "ID")
    @JsonProperty("new_id")
    private Integer newId;

}
