/*
 * Holds the VMS server connection settings, which Spring Boot binds through the setters from
 * properties under application.vms-server. Unlike the VDS settings, it has no reconnect time.
 */
package com.torvaren.op.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * VMS Server 환경설정
 * 
 *
 */
@Configuration
@ConfigurationProperties(prefix = "application.vms-server")
public class VmsServerConfig {

	private static final Logger log = LoggerFactory.getLogger(VmsServerConfig.class);

	/**
	 * Defaults to true unless a property sets it.
	 */
	private boolean enabled = true;
	private String processId;
	
	private String ipAddress;
	/**
	 * Remains 0 when no port is bound; the two string fields remain null.
	 */
	private int port;	

	@PostConstruct
	private void init() {
		
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public String getProcessId() {
		return processId;
	}
	public String getIpAddress() {
		return ipAddress;
	}

	public int getPort() {
		return port;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * Reads each value through its getter, so unbound strings appear as null.
	 */
	@Override
	public String toString() {
		return "VmsServerConfig(enabled=" + isEnabled()
			+ ", processId=" + getProcessId() 
			+ ", ipAddress=" + getIpAddress() + ", port=" + getPort()
			+ ")";
	}	
}
