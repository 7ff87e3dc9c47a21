/*
 * Writes each outbound message, which must be a heap-backed ByteBuffer, onto the Netty output
 * buffer unchanged and logs the sent bytes as hex with the peer address.
 */
package com.torvaren.op.xnettcp.client.codec;

import com.torvaren.utils.NettyUtils;
import com.torvaren.utils.SysUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NettyTcpClientEncoder extends MessageToByteEncoder<Object> {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientEncoder.class);

    @Override
    protected void encode(ChannelHandlerContext ctx, Object msg, ByteBuf outByteBuf) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());
        ByteBuffer buffer = (ByteBuffer) msg;
        // array() returns the whole backing array, so every byte of it is sent whatever the
        // buffer's position or limit; a message that is not a ByteBuffer fails the cast above.
        byte[] sendBytes = buffer.array();

        outByteBuf.writeBytes(sendBytes);

        log.info("SEND: [{}], {} Bytes. {}", ipAddress, sendBytes.length, SysUtils.byteArrayToHex(sendBytes));
    }
}
