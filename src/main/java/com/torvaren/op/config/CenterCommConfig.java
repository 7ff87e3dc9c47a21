/*
 * Binds the application.center-comm.* properties for the center communication channel and fixes up
 * the binding address once binding is done. The values are read through getters and printed by
 * toString.
 */
package com.torvaren.op.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "application.center-comm")
public class CenterCommConfig {

    private static final Logger log = LoggerFactory.getLogger(CenterCommConfig.class);

    private String processId;
    private String bindingAddr = "";
    /**
     * Port 4602 applies only when no property value is bound.
     */
    private int bindingPort = 4602;

    private boolean dump = false;

    /**
     * Kept as the raw configured string; nothing here splits or checks it.
     */
    private String notificationGroups = "";

    @PostConstruct
    private void init() {
        if(bindingAddr.equals("")) {
            bindingAddr = "0.0.0.0";
        }
    }

    public String getProcessId() {
        return processId;
    }

    public String getBindingAddr() {
        return bindingAddr;
    }

    public int getBindingPort() {
        return bindingPort;
    }

    public boolean isDump() {
        return dump;
    }

    public String getNotificationGroups() {
        return notificationGroups;
    }


    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setBindingAddr(String bindingAddr) {
        this.bindingAddr = bindingAddr;
    }

    public void setBindingPort(int bindingPort) {
        this.bindingPort = bindingPort;
    }

    public void setDump(boolean dump) {
        this.dump = dump;
    }

    public void setNotificationGroups(String notificationGroups) {
        this.notificationGroups = notificationGroups;
    }


    @Override
    public String toString() {
        return "CenterCommConfig(processId=" + this.getProcessId() + ", bindingAddr=" + this.getBindingAddr() + ", bindingPort=" + this.getBindingPort() + ", dump=" + this.isDump() + ", notificationGroups=" + this.getNotificationGroups() + ")";
    }
}
