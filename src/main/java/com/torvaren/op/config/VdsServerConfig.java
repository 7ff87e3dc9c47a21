/*
 * Holds the VDS server connection settings, which Spring Boot binds through the setters from
 * properties under application.vds-server. The class does no work on the values itself, and other
 * beans read them through the getters.
 */
package com.torvaren.op.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * VDS Server 환경설정
 * 
 *
 */
@Configuration
@ConfigurationProperties(prefix = "application.vds-server")
public class VdsServerConfig {

	private static final Logger log = LoggerFactory.getLogger(VdsServerConfig.class);

	/**
	 * Defaults to true when the property is absent.
	 */
	private boolean enabled = true;
	private String processId;
	
	private String ipAddress;
	/**
	 * Stays 0 if no port property is bound, and processId and ipAddress stay null in the same
	 * case.
	 */
	private int port;	
	
	/**
	 * Defaults to 60 when not bound; this class does not fix the unit.
	 */
	private int reconnectTime = 60;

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

	public int getReconnectTime() {
		return reconnectTime;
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

	public void setReconnectTime(int reconnectTime) {
		this.reconnectTime = reconnectTime;
	}

	/**
	 * Builds the text from the getters, so an unbound processId or ipAddress prints as null.
	 */
	@Override
	public String toString() {
		return "VdsServerConfig(enabled=" + isEnabled()
			+ ", processId=" + getProcessId() 
			+ ", ipAddress=" + getIpAddress() + ", port=" + getPort()
			+ ", reconnectTime=" + getReconnectTime()
			+ ")";
	}		
}
