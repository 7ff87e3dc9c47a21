/*
 * Holds one facility's communication-outage statistics row for JSON: three identifying strings and
 * three counts under the keys cnt_tot, cnt_cms1 and cnt_cms2. The counts are primitive int, so an
 * absent key leaves 0, unlike the BigDecimal getters of FcltSttsStatErrorInf, and a value copied
 * from there must be narrowed to fit.
 */
package com.torvaren.op.dto.its.statistics;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "FcltSttsStatDto(시설물 통신단절통계 정보)")
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FcltSttsStatErrorDto {
    /**
     * 시설물관리번호
     */
    @ApiModelProperty("시설물관리번호")
    @JsonProperty("fclt_nmbr")
    private String fcltNmbr;

    /**
     * 시설물 ID
     */
    @ApiModelProperty("시설물 ID")
    @JsonProperty("fclt_id")
    private String fcltId;

    /**
     * 시설물명칭
     */
    @ApiModelProperty("시설물명칭")
    @JsonProperty("fclt_nm")
    private String fcltNm;

    /**
     * 합계
     */
    @ApiModelProperty("합계")
    @JsonProperty("cnt_tot")
    private int totCnt;

    /**
     * 장애수
     */
    @ApiModelProperty("장애수")
    @JsonProperty("cnt_cms1")
    private int cms1Cnt;

    /**
     * 알수없음
     */
    @ApiModelProperty("알수없음")
    @JsonProperty("cnt_cms2")
    private int cms2Cnt;

    /**
     * 시설물관리번호
     */
    @JsonProperty("fclt_nmbr")
    public void setFcltNmbr(String fcltNmbr) {
        this.fcltNmbr = fcltNmbr;
    }

    /**
     * 시설물 ID
     */
    @JsonProperty("fclt_id")
    public void setFcltId(String fcltId) {
        this.fcltId = fcltId;
    }

    /**
     * 시설물명칭
     */
    @JsonProperty("fclt_nm")
    public void setFcltNm(String fcltNm) {
        this.fcltNm = fcltNm;
    }

    /**
     * 합계
     */
    @JsonProperty("cnt_tot")
    public void setTotCnt(int totCnt) {
        // The field totCnt is exposed as cnt_tot; because a setter of the same name exists, Lombok
        // does not generate its own, and this annotation keeps deserialization on that key.
        this.totCnt = totCnt;
    }

    /**
     * 장애수
     */
    @JsonProperty("cnt_cms1")
    public void setCms1Cnt(int cms1Cnt) {
        this.cms1Cnt = cms1Cnt;
    }

    /**
     * 알수없음
     */
    @JsonProperty("cnt_cms2")
    public void setCms2Cnt(int cms2Cnt) {
        // Under Jackson's default settings a JSON null here becomes 0, since the parameter is
        // primitive.
        this.cms2Cnt = cms2Cnt;
    }

}
