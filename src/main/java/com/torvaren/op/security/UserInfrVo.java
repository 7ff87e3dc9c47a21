/*
 * Adapts a user row to Spring Security. Identity comes from userId and the single authority from
 * gropId. Only the deletion flag can stop a login, since the expiry and lock checks always pass.
 */
package com.torvaren.op.security;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The signed-in operator as Spring Security sees it, made from a TB_USER_INFR row. The password is
 * the stored plain text, which WebPasswordEncoder compares; a deleted user (DEL_YN = Y) is disabled.
 */
@Getter
@Builder
@ToString(exclude = "pwd")
@EqualsAndHashCode(of = "userId")
public class UserInfrVo implements UserDetails {
    private static final long serialVersionUID = 1L;

    /**
     * Serves as the login name and as the sole basis of equality.
     */
    private String userId;
    private String pwd;
    private String name;
    private String comp;
    private String tel;
    private String addr;
    private String mobile;
    private String emal;
    private String delYn;
    private String rgstymd;
    private String crctymd;
    private String hintQues;
    private String hintAns;
    private String gropId;
    private String operSystId;

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Builds a new list on each call; a null gropId gives no authorities at all, otherwise one
        // authority named exactly as the group id.
        List<GrantedAuthority> authorities = new ArrayList<>();
        if (gropId != null) {
            authorities.add(new SimpleGrantedAuthority(gropId));
        }
        return authorities;
    }

    @Override
    public String getPassword() {
        return pwd;
    }

    @Override
    public String getUsername() {
        return userId;
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        // Only an exact "Y" disables: null, "N" or a lowercase "y" all leave the account enabled.
        return !"Y".equals(delYn);
    }
}
