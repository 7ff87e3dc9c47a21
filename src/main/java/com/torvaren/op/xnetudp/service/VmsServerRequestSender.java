/*
 * Builds VMS relay-server request messages and sends each one as a single UDP datagram. Each
 * request method wraps its arguments in a protocol message object, takes that object's buffer and
 * passes it to run. run first refreshes the shared VmsServerConfig destination from the
 * UnitSystManager record for the configured process id, then opens a short-lived Netty datagram
 * channel and writes the buffer. Every request method returns true whatever the send outcome,
 * because run returns nothing and only logs failures.
 */
package com.torvaren.op.xnetudp.service;

import com.torvaren.op.config.VmsServerConfig;
import com.torvaren.op.dto.its.vms.VmsControlDto;
import com.torvaren.op.entity.its.unit.TbUnitSyst;
import com.torvaren.op.global.UnitSystManager;
import com.torvaren.op.xnetudp.codec.VmsServerRequestEncoder;
import com.torvaren.op.xnetudp.protocol.CENTER_VMS_REQ_LUMINANCE;
import com.torvaren.op.xnetudp.protocol.CENTER_VMS_REQ_NOTIFY;
import com.torvaren.op.xnetudp.protocol.CENTER_VMS_REQ_OPER_MODE;
import com.torvaren.op.xnetudp.protocol.CENTER_VMS_REQ_PARAM;
import com.torvaren.op.xnetudp.protocol.CENTER_VMS_REQ_POWER;
import com.torvaren.op.xnetudp.protocol.CENTER_VMS_REQ_RESET;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.nio.ByteBuffer;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

/**
 * FILE NAME	: VmsServerRequestSender.java
 * DESC		: 각 구성서버(CenterComm/MAP/TCS..)의 요청을 넘겨받아 VMS 중계서버로 전송하는 역할을 담당하는 중계 클래스 (SEND)
 */
@Slf4j
@Service
@AllArgsConstructor
public class VmsServerRequestSender {
    /**
     * Shared destination holder. run overwrites its IP and port from the database record, so later
     * sends see the latest values.
     */
    private final VmsServerConfig vmsServerConfig;

    /**
     * VMS 중계서버 Request Send
     * @param sendBuffer: Send Data
     */
    @Async("centerCommExecutor")
    public void run(ByteBuffer sendBuffer) {
        /* config DB Overwrite */
        TbUnitSyst vmsServer = UnitSystManager.get(vmsServerConfig.getProcessId());
        // Both values are captured under the lock, so the encoder below gets a matching IP and
        // port pair even if another send updates the config at the same moment.
        final String ipAddress;
        final Integer port;
        synchronized (vmsServerConfig) {
            if (vmsServer != null) {
                vmsServerConfig.setIpAddress(vmsServer.getSystIp1().trim());
                // When no record exists, the values already in the config are kept. A port string
                // that is not a number throws here, outside the try block, so nothing is sent.
                vmsServerConfig.setPort(Integer.parseInt(vmsServer.getPrgmPort().trim()));
            }
            ipAddress = vmsServerConfig.getIpAddress();
            port = vmsServerConfig.getPort();
            log.info("{}", vmsServerConfig);
        }

        // This check comes after the config refresh, so a null buffer still updates the config
        // before the method returns.
        if (sendBuffer == null) {
            log.error("VmsServerRequestSender.run: Notify Data NULL");
            return;
        }

        // A new event loop group is created for each send and released in the finally block on
        // every path after this point.
        EventLoopGroup nioEventLoopGroup = new NioEventLoopGroup();
        try {
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.channel(NioDatagramChannel.class);
            bootstrap.group(nioEventLoopGroup);
            bootstrap.option(ChannelOption.SO_BROADCAST, false);

            bootstrap.handler(new ChannelInitializer<Channel>() {
                @Override
                protected void initChannel(Channel channel) {
                    // The encoder is handed the destination captured above; the channel itself is
                    // not connected to any address.
                    channel.pipeline().addLast(new VmsServerRequestEncoder(ipAddress, port));
                }
            });

            // Port 0 asks the OS for any free local port.
            Channel channel = bootstrap.bind(0).sync().channel();

            // sync blocks until the write finishes and rethrows the cause of a failed write, which
            // then lands in the catch blocks below.
            ChannelFuture f = channel.writeAndFlush(sendBuffer).sync();
            if (f.isDone() && f.isSuccess()) {
                // Success ...
            } else {
                log.error("VmsServerRequestSender.run: Send Failed. isDone: {}, isSuccess: {}", f.isDone(), f.isSuccess());
            }

        } catch (InterruptedException ie) {
            log.error("VmsServerRequestSender.run: InterruptedException", ie);
        } catch (Exception e) {
            log.error("VmsServerRequestSender.run: Exception", e);
        } finally {
            nioEventLoopGroup.shutdownGracefully();
            // This is logged on success and failure alike. The size is the full backing array
            // length, not the bytes remaining.
            log.info("VmsServerRequestSender.run: {} Bytes, ip: {}, port: {}", sendBuffer.array().length, ipAddress, port);
        }
    }

