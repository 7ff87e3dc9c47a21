/*
 * Pairs a menu ID with an access-authority flag for one user, serialized under snake_case JSON
 * keys. The all-arguments constructor is package-private, so outside this package instances come
 * from the builder.
 */
package com.torvaren.op.dto.its.oper;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * UserMenuDto(사용자메뉴정보)
 */
@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@EqualsAndHashCode
@ToString
@Builder
@ApiModel(value = "UserMenuDto(사용자메뉴정보)")
public class UserMenuDto implements Serializable {

    /**
     * The serialization version stays at 1, whatever fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    // menu_id (메뉴 ID)
    @ApiModelProperty(value = "메뉴 ID")
    @JsonProperty(value = "menu_id")
    private String menuId;

    // athr_yn (접근권한)
    @ApiModelProperty(value = "접근권한")
    @JsonProperty(value = "athr_yn")
    private String athrYn;

}
