/*
 * Holds the process identity bound from application.process.* (id, name, center, region), falling
 * back to the field defaults when a property is not set. Two further fields are runtime state
 * rather than settings: the boot time is stamped and the schedule flag cleared after binding. The
 * startup runner in the application class reads id and boot time for its banner and later sets the
 * schedule flag to true.
 */
package com.torvaren.op.config;

import com.torvaren.utils.SysUtils;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "application.process")
public class ProcessConfig {

    private static final Logger log = LoggerFactory.getLogger(ProcessConfig.class);

    private String bootingDateTime;
    /**
     * Starts false and is turned on only by the startup runner after the communication services
     * have been launched.
     */
    private boolean startSchedule;
    private String id = "OPER00";
    private String name = "ITS Operating Server";
    private String centerId = "L08";
    private String regionCode = "228";
    private String regionName = "용인시";

    /**
     * Runs after property binding, so any startSchedule or bootingDateTime value supplied by
     * configuration is overwritten: the flag always starts false and the boot time is the system
     * time string at bean creation.
     */
    @PostConstruct
    private void init() {
        startSchedule = false;

        bootingDateTime = SysUtils.getSysTimeStr();

        // Logged after the overrides above, so the line shows the values the process actually runs
        // with.
        log.info("{}", this);
    }


    public String getBootingDateTime() {
        return bootingDateTime;
    }

    public boolean isStartSchedule() {
        return startSchedule;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }


    public void setBootingDateTime(String bootingDateTime) {
        this.bootingDateTime = bootingDateTime;
    }

    public void setStartSchedule(boolean startSchedule) {
        this.startSchedule = startSchedule;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }


    @Override
    public String toString() {
        return "ProcessConfig(bootingDateTime=" + this.getBootingDateTime() + ", startSchedule=" + this.isStartSchedule() + ", id=" + this.getId() + ", name=" + this.getName() + ", centerId=" + this.getCenterId() + ", regionCode=" + this.getRegionCode() + ", regionName=" + this.getRegionName() + ")";
    }
}
