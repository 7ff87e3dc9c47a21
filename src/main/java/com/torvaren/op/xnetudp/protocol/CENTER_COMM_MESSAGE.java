/*
 * Holds one center protocol message: a 10-byte header (sender ID, receiver ID, total and current
 * frame, sequence, opCode, 4-byte length) and an optional body. One constructor fills the header
 * for an outgoing message from the main operator. The other parses a received datagram and records
 * the sender address. Outgoing subclasses such as CENTER_PG_STATE_RES override getBuffer to
 * serialize themselves.
 */
package com.torvaren.op.xnetudp.protocol;

import com.torvaren.utils.SysUtils;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CENTER_COMM_MESSAGE {

    private static final Logger log = LoggerFactory.getLogger(CENTER_COMM_MESSAGE.class);

    /**
     * Six single-byte fields plus a 4-byte int give 6 + 4 = 10. The field is static but not final,
     * and both the decoder's size check and the subclass buffer size read it.
     */
    public static int CENTER_HEADER_SIZE = 10;

    private InetSocketAddress sender;    // 동적 할당 송신자.
    private byte sendId;                // to 구분 송신부 고정
    private byte recvId;                // to 구분 송신부 동적
    private byte totalFrame;            // total frame
    private byte currentFrame;          // current frame
    private byte msgSeq;
    private byte opCode;                // opCode
    private int length;               // 헤더 길이 제외.
    private byte[] body;                // msg

    public CENTER_COMM_MESSAGE() {

    }

    /**
     * Always a single frame, 1 of 1, sent by INT_ID_MAIN_OPER; sender and body stay null until
     * set.
     */
    public CENTER_COMM_MESSAGE(int recvId, int opCode, int length, byte msgSeq) {

        this.sendId = (byte) CENTER_COMM_DEFINE.INT_ID_MAIN_OPER;
        this.recvId = (byte) recvId;
        this.totalFrame = 0x01;
        this.currentFrame = 0x01;
        this.msgSeq = msgSeq;
        this.opCode = (byte) opCode;
        this.length = length;
    }

    public CENTER_COMM_MESSAGE(byte[] buffer, InetSocketAddress inetSocketAddress) {

        this.sender = inetSocketAddress;

        int cmdLength = 0;

        // Precondition: buffer holds at least CENTER_HEADER_SIZE bytes, or the header reads throw
        // BufferUnderflowException; the decoder checks this before calling.
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);

        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        this.sendId = byteBuffer.get();
        this.recvId = byteBuffer.get();
        this.totalFrame = byteBuffer.get();
        this.currentFrame = byteBuffer.get();
        this.msgSeq = byteBuffer.get();
        this.opCode = byteBuffer.get();
        cmdLength = byteBuffer.getInt();

        // The stored length comes from the datagram size, not the header's length field. A 15-byte
        // datagram gives 15 - 10 = 5 body bytes whatever cmdLength says, and a header-only
        // datagram gives 0 and leaves body null.
        this.length = byteBuffer.array().length - CENTER_HEADER_SIZE;
        if (this.length > 0) {
            this.body = new byte[this.length];
            byteBuffer.get(this.body);

            // A disagreeing length field is only logged with a hex dump; the message is still
            // built from the actual bytes.
            if (cmdLength != this.length) {

                log.error("######################################################################");
                log.error("######################################################################");
                log.error("######################################################################, Length Error: {}, {}, {}", cmdLength, this.length, buffer.length);
                log.error("VMS PACKET: {}", SysUtils.byteArrayToHex(buffer));
            }
        }
    }


    /**
     * Usable only on received messages; the outbound constructor leaves sender null.
     */
    public String getSenderIp() {
        return sender.getAddress().getHostAddress();
    }

    public int getSenderPort() {
        return sender.getPort();
    }

    public byte getOpCode() {
        return this.opCode;
    }

    public void setOpCode(byte opCode) {
        this.opCode = opCode;
    }

    public int getLength() {
        return this.length;
    }

    public void setLength(int length) {
        this.length = length;
    }


    public InetSocketAddress getSender() {
        return sender;
    }

    public void setSender(InetSocketAddress sender) {
        this.sender = sender;
    }

    public byte getSendId() {
        return sendId;
    }

    public void setSendId(byte sendId) {
        this.sendId = sendId;
    }

    public byte getRecvId() {
        return recvId;
    }

    public void setRecvId(byte recvId) {
        this.recvId = recvId;
    }

    public byte getTotalFrame() {
        return totalFrame;
    }

    public void setTotalFrame(byte totalFrame) {
        this.totalFrame = totalFrame;
    }

    public byte getCurrentFrame() {
        return currentFrame;
    }

    public void setCurrentFrame(byte currentFrame) {
        this.currentFrame = currentFrame;
    }

    public byte getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(byte msgSeq) {
        this.msgSeq = msgSeq;
    }


    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {

        // Stores a copy. A null or empty array leaves the current body unchanged rather than
        // clearing it.
        if (body != null && body.length != 0) {
            this.body = new byte[body.length];
            System.arraycopy(body, 0, this.body, 0, body.length);
        }
    }

    public byte[] getMessage() {
        return null;
    }



    /**
     * The base class returns null; subclasses override it to produce the wire bytes, as
     * CENTER_PG_STATE_RES does.
     */
    public ByteBuffer getBuffer() {
        return null;
    }


}
