package com.torvaren.op.xnettcp.client.codec;

import com.torvaren.utils.NettyUtils;
import com.torvaren.utils.SysUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs each received chunk as hex and then drops it. Nothing is ever added to out, so handlers
 * after this decoder never get a message.
 */
public class NettyTcpClientDecoder extends ByteToMessageDecoder {
    private static final Logger log = LoggerFactory.getLogger(NettyTcpClientDecoder.class);

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf byteBuf, List<Object> out) {
        String ipAddress = NettyUtils.getRemoteIpAddress(ctx.channel());
        ctx.channel();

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

        byteBuf.markReaderIndex();

        byte[] headBuffer = new byte[bytes];
        byteBuf.readBytes(headBuffer);

        log.info("RECV: [{}], {} Bytes. {}", ipAddress, headBuffer.length, SysUtils.byteArrayToHex(headBuffer));


        // Consume everything that was logged and drop it from the cumulation buffer
        byteBuf.readerIndex(headBuffer.length);
        // Once the bytes are read, discardReadBytes compacts the cumulation so repeated chunks do
        // not keep growing it.
        byteBuf.markReaderIndex();
        byteBuf.discardReadBytes();
        byteBuf.resetReaderIndex();
    }
}
