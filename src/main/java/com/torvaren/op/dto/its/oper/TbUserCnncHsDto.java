/*
 * Carries one user's connection-history record (login time, user ID, logout time) as plain
 * strings, serialized to and from JSON under snake_case keys. Lombok supplies getters, setters,
 * value equality, toString, a public all-arguments constructor and a builder.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * TbUsercnncHsDto(사용자접속이력)
 */
@Getter
@Setter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Builder
@ApiModel(value = "TbUsercnncHsDto(사용자접속이력)")
public class TbUserCnncHsDto implements Serializable {

    /**
     * The serialization version is pinned at 1, so adding or removing fields does not by itself
     * change the version that Java serialization checks.
     */
    private static final long serialVersionUID = 1L;

    // login_hms (로그인시각)
    @ApiModelProperty(value = "로그인시각")
    @JsonProperty(value = "login_hms")
    private String loginHms;

    // user_id (사용자ID)
    @ApiModelProperty(value = "사용자ID")
    @JsonProperty(value = "user_id")
    private String userId;

    // logout_hms (로그아웃시각)
    @ApiModelProperty(value = "로그아웃시각")
    @JsonProperty(value = "logout_hms")
    private String logoutHms;

}
