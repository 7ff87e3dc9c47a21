/*
 * Starts the VDS TCP client. After injection, init() creates a bootstrap factory with one worker
 * thread and a 5-second connect timeout, and run() relies on that factory. run() replaces the
 * configured address and port with the unit-system record for the process id when one exists. It
 * then builds a NettyTcpClientVds and runs it on a single-thread executor. Because call() returns
 * right after starting the connect, invokeAll returns promptly, and reconnecting continues on
 * Netty threads.
 */
package com.torvaren.op.xnettcp.client;

import com.torvaren.op.config.VdsServerConfig;
import com.torvaren.op.entity.its.unit.TbUnitSyst;
import com.torvaren.op.global.UnitSystManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class VdsCommClientService {
	private static final Logger log = LoggerFactory.getLogger(VdsCommClientService.class);
	
	private final VdsServerConfig vdsServerConfig;

	private NettyTcpClientVdsBootstrapFactory vdsBootstrapFactory;
	private NettyTcpClientVds vdsClient;
	
	private ExecutorService executorService = Executors.newFixedThreadPool(1);
	/**
	 * Tasks accumulate across run() calls, and invokeAll submits every task in the list each time.
	 */
	private List<NettyTcpClientVds> clientTasks = Collections.synchronizedList(new ArrayList<NettyTcpClientVds>());

	
	@PostConstruct
	void init() {
		this.vdsBootstrapFactory = new NettyTcpClientVdsBootstrapFactory(1, 5);
	}

	public void run() {
        log.info("VdsCommClientService.run: Start.");
	
		TbUnitSyst vdsServer = UnitSystManager.get(this.vdsServerConfig.getProcessId());
		if (vdsServer != null) {
			// The values are trimmed before use. A non-numeric port string makes parseInt throw
			// NumberFormatException, and that exception leaves run().
			this.vdsServerConfig.setIpAddress(vdsServer.getSystIp1().trim());
			this.vdsServerConfig.setPort(Integer.parseInt(vdsServer.getPrgmPort().trim()));
		}
		log.info("{}", this.vdsServerConfig);
		
		// The loop runs once, so each run() call adds exactly one client.
		for (int ii = 0; ii < 1; ii++) {
			vdsClient = new NettyTcpClientVds(vdsServerConfig.getIpAddress(), vdsServerConfig.getPort(), vdsServerConfig.getReconnectTime(), vdsBootstrapFactory);
			clientTasks.add(vdsClient);
		}
		
		try {
			// invokeAll blocks until every task's call() has returned. An interrupt is only
			// logged, and run() continues to the startup banner.
			List<Future<Object>> futures = executorService.invokeAll(clientTasks);
			log.info("VdsCommClientService.run: {}", futures);
		} catch (InterruptedException e) {
			log.error("run: Exception: InterruptedException");
		}

		log.info("===============================================================");
		log.info("=  VDS Communication Client Start.......................");
		log.info("=  ipAddress: {}", vdsServerConfig.getIpAddress());
		log.info("=       port: {}", vdsServerConfig.getPort());
		log.info("===============================================================");
        log.info("VdsCommClientService.run: ..End. {}", toString());
		
	}
	
	public VdsCommClientService(VdsServerConfig vdsServerConfig) {
		this.vdsServerConfig = vdsServerConfig;
	}

	public VdsServerConfig getVdsServerConfig() {
		return vdsServerConfig;
	}

	public NettyTcpClientVdsBootstrapFactory getVdsBootstrapFactory() {
		return vdsBootstrapFactory;
	}

	public NettyTcpClientVds getVdsClient() {
		return vdsClient;
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public List<NettyTcpClientVds> getClientTasks() {
		return clientTasks;
	}
}
