/*
 * Summarizes traffic processing at one provision time: a total link count, counts per congestion
 * level, and offered and no-information counts that makeOffrCnt derives from them once the total
 * and level counts are set.
 */
package com.torvaren.op.dto.its.analysis;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "TbTrfcPrcnStatDto(교통 가공 통계)")
@Builder
public class TbTrfcPrcnStatDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "제공시각")
    @JsonProperty(value = "prcn_dt")
    private String prcnDt;

    @ApiModelProperty(value = "총링크수")
    @JsonProperty(value = "tot_cnt")
    private int totCnt;

    @ApiModelProperty(value = "생성수(제공건수)")
    @JsonProperty(value = "offr_cnt")
    private int offrCnt;

    @ApiModelProperty(value = "원활")
    @JsonProperty(value = "ltc1_cnt")
    private int ltc1Cnt;

    @ApiModelProperty(value = "지체")
    @JsonProperty(value = "ltc2_cnt")
    private int ltc2Cnt;

    @ApiModelProperty(value = "정체")
    @JsonProperty(value = "ltc3_cnt")
    private int ltc3Cnt;

    @ApiModelProperty(value = "정보없음")
    @JsonProperty(value = "ltc0_cnt")
    private int ltc0Cnt;


    /**
     * Caps each level count at the total, then derives the offered count
     * and the no-information count from them.
     */
    public void makeOffrCnt(){
        // Each level is capped first, so one oversized level cannot push the sum far past totCnt;
        // for example, totCnt 100 with levels 60, 30 and 20 passes these checks unchanged and sums
        // to 110.
        if(ltc1Cnt > totCnt){
            ltc1Cnt = totCnt;
        }

        if(ltc2Cnt > totCnt){
            ltc2Cnt = totCnt;
        }

        if(ltc3Cnt > totCnt){
            ltc3Cnt = totCnt;
        }

        this.offrCnt = ltc1Cnt + ltc2Cnt + ltc3Cnt;
        // A sum above the total is cut back to totCnt, so the 110 above becomes 100 and ltc0Cnt
        // comes out 0.
        if(this.offrCnt > totCnt){
            this.offrCnt = totCnt;
        }

        // With totCnt 100 and levels 50, 20 and 10, offrCnt is 80 and ltc0Cnt is 20.
        this.ltc0Cnt = totCnt - offrCnt;
    }
}
