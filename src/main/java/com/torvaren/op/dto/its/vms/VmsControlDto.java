/*
 * Defines the JSON request and response bodies for VMS controller commands as static nested
 * classes inside one serializable holder class. Each request class carries the logged-in user ID
 * plus the fields for one command: a single control value, an operating mode, board on/off times,
 * or device parameters. Jackson maps the snake_case JSON keys onto camelCase fields through
 * @JsonProperty. The response class returns an error code and a message.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@ApiModel(value = "VmsControlDto(VMS 제어 정보")
public class VmsControlDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsControlReq(VMS 제어기 제어 정보)")
    public static class VmsControlReq {
        @ApiModelProperty(value = "로그인 사용자 ID")
        @JsonProperty(value = "user_id")
        private String userId;
        /**
         * Which reading applies depends on the command the request is sent with. For reset or
         * board power, 0 or 1 is meaningful. For brightness, 0 to 2 pick a mode and 3 to 100 set a
         * manual level. Nothing in this class checks the range.
         */
        @ApiModelProperty(value = "리셋(0), 전관판제어(0:On, 1:Off), 휘도제어(0:자동, 1:주간, 2:야간, 3~100:수동)")
        @JsonProperty(value = "value")
        private Integer value;

        @Builder
        public VmsControlReq(String user_id, Integer value) {
            this.userId = user_id;
            this.value = value;
        }
    }

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsControlOprModeReq(VMS 제어기 운영모드 설정 정보)")
    public static class VmsControlOprModeReq {
        @ApiModelProperty(value = "로그인 사용자 ID")
        @JsonProperty(value = "user_id")
        private String userId;

        @ApiModelProperty(value = "운영모드(A:자동, F:고정, B:기본)")
        @Size(min = 1,max = 1)
        @Pattern(regexp = "[AFB]")
        @JsonProperty(value = "opr_mode")
        private String oprMode;

        @Builder
        public VmsControlOprModeReq(String user_id, String opr_mode) {
            this.userId = user_id;
            this.oprMode = opr_mode;
        }
    }
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsControlOnOffTimeReq(VMS 제어기 전광판 ON-OFF 시각 설정 정보)")
    public static class VmsControlOnOffTimeReq {
        @ApiModelProperty(value = "로그인 사용자 ID")
        @JsonProperty(value = "user_id")
        private String userId;

        /**
         * The on and off times are free-form strings, and no format is enforced here.
         */
        @ApiModelProperty(value = "ON 시각")
        @JsonProperty(value = "on_time")
        private String onTime;

        @ApiModelProperty(value = "OFF 시각")
        @JsonProperty(value = "off_time")
        private String offTime;

        @Builder
        public VmsControlOnOffTimeReq(String user_id, String on_time,String off_time) {
            this.userId = user_id;
            this.onTime = on_time;
            this.offTime = off_time;
        }
    }
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsControlParamReq(VDS 제어기 파라미터설정)")
    public static class VmsControlParamReq {
        @ApiModelProperty(value = "로그인 사용자 ID")
        @JsonProperty(value = "user_id")
        private String userId;
        /**
         * Every parameter is a nullable Integer, so an omitted JSON key leaves the field null
         * rather than 0.
         */
        @ApiModelProperty(value = "계획된 메시지 동작시간")
        @JsonProperty(value = "sch_msg_time")
        private Integer schMsgTime;
        @ApiModelProperty(value = "모듈전원 OFF 온도")
        @JsonProperty(value = "module_temp")
        private Integer moduleTemp;
        @ApiModelProperty(value = "Fan 동작 기준온도")
        @JsonProperty(value = "fan_temp")
        private Integer fanTemp;
        @ApiModelProperty(value = "Heater 동작 기준온도")
        @JsonProperty(value = "heater_temp")
        private Integer heaterTemp;
        @ApiModelProperty(value = "모듈장애 판단율")
        @JsonProperty(value = "module_fail")
        private Integer moduleFail;
        @ApiModelProperty(value = "재시도 횟수")
        @JsonProperty(value = "retry_count")
        private Integer retryCount;
        /**
         * The JSON key is "timeout" but the field is timeOut, so the generated accessors are
         * getTimeOut and setTimeOut.
         */
        @ApiModelProperty(value = "최대응답대기시간")
        @JsonProperty(value = "timeout")
        private Integer timeOut;

        @Builder
        public VmsControlParamReq(String user_id, Integer sch_msg_time, Integer module_temp, Integer fan_temp, Integer heater_temp, Integer module_fail, Integer retry_count, Integer timeout) {
            this.userId = user_id;
            this.schMsgTime = sch_msg_time;
            this.moduleTemp = module_temp;
            this.fanTemp = fan_temp;
            this.heaterTemp = heater_temp;
            this.moduleFail = module_fail;
            this.retryCount = retry_count;
            this.timeOut = timeout;
        }
    }

    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VmsControlRes(VMS 제어기 제어 응답)")
    public static class VmsControlRes {
        @ApiModelProperty(value = "제어결과(0: 성공, 기타: 오류")
        @JsonProperty(value = "error")
        private Integer error;
        @ApiModelProperty(value = "제어결과메시지")
        @JsonProperty(value = "message")
        private String message;

        /**
         * Sets the code and message in one call. For example, setResult(0, "OK") reports success,
         * and any nonzero code reports an error.
         */
        public void setResult(Integer error, String msg){
            this.error = error;
            this.message = msg;
        }

        @Builder
        public VmsControlRes(Integer error, String message) {
            this.error = error;
            this.message = message;
        }
    }

}
