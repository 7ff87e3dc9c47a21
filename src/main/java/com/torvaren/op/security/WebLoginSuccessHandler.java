/*
 * The login-time cookie comes from the LoginDto the service returns, so the service call must run
 * before the cookies are written. Later requests see only the encoded id, not the raw name.
 */
package com.torvaren.op.security;

import com.torvaren.op.dto.its.LoginDto;
import com.torvaren.op.service.its.LoginService;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.stereotype.Component;

import lombok.RequiredArgsConstructor;

/**
 * Description : 로그인 성공 처리
 *               접속 이력을 남기고, 세션과 쿠키에 사용자(UUID)와 로그인 시각(TIME)을 담은 뒤 메인 화면으로 이동
 */
@Component
@RequiredArgsConstructor
public class WebLoginSuccessHandler implements AuthenticationSuccessHandler {
    private static final Logger log = LoggerFactory.getLogger(WebLoginSuccessHandler.class);

    private final LoginService loginService;

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException {
        String userId = authentication.getName();
        LoginDto login = loginService.login(LoginDto.LoginReqDto.builder().user_id(userId).build());
        log.info("onAuthenticationSuccess: {}", login);

        // Encoded once and reused, so the session attribute and the cookie hold the same value.
        String encUserId = WebMvcConfig.encUserId(userId);
        request.getSession().setAttribute(WebMvcConfig.USER_UUID, encUserId);
        addCookie(request, response, WebMvcConfig.USER_UUID, encUserId);
        addCookie(request, response, WebMvcConfig.USER_TIME, login.getLoginHms());

        response.sendRedirect(request.getContextPath() + "/application/op/00.main/main.html");
    }

    private void addCookie(HttpServletRequest request, HttpServletResponse response, String name, String value) {
        Cookie cookie = new Cookie(name, value);
        // The path is the context path plus a slash, for example /op/ or just / at the root, so
        // the browser sends the cookie with every page of the app; no max age is set, so it lasts
        // until the browser closes.
        cookie.setPath(request.getContextPath() + "/");
        response.addCookie(cookie);
    }
}
