/*
 * Spring hands the application context to this component at startup, and it copies the context,
 * its id and its environment into static fields so code outside the container can reach them. Each
 * static getter returns null until Spring has called setApplicationContext.
 */
package com.torvaren.op.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ApplicationContextProvider implements ApplicationContextAware {

    private static ApplicationContext applicationContext;
    private static String applicationId;
    private static Environment environment;


    private ApplicationContextProvider() {
    }


    @Override
    public void setApplicationContext(ApplicationContext ctx) throws BeansException {
        applicationContext = ctx;
        applicationId = ctx.getId();
        environment = ctx.getEnvironment();
    }


    public static ApplicationContext getApplicationContext() {
        return applicationContext;
    }


    public static String getApplicationId() {
        return applicationId;
    }


    public static Environment getApplicationEnvironment() {
        return environment;
    }
}
