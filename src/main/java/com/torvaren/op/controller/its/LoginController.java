/*
 * Handles login, logout and identity lookups under /api/auth. Login state is held in three places:
 * the UUID and TIME cookies, the HTTP session and the Spring Security context. UUID carries an
 * encrypted user id that WebMvcConfig.decUserId turns back into plain text. The GET login and
 * logout handlers tear this state down before redirecting to the static login page.
 * getSessionUserInfo reads the identity from the cookies and backs the userinfo endpoint and
 * getSessionUserId. The remaining endpoints hand a path segment to the JasyptConfig bean or to
 * TbUserInfrService.
 */
package com.torvaren.op.controller.its;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.config.JasyptConfig;
import com.torvaren.op.dto.its.LoginDto;
import com.torvaren.op.dto.its.common.UserInfoDto;
import com.torvaren.op.dto.its.oper.UserMenuDto;
import com.torvaren.op.security.WebMvcConfig;
import com.torvaren.op.service.its.LoginService;
import com.torvaren.op.service.its.oper.TbUserInfrService;
import com.torvaren.utils.CookieUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.logout.SecurityContextLogoutHandler;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/api/auth")
@Api(tags={"00.공통-00.로그인/로그아웃"})
public class LoginController {

	private static final Logger log = LoggerFactory.getLogger(LoginController.class);
	// Called only from the logout endpoint, with the decrypted user id and the TIME cookie value.
	private final LoginService service;
	// Supplies the per-user menu permissions returned by the menu-auth endpoint.
	private final TbUserInfrService userService;
	
	// Puts the bound login request into the model and returns the string "success". In a
	// RestController that string is written as the response body, not resolved as a view name.
	@PostMapping("/login.do")
	public String postLogin(
			@ModelAttribute LoginDto.LoginReqDto login,
			final Model model) {
		log.error("postLogin: login, {}", login.toString());
		log.error("postLogin: model, {}", model.toString());
		model.addAttribute("login", login);
		return "success";
	}
	
	// Opening the login page while signed in first ends the current login. The cookies are expired
	// and the security context is logged out only when an Authentication is present. Any existing
	// session is invalidated either way before the redirect.
	@GetMapping("/login.do")
	public ModelAndView getLogin(final HttpServletRequest request, final HttpServletResponse response) {
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (auth != null) {
			expiredCookie(response, "UUID");
			expiredCookie(response, "TIME");			
			new SecurityContextLogoutHandler().logout(request, response, auth);
		}
		// getSession(false) avoids creating a new session only to invalidate it.
		HttpSession session = request.getSession(false);
		if(session != null) {
			session.invalidate();
		}
		String redirectUrl = "/application/login/login.html";
		return new ModelAndView("redirect:" + redirectUrl);
	}

	// Returns the plain user id, or an empty string when none is found. The cookie-based result of
	// getSessionUserInfo is preferred; the encrypted UUID attribute of the session is the
	// fallback.
	public String getSessionUserId(final HttpServletRequest request) {
		String userId = "";
		UserInfoDto userInfo = getSessionUserInfo(request);
		if(userInfo != null) {
			userId = userInfo.getUserId();
		}
		else {
			HttpSession session = request.getSession(false);
			if(session != null) {
				String encUserId = (String) session.getAttribute("UUID");
				// The session value is decrypted with the same WebMvcConfig.decUserId that the
				// cookie path uses.
				if(!"".equals(encUserId)) {
					userId = WebMvcConfig.decUserId(encUserId);
				}
			}
		}
		return userId;
	}
	
	// Builds a UserInfoDto whose userId is the decrypted UUID cookie value, or an empty string
	// when the request has no cookies. The cookie lookup is guarded because
	// HttpServletRequest.getCookies returns null when none were sent.
	public UserInfoDto getSessionUserInfo(final HttpServletRequest request) {
		Cookie[] cookies = request.getCookies();
		String encUserId = "";
		String loginHms = "";
		if(cookies != null && cookies.length > 0) {
			encUserId = CookieUtils.getCookie(request, "UUID");
			loginHms = CookieUtils.getCookie(request, "TIME");
		}
		if(!"".equals(encUserId)) {
			String userId = WebMvcConfig.decUserId(encUserId);
			LoginDto.LogoutReqDto req = LoginDto.LogoutReqDto
						.builder()
						.user_id(userId)
						.login_hms(loginHms)
						.build();
			log.info("logout: {}", req.toString());
			// The decrypted id replaces the encrypted one, so the returned DTO carries the plain
			// user id.
			encUserId = userId;
		}
        return UserInfoDto.builder()
        					.userId(encUserId)
        					.build();
	}

