/*
 * Holds the JSON payloads for CCTV pan/tilt/zoom and preset control as nested classes under one
 * serializable holder. The two request types carry a command, an action, optional numeric
 * parameters and the user id. The response type echoes the command and action and adds an error
 * code and message. Jackson maps each field through its @JsonProperty name. The Bean Validation
 * annotations reject negative speeds and times and non-positive preset numbers, while null values
 * pass them.
 */
package com.torvaren.op.dto.its.cctv;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Positive;
import javax.validation.constraints.PositiveOrZero;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 파일명 : CctvControlDto
 * 설 명 : CCTV 제어 Dto
 */
@Data
@Builder
@ApiModel("CctvControlDto(CCTV 제어 정보")
public class CctvControlDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 파일명 : CctvControlRes
     * 설 명 : CCTV 제어 응답
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @Builder
    @ApiModel("CctvControlRes(CCTV Control 응답)")
    public static class CctvControlRes {
        @ApiModelProperty("제어 명령(tilt-up, tilt-down, pan-left, pan-right, zoom-in, zoom-out, focus-in, focus-out, up-left, up-right, down-left, down-right), 프리셋제어(call, save, delete)")
        @JsonProperty("command")
        private String command;

        @ApiModelProperty("제어 명령 제어(start, stop), 프리셋제어(call, save, delete)")
        @JsonProperty("action")
        private String action;

        @ApiModelProperty("제어결과(0: 성공, 기타: 오류")
        @JsonProperty("error")
        private Integer error;

        @ApiModelProperty("제어결과메시지")
        @JsonProperty("message")
        private String message;

        /**
         * Sets the result pair together once the control outcome is known, leaving command and
         * action as they were built.
         */
        public void setResult(final Integer error, final String message) {
            this.error = error;
            this.message = message;
        }

        public CctvControlRes(final String command, final String action, final Integer error, final String message) {
            this.command = command;
            this.action = action;
            this.error = error;
            this.message = message;
        }
    }

    /**
     * 파일명 : CctvControlPtzReq
     * 설 명 : CCTV PTZ 제어 요청
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel("CctvControlPtzReq(CCTV PTZ 제어 정보)")
    public static class CctvControlPtzReq {
        @ApiModelProperty("제어 명령(tilt-up, tilt-down, pan-left, pan-right, zoom-in, zoom-out, focus-in, focus-out, up-left, up-right, down-left, down-right)")
        @JsonProperty("command")
        private String command;

        @ApiModelProperty("제어 명령 제어(start, stop)")
        @JsonProperty("action")
        private String action;

        @ApiModelProperty("제어속도(0~63)")
        @JsonProperty("speed")
        @PositiveOrZero
        private Integer speed;

        @ApiModelProperty("로그인 사용자 ID")
        @JsonProperty("user_id")
        private String userId;

        /**
         * Lombok names builder methods after constructor parameters, so this builder sets the user
         * through user_id(...), not userId(...).
         */
        @Builder
        public CctvControlPtzReq(final String command, final String action, final Integer speed, final String user_id) {
            this.command = command;
            this.action = action;
            this.speed = speed;
            userId = user_id;
        }
    }

    /**
     * 파일명 : CctvControlPresetReq
     * 설 명 : CCTV Preset 제어 요청
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel("CctvControlPresetReq(CCTV Preset 제어 정보)")
    public static class CctvControlPresetReq {
        @ApiModelProperty("제어 명령(preset-default)")
        @JsonProperty("command")
        private String command;

        @ApiModelProperty("제어 명령 제어(call, save, delete)")
        @JsonProperty("action")
        private String action;

        @ApiModelProperty("프리셋 번호(1~255)")
        @JsonProperty("no")
        @Positive
        private Integer no;

        @ApiModelProperty("속도(0~63), save only")
        @JsonProperty("speed")
        @PositiveOrZero
        private Integer speed;

        /**
         * Zero is allowed, matching the 0–60 second range's lower end.
         */
        @ApiModelProperty("프리셋 타임(0~60 sec), save only")
        @JsonProperty("time")
        @PositiveOrZero
        private Integer time;

        /**
         * This field is not a constructor parameter, so the builder cannot set it; only the setter
         * or JSON deserialization fills it.
         */
        @ApiModelProperty("프리셋 명(영문명만, 20 byte) save only, not use.")
        @JsonProperty("name")
        private String name;

        @ApiModelProperty("로그인 사용자 ID")
        @JsonProperty("user_id")
        private String userId;

        /**
         * Builder methods are command, action, no, speed, time and userId; name is absent from
         * this parameter list.
         */
        @Builder
        public CctvControlPresetReq(final String command, final String action, final Integer no, final Integer speed, final Integer time, final String userId) {
            this.command = command;
            this.action = action;
            this.no = no;
            this.speed = speed;
            this.time = time;
            this.userId = userId;
        }
    }
}
