package com.torvaren.op.dto.its.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 로그인 사용자 정보를 담는 Data Transfer Object
 */
@Getter
@Setter
@Builder
@ToString
@EqualsAndHashCode
@ApiModel(value = "UserInfoDto(로그인 사용자 정보)")
public class UserInfoDto implements Serializable {
    /* 직렬화 ID */
    private static final long serialVersionUID = 1L;

    /* 사용자 ID */
    @ApiModelProperty(value = "사용자ID")
    @JsonProperty("user_id")
    private String userId;

}
