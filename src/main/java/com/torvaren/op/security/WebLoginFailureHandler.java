/*
 * Handles a rejected login by logging the submitted name with the reason and sending the browser
 * back to the login page with error=true.
 */
package com.torvaren.op.security;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.stereotype.Component;

/**
 * Description : 로그인 실패 처리 (로그인 화면으로 되돌아감)
 */
@Component
public class WebLoginFailureHandler implements AuthenticationFailureHandler {
    private static final Logger log = LoggerFactory.getLogger(WebLoginFailureHandler.class);

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException exception) throws IOException {
        // getParameter returns null when the form posts no field named username.
        log.error("onAuthenticationFailure: {}, {}", request.getParameter("username"), exception.getMessage());
        // The context path is prefixed so the redirect works whether the app sits at the root or
        // under a path.
        response.sendRedirect(request.getContextPath() + "/application/login/login.html?error=true");
    }
}
