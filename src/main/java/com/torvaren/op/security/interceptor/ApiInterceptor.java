package com.torvaren.op.security.interceptor;

import com.torvaren.op.security.WebMvcConfig;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Description : API URI 사용 인터셉터 클래스
 *               클라이언트에서 API 사용시 공통 사용될 기능을 포함
 *               API(/api/**) 사용시 해당 인터셉터를 사용하도록 설정 (addPathPatterns("/api/**"))
 *               해당 인터셉터에서는 UserId 획득을 위한 session 처리만 되도록 한다.
 */
public class ApiInterceptor implements HandlerInterceptor {
    private static final Logger log = LoggerFactory.getLogger(ApiInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        HttpSession session = request.getSession(false);
        if(session == null){

            if(!StringUtils.equalsIgnoreCase("GET", request.getMethod())){
                log.error("로그인 하지 않은 사용자가 API(POST/PUT/DELETE)에 접근함.");
            }
        }else {
            String encUserId = (String) session.getAttribute(WebMvcConfig.USER_UUID);
            String userId = "";

            if(!"".equals(encUserId)){
                userId = WebMvcConfig.decUserId(encUserId);
            }
        }

        return true;
    }

}
