/*
 * Builds Netty client bootstraps for VDS connections. Every bootstrap from one factory shares a
 * single NIO event loop group, created on the first createBootstrap call with workerThread
 * threads, so reconnects reuse the same threads. Each new channel gets a pipeline of logging, idle
 * handling, decoding, inbound handling and encoding. The connect timeout is configured in seconds.
 */
package com.torvaren.op.xnettcp.client;

import com.torvaren.op.xnettcp.client.codec.NettyTcpClientDecoder;
import com.torvaren.op.xnettcp.client.codec.NettyTcpClientEncoder;
import com.torvaren.op.xnettcp.client.handler.NettyTcpClientIdleHandler;
import com.torvaren.op.xnettcp.client.handler.NettyTcpClientInboundHandler;
import com.torvaren.utils.NettyUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyTcpClientVdsBootstrapFactory {
	private static final Logger log = LoggerFactory.getLogger(NettyTcpClientVdsBootstrapFactory.class);
	
	private final int workerThread;
	private final int connectTimeout;

	private EventLoopGroup nioEventLoopGroup = null;
		
	/**
	 * Client Bootstrap create
	 */
	public Bootstrap createBootstrap() {
	
		if (nioEventLoopGroup == null) {
			// The group is created lazily and kept in a field, so later calls reuse it instead of
			// starting new threads.
			nioEventLoopGroup = NettyUtils.newEventLoopGroup(this.workerThread, "vdsEventGroup");
		}
		
		final Bootstrap bootstrap = new Bootstrap();
		bootstrap.group(nioEventLoopGroup);
		bootstrap.channel(NioSocketChannel.class);
		
		bootstrap.option(ChannelOption.AUTO_READ, true);
		bootstrap.option(ChannelOption.TCP_NODELAY, true);
		// The socket receive and send buffers are both requested at 8192 bytes.
		bootstrap.option(ChannelOption.SO_RCVBUF, 8192);
		bootstrap.option(ChannelOption.SO_SNDBUF, 8192);
		bootstrap.option(ChannelOption.SO_KEEPALIVE, false);
		// The timeout is stored in seconds and Netty expects milliseconds; for example, 5 becomes
		// 5000.
		bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, this.connectTimeout * 1000);
	
		bootstrap.handler(new ChannelInitializer<SocketChannel>() {
			@Override
			public void initChannel(SocketChannel ch) { 
				ch.pipeline().addLast(new LoggingHandler(LogLevel.WARN));
				ch.pipeline().addLast("vdsClientIdleHandler", new NettyTcpClientIdleHandler(0, 0, 0, TimeUnit.SECONDS));
				ch.pipeline().addLast("vdsClientDecoder", new NettyTcpClientDecoder());
				ch.pipeline().addLast("vdsClientInboundHandler", new NettyTcpClientInboundHandler());
				ch.pipeline().addLast("vdsClientEncoder", new NettyTcpClientEncoder());
			}
		});
		
		return bootstrap;
	}
	
	public void addChannelFuture(ChannelFuture channelFuture) {
	}
	
	public NettyTcpClientVdsBootstrapFactory(int workerThread, int connectTimeout) {
		this.workerThread = workerThread;
		this.connectTimeout = connectTimeout;
	}

}
