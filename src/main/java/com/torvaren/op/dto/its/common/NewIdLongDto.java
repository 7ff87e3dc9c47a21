/*
 * Wraps a single Long identifier, sent in JSON under the key new_id. Lombok supplies the builder,
 * accessors and equality on that one field.
 */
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
@ApiModel(value = "NewIdLongDto(신규 Long ID 정보)")
public class NewIdLongDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID")
    @JsonProperty("new_id")
    private Long newId;

}
