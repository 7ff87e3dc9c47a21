/*
 * Builds an INT_OP_PG_STATE_RES reply from the main operator as a single-frame message whose
 * five-byte body carries count, type, db, comm and action, serialized by getBuffer.
 */
package com.torvaren.op.xnetudp.protocol;

import lombok.Data;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Data
public class CENTER_PG_STATE_RES extends CENTER_COMM_MESSAGE {

    public static int STATE_RES_HEAD_SIZE = 5;

    public static byte STATE_NORMAL = 0x00;
    public static byte STATE_ERROR = 0x01;

    private byte count = (byte) 0x01;
    private byte type;
    private byte db;
    private byte comm;
    private byte action;

    public CENTER_PG_STATE_RES(int senderId, byte db, byte comm, byte action) {

        super(senderId, CENTER_COMM_DEFINE.INT_OP_PG_STATE_RES, 0, (byte) 0);

        // type repeats the ID passed as senderId, which the base constructor also stores as
        // recvId.
        this.type = (byte) senderId;
        this.db = db;
        this.comm = comm;
        this.action = action;
    }

    @Override
    public ByteBuffer getBuffer() {

        int pktSize = STATE_RES_HEAD_SIZE;
        super.setLength(pktSize);

        ByteBuffer byteBuffer = ByteBuffer.allocate(CENTER_COMM_MESSAGE.CENTER_HEADER_SIZE + super.getLength());
        // Little-endian matters only for putInt: a length of 5 is written as 05 00 00 00.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        byteBuffer.put(super.getSendId());
        byteBuffer.put(super.getRecvId());
        byteBuffer.put(super.getTotalFrame());
        byteBuffer.put(super.getCurrentFrame());
        byteBuffer.put(super.getMsgSeq());
        byteBuffer.put(super.getOpCode());
        byteBuffer.putInt(super.getLength());

        byteBuffer.put(this.count);
        byteBuffer.put(this.type);
        byteBuffer.put(this.db);
        byteBuffer.put(this.comm);
        byteBuffer.put(this.action);

        // Returned unflipped, with position 15; the encoders read array(), which covers all 10 + 5
        // bytes regardless of position.
        return byteBuffer;
    }

}
