/*
 * Holds the request and response shapes exchanged when controlling a VDS device, grouped as nested
 * static classes inside an otherwise empty container. Each nested class maps its Java fields to
 * snake_case JSON keys through Jackson. Requests carry the logged-in user ID, and the stop-image
 * request also carries the camera and frame numbers. Responses report an integer result code and a
 * message, plus an image that is a String in the general control response and raw bytes in the
 * stop-image response.
 */
package com.torvaren.op.dto.its.vds;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.PositiveOrZero;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <pre>
 * VDS 제어 정보
 * </pre>
 */
@Data
@Builder
@ApiModel(value = "VdsControlDto(VDS 제어 정보")
public class VdsControlDto implements Serializable {
    /**
     * 시리얼 버전
     */
    private static final long serialVersionUID = 1L;

    /**
     * <pre>
     * VDS 제어기 제어 응답
     * </pre>
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VdsControlRes(VDS 제어기 제어 응답)")
    public static class VdsControlRes {
        /**
         * Zero means the control succeeded; any other value is an error code.
         */
        @Getter
        @Setter
        @ApiModelProperty(value = "제어결과(0: 성공, 기타: 오류")
        @JsonProperty("error")
        private Integer error;

        @Getter
        @Setter
        @ApiModelProperty(value = "제어결과메시지")
        @JsonProperty("message")
        private String message;

        @Getter
        @ApiModelProperty(value = "정지영상이미지")
        @JsonProperty("image")
        private String image;

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Updates the code and message as a pair and leaves image unchanged, so a response keeps
         * any image already attached.
         */
        public void setResult(Integer error, String message) {
            this.error = error;
            this.message = message;
        }

        @Builder
        public VdsControlRes(Integer error, String message) {
            this.error = error;
            this.message = message;
            // The builder never takes an image, so one built this way carries none until setImage
            // is called.
            image = null;
        }
    }

    /**
     * <pre>
     * VDS 영상정보 요청
     * </pre>
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VdsControlStopImageReq(VDS 영상정보 요청)")
    public static class VdsControlStopImageReq {
        @Getter
        @PositiveOrZero
        @ApiModelProperty(value = "카메라번호(기본:1)")
        @JsonProperty("camera_no")
        private Integer cameraNo;

        @Getter
        @PositiveOrZero
        @ApiModelProperty(value = "프레임번호(무조건:0)")
        @JsonProperty("frame_no")
        private Integer frameNo;

        @Getter
        @ApiModelProperty(value = "로그인 사용자 ID")
        @JsonProperty("user_id")
        private String userId;

        /**
         * Parameter names follow the JSON keys, so the generated builder methods are
         * camera_no(...) and user_id(...).
         */
        @Builder
        public VdsControlStopImageReq(Integer camera_no, String user_id) {
            cameraNo = camera_no;
            userId = user_id;
        }
    }

    /**
     * <pre>
     * VDS 영상정보 요청 응답
     * </pre>
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VdsControlStopImageRes(VDS 영상정보 요청 응답)")
    public static class VdsControlStopImageRes {
        @Getter
        @Setter
        @ApiModelProperty(value = "제어결과(0: 성공, 기타: 오류")
        @JsonProperty("error")
        private Integer error;

        @Getter
        @Setter
        @ApiModelProperty(value = "제어결과메시지")
        @JsonProperty("message")
        private String message;

        /**
         * The Lombok setter stores the caller's array reference directly, unlike the constructor,
         * which copies it.
         */
        @Getter
        @Setter
        @ApiModelProperty(value = "영상이미지")
        @JsonProperty("image")
        private byte[] image;

        public void setResult(Integer error, String message) {
            this.error = error;
            this.message = message;
        }

        @Builder
        public VdsControlStopImageRes(Integer error, String message, byte[] image) {
            this.error = error;
            this.message = message;
            this.image = null;
            // Null or zero-length input leaves image null. For example, a 3-byte array is copied
            // into a new 3-byte array, so later changes to the caller's array do not reach this
            // response.
            if ( image != null  &&  image.length > 0 ) {
                this.image = new byte[image.length];
                System.arraycopy(image, 0, this.image, 0, image.length);
            }
        }
    }

    /**
     * <pre>
     * VDS 제어기 리셋
     * </pre>
     */
    @Getter
    @Setter
    @ToString
    @NoArgsConstructor
    @ApiModel(value = "VdsControlResetReq(VDS 제어기 리셋)")
    public static class VdsControlResetReq {
        @Getter
        @ApiModelProperty(value = "로그인 사용자 ID")
        @JsonProperty("user_id")
        private String userId;

        /**
         * The reset request carries only the user ID, so the device to reset is not given in this
         * body.
         */
        @Builder
        public VdsControlResetReq(String user_id) {
            userId = user_id;
        }
    }
}
