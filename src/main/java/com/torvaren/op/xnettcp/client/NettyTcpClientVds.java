/*
 * Connects one Netty TCP client to a VDS server and keeps reconnecting after the channel closes.
 * call() creates the bootstrap on first use, closes any previous channel and starts a non-blocking
 * connect. It then attaches two listeners: one logs the result and calls channelOpen, and the
 * other calls channelClosed when the channel closes. channelClosed reschedules call() on the
 * channel's event loop after reconnectTime seconds. The channelFuture field is replaced on every
 * attempt and read by those callbacks.
 */
package com.torvaren.op.xnettcp.client;

import com.torvaren.op.xnettcp.client.listener.NettyTcpClientCloseListener;
import com.torvaren.op.xnettcp.client.listener.NettyTcpClientConnectListener;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.net.InetSocketAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class implements Callable so that an ExecutorService can run the first attempt and a Netty
 * event loop can schedule later ones.
 */
public class NettyTcpClientVds implements Callable<Object> {
	private static final Logger log = LoggerFactory.getLogger(NettyTcpClientVds.class);
	
	private final String ipAddress;
	private final int port;
	private final int reconnectTime;

	private final NettyTcpClientVdsBootstrapFactory bootstrapFactory;

	
	private Bootstrap clientBootstrap = null;
	private ChannelFuture channelFuture = null;
	
	private NettyTcpClientConnectListener connectListener = null;
	private NettyTcpClientCloseListener closeListener = null;
	
    @Override
	public Object call() {
		log.info("NettyTcpClientVds start: {}, {}", ipAddress, port);

		// The bootstrap is built once and reused for every reconnect, so all attempts share the
		// factory's event loop group.
		if (clientBootstrap == null) {
			clientBootstrap = bootstrapFactory.createBootstrap();
		}

			log.info("VDS Server try connect: {}, {}", ipAddress, port);
			
			// Any previous channel is closed before a new connect, which keeps each client to at
			// most one live channel.
			if (channelFuture != null && channelFuture.channel() != null) {
				channelFuture.channel().close();
				
				channelFuture = null;
			}
			
			// connect returns immediately; call() finishes and returns null before the connection
			// is known to have succeeded.
			channelFuture = clientBootstrap.connect(new InetSocketAddress(ipAddress, port));
			channelFuture.addListener(new ChannelFutureListener() {
				@Override
				public void operationComplete(ChannelFuture future) {
					if (future.isSuccess()) {
						log.info("VDS Server Channel open");
						
						channelOpen(future.channel());
					} else {
						// A failed or timed-out connect also closes the channel in Netty, so the
						// close listener still schedules the next attempt.
						log.error("Could not connect to VDS Server, {}", future.cause().toString());
					}
				}
			});
			// reconnect scheduling is triggered when the channel closes
			channelFuture.channel().closeFuture().addListener(new ChannelFutureListener() {
				@Override
				public void operationComplete(ChannelFuture future) {
					channelClosed(future.channel());
				}
			});
		
		return null;
	}
    
    public Channel getChannel() {
    	// This returns null until call() has run once.
    	return channelFuture != null ? channelFuture.channel() : null;
    }
    
	protected void channelOpen(Channel channel) {
		log.info("VDS Server channelOpen: channel {}, channelFuture.channel {}", channel, channelFuture.channel());
	}

	/**
	 * The method is synchronized, and it reads channelFuture, which by then refers to the latest
	 * attempt. Closing an already closed channel has no further effect. The next call() is
	 * scheduled on that channel's event loop; for example, with reconnectTime 5, it retries 5
	 * seconds after the close.
	 */
	protected synchronized void channelClosed(Channel channel) {
		log.error("VDS Server channelClosed: channel {}, channelFuture.channel {}", channel, channelFuture.channel());

		channelFuture.channel().close();

		channelFuture.channel().eventLoop().schedule(this, this.getReconnectTime(), TimeUnit.SECONDS);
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
	
	public NettyTcpClientVdsBootstrapFactory getBootstrapFactory() {
		return bootstrapFactory;
	}
	
	public Bootstrap getClientBootstrap() {
		return clientBootstrap;
	}
	
	public ChannelFuture getChannelFuture() {
		return channelFuture;
	}
	
	public NettyTcpClientConnectListener getConnectListener() {
		return connectListener;
	}
	
	public NettyTcpClientCloseListener getCloseListener() {
		return closeListener;
	}
	
	public void setClientBootstrap(Bootstrap clientBootstrap) {
		this.clientBootstrap = clientBootstrap;
	}

	public void setChannelFuture(ChannelFuture channelFuture) {
		this.channelFuture = channelFuture;
	}
	
	public void setConnectListener(NettyTcpClientConnectListener connectListener) {
		this.connectListener = connectListener;
	}

	public void setCloseListener(NettyTcpClientCloseListener closeListener) {
		this.closeListener = closeListener;
	}

	/**
	 * The constructor only stores settings; no bootstrap or channel exists until call() runs.
	 */
	public NettyTcpClientVds(String ipAddress, int port, int reconnectTime, NettyTcpClientVdsBootstrapFactory bootstrapFactory) {
		this.ipAddress = ipAddress;
		this.port = port;
		this.reconnectTime = reconnectTime;
		
		this.bootstrapFactory = bootstrapFactory;
	}
}
