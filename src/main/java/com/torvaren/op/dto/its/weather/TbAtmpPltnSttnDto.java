/*
 * Holds one air-pollution measuring station record as a serializable value object. Lombok
 * generates the accessors, equals/hashCode and a builder. Jackson reads and writes each field
 * under the snake_case key given in its JsonProperty. Swagger documents each field with its Korean
 * label.
 */
package com.torvaren.op.dto.its.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "TbAtmpPltnSttnDto(대기 오염 측정소)")
@Data
@Builder
public class TbAtmpPltnSttnDto implements Serializable {

    /**
     * The Java serialization checks this fixed version id; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "측정소 번호")
    @JsonProperty("atmp_sttn_nmbr")
    private Long atmpSttnNmbr;

    @ApiModelProperty(value = "측정소 명")
    @JsonProperty("atmp_sttn_nm")
    private String atmpSttnNm;

    @ApiModelProperty(value = "VMS 표출명")
    @JsonProperty("vms_disp_nm")
    private String vmsDispNm;

    @ApiModelProperty(value = "측정소 주소")
    @JsonProperty("atmp_sttn_addr")
    private String atmpSttnAddr;

    @ApiModelProperty(value = "설치 년도")
    @JsonProperty("istl_yy")
    private String istlYy;

    @ApiModelProperty(value = "관리 기관 명")
    @JsonProperty("mngm_intn_nm")
    private String mngmIntnNm;

    @ApiModelProperty(value = "측정 시스템 명")
    @JsonProperty("msrm_syst_nm")
    private String msrmSystNm;

    @ApiModelProperty(value = "측정 항목")
    @JsonProperty("msrm_item")
    private String msrmItem;

    /**
     * The explicit key keeps the JSON name as x_crdn, rather than whatever Jackson would derive
     * from the Lombok getter name; the same applies to y_crdn.
     */
    @ApiModelProperty(value = "X 좌표")
    @JsonProperty("x_crdn")
    private Double xCrdn;

    @ApiModelProperty(value = "Y 좌표")
    @JsonProperty("y_crdn")
    private Double yCrdn;

    @ApiModelProperty(value = "삭제 여부")
    @JsonProperty("del_yn")
    private String delYn;
}
