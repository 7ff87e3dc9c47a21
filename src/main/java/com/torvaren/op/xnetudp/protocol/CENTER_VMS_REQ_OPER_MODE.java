/*
 * Builds an operating-mode request whose payload differs from the common layout: the operator ID
 * comes before the controller ID, a constant 0x01 command byte sits between them, and a mode byte
 * ends the packet. The constructor maps the DTO's mode string to 'F', 'B' or 'A'. getBuffer then
 * writes a 63-byte frame from the inherited header fields and the time, operator and controller
 * getters.
 */
package com.torvaren.op.xnetudp.protocol;

import com.torvaren.op.dto.its.vms.VmsControlDto;
import com.torvaren.utils.SysUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.apache.commons.lang.StringUtils;

// Data Length : 53
// CenterToVms : CENTER_VMS_REQ_OPER_MODE
public class CENTER_VMS_REQ_OPER_MODE extends CENTER_VMS_REQ_COMMON {
    private byte Mode;

    public CENTER_VMS_REQ_OPER_MODE(Long vmsCtlrNmbr, VmsControlDto.VmsControlOprModeReq mode) {
        // cmd is null so the common trailing byte is unused; the mode is appended by this class's
        // own getBuffer.
        super(CENTER_COMM_DEFINE.INT_OP_VMS_MODE, 80, 0, vmsCtlrNmbr, mode.getUserId(), null);

        // Any value other than "F" or "B", including null, falls back to 'A'; StringUtils.equals
        // compares null without throwing.
        if (StringUtils.equals("F", mode.getOprMode()))
            this.Mode = 'F';
        else if (StringUtils.equals("B", mode.getOprMode()))
            this.Mode = 'B';
        else
            this.Mode = 'A';
    }

    //	[ITS::VMS_OPCODE:			1]
    //	[SEQ_NUMBER : 				1]
    //	[CMD_TIME : 				14]
    //	[OPERID     		: 		20]
    //	[COMMAND    		: 		1]
    //	[VMC_ID     		: 		15]
    //	[MODE               :       1]
    @Override
    public ByteBuffer getBuffer() {
        // 53 = 2 internal bytes + 14 time + 20 operator ID + 1 command + 15 ID + 1 mode, so the
        // buffer is 63 bytes.
        int pktSize = 53;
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
        byte[] operIdArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_OPER_ID];
        byte[] vmsIdArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_ID];

        SysUtils.copyStringToByteArray(cmdTimeArr, cmdTimeArr.length, getCmdTime());
        SysUtils.copyStringToByteArray(operIdArr, operIdArr.length, getOperId());
        SysUtils.copyStringToByteArray(vmsIdArr, vmsIdArr.length, String.valueOf(getVmsCtlrNmbr()));

        byteBuffer.put(cmdTimeArr);
        byteBuffer.put(operIdArr);
        // Fixed command byte placed between the operator ID and the controller ID, as the layout
        // above requires.
        byteBuffer.put((byte)0x01);
        byteBuffer.put(vmsIdArr);
        byteBuffer.put(this.Mode);

        return byteBuffer;
    }
}
