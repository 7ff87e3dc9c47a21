/*
 * Binds the application.job-schedule.* on/off switches for scheduled work and logs their effective
 * values once after binding. Only dbSvrStts starts enabled; each of the others stays off unless
 * set to true.
 */
package com.torvaren.op.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "application.job-schedule")
public class JobConfig {

    private static final Logger log = LoggerFactory.getLogger(JobConfig.class);

    private boolean cctvPreset = false;
    private boolean baseDbms = false;
    private boolean fcltStts = false;
    private boolean unitStts = false;
    /**
     * Enabled by default, so it must be set to false explicitly to turn it off.
     */
    private boolean dbSvrStts = true;

    /**
     * Runs after property binding, so the logged line shows the values actually in effect,
     * defaults included.
     */
    @PostConstruct
    private void init() {
        log.info("{}", this);
    }

    public boolean isCctvPreset() {
        return cctvPreset;
    }

    public boolean isBaseDbms() {
        return baseDbms;
    }

    public boolean isFcltStts() {
        return fcltStts;
    }

    public boolean isUnitStts() {
        return unitStts;
    }

    public boolean isDbSvrStts() {
        return dbSvrStts;
    }


    public void setCctvPreset(boolean cctvPreset) {
        this.cctvPreset = cctvPreset;
    }

    public void setBaseDbms(boolean baseDbms) {
        this.baseDbms = baseDbms;
    }

    public void setFcltStts(boolean fcltStts) {
        this.fcltStts = fcltStts;
    }

    public void setUnitStts(boolean unitStts) {
        this.unitStts = unitStts;
    }

    public void setDbSvrStts(boolean dbSvrStts) {
        this.dbSvrStts = dbSvrStts;
    }


    @Override
    public String toString() {
        return "JobConfig(cctvPreset=" + this.isCctvPreset() + ", baseDbms=" + this.isBaseDbms() + ", fcltStts=" + this.isFcltStts() + ", unitStts=" + this.isUnitStts() + ", dbSvrStts=" + this.isDbSvrStts() + ")";
    }
}
