/*
 * Hands each decoded inbound message to the VdsControlService bean, looked up through AppUtils on
 * every read; messages of other types, or any read while the lookup returns null, are logged and
 * then dropped.
 */
package com.torvaren.op.xnettcp.client.handler;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.service.its.vds.VdsControlService;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_MESSAGE;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyTcpClientInboundHandler extends SimpleChannelInboundHandler<Object> {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientInboundHandler.class);

    @Override
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, Object msg) {
        log.info("channelRead0: {}", msg);
        // Each framed reply goes to the request that waits for it.
        VdsControlService service = AppUtils.getBean(VdsControlService.class);
        if (service != null && msg instanceof CENTER_COMM_MESSAGE) {
            service.received((CENTER_COMM_MESSAGE) msg);
        }
    }

}
