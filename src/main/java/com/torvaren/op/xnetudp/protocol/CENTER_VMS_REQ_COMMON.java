/*
 * Serializes requests that carry a command time, a VMS controller ID and an operator ID,
 * optionally followed by one command byte. The constructor sends to the VMS server ID and passes
 * the opcode on as the internal opcode; getBuffer recomputes the length from whether cmd is set,
 * then writes the header, the two internal bytes and the three fixed-width text fields. Subclasses
 * either reuse this layout by choosing opcode, sequence and cmd, or override getBuffer and read
 * these fields through the generated getters.
 */
package com.torvaren.op.xnetudp.protocol;

import com.torvaren.utils.SysUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lombok.Data;

// Data Length : 51
// CenterToVms : CENTER_VMS_REQ_COMMON
@Data
public class CENTER_VMS_REQ_COMMON extends CENTER_VMS_COMM_MESSAGE {
    /**
     * Set when the object is created, so a message serialized later still carries its creation
     * time.
     */
    private String cmdTime = SysUtils.getSysTime();
    private String operId;
    private Long vmsCtlrNmbr;
    /**
     * Optional trailing command byte; when null it is left out of both the packet and the length.
     */
    private Byte cmd;

    //	[ITS::VMS_OPCODE:			1]
    //	[SEQ_NUMBER : 				1]
    //	[CMD_TIME : 				14]
    //	[VMC_ID     		: 		15]
    //	[OPERID     		: 		20]
    //	[COMMAND    		: 		1]
    public ByteBuffer getBuffer() {
        // 51 = 2 internal bytes + 14 time + 15 ID + 20 operator ID per the layout above; a set cmd
        // makes it 52, giving a 62-byte buffer with the header.
        int pktSize = 51;
        if (null != cmd) pktSize++;
        // Overwrites the length stored by the constructor, so the constructor's length argument
        // does not reach the packet.
        setLength(pktSize);

        ByteBuffer byteBuffer = ByteBuffer.allocate(CENTER_HEADER_SIZE + getLength());
        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        byteBuffer.put(getSendId());			// 발신자 ID.

        byteBuffer.put(getRecvId());			// 수신자 ID.
        byteBuffer.put(getTotalFrame());		// 전체 Packet 개수.
        byteBuffer.put(getCurrentFrame());		// 현재 Packet 순서.
        byteBuffer.put(getReserved());	 		// 예비용.

        byteBuffer.put(getOpCode());			// 통신 제어 Op Code
        byteBuffer.putInt(getLength());			// Length

        // internal message 는 n->s 까지만 생각한다.
        byteBuffer.put(getIntOpCode());
        byteBuffer.put(getMsgSeq());

        byte[] cmdTimeArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_DATETIME];
        byte[] vmsIdArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_ID];
        byte[] operIdArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_OPER_ID];

        SysUtils.copyStringToByteArray(cmdTimeArr, cmdTimeArr.length, cmdTime);
        // String.valueOf turns a null controller number into the text "null" rather than throwing.
        SysUtils.copyStringToByteArray(vmsIdArr, vmsIdArr.length, String.valueOf(this.vmsCtlrNmbr));
        SysUtils.copyStringToByteArray(operIdArr, operIdArr.length, operId);

        byteBuffer.put(cmdTimeArr);
        byteBuffer.put(vmsIdArr);
        byteBuffer.put(operIdArr);

        if (null != cmd) byteBuffer.put(cmd);
        return byteBuffer;
    }


    /**
     * msgSeq is narrowed to a byte, so values above 127 wrap to negatives.
     */
    public CENTER_VMS_REQ_COMMON(int opCode, int msgSeq, int length, Long vmsCtlrNmbr, String operId, Byte cmd) {
        super(CENTER_COMM_DEFINE.INT_ID_VMS_SERVER, opCode, length, (byte)msgSeq);

        this.operId = operId;
        this.vmsCtlrNmbr = vmsCtlrNmbr;
        this.cmd = cmd;
    }
}
