package com.torvaren.op.xnettcp.client.handler;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SimpleChannelInboundHandler releases msg after channelRead0 returns, so msg must not be kept
 * past this call.
 */
public class NettyTcpClientInboundHandler extends SimpleChannelInboundHandler<Object> {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientInboundHandler.class);

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, Object msg) {
        log.info("channelRead0: {}", msg);
    }

}
