/*
 * Sets up Spring MVC: it attaches ApiInterceptor to API requests, allows cross-origin calls, and
 * serves two URL prefixes from folders under the process working directory. It also holds key
 * names shared with WebSecurityConfig and ApiInterceptor, plus user id helpers.
 */
package com.torvaren.op.security;

import com.torvaren.op.security.interceptor.ApiInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Description : 사용자 정의 Spring MVC 구성 클래스
 *               인터셉터, CORS, 리소스 핸들러
 */
@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

    /**
     * ApiInterceptor reads USER_UUID as a session attribute key, and logout deletes both names as
     * cookies.
     */
    public static final String USER_UUID = "UUID";
    public static final String USER_TIME = "TIME";

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new ApiInterceptor())
                .addPathPatterns("/api/**")
                .excludePathPatterns("/facility/**", "/wall/**");
    }

    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // Browsers may cache the preflight answer for 3600 seconds.
        registry.addMapping("/**")
                .allowedOrigins("*")
                .allowedMethods("GET","POST", "PUT", "DELETE")
                .maxAge(3600);
    }

    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // Both folders resolve against user.dir, so the launch directory decides which files are
        // served.
        String separator = System.getProperty("file.separator");
        String jPath = System.getProperty("user.dir") + separator + "MAPDATA/";
        String rawPath = System.getProperty("user.dir") + separator + "download/";

        registry.addResourceHandler("/MAPDATA/**")
                .addResourceLocations("file:///" + jPath);

        registry.addResourceHandler("/download/**")
                .addResourceLocations("file:///" + rawPath);
    }

    /**
     * Both helpers return the id unchanged; decUserId casts, so a non-String value throws
     * ClassCastException and null stays null.
     */
    public static String encUserId(String userId){
        return userId;
    }
    public static String decUserId(Object encUserId){
        return (String)encUserId;
    }
}
