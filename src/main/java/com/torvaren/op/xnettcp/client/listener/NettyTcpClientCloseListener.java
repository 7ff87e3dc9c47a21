/*
 * Reacts to a completed channel future by closing that channel and scheduling the client to run
 * again on the same event loop after its reconnect delay, counted in seconds.
 */
package com.torvaren.op.xnettcp.client.listener;

import com.torvaren.op.xnettcp.client.NettyTcpClientVds;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyTcpClientCloseListener implements ChannelFutureListener {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientCloseListener.class);

    private final NettyTcpClientVds client;

    @Override
    public void operationComplete(ChannelFuture channelFuture) {
        log.warn("NettyTcpClientCloseListener: {}", channelFuture.channel().toString());

        channelFuture.channel().close();

        // Reconnect after the configured delay
        channelFuture.channel().eventLoop().schedule(client, client.getReconnectTime(), TimeUnit.SECONDS);
    }

    public NettyTcpClientCloseListener(NettyTcpClientVds client) {
        this.client = client;
    }
}
