/*
 * Implements Spring Security's PasswordEncoder so that the stored form of a password is its raw
 * text: encode returns the input as a string, and matches compares the two strings exactly.
 * WebSecurityConfig installs it on the DAO authentication provider.
 */
package com.torvaren.op.security;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Description : 패스워드 암호화 클래스
 *               PasswordEncoder 인터페이스를 기반으로 구현.
 *               encode 단순히 입력 문자열{rawPassword}을 그대로 반환({입력 문자열}.toString())
 *               다른 암호화 패스워드 인코딩 방식이 필요할 경우 해당 클래스를 수정하면 됨
 */
public class WebPasswordEncoder implements PasswordEncoder {
    private static final Logger log = LoggerFactory.getLogger(WebPasswordEncoder.class);

    @Override
    public String encode(CharSequence rawPassword) throws IllegalArgumentException {
        if (rawPassword == null) {
            throw new IllegalArgumentException("rawPassword cannot be null");
        }
        return rawPassword.toString();
    }

    @Override
    public boolean matches(final CharSequence rawPassword, final String encodedPassword) throws IllegalArgumentException {
        if (rawPassword == null) {
            throw new IllegalArgumentException("rawPassword cannot be null");
        }
        if ((encodedPassword == null) || (encodedPassword.length() == 0)) {
            log.warn("Empty encoded password");
            return false;
        }
        return StringUtils.equals(rawPassword.toString(), encodedPassword);
    }

    @Override
    public boolean upgradeEncoding(final String encodedPassword) {
        if ((encodedPassword == null) || (encodedPassword.length() == 0)) {
            log.warn("Empty encoded password");
            return false;
        }
        return true;
    }
}
