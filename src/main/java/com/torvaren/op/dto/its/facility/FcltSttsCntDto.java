/*
 * Holds, for one facility type, the total, normal and error item counts as a JSON payload. Lombok
 * generates the builder, accessors, equality and string form, and Jackson writes the fields under
 * snake_case names.
 */
package com.torvaren.op.dto.its.facility;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ApiModel(value = "FcltSttsCntDto(시설물현황)")
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Builder
public class FcltSttsCntDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "시설물유형")
    @JsonProperty("fclt_type")
    private String fcltType;

    @ApiModelProperty(value = "시설물명")
    @JsonProperty("fclt_nm")
    private String fcltNm;

    /**
     * The counts are boxed Integer, so an unset count stays null rather than 0. Nothing in this
     * class ties the normal and error counts to the total.
     */
    @ApiModelProperty(value = "전체개수")
    @JsonProperty("total_cnt")
    private Integer totalCnt;

    @ApiModelProperty(value = "정상개수")
    @JsonProperty("normal_cnt")
    private Integer normalCnt;

    @ApiModelProperty(value = "오류개수")
    @JsonProperty("error_cnt")
    private Integer errorCnt;
}
