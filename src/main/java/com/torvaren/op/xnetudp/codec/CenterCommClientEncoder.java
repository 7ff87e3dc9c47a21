/*
 * Runs as a Netty outbound stage: each message written to the channel reaches encode, and whatever
 * is added to out travels on toward the datagram transport. A message that returns early without
 * adding anything is simply not sent.
 */
package com.torvaren.op.xnetudp.codec;

import com.torvaren.op.config.AppUtils;
import com.torvaren.op.config.CenterCommConfig;
import com.torvaren.utils.SysUtils;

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

/**
 * Outbound encoder for center messages. It accepts only heap-backed ByteBuffer payloads and logs
 * their size and a hex dump, then passes them on as a datagram to the host and port given at
 * construction.
 */
public class CenterCommClientEncoder extends MessageToMessageEncoder<Object> {

    private static final Logger log = LoggerFactory.getLogger(CenterCommClientEncoder.class);

    /**
     * Destination for every packet, fixed at construction, so one encoder instance always targets
     * one host and port.
     */
    private String remoteIpAddr;
    private int remotePort;

    public CenterCommClientEncoder(String hostIp, int hostPort) {
        remoteIpAddr = hostIp;
        remotePort = hostPort;
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, List<Object> out) {

        CenterCommConfig serverConfig = AppUtils.getBean(CenterCommConfig.class);
        Channel channel = ctx.channel();

        // A closed channel is only logged here and does not end encoding; only the isActive check
        // below returns early.
        if (!channel.isOpen()) {
            log.error("SEND UDP: Channel Closed.");
        }

        if (!channel.isActive()) {
            log.error("SEND UDP: Channel InActive.");
            channel.flush();
            return;
        }

        if (!(msg instanceof ByteBuffer)) {
            log.error("SEND UDP: Encoding Data source Unknown Type.");
            return;
        }

        // array() reads the whole backing array, so position and limit are ignored. A direct
        // buffer, which has no accessible array, makes this call throw.
        int sendBytes = ((ByteBuffer) msg).array().length;
        if (remoteIpAddr == null) {
            log.info("SEND UDP: [ALL], {} Bytes.", sendBytes);
        } else {
            log.info("SEND UDP: [{}:{}], {} Bytes.", remoteIpAddr, remotePort, sendBytes);
        }
        log.info("SEND UDP, DUMP: {}", SysUtils.byteArrayToHex(((ByteBuffer) msg).array()));
        // wrappedBuffer shares the ByteBuffer's array rather than copying it, so the caller must
        // not reuse that array before the datagram is written.
        out.add(new DatagramPacket(Unpooled.wrappedBuffer(((ByteBuffer) msg).array()), new InetSocketAddress(remoteIpAddr, remotePort)));

    }
}
