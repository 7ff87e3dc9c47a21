/*
 * Extends Netty's idle-state timer handler to log idle, active and inactive events for the client
 * connection with the peer address, and closes the channel on any exception. Active and inactive
 * events go on to the base class, which starts and stops the idle timers and forwards the events
 * down the pipeline; a failure there is only logged and not rethrown.
 */
package com.torvaren.op.xnettcp.client.handler;

import com.torvaren.utils.NettyUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyTcpClientIdleHandler extends IdleStateHandler {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientIdleHandler.class);

    /**
     * The times go straight to IdleStateHandler, where a value of zero or less turns that kind of
     * idle check off.
     */
    public NettyTcpClientIdleHandler(long readerIdleTime, long writerIdleTime, long allIdleTime, TimeUnit unit) {
        super(readerIdleTime, writerIdleTime, allIdleTime, unit);
    }

    @Override
    protected void channelIdle(ChannelHandlerContext ctx, IdleStateEvent evt) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());

        log.warn("channelIdle: {}", ipAddress);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());

        log.info("channelActive: {}", ipAddress);

        try {
            super.channelActive(ctx);
        } catch (IOException ie) {
            log.error("channelActive: IOException");
        } catch (Exception e) {
            log.error("channelActive: Exception");
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());

        log.warn("channelInactive: {}", ipAddress);

        try {
            super.channelInactive(ctx);
        } catch (IOException ie) {
            log.error("channelInactive: IOException");
        } catch (Exception e) {
            log.error("channelInactive: Exception");
        }
    }

    /**
     * The context is not called, so later handlers never see the exception; closing the channel
     * completes its close future.
     */
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());

        log.error("exceptionCaught: {}, {}", ipAddress, cause.getMessage());

        ctx.channel().close();
    }
}
