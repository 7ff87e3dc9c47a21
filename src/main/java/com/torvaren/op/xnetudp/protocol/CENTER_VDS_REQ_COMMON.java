/*
 * Encodes a centre-to-VDS control request. The constructor fixes the receiver as the VDS server
 * and keeps the opcode, sequence, ids and trailing data bytes. getBuffer writes the 10-byte
 * header, then fixed-width time, VDS id and operator id fields, then the data.
 */
package com.torvaren.op.xnetudp.protocol;

import com.torvaren.utils.SysUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Data Length : 54 (reset), 56 (stop image)
// CenterToVds : CENTER_VDS_REQ_COMMON, sent on the VDS server's TCP connection
public class CENTER_VDS_REQ_COMMON extends CENTER_COMM_MESSAGE {
    /**
     * The VDS id field holds TB_VDS_CTLR.CTLR_MNGM_NMBR, a VARCHAR2(20).
     */
    public static final int VDS_ID_SIZE = 20;

    /**
     * Taken when the object is built, so the command time is construction time, not send time.
     */
    private final String cmdTime = SysUtils.getSysTime();
    private final String vdsId;
    private final String operId;
    private final byte[] data;

    //	[HEADER: sendId, recvId(VDS server), 1, 1, msgSeq, opCode, LENGTH:4]
    //	[CMD_TIME   		: 		14]
    //	[VDS_ID     		: 		20]
    //	[OPERID     		: 		20]
    //	[DATA       		: 		n]	stop image: camera no, frame no
    public ByteBuffer getBuffer() {
        // Length must be set first because the allocation below reads it back; it counts the body
        // only, not the header.
        setLength(CENTER_COMM_DEFINE.INT_VDS_MAX_DATETIME + VDS_ID_SIZE + CENTER_COMM_DEFINE.INT_VDS_MAX_OPER_ID + data.length);

        ByteBuffer byteBuffer = ByteBuffer.allocate(CENTER_HEADER_SIZE + getLength());
        // Big-endian, so the 4-byte length goes out most significant byte first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        byteBuffer.put(getSendId());
        byteBuffer.put(getRecvId());
        byteBuffer.put(getTotalFrame());
        byteBuffer.put(getCurrentFrame());
        byteBuffer.put(getMsgSeq());
        byteBuffer.put(getOpCode());
        byteBuffer.putInt(getLength());

        // Each string is copied into an array of its field's fixed size, so the field width on the
        // wire does not depend on the string's length.
        byte[] cmdTimeArr = new byte[CENTER_COMM_DEFINE.INT_VDS_MAX_DATETIME];
        byte[] vdsIdArr = new byte[VDS_ID_SIZE];
        byte[] operIdArr = new byte[CENTER_COMM_DEFINE.INT_VDS_MAX_OPER_ID];
        SysUtils.copyStringToByteArray(cmdTimeArr, cmdTimeArr.length, cmdTime);
        SysUtils.copyStringToByteArray(vdsIdArr, vdsIdArr.length, vdsId);
        SysUtils.copyStringToByteArray(operIdArr, operIdArr.length, operId);
        byteBuffer.put(cmdTimeArr);
        byteBuffer.put(vdsIdArr);
        byteBuffer.put(operIdArr);
        byteBuffer.put(data);
        return byteBuffer;
    }

    /**
     * The varargs data is empty for a reset and holds camera and frame for a stop image; msgSeq is
     * narrowed to one byte.
     */
    public CENTER_VDS_REQ_COMMON(int opCode, int msgSeq, String vdsId, String operId, byte... data) {
        super(CENTER_COMM_DEFINE.INT_ID_VDS_SERVER, opCode, 0, (byte) msgSeq);
        this.vdsId = vdsId;
        this.operId = operId;
        this.data = data;
    }
}
