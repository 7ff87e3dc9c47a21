/*
 * Builds a reset request in the common layout with sequence 32 and no command byte, so its payload
 * is 51 bytes.
 */
package com.torvaren.op.xnetudp.protocol;

// Data Length : 51
// CenterToVms : CENTER_VMS_REQ_RESET
public class CENTER_VMS_REQ_RESET extends CENTER_VMS_REQ_COMMON {
    public CENTER_VMS_REQ_RESET(Long vmsCtlrNmbr, String operId) {
        super(CENTER_COMM_DEFINE.INT_OP_VMS_RESET, 32, 0, vmsCtlrNmbr, operId, null);
    }
}
