/*
 * Holds one process status record (a process id, its state kind and status, and two collection
 * times) as a serializable value that Jackson reads and writes under the lowercase JSON keys on
 * each field, and that Swagger documents.
 */
package com.torvaren.op.dto.bis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@ApiModel("ProcessstatusHistoryDto(\ud504\ub85c\uc138\uc2a4 \uc0c1\ud0dc \uc774\ub825)")
public class BisProcessStatusHistoryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "collectdate")
    @JsonProperty("collectdate")
    private LocalDateTime collectdate;

    @ApiModelProperty(value = "collecttimestamp")
    @JsonProperty("collecttimestamp")
    private LocalDateTime collecttimestamp;

    @ApiModelProperty(value = "processid")
    @JsonProperty("processid")
    private Integer processid;

    @ApiModelProperty(value = "processstatekind")
    @JsonProperty("processstatekind")
    private String processstatekind;

    @ApiModelProperty(value = "processstatus")
    @JsonProperty("processstatus")
    private String processstatus;

}
