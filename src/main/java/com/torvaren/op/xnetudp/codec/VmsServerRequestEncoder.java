/*
 * Outbound Netty stage that copies each ByteBuffer payload into a fresh heap ByteBuf and emits it
 * as a DatagramPacket to the host and port given at construction. A write is dropped, with an
 * error log, when the channel is inactive, the message is not a ByteBuffer, or no remote host was
 * set.
 */
package com.torvaren.op.xnetudp.codec;

import com.torvaren.utils.SysUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VmsServerRequestEncoder extends MessageToMessageEncoder<Object> {

    private static final Logger log = LoggerFactory.getLogger(VmsServerRequestEncoder.class);

    private String remoteIpAddr;
    private int remotePort;

    public VmsServerRequestEncoder(String hostIp, int hostPort) {
        remoteIpAddr = hostIp;
        remotePort = hostPort;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, List<Object> out) {

        Channel channel = ctx.channel();

        // Logging only; a closed channel continues to the isActive check, which returns early.
        if (!channel.isOpen()) {
            log.error("SEND: Channel Closed.");
        }

        if (!channel.isActive()) {
            log.error("SEND: Channel InActive.");
            channel.flush();
            return;
        }

        if (!(msg instanceof ByteBuffer)) {
            log.error("SEND: Encoding Data source Unknown Type.");
            return;
        }

        // Length of the entire backing array, not remaining(); a direct ByteBuffer has no
        // accessible array and makes array() throw.
        int sendBytes = ((ByteBuffer) msg).array().length;
        if (remoteIpAddr == null) {
            log.error("SEND: [ERROR], RemoteAddress null, {} Bytes.", sendBytes);
            return;
        }
        log.info("SEND: [{}:{}], {} Bytes.", remoteIpAddr, remotePort, sendBytes);
        log.info("SEND DUMP: {}", SysUtils.byteArrayToHex(((ByteBuffer) msg).array()));

        // Unlike the center client encoder, this copies the payload, so the caller may reuse its
        // array once encode returns.
        ByteBuf byteBuf = Unpooled.buffer(sendBytes);

        byteBuf.writeBytes(((ByteBuffer) msg).array());

        InetSocketAddress addr = new InetSocketAddress(remoteIpAddr, remotePort);
        DatagramPacket packet = new DatagramPacket(byteBuf, addr);

        out.add(packet);
    }
}
