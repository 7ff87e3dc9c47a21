/*
 * Carries login and logout data between JSON requests or responses and the user and
 * connection-history entities. The outer type is a response holding user id, login time, result
 * and role, while its password is kept out of JSON. The login request becomes a user entity built
 * from the credentials, and a history entity stamped with the current time. The logout request
 * turns the stored login time into a history entity stamped with the logout time.
 */
package com.torvaren.op.dto.its;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.torvaren.op.entity.its.oper.TbUserCnncHs;
import com.torvaren.op.entity.its.oper.TbUserInfr;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's builder here goes through the package-private all-arguments constructor below.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
@ApiModel(value = "LoginDto(로그인 정보)")
public class LoginDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "사용자ID")
    @JsonProperty("user_id")
    private String userId;

    @ApiModelProperty(value = "로그인시각")
    @JsonProperty("login_hms")
    private String loginHms;

    @ApiModelProperty(value = "로그인 결과(success, fail")
    @JsonProperty("login_result")
    private String loginResult;

    @ApiModelProperty(value = "권한")
    @JsonProperty("role")
    private String role;

    /**
     * JsonIgnore keeps the password out of serialized and deserialized JSON, so it can only be set
     * through the builder or the setter.
     */
    @JsonIgnore
    private String password;

    // 로그인 요청 Dto
    @Getter
    @Setter
    @NoArgsConstructor
    @ToString
    @ApiModel(value = "LoginReqDto(로그인 요청)")
    public static class LoginReqDto {
        /**
         * Size limits apply only when the object is validated, and a null value passes Size.
         */
        @ApiModelProperty(value = "사용자 ID")
        @JsonProperty("username")
        @Size(min = 1, max = 20)
        private String username;

        @ApiModelProperty(value = "비밀번호")
        @JsonProperty("password")
        @Size(min = 1, max = 64)
        private String password;


        /**
         * Lombok names builder methods after constructor parameters, so callers write
         * builder().user_id(...), which fills the username field.
         */
        @Builder
        public LoginReqDto(String user_id, String password) {
            this.username = user_id;
            this.password = password;
        }

        public TbUserInfr toEntity() {
            return TbUserInfr.builder()
                    .userId(username)
                    .pwd(password)
                    .build();
        }

        /**
         * The login time is taken when this method is called, and logoutHms starts as an empty
         * string.
         */
        public TbUserCnncHs toCnnsHsEntity() {
            return TbUserCnncHs.builder()
                    .userId(username)
                    .loginHms(ItsUtils.getSysTime())
                    .logoutHms("")
                    .build();
        }
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @ApiModel(value = "LogoutReqDto(로그아웃 요청)")
    @ToString
    public static class LogoutReqDto {
        @ApiModelProperty(value = "사용자ID, Nullable = N, VARCHAR(20)")
        @JsonProperty("user_id")
        @Size(min = 1, max = 20)
        private String userId;

        @ApiModelProperty(value = "로그인시각")
        @JsonProperty("login_hms")
        private String loginHms;

        @Builder
        public LogoutReqDto(String user_id, String login_hms) {
            this.userId = user_id;
            this.loginHms = login_hms;
        }

        /**
         * The client-supplied loginHms is passed through unchanged, while logoutHms is the time of
         * this call.
         */
        public TbUserCnncHs toCnncHsEntity() {
            return TbUserCnncHs.builder()
                    .userId(userId)
                    .loginHms(loginHms)
                    .logoutHms(ItsUtils.getSysTime())
                    .build();
        }
    }

    /**
     * Package-private, so code outside this package builds instances only through the builder.
     */
    LoginDto(String userId, String loginHms, String loginResult, String role, String password) {
        this.userId = userId;
        this.loginHms = loginHms;
        this.loginResult = loginResult;
        this.role = role;
        this.password = password;
    }
}
