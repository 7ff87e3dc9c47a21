/*
 * Turns VDS control calls into a blocking request and reply over one Netty channel. Each call
 * takes an 8-bit sequence number, registers a future under it in waiting, writes the request and
 * parks the caller. It resumes when received, called from the network side, completes that future,
 * or when the timeout passes. The reply body is then decoded per operation and mapped to a result
 * code and message by setResult.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dto.its.vds.VdsControlDto;
import com.torvaren.op.xnettcp.client.NettyTcpClientVds;
import com.torvaren.op.xnettcp.client.VdsCommClientService;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_DEFINE;
import com.torvaren.op.xnetudp.protocol.CENTER_COMM_MESSAGE;
import com.torvaren.op.xnetudp.protocol.CENTER_VDS_REQ_COMMON;

import io.netty.channel.Channel;

import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Sends VDS controls on the VDS server's TCP connection and answers from the reply that carries
 * the request's msgSeq. Replies (VDS server -> centre, same 10-byte header):
 * reset: INT_OP_ACK/INT_OP_NACK, body [acked op:1][VDS_ID:20][result:1];
 * stop image: INT_OP_VDS_STOP_IMAGE_RES, body [VDS_ID:20][result:1][camera:1][frame:1][size:4][image].
 * Results are the ERR_VDS_STOP_IMAGE_* codes.
 */
@Service
public class VdsControlService {
    private static final Logger log = LoggerFactory.getLogger(VdsControlService.class);

    /** Seconds a request waits for its reply; after that it answers busy. */
    public static final int REPLY_TIMEOUT = 5;

    /**
     * Source of the live VDS client, looked up on every request so a reconnect is picked up.
     */
    private final VdsCommClientService vdsCommClientService;
    /**
     * Only the low 8 bits are used, since the message header holds the sequence in one byte.
     */
    private final AtomicInteger msgSeq = new AtomicInteger();
    /**
     * Maps a sequence number to the future of the request waiting for it; an entry lives only
     * while its request waits.
     */
    private final Map<Integer, CompletableFuture<CENTER_COMM_MESSAGE>> waiting = new ConcurrentHashMap<>();

    public VdsControlDto.VdsControlRes controlReset(String id, VdsControlDto.VdsControlResetReq req) {
        log.info("controlReset: {}, {}", id, req);
        // Starts as success; request overwrites it on any failure, so when the body is null the
        // error is already set.
        VdsControlDto.VdsControlRes res = new VdsControlDto.VdsControlRes(0, "success");
        ByteBuffer body = request(res, new CENTER_VDS_REQ_COMMON(CENTER_COMM_DEFINE.INT_OP_VDS_RESET, nextSeq(), id, req.getUserId()));
        if (body != null) {
            // Skips the one-byte acked op and the 20-byte id to reach the result byte at offset
            // 21.
            body.position(1 + CENTER_VDS_REQ_COMMON.VDS_ID_SIZE);
            setResult(res, body.get());
        }
        return res;
    }

    public VdsControlDto.VdsControlRes requestStopImage(String id, VdsControlDto.VdsControlStopImageReq req) {
        log.info("requestStopImage: {}, {}", id, req);
        // Camera defaults to 1 when not given.
        int cameraNo = req.getCameraNo() == null ? 1 : req.getCameraNo();
        VdsControlDto.VdsControlRes res = new VdsControlDto.VdsControlRes(0, "success");
        ByteBuffer body = request(res, new CENTER_VDS_REQ_COMMON(CENTER_COMM_DEFINE.INT_OP_VDS_STOP_IMAGE_REQ, nextSeq(), id,
                req.getUserId(), (byte) cameraNo, req.getFrameNo().byteValue()));
        if (body != null) {
            // Image reply: the result is at offset 20, camera and frame are skipped, and a 4-byte
            // big-endian size read from offset 23 leaves the image starting at offset 27.
            body.position(CENTER_VDS_REQ_COMMON.VDS_ID_SIZE);
            int result = body.get();
            body.position(body.position() + 2);
            int size = body.getInt();
            // A normal result becomes the size error when the stated size exceeds the maximum or
            // differs from the bytes left; a body of 27 + 500 bytes needs size 500.
            if (result == CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_NORMAL
                    && (size > CENTER_COMM_DEFINE.INT_VDS_MAX_STOP_IMAGE || size != body.remaining())) {
                result = CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_SIZE;
            }
            setResult(res, result);
            if (result == CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_NORMAL) {
                byte[] image = new byte[size];
                body.get(image);
                res.setImage(Base64.getEncoder().encodeToString(image));
            }
        }
        return res;
    }

