package com.torvaren.op.xnetudp.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lombok.Data;

// VMS Notify
// Data Length : 0+2
// CenterToVms : CENTER_VMS_REQ_NOTIFY
@Data
public class CENTER_VMS_REQ_NOTIFY extends CENTER_VMS_COMM_MESSAGE {
    /**
     * Sends only the internal opcode, with sequence 0, to receiver 7. No data follows the sequence
     * byte.
     */
    public CENTER_VMS_REQ_NOTIFY(int intOpCode) {
        super(CENTER_COMM_DEFINE.INT_ID_VMS_SERVER, intOpCode, 0, (byte)0);
    }

    //	[ITS::VMS_OPCODE:			1]
    //	[SEQ_NUMBER : 				1]
    public ByteBuffer getBuffer() {
        // LENGTH 2 counts the internal opcode and the sequence byte, so the whole packet is 12
        // bytes.
        int pktSize = 2;
        setLength(pktSize);

        ByteBuffer byteBuffer = ByteBuffer.allocate(CENTER_HEADER_SIZE + getLength());
        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        byteBuffer.put(getSendId());			// 발신자 ID.

        byteBuffer.put(getRecvId());			// 수신자 ID.
        byteBuffer.put(getTotalFrame());		// 전체 Packet 개수.
        byteBuffer.put(getCurrentFrame());		// 현재 Packet 순서.
        byteBuffer.put(getReserved());			// 예비용.

        byteBuffer.put(getOpCode());			// 통신 제어 Op Code
        byteBuffer.putInt(getLength());			// Length

        // internal message 는 n->s 까지만 생각한다.
        byteBuffer.put(getIntOpCode());
        byteBuffer.put(getMsgSeq());
        return byteBuffer;
    }
}
