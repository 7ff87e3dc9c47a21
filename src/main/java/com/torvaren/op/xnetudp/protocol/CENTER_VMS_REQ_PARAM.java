/*
 * Builds a parameter-set request: the common text fields followed by display parameters copied
 * from a DTO. The constructor narrows the DTO values into fields, and getBuffer writes a 74-byte
 * frame (10-byte header plus 64-byte payload) with both integer fields big-endian.
 */
package com.torvaren.op.xnetudp.protocol;

import com.torvaren.op.dto.its.vms.VmsControlDto;
import com.torvaren.utils.SysUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CENTER_VMS_REQ_PARAM extends CENTER_VMS_REQ_COMMON {
    /**
     * Written as 4-byte big-endian ints; the byte fields below take one byte each.
     */
    private int SchMsgTime;
    private byte ModuleTemp, FanTemp, HeaterTemp;
    private byte ModuleFail, RetryCount;
    private int TimeOut;

    public CENTER_VMS_REQ_PARAM(Long vmsCtlrNmbr, VmsControlDto.VmsControlParamReq param) {
        // Sequence 64 and no trailing command byte; the parameters are written by the overridden
        // getBuffer instead.
        super(CENTER_COMM_DEFINE.INT_OP_VMS_PARA_SET, 64, 0, vmsCtlrNmbr, param.getUserId(), null);
        this.SchMsgTime = param.getSchMsgTime();
        // intValue on a null DTO value throws NullPointerException, and values outside -128..127
        // wrap, e.g. 200 becomes -56.
        this.ModuleTemp = (byte) param.getModuleTemp().intValue();
        this.FanTemp = (byte) param.getFanTemp().intValue();
        this.HeaterTemp = (byte) param.getHeaterTemp().intValue();
        this.ModuleFail = (byte) param.getModuleFail().intValue();
        this.RetryCount = (byte) param.getRetryCount().intValue();
        this.TimeOut = param.getTimeOut();
    }

    //getBuffer
    //	[ITS::VMS_OPCODE:			1]
    //	[SEQ_NUMBER : 				1]
    //	[CMD_TIME : 				14]
    //	[VMC_ID     		: 		15]
    //	[OPERID     		: 		20]
    //	[SchMsgTime         :       4]
    //	[ModuleTemp         :       1]
    //	[FanTemp            :       1]
    //	[HeaterTemp         :       1]
    //	[ModuleFail         :       1]
    //	[RetryCount	        :	    1]
    //	[TimeOut            :	    4]
    @Override
    public ByteBuffer getBuffer() {
        // 64 = 51 common bytes + 4 SchMsgTime + 5 single-byte fields + 4 TimeOut; writing more
        // than this throws BufferOverflowException and writing less leaves trailing zeros.
        int pktSize = 64;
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

        byte[] cmdTimeArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_DATETIME];
        byte[] vmsIdArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_ID];
        byte[] operIdArr = new byte[CENTER_COMM_DEFINE.INT_VMS_MAX_OPER_ID];

        SysUtils.copyStringToByteArray(cmdTimeArr, cmdTimeArr.length, getCmdTime());
        SysUtils.copyStringToByteArray(vmsIdArr, vmsIdArr.length, String.valueOf(getVmsCtlrNmbr()));
        SysUtils.copyStringToByteArray(operIdArr, operIdArr.length, getOperId());

        byteBuffer.put(cmdTimeArr);
        byteBuffer.put(vmsIdArr);
        byteBuffer.put(operIdArr);

        byteBuffer.putInt(this.SchMsgTime);

        byteBuffer.put(this.ModuleTemp);
        byteBuffer.put(this.FanTemp);
        byteBuffer.put(this.HeaterTemp);

        byteBuffer.put(this.ModuleFail);
        byteBuffer.put(this.RetryCount);
        byteBuffer.putInt(this.TimeOut);

        return byteBuffer;
    }
}
