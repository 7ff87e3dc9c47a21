/*
 * Carries one facility's communication-error status as a JSON record. Lombok supplies the
 * accessors, equals/hashCode, a builder and both constructors, and Jackson reads and writes each
 * field under its snake_case name.
 */
package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(value = "SttsCommErrDto(시설물 통신 오류 정보)")
public class SttsCommErrDto {
    @ApiModelProperty(value="시설물 관리번호")
    @JsonProperty("ctlr_nmbr")
    private String ctlrNmbr;

    @ApiModelProperty(value="시설물 ID")
    @JsonProperty("ctlr_id")
    private String ctlrId;

    @ApiModelProperty(value="시설물명(설치위치)")
    @JsonProperty("ctlr_nm")
    private String ctlrNm;

    @ApiModelProperty(value="장애일시")
    @JsonProperty("updt_dt")
    private String updtDt;

    @ApiModelProperty(value="통신상태(CMS0:정상, CMS1:장애, CMS2:알수없음")
    @JsonProperty("comm_cd")
    private String commCd;

    /**
     * Primitive int, so a payload without comm_err_cnt deserializes to 0 rather than null; col_cnt
     * below behaves the same way.
     */
    @ApiModelProperty(value="장애횟수")
    @JsonProperty("comm_err_cnt")
    private int commErrCnt;

    @ApiModelProperty(value="수집이상")
    @JsonProperty("col_cnt")
    private int colCnt;

    @ApiModelProperty(value="유선통신설명")
    @JsonProperty("comm_desc")
    private String commDesc;

    @ApiModelProperty(value="수집이상설명")
    @JsonProperty("col_desc")
    private String colDesc;

    /**
     * Boxed Integer, unlike the two counts, so an absent localno stays null.
     */
    @ApiModelProperty(value="localno")
    @JsonProperty("localno")
    private Integer localno;
}
