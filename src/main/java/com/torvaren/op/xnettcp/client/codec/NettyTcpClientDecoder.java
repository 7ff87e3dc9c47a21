package com.torvaren.op.xnettcp.client.codec;

import com.torvaren.op.xnetudp.protocol.CENTER_COMM_MESSAGE;
import com.torvaren.utils.NettyUtils;
import com.torvaren.utils.SysUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.net.InetSocketAddress;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Frames what the VDS server sends: a 10-byte header whose bytes 6..9 hold the big-endian body
 * length, then the body. Each whole frame goes on as a CENTER_COMM_MESSAGE; a partial frame waits
 * in the cumulation buffer for the rest.
 */
public class NettyTcpClientDecoder extends ByteToMessageDecoder {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientDecoder.class);

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf byteBuf, List<Object> out) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());

        int bytes = byteBuf.readableBytes();

        log.info("RECV_0: [{}]. "
                +"ReadableBytes: {} Bytes, ReaderIndex: {}", ipAddress, bytes, byteBuf.readerIndex());


        // ByteToMessageDecoder can call decode with an empty cumulation. Returning here leaves the
        // buffer as it is.
        if (bytes == 0) {
            log.error("RECV: {}. " +
                    "byteBuf.readableBytes() == 0.", ipAddress);
            return;
        }

        if (bytes < CENTER_COMM_MESSAGE.CENTER_HEADER_SIZE) {
            return;
        }
        int frameSize = CENTER_COMM_MESSAGE.CENTER_HEADER_SIZE + byteBuf.getInt(byteBuf.readerIndex() + 6);
        if (bytes < frameSize) {
            return;
        }

        byte[] headBuffer = new byte[frameSize];
        byteBuf.readBytes(headBuffer);

        log.info("RECV: [{}], {} Bytes. {}", ipAddress, headBuffer.length, SysUtils.byteArrayToHex(headBuffer));

        out.add(new CENTER_COMM_MESSAGE(headBuffer, (InetSocketAddress) ctx.channel().remoteAddress()));
    }
}