    /**
     * VMS혼잡상황제어기 리셋 요청
     */
    public boolean requestReset(Long id, VmsControlDto.VmsControlReq req) {
        log.info("requestReset: {}, {}", id, req);
        CENTER_VMS_REQ_RESET commMsg = new CENTER_VMS_REQ_RESET(id, req.getUserId() );
        /* Send Request */
        this.run(commMsg.getBuffer());
        return true;
    }

    /**
     * VMS혼잡상황제어기 전원제어 요청
     */
    public boolean requestPowerControl(Long id, VmsControlDto.VmsControlReq req) {
        log.info("requestPowerControl: {}, {}", id, req);
        // Any non-zero value is sent as 1, so 0 means off and, for example, 5 becomes 1.
        CENTER_VMS_REQ_POWER commMsg = new CENTER_VMS_REQ_POWER(id, req.getUserId(), (byte) (req.getValue() == 0 ? 0 : 1) );
        this.run(commMsg.getBuffer());
        return true;
    }

    /**
     * VMS혼잡상황제어기 광도 제어 요청
     */
    public boolean controlLuminance(Long id, VmsControlDto.VmsControlReq req) {
        log.info("controlLuminance: {}, {}", id, req);
        // byteValue keeps only the low 8 bits, so 300 is sent as 44 and 200 as -56.
        CENTER_VMS_REQ_LUMINANCE commMsg = new CENTER_VMS_REQ_LUMINANCE(id, req.getUserId(), req.getValue().byteValue() );
        this.run(commMsg.getBuffer());
        return true;
    }

    /**
     * VMS혼잡상황제어기 변수 제어(LoopPeriod, FrameDelay, ImgInterv, SndCycle, MonCycle, PingCycle, FlickerCnt) 요청
     */
    public boolean controlParam(Long id, VmsControlDto.VmsControlParamReq req) {
        log.info("controlParam: {}, {}", id, req);
        CENTER_VMS_REQ_PARAM commMsg = new CENTER_VMS_REQ_PARAM(id, req);
        this.run(commMsg.getBuffer());
        return true;
    }

    /**
     * VMS혼잡상황제어기 수동 및 자동 제어 요청
     */
    public boolean controlOprMode(Long id, VmsControlDto.VmsControlOprModeReq req) {
        log.info("controlOprMode: {}, {}", id, req);
        CENTER_VMS_REQ_OPER_MODE commMsg = new CENTER_VMS_REQ_OPER_MODE(id, req);
        this.run(commMsg.getBuffer());
        return true;
    }

    /**
     * VMS혼잡상황제어기 점등/소등 시간 제어(설정) 요청
     */
    public boolean controlOnOffTime(Long id, VmsControlDto.VmsControlOnOffTimeReq req) {
        /* 전송하지 않음 */
        return true;
    }

    /**
     * VMS혼잡상황제어기 Notify 요청
     */
    public boolean controlNotify(int opCode) {
        // The cast keeps only the low byte, so 0x1FF is sent as 0xFF.
        CENTER_VMS_REQ_NOTIFY commMsg = new CENTER_VMS_REQ_NOTIFY((byte)opCode);
        this.run(commMsg.getBuffer());
        return true;
    }

}
