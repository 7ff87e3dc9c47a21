package com.torvaren.utils;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Static cookie lookup helper for the web controllers.
 */
public final class CookieUtils {

    private CookieUtils() {
    }

    /**
     * Value of the named cookie, or "" when absent (never null).
     */
    public static String getCookie(HttpServletRequest req, String name) {
        if (req == null || name == null) {
            return "";
        }
        Cookie[] cookies = req.getCookies();
        if (cookies == null) {
            return "";
        }
        for (Cookie cookie : cookies) {
            if (cookie != null && name.equals(cookie.getName())) {
                return (cookie.getValue() != null) ? cookie.getValue() : "";
            }
        }
        return "";
    }
}
