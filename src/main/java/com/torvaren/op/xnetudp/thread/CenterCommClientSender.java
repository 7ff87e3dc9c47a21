/*
 * Sends one UDP datagram to a caller-given IP and port on the centerCommExecutor pool. Each call
 * builds its own Netty event loop group and datagram channel, writes the buffer through
 * CenterCommClientEncoder, and then asks the group to shut down.
 */
package com.torvaren.op.xnetudp.thread;

import com.torvaren.op.xnetudp.codec.CenterCommClientEncoder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.nio.ByteBuffer;

import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CenterCommClientSender {
    public CenterCommClientSender() { }

    /**
     * Because this runs on the named executor, the caller returns before the send finishes and
     * gets no result.
     */
    @Async("centerCommExecutor")
    public void run(String ip, int port, ByteBuffer sendBuffer) {
        if (sendBuffer == null) {
            log.error("CenterCommClientSender.run: Notify Data NULL");
            return;
        }

        EventLoopGroup nioEventLoopGroup = new NioEventLoopGroup();
        try {
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.channel(NioDatagramChannel.class);
            bootstrap.group(nioEventLoopGroup);
            bootstrap.option(ChannelOption.SO_BROADCAST, false);

            bootstrap.handler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel channel) {
                    channel.pipeline().addLast(new CenterCommClientEncoder(ip, port));
                }
            });

            // Port 0 lets the OS choose the local port.
            Channel channel = bootstrap.bind(0).sync().channel();

            // sync rethrows the cause of a failed write. Only InterruptedException is caught
            // below, so other failures leave the method once the finally block has run.
            ChannelFuture f = channel.writeAndFlush(sendBuffer).sync();
            if (f.isDone() && f.isSuccess()) {
                // Success ...
            } else {
                log.error("CenterCommClientSender.run: Send Failed. isDone: {}, isSuccess: {}", f.isDone(), f.isSuccess());
            }

        } catch (InterruptedException e) {
            log.error("CenterCommClientSender.run: InterruptedException");
        } finally {
            nioEventLoopGroup.shutdownGracefully();
            // This runs on every path past the null check, after the group shutdown has been
            // requested.
            log.info("CenterCommClientSender.run: {} Bytes, ip: {}, port: {}", sendBuffer.array().length, ip, port);
        }
    }
}
