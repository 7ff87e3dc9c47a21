/*
 * Starts a UDP server for CenterComm datagrams. run() takes the listening port from the TbUnitSyst
 * record that UnitSystManager returns for the configured process id, when one exists, then builds
 * a datagram bootstrap whose pipeline decodes each packet before the packet handler gets it, and
 * binds to the configured address and port. The isThreadRunning flag chooses between a blocking
 * mode, which waits for the channel to close and then shuts the event loop down, and a
 * non-blocking mode, which returns right after starting the bind.
 */
package com.torvaren.op.xnetudp;

import com.torvaren.op.config.CenterCommConfig;
import com.torvaren.op.entity.its.unit.TbUnitSyst;
import com.torvaren.op.global.UnitSystManager;
import com.torvaren.op.xnetudp.codec.CenterCommServerDecoder;
import com.torvaren.op.xnetudp.handler.CenterCommServerPacketHandler;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.FixedRecvByteBufAllocator;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CenterCommUdpServer {
    private static final Logger log = LoggerFactory.getLogger(CenterCommUdpServer.class);

    private final CenterCommConfig centerCommConfig;
    private EventLoopGroup nioEventLoopGroup;
    private Bootstrap bootstrap;
    private boolean isThreadRunning = false;

    public void run() {
        log.info("UdpServerCenterComm.run: Start.");
        TbUnitSyst unitSyst = UnitSystManager.get(centerCommConfig.getProcessId());
        // -- 시스템테이블에서 포트 읽어 오기
        if (unitSyst != null) {
            // The record's port is a string that is trimmed and parsed, so a non-numeric value
            // throws NumberFormatException and ends run(); with no record the configured port
            // stays.
            centerCommConfig.setBindingPort(Integer.parseInt(unitSyst.getPrgmPort().trim()));
        }
        log.info("{}", centerCommConfig);

        nioEventLoopGroup = new NioEventLoopGroup();
        bootstrap = new Bootstrap();
        bootstrap.channel(NioDatagramChannel.class);
        bootstrap.group(nioEventLoopGroup);
        bootstrap.option(ChannelOption.SO_BROADCAST, false);
        bootstrap.option(ChannelOption.SO_REUSEADDR, true);
        // Every read uses a fixed 8192-byte buffer, so a datagram longer than that is cut to its
        // first 8192 bytes.
        bootstrap.option(ChannelOption.RCVBUF_ALLOCATOR, new FixedRecvByteBufAllocator(8192));
        bootstrap.option(ChannelOption.SO_RCVBUF, 8192);
        bootstrap.option(ChannelOption.SO_SNDBUF, 8192);

        // Runs once for the datagram channel, adding new decoder and handler instances in that
        // order so the handler receives decoded packets.
        bootstrap.handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel ch) {
                ch.pipeline().addLast("centerCommServerDecoder", new CenterCommServerDecoder());
                ch.pipeline().addLast("centerCommServerPacketHandler", new CenterCommServerPacketHandler());
            }
        });

        log.info("===============================================================");
        log.info("=  UDP Center Communication Server Start.......................");
        log.info("=  bindAddress: {}", centerCommConfig.getBindingAddr());
        log.info("=     bindPort: {}", centerCommConfig.getBindingPort());
        log.info("===============================================================");

        try {
            // The wildcard address binds by port alone, on all local interfaces; any other value
            // binds that address only.
            if (centerCommConfig.getBindingAddr().equals("0.0.0.0")) {
                if (isThreadRunning) {
                    bootstrap.bind(centerCommConfig.getBindingPort()).sync().channel().closeFuture().await();
                } else {
                    // Returns as soon as the bind is started; its result is not checked here, and
                    // the event loop group stays alive after run() ends.
                    bootstrap.bind(centerCommConfig.getBindingPort());
                }
            } else {
                if (isThreadRunning) {
                    bootstrap.bind(centerCommConfig.getBindingAddr(), centerCommConfig.getBindingPort()).sync().channel().closeFuture().await();
                } else {
                    bootstrap.bind(centerCommConfig.getBindingAddr(), centerCommConfig.getBindingPort());
                }
            }
        } catch (InterruptedException e) {
            log.error("UdpServerCenterComm.run: Bind Exception");
            if (!isThreadRunning) {
                nioEventLoopGroup.shutdownGracefully();
            }
        } finally {
            if (isThreadRunning) {
                nioEventLoopGroup.shutdownGracefully();
            }
        }

        log.info("UdpServerCenterComm.run: ..End. {}", this.toString());
    }

    @Override
    public String toString() {
        return "CenterCommUdpServer(" +
                "centerCommConfig=" + centerCommConfig +
                ", nioEventLoopGroup=" + nioEventLoopGroup +
                ", bootstrap=" + bootstrap +
                ", isThreadRunning=" + isThreadRunning +
                ')';
    }

    /**
     * Spring injects the config through this sole constructor.
     */
    public CenterCommUdpServer(CenterCommConfig centerCommConfig) {
        this.centerCommConfig = centerCommConfig;
    }
}
