/*
 * Holds one analysed item, made of an identifier, a congestion grade code and a speed, serialized
 * to JSON as id, cmtr_grad_cd and sped.
 */
package com.torvaren.op.dto.its.analysis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "TbTraf15mStatListDto(교통정보이력 분석 데이터 정보)")
public class TbTraf15mStatListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Per its annotation, the id may belong to a link, IFSC or road; as a boxed Long it may be
     * null.
     */
    @ApiModelProperty(value = "LINK, IFSC, ROAD ID")
    @JsonProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "소통등급코드")
    @JsonProperty(value = "cmtr_grad_cd")
    private String cmtrGradCd;

    @ApiModelProperty(value = "속도")
    @JsonProperty(value = "sped")
    private int sped;

}
