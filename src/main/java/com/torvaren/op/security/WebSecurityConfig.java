package com.torvaren.op.security;

import com.torvaren.op.security.interceptor.UserLogoutHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.servlet.ServletListenerRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.session.SessionRegistry;
import org.springframework.security.core.session.SessionRegistryImpl;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.session.HttpSessionEventPublisher;

/**
 * Description : Spring Security 기반 웹 보안 설정
 */
@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends WebSecurityConfigurerAdapter {
    private static final Logger log = LoggerFactory.getLogger(WebSecurityConfig.class);

    private final WebLoginService        loginService;
    private final WebLoginSuccessHandler webLoginSuccessHandler;
    private final WebLoginFailureHandler webLoginFailureHandler;

    // Constructor
    public WebSecurityConfig(WebLoginService         loginService,
                             WebLoginSuccessHandler webLoginSuccessHandler,
                             WebLoginFailureHandler webLoginFailureHandler) {
        this.loginService = loginService;
        this.webLoginSuccessHandler = webLoginSuccessHandler;
        this.webLoginFailureHandler = webLoginFailureHandler;
    }

    @Override
    public void configure(WebSecurity web) {
        web.ignoring().antMatchers("/favicon.ico");
        web.ignoring().antMatchers("/js/**", "/images/**", "/libs/**", "/css/**", "/application/fonts/**");

        // Every GET under /api is open but the decrypt endpoint, which needs a signed-in operator.
        web.ignoring().regexMatchers(HttpMethod.GET, "/api/(?!auth/decrypt/).*");
        web.ignoring().antMatchers(HttpMethod.GET, "/cs-api/**");
        web.ignoring().antMatchers(HttpMethod.POST, "/cs-api/**");
        web.ignoring().antMatchers(HttpMethod.PUT, "/cs-api/**");
        web.ignoring().antMatchers(HttpMethod.DELETE, "/cs-api/**");

    }

    /**
     * 웹 보안 설정
     *
     */
    @Override
    protected void configure(HttpSecurity http) {
        try {
            // csrf 비활성화
            http.csrf().disable();
            http.authorizeRequests()
                    .antMatchers("/swagger-ui.html", "/swagger/**", "/swagger-resources/**", "/webjars/**", "/v2/api-docs").permitAll()
                    .antMatchers("/ws/**").permitAll()
                    .antMatchers("/MAPDATA/**").permitAll()
                    .antMatchers("/download/**").permitAll()
                    .antMatchers("/application/facility/**", "/facility/**").permitAll()
                    .antMatchers("/application/wall/**", "/wall/**").permitAll()
                    .antMatchers("/application/login/**").permitAll()           // 로그인/인증 페이지 인가 관리
                    .antMatchers("/api/auth/decrypt/**").authenticated()
                    .antMatchers("/api/auth/**").permitAll()
                    .anyRequest().authenticated()

                  .and()
                    .formLogin()                                                // 로그인
                    .loginPage("/application/login/login.html")                 // 로그인 html 정의 ( 없으면 org.springframework.security.web.authentication.ui.DefaultLoginPageGeneratingFilter 사용)
                    .loginProcessingUrl("/api/auth/login.do")                   // 로그인을 처리해 줄 url을 지정. 즉, 이 url 로 요청을 보내면 form 에서 데이터를 담은 html 요청을 해주면  로그인 필터에서 아래의 usernameParameter(), passwordParameter()로 설정해준
                                                                                //    UsernamePasswordAuthenticationFilter 에서 로그인 처리
                                                                                // 사용자, 암호 key값 지정해줌.  input form 태그의 name 지정해 줌
                    .defaultSuccessUrl("/application/op/00.main/main.html", true)    // 로그인 정상 처리된 후 이동하는 url설정 (두번째 파라미터 true : 성공후 첫페이지로, false : 로그인 전 페이지로)이동
                    .usernameParameter("username")                              // 로그인 form 태그의 사용자 id 에 해당하는 태그명
                    .passwordParameter("password")                              // 로그인 form 태그의 사용자 password 에 해당하는 태그명 지정
                    .successHandler(webLoginSuccessHandler)                        // 로그인 성공시 성공 핸들러로 사용자 처리함.  defaultSuccessUrl(), successForwardUrl() 설정들은 무시한다.
                    .failureHandler(webLoginFailureHandler)                        // 로그인 실패시 실패 핸들러로 사용투 처리함.   failureForwardUrl(), failureUrl() 설정들은 무시 된다.
                    .permitAll()                                                // 로그인 페이지에 접근하기 위한 모든 사용자 접근 허용
                  .and()
                    .logout()                                                   // 로그아웃
                    .addLogoutHandler(new UserLogoutHandler())
                    .permitAll()                                                //모든 사용자에게 logout url 접근이 허용된다.
                    .logoutSuccessUrl("/application/login/login.html")          // 로그아웃이 성공했을 때, 요청되는 Url
                    .permitAll()                                                // 모든 사용자에게 logoutSuccessUrl url 접근이 허용된다.
                    .invalidateHttpSession(true)                                // Session을 무효화시킨다.
                    .deleteCookies("JSESSIONID")                                // 로그아웃 시 생성된 쿠키를 id 값으로 제거한다.
                    .deleteCookies(WebMvcConfig.USER_UUID)                      // 로그아웃 시 생성된 쿠키를 id 값으로 제거한다.
                    .deleteCookies(WebMvcConfig.USER_TIME)                      // 로그아웃 시 생성된 쿠키를 id 값으로 제거한다.
                  .and()
                    .sessionManagement()                                        // Security 인증처리가 진행된다. Security에서 오류나면 예외를 ExceptionTranslationFilter에 예외를 넘기면 AbstractAuthenticationProcessingFilter 에서 실패로 처리한다.
                    .sessionCreationPolicy(SessionCreationPolicy.IF_REQUIRED)   // 스프링 시큐리티가 필요시 생성(ifRequired)하도록 설정
                                                                                //- Never : 만들지 않지만 존재하면 사용
                                                                                //- Stateless : 만들지 않고, 존재해도 사용 않음
                                                                                //- ifRequired : 필요하면 생성. 스프링 표준 설정
                    .invalidSessionUrl("/application/login/login.html")            // 유효하지 않은 세션으로 접근했을때 이동될 URL
                    .sessionFixation().changeSessionId()                         // session-fixation-protection과 관련한 설정이다. attribute를 이전 session에서 복사할지. 새 session에서 설정할 지 결정한다.
                    .maximumSessions(20)                                         // 한명의 사용자가 동시 접근가능한 최대 세션제한 설정
                    .maxSessionsPreventsLogin(true)                              //false(기본) : 새로 로그인하면 이전 로그인 세션이 만료
                                                                                // true : 새로 접근하는 사용자 접근 막음
                    .expiredUrl("/application/login/login.html")                   // 세션제한이후, 만료된 세션으로 접근시 리다이렉트되는 URL
                    .sessionRegistry(sessionRegistry())
              ;

        } catch (IOException e) {
            log.error("{configure: IOException}");
        } catch (Exception e) {
            log.error("{configure: Exception}");
        }
    }

    public DaoAuthenticationProvider daoAuthenticationProvider() {
        DaoAuthenticationProvider authenticationProvider = new DaoAuthenticationProvider();
        authenticationProvider.setUserDetailsService(loginService);
        authenticationProvider.setPasswordEncoder(passwordEncoder());
        authenticationProvider.setHideUserNotFoundExceptions(true);
        return authenticationProvider;
    }

    @Override
    public void configure(AuthenticationManagerBuilder auth) {
        auth.authenticationProvider(daoAuthenticationProvider());
    }

    /**
     * Description : 패스워드 암호화 객체 생성 (사용자 정의 패스워드 핸들러 사용)
     */
    @Bean
    public PasswordEncoder passwordEncoder() {
        return new WebPasswordEncoder();
    }

    @Bean
    public SessionRegistry sessionRegistry() { return new SessionRegistryImpl(); }

    @Bean
    public static ServletListenerRegistrationBean httpSessionEventPublisher() {
        return new ServletListenerRegistrationBean(new HttpSessionEventPublisher());
    }

    /**
     * 권한 체크
     *
     * @return List<Map < String, Object>>
     */
    protected List<Map<String, Object>> getAuthReq() {
        Map<String,Object> roll = new HashMap<String, Object>();

        return (List)roll;
    }

    protected void setAntMatchers(HttpSecurity http, String rollPre) {
        List<Map<String, Object>> list = getAuthReq();

        for (Map<String, Object> m : list) {

            String[] roles = m.get("hasAuthority").toString().split(",");

            for (int ii = 0; ii < roles.length; ii++) {
                roles[ii] = rollPre + roles[ii].toUpperCase();
            }

            String url = m.get("url").toString();

            if (url.charAt(0) != '/') {
                url = '/' + url;
            }

            try {
                http.authorizeRequests()
                        .antMatchers(url)
                        .hasAnyAuthority(roles);
            } catch (IOException ie) {
                log.error("setAntMatchers: IOException");
            } catch (Exception e) {
                log.error("setAntMatchers: Exception");
            }
        }

        // 나머지는 모두 인증하면 접근 가능
        try {
            http
                    .authorizeRequests()
                    .antMatchers("/**")
                    .permitAll()
                    .anyRequest()
                    .authenticated()
            ;
        } catch (IOException ie) {
            log.error("setAntMatchers: IOException, permitAll");
        } catch (Exception e) {
            log.error("setAntMatchers: Exception, permitAll");
        }
    }

}
