/*
 * Logout hook added in WebSecurityConfig that only writes an info log line; session invalidation
 * and cookie removal come from the logout settings configured there.
 */
package com.torvaren.op.security.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.logout.LogoutHandler;

/**
 * Description : 사용자 로그아웃 핸들러 클래스
 */

public class UserLogoutHandler implements LogoutHandler {

    private static final Logger log = LoggerFactory.getLogger(UserLogoutHandler.class);

    @Override
    public void logout(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Authentication authentication) {
        log.info("logout............................");

    }
}