	// Returns the cookie-derived identity of the caller through getSessionUserInfo.
	@PostMapping("/userinfo.do")
	public UserInfoDto getUserInfo(final HttpServletRequest request, final HttpServletResponse response) {
		return getSessionUserInfo(request);
	}
	
	// Ends a login by reading the UUID and TIME cookies, expiring them and passing the decrypted
	// id and login time to LoginService.logout. It then invalidates the session, clears the
	// security context and redirects to the login page. The cookies are read before they are
	// expired because the expiry only affects the response.
	@GetMapping("/logout.do")
	public ModelAndView getLogout(final HttpServletRequest request, final HttpServletResponse response) {
		Cookie[] cookies = request.getCookies();
		if(cookies != null) {
			for(int ii = 0; ii < cookies.length; ii++) {
				log.error("getLogout: {}", cookies[ii].getName());
			}
		}
		// Both stay empty when no cookies were sent, and then LoginService.logout is not called.
		String encUserId = "";
		String loginHms = "";
		if(cookies != null && cookies.length > 0) {
			encUserId = CookieUtils.getCookie(request, "UUID");
			loginHms = CookieUtils.getCookie(request, "TIME");
			expiredCookie(response, "UUID");
			expiredCookie(response, "TIME");
		}
		if(!"".equals(encUserId)) {
			String userId = WebMvcConfig.decUserId(encUserId);
			LoginDto.LogoutReqDto req = LoginDto.LogoutReqDto
						.builder()
						.user_id(userId)
						.login_hms(loginHms)
						.build();
			log.info("logout: {}", req.toString());
			this.service.logout(req);
		}
		HttpSession session = request.getSession(false);
		if(session != null) {
			log.error("session: {}", session.toString());
			session.invalidate();
		}
		new SecurityContextLogoutHandler().logout(request, response, 
				SecurityContextHolder.getContext().getAuthentication());
		String redirectUrl = "/application/login/login.html";
		return new ModelAndView("redirect:" + redirectUrl);
	}

	// Sends a cookie of the same name with a null value and max age 0, which tells the browser to
	// delete it.
	private void expiredCookie(final HttpServletResponse response, final String cookieName) {
		final Cookie cookie = new Cookie(cookieName, null);
		cookie.setMaxAge(0);
		// The login cookies are set on path "/", so they are expired there.
		cookie.setPath("/");
		response.addCookie(cookie);
	}

	// Encrypts the path segment with the JasyptConfig bean, looked up from the application context
	// on each call instead of injected.
	@ApiOperation(value = "ENCRYPT", response = String.class)
	@GetMapping(path="/encrypt/{string}", produces={"application/json; charset=utf8"})
    public String encrypt(@PathVariable("string") String string) {
		JasyptConfig jasyptConfig = AppUtils.getBean(JasyptConfig.class);
    	return jasyptConfig.encrypt(string);
    }

	// Runs the path segment through the decrypt side of the same JasyptConfig bean that encrypt
	// uses.
	@ApiOperation(value = "DECRYPT", response = String.class)
	@GetMapping(path="/decrypt/{string}", produces={"application/json; charset=utf8"})
    public String decrypt(@PathVariable("string") String string) {
		JasyptConfig jasyptConfig = AppUtils.getBean(JasyptConfig.class);
    	return jasyptConfig.decrypt(string);
    }

	// Returns the menus the given user id may access. The path variable is named name but is bound
	// to the parameter userId.
	@ApiOperation(value = "사용자 접근 메뉴 조회", response = UserMenuDto.class, responseContainer = "ArrayList")
	@GetMapping(path="/menu-auth/{name}", produces={"application/json; charset=utf8"})
    public List<UserMenuDto> getUserMenuAuth(@PathVariable("name") String userId) {
    	return userService.findUserMenuAuth(userId);
    }

	public LoginController(LoginService service, TbUserInfrService userService) {
		this.service = service;
		this.userService = userService;
	}
		
}
