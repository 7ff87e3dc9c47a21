/*
 * Turns each inbound UDP datagram into a CENTER_COMM_MESSAGE that keeps the sender's address, and
 * drops any datagram too short to hold the header; the next inbound handler receives the parsed
 * message.
 */
package com.torvaren.op.xnetudp.codec;

import com.torvaren.op.xnetudp.protocol.CENTER_COMM_MESSAGE;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.socket.DatagramPacket;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.net.InetSocketAddress;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterCommServerDecoder extends MessageToMessageDecoder<DatagramPacket> {

    private static final Logger log = LoggerFactory.getLogger(CenterCommServerDecoder.class);

    @Override
    protected void decode(ChannelHandlerContext ctx, DatagramPacket packet, List<Object> out) {

        ByteBuf buf = packet.content();
        int recvBytes = buf.readableBytes();
        log.info("RECV UDP: [{}], {} Bytes.", ((InetSocketAddress) packet.sender()).getAddress().getHostAddress(), recvBytes);

        // Anything shorter than the 10-byte header is discarded here, which keeps the parsing
        // constructor from reading past the end.
        if (buf.readableBytes() < CENTER_COMM_MESSAGE.CENTER_HEADER_SIZE) {
            log.error("RECV UDP: UDP Message header length error: {}/{} Bytes.", recvBytes, CENTER_COMM_MESSAGE.CENTER_HEADER_SIZE);
            return;
        }
        byte[] buffer = new byte[recvBytes];

        // getBytes copies without moving the reader index. The copy lets the message outlive the
        // packet, which MessageToMessageDecoder releases after decode returns.
        buf.getBytes(buf.readerIndex(), buffer);

        CENTER_COMM_MESSAGE msg = new CENTER_COMM_MESSAGE(buffer, (InetSocketAddress) packet.sender());

        out.add(msg);
    }
}
