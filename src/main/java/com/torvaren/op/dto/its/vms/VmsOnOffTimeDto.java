/*
 * Carries a display board's on and off times as four-character HH24MI strings plus an integer
 * result, with two nested request bodies holding the same pair of times. Jackson maps each field
 * to a snake_case JSON key, and the request types require exactly four characters through Bean
 * Validation.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import javax.validation.constraints.Size;

@Data
@Builder
@ApiModel(value = "VmsOnOffTimeDto(전광판 시각 설정)")
public class VmsOnOffTimeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "전광판 ON 시각-HH24MI")
    @JsonProperty("panl_on_time")
    private String panlOnTime;

    @ApiModelProperty(value = "전광판 OFF 시각-HH24MI")
    @JsonProperty("panl_off_time")
    private String panlOffTime;

    @ApiModelProperty(value = "작업 결과")
    @JsonProperty("result")
    private Integer result;

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsOnOffTimeSaveReq(전광판 시각 저장)")
    public static class VmsOnOffTimeSaveReq {

        @ApiModelProperty(value = "전광판 ON 시각-HH24MI")
        @Size(min = 4, max = 4)
        @JsonProperty("panl_on_time")
        private String panlOnTime;

        @ApiModelProperty(value = "전광판 OFF 시각-HH24MI")
        @Size(min = 4, max = 4)
        @JsonProperty("panl_off_time")
        private String panlOffTime;

        @Builder
        public VmsOnOffTimeSaveReq (String panl_on_time, String panl_off_time) {
            this.panlOnTime = panl_on_time;
            this.panlOffTime = panl_off_time;
        }
    }

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsOnOffTimeTempReq(전광판 On/Off 시각 저장-TEMP)")
    public static class VmsOnOffTimeTempReq {

        @ApiModelProperty(value = "전광판 ON 시각-HH24MI")
        @Size(min = 4, max = 4)
        @JsonProperty("panl_on_time")
        private String panlOnTime;

        @ApiModelProperty(value = "전광판 OFF 시각-HH24MI")
        @Size(min = 4, max = 4)
        @JsonProperty("panl_off_time")
        private String panlOffTime;

        /**
         * Same fields and rules as the save request; only the API model name differs.
         */
        @Builder
        public VmsOnOffTimeTempReq (String panl_on_time, String panl_off_time) {
            this.panlOnTime = panl_on_time;
            this.panlOffTime = panl_off_time;
        }
    }

    /**
     * Package-private, so code outside this package builds instances through the builder.
     */
    VmsOnOffTimeDto (String panlOnTime, String panlOffTime, Integer result ) {
        this.panlOnTime = panlOnTime;
        this.panlOffTime = panlOffTime;
        this.result  = result;
    }
}