    /**
     * Hands a reply from the VDS server to the request waiting for its msgSeq.
     */
    public void received(CENTER_COMM_MESSAGE msg) {
        // Masking undoes sign extension, so a sequence byte of -1 looks up key 255; a reply that
        // arrives after its request timed out finds no entry and is dropped.
        CompletableFuture<CENTER_COMM_MESSAGE> reply = waiting.remove(msg.getMsgSeq() & 0xFF);
        if (reply == null) {
            log.warn("VDS reply without a waiting request: seq {}, op {}", msg.getMsgSeq() & 0xFF, msg.getOpCode() & 0xFF);
            return;
        }
        reply.complete(msg);
    }

    /**
     * Sends msg and returns the reply's body, or sets the error on res and returns null.
     */
    private ByteBuffer request(VdsControlDto.VdsControlRes res, CENTER_VDS_REQ_COMMON msg) {
        NettyTcpClientVds client = vdsCommClientService.getVdsClient();
        Channel channel = (client != null) ? client.getChannel() : null;
        if (channel == null || !channel.isActive()) {
            setResult(res, CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_NOT_CONNECT);
            return null;
        }
        int seq = msg.getMsgSeq() & 0xFF;
        CompletableFuture<CENTER_COMM_MESSAGE> reply = new CompletableFuture<>();
        // Registered before the write, so a reply that arrives at once still finds its future.
        waiting.put(seq, reply);
        try {
            // A failed write completes the future exceptionally, which get reports as
            // ExecutionException and the caller sees as not connected.
            channel.writeAndFlush(msg.getBuffer()).addListener(f -> {
                if (!f.isSuccess()) {
                    reply.completeExceptionally(f.cause());
                }
            });
            // Blocks the calling thread for up to REPLY_TIMEOUT seconds.
            byte[] body = reply.get(REPLY_TIMEOUT, TimeUnit.SECONDS).getBody();
            return ByteBuffer.wrap(body != null ? body : new byte[0]);
        } catch (TimeoutException e) {
            res.setResult(CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_BUSY, "VDS server busy: no reply in " + REPLY_TIMEOUT + " s");
        } catch (ExecutionException e) {
            setResult(res, CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_NOT_CONNECT);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            setResult(res, CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_BUSY);
        } finally {
            // The two-argument remove deletes the entry only while it still maps to this future,
            // so a newer request that reused the same sequence keeps its own.
            waiting.remove(seq, reply);
        }
        return null;
    }

    private int nextSeq() {
        // Wraps within 0 to 255: the 256th call gives 0, and past Integer overflow the mask still
        // keeps the value in range.
        return msgSeq.incrementAndGet() & 0xFF;
    }

    private static void setResult(VdsControlDto.VdsControlRes res, int result) {
        // Known codes get fixed texts; any other code keeps its number in the message.
        switch (result) {
            case CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_NORMAL:
                res.setResult(result, "success");
                break;
            case CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_NOT_CONNECT:
                res.setResult(result, "VDS server not connected");
                break;
            case CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_BUSY:
                res.setResult(result, "VDS server busy");
                break;
            case CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_UNKNOWN_ID:
                res.setResult(result, "unknown VDS id");
                break;
            case CENTER_COMM_DEFINE.ERR_VDS_STOP_IMAGE_SIZE:
                res.setResult(result, "stop image size error");
                break;
            default:
                res.setResult(result, "VDS server error " + result);
        }
    }

    public VdsControlService(VdsCommClientService vdsCommClientService) {
        this.vdsCommClientService = vdsCommClientService;
    }
}
