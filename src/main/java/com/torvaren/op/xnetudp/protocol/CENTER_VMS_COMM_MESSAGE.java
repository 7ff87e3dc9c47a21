/*
 * Models one frame of the center-to-VMS UDP protocol: a 10-byte big-endian header of six
 * single-byte fields plus a 4-byte length, then an internal opcode byte, a sequence byte and an
 * optional body. Outgoing messages start from the int-argument constructor, which fills header
 * defaults and keeps the caller's opcode as the internal opcode; the request subclasses then
 * override getBuffer to write the bytes. Incoming datagrams go through the byte-array constructor,
 * which parses the header and keeps whatever follows the two internal bytes as the body.
 */
package com.torvaren.op.xnetudp.protocol;

import com.torvaren.utils.SysUtils;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Center -> VMS 통신 Protocol

// Header
//		[SEND_ID:1]
//		[RECV_ID:1]
//		[TOTAL_FRAME:1]
//		[CURRENT_FRAME:1]
//		[RESERVED:1]
//		[OPCODE:1]
//		[LENGTH:4]


public class CENTER_VMS_COMM_MESSAGE
{
    private static final Logger log = LoggerFactory.getLogger(CENTER_VMS_COMM_MESSAGE.class);

    /**
     * Counts the ten header bytes listed above; it sizes outgoing buffers and is subtracted from
     * received buffers to get the payload length.
     */
    public static int CENTER_HEADER_SIZE = 10;	// Byte

    private InetSocketAddress sender;
    private byte sendId;
    private byte recvId;
    private byte totalFrame;
    private byte currentFrame;
    private byte reserved;
    private byte opCode;
    /**
     * Payload length after the header; on outgoing messages it includes the internal opcode and
     * sequence bytes, and on parsed ones it is the datagram size minus the header.
     */
    private int length;
    /**
     * Internal opcode and sequence number travel as the first two payload bytes, right after the
     * length field.
     */
    private byte intOpCode;
    private byte intMsgSeq;
    private byte[] body;

    public String getSenderIp()
    {
        // Only meaningful for received messages or after setSender; otherwise sender is null and
        // this call throws.
        return this.sender.getAddress().getHostAddress();
    }

    public int getSenderPort()
    {
        return this.sender.getPort();
    }

    public byte getOpCode()
    {
        return this.opCode;
    }

    public void setOpCode(byte opCode)
    {
        this.opCode = opCode;
    }

    public int getLength()
    {
        return this.length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public InetSocketAddress getSender()
    {
        return this.sender;
    }

    public void setSender(InetSocketAddress sender) {
        this.sender = sender;
    }

    public byte getSendId()
    {
        return this.sendId;
    }

    public void setSendId(byte sendId) {
        this.sendId = sendId;
    }

    public byte getRecvId()
    {
        return this.recvId;
    }

    public void setRecvId(byte recvId) {
        this.recvId = recvId;
    }

    public byte getTotalFrame()
    {
        return this.totalFrame;
    }

    public void setTotalFrame(byte totalFrame) {
        this.totalFrame = totalFrame;
    }

    public byte getCurrentFrame()
    {
        return this.currentFrame;
    }

    public void setCurrentFrame(byte currentFrame) {
        this.currentFrame = currentFrame;
    }

    public byte getReserved()
    {
        return this.reserved;
    }

    public CENTER_VMS_COMM_MESSAGE() {
    }

    /**
     * Builds an outgoing single-frame message: total and current frame are both 1 and reserved is
     * 0; for example a length argument of 0 is stored as 2.
     */
    public CENTER_VMS_COMM_MESSAGE(int recvId, int opCode, int length, byte msgSeq)
    {
        this.sendId = (byte) CENTER_COMM_DEFINE.INT_ID_MAIN_OPER;
        this.recvId = ((byte)recvId);
        this.totalFrame = 1;
        this.currentFrame = 1;
        this.reserved = 0;

        // The header opcode is fixed at -1, which is 0xFF on the wire; the opcode argument becomes
        // the internal opcode instead.
        this.opCode = -1;
        this.length = (length + 2);  // Internal Opcode + Seq 번호 크기를 Header Size 에 포함한다.
        this.intOpCode = ((byte)opCode);
        this.intMsgSeq = msgSeq;
    }



    /**
     * The buffer must hold at least the 10 header bytes plus the two internal bytes, or
     * ByteBuffer.get throws BufferUnderflowException.
     */
    public CENTER_VMS_COMM_MESSAGE(byte[] buffer, InetSocketAddress inetSocketAddress)
    {
        this.sender = inetSocketAddress;

        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        this.sendId = byteBuffer.get();
        this.recvId = byteBuffer.get();
        this.totalFrame = byteBuffer.get();
        this.currentFrame = byteBuffer.get();
        this.reserved = byteBuffer.get();
        this.opCode = byteBuffer.get();
        int length = byteBuffer.getInt();		// 헤더 사이즈를 제외한 길이
        this.intOpCode = byteBuffer.get();
        this.intMsgSeq = byteBuffer.get();
        // The stored length comes from the real array size, not from the declared header value; a
        // 30-byte datagram gives 20, and the body then gets the remaining 18 bytes.
        this.length = (byteBuffer.array().length - CENTER_HEADER_SIZE);
        // Two internal bytes were already read, so the length is at least 2 and this branch runs
        // for every datagram that parsed; a 12-byte datagram yields an empty body array.
        if (this.length > 0)
        {
            // Internal Opcode, Seq 번호 이후의 나머지 데이터
            this.body = new byte[byteBuffer.remaining()];

            byteBuffer.get(this.body);

            // A mismatch between declared and actual length is only logged with a hex dump; the
            // message is still built from the actual bytes.
            if (length != this.length)
            {

                log.error("######################################################################");
                log.error("######################################################################");
                log.error("######################################################################, Length Error: {}, {}, {}", length, this.length, buffer.length);
                log.error("VMS PACKET: {}", SysUtils.byteArrayToHex(buffer));
            }
        }
    }

    /**
     * Returns null in this class; each request subclass replaces it to serialize itself.
     */
    public ByteBuffer getBuffer()
    {
        return null;
    }

    public byte getIntOpCode()
    {
        return this.intOpCode;
    }

    public byte getMsgSeq()
    {
        return this.intMsgSeq;
    }

    public void setMsgSeq(byte msgSeq) {
        this.intMsgSeq = msgSeq;
    }

    public byte[] getBody()
    {
        return this.body;
    }

    /**
     * Null or empty input leaves the current body unchanged instead of clearing it; otherwise the
     * array is copied, so later changes by the caller don't reach this message.
     */
    public void setBody(byte[] body)
    {
        if ((body == null) || (body.length == 0)) {
            return;
        }
        this.body = new byte[body.length];
        System.arraycopy(body, 0, this.body, 0, body.length);
    }

    public byte[] getMessage()
    {
        return null;
    }
}
