/*
 * Holds one row of a monitoring screen list (a type code, a name and the number of screens),
 * written to JSON with snake_case keys. Lombok generates the accessors, a builder over all three
 * fields and value equality.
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
@ApiModel(value = "TbMonitoringListDto(모니터링 화면 목록 조회)")
public class MonitoringListDto implements Serializable {
    /* 직렬화 ID */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "모니터링유형")
    @JsonProperty("monitoring_type")
    private Integer monitoringType;

    @ApiModelProperty(value = "모니터링명칭")
    @JsonProperty("monitoring_nm")
    private String monitoringNm;

    @ApiModelProperty(value = "모니터링 화면 갯수")
    @JsonProperty("count")
    private Integer count;

}
