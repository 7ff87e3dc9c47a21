package com.torvaren.op.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;

/**
 * Looks beans up for code that Spring does not create (Netty handlers, static managers), through
 * the context that ApplicationContextProvider holds. Returns null until the context is up or when
 * no such bean exists.
 */
public class AppUtils {

    private AppUtils() {
    }

    public static <T> T getBean(Class<T> type) {
        ApplicationContext ctx = ApplicationContextProvider.getApplicationContext();
        if (ctx == null) {
            return null;
        }
        try {
            return ctx.getBean(type);
        } catch (BeansException e) {
            return null;
        }
    }
}
