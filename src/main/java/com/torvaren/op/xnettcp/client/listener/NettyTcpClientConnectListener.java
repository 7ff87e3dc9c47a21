/*
 * Logs the result of a connect attempt; on failure it also logs the cause and closes the channel,
 * and on success it only logs.
 */
package com.torvaren.op.xnettcp.client.listener;

import com.torvaren.op.xnettcp.client.NettyTcpClientVds;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyTcpClientConnectListener implements ChannelFutureListener {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientConnectListener.class);

    private final NettyTcpClientVds client;

    @Override
    public void operationComplete(ChannelFuture channelFuture) {
        // Nothing is retried here; the only action on failure is closing the channel, which
        // completes its close future for any listener attached to it.
        if (!channelFuture.isSuccess()) {
            log.warn("NettyTcpClientConnectListener:  !SUCCESS, {}, cause,{}", channelFuture.channel().toString(), channelFuture.cause().toString());
            channelFuture.channel().close();
        } else {
            log.info("NettyTcpClientConnectListener: SUCCESS, {}",channelFuture.channel().toString());
        }
    }

    public NettyTcpClientConnectListener(NettyTcpClientVds client) {
        this.client = client;
    }
}
