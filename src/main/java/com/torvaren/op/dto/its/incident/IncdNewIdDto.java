/*
 * Carries the one identifier returned after a new incident occurrence is created, written to JSON
 * under the snake_case key incd_ocrr_id, with Lombok supplying the builder and accessors.
 */
package com.torvaren.op.dto.its.incident;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/** 신규 돌발 발생 ID 정보. */
@Builder
@Data
@ApiModel(value="IncdNewIdDto(신규돌발생성ID정보)")
public class IncdNewIdDto implements Serializable{

	private static final long serialVersionUID = 1L;
	@ApiModelProperty(value="신규 ID")
    @JsonProperty("incd_ocrr_id")
    private String incdOcrrId;   
}
