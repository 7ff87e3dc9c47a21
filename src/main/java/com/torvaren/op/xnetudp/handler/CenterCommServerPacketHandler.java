/*
 * Last inbound stage of the center UDP pipeline: it takes each decoded CENTER_COMM_MESSAGE and
 * hands it to the CenterCommServerReceiver bean, which is looked up from the application context
 * on every message. Other message types and a missing bean are only logged.
 */
package com.torvaren.op.xnetudp.handler;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_MESSAGE;
import com.torvaren.op.xnetudp.thread.CenterCommServerReceiver;
import com.torvaren.utils.NettyUtils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterCommServerPacketHandler extends SimpleChannelInboundHandler<Object> {

    private static final Logger log = LoggerFactory.getLogger(CenterCommServerPacketHandler.class);

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) {

        if (!(msg instanceof CENTER_COMM_MESSAGE)) {
            log.error("CenterCommServerPacketHandler: Received Data Unknown Type: {}", NettyUtils.getTcpAddress(ctx.channel()));
            return;
        }

        CenterCommServerReceiver handler = AppUtils.getBean(CenterCommServerReceiver.class);
        // run is called directly, so it executes on the channel's event-loop thread and the next
        // datagram waits until it returns, unless the receiver hands the work off itself.
        if (handler != null)
            handler.run((CENTER_COMM_MESSAGE) msg);
        else
            log.error("CenterCommServerReceiver bean loading failed....");
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) {
        // Flushes once per read batch, pushing out anything written but not yet flushed during
        // that batch.
        ctx.channel().flush();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws RuntimeException {

        InetSocketAddress remoteAddress = ((InetSocketAddress) ctx.channel().remoteAddress());
        // A datagram channel that was never connected has no remote address, so the IP is logged
        // as null instead of failing.
        String ip = remoteAddress != null ? remoteAddress.getAddress().getHostAddress() : null;

        log.error("CenterCommServerPacketHandler::exceptionCaught: {}, {}", ip, cause.getMessage());
        cause.printStackTrace();

        // super forwards the exception to the next handler. The catch is required because its
        // signature throws Exception, and any exception other than IOException is rethrown
        // unchecked.
        try {
            super.exceptionCaught(ctx, cause);
        } catch (IOException ie) {
            log.error("exceptionCaught: IOException, permitAll");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
