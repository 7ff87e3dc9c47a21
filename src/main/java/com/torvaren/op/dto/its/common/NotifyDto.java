/*
 * Carries a notification as four JSON fields: the notify text, its time as a string, a count and a
 * message. Lombok builds the accessors, a builder and value equality. No field is validated, so
 * any of them may be null.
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

@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "NotifyDto(통지메시지)")
public class NotifyDto implements Serializable {
    /* 직렬화 ID */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "통지정보")
    @JsonProperty("notify")
    private String notify;
    
    @ApiModelProperty(value = "통지시각")
    @JsonProperty("notify_tm")
    private String notifyTm;
    
    @ApiModelProperty(value = "통지시각")
    @JsonProperty("notify_count")
    private Integer notifyCount;
    
    @ApiModelProperty(value = "통지메시지")
    @JsonProperty("notify_msg")
    private String notifyMsg;

}
