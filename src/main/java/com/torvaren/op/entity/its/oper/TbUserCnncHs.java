/*
 * Maps rows of TB_USERCNNC_HS, a per-user connection history, to an entity whose key combines the
 * login time and the user ID through TbUserCnncHsKey. Instances are built whole and converted to
 * TbUserCnncHsDto, and no method changes a field after construction.
 */
package com.torvaren.op.entity.its.oper;

import com.torvaren.op.dto.its.oper.TbUserCnncHsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;
import lombok.Getter;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

@Getter
@ApiModel(value = "사용자접속이력")
@Entity
@Table(name = "TB_USERCNNC_HS")
@IdClass(TbUserCnncHsKey.class)
public class TbUserCnncHs implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Together with userId this forms the key, so one user can have several rows as long as their
     * login times differ.
     */
    @ApiModelProperty(value = "로그인시각")
    @Id
    @Column(name = "LOGIN_HMS", nullable = false, length = 14)
    private String loginHms;

    @ApiModelProperty(value = "사용자ID")
    @Id
    @Column(name = "USER_ID", nullable = false, length = 20)
    private String userId;

    @ApiModelProperty(value = "로그아웃시각")
    @Column(name = "LOGOUT_HMS", length = 14)
    private String logoutHms;

    public TbUserCnncHsDto toDto() {
        return TbUserCnncHsDto.builder()
                .loginHms(loginHms)
                .userId(userId)
                .logoutHms(logoutHms)
                .build();
    }

    @Builder
    public TbUserCnncHs(String loginHms, String userId, String logoutHms) {
        this.loginHms = loginHms;
        this.userId = userId;
        this.logoutHms = logoutHms;
    }

    /**
     * No-argument constructor that JPA needs to create instances when it loads rows.
     */
    public TbUserCnncHs() {
    }
}
