/*
 * Builds a power control request in the common layout with sequence 16, using the on/off value as
 * the trailing command byte.
 */
package com.torvaren.op.xnetudp.protocol;

// Data Length : 52
// CenterToVms : CENTER_VMS_REQ_POWER
public class CENTER_VMS_REQ_POWER extends CENTER_VMS_REQ_COMMON {
    public CENTER_VMS_REQ_POWER(Long vmsCtlrNmbr, String operId, Byte is_on) {
        super(CENTER_COMM_DEFINE.INT_OP_VMS_POWER_CTL, 16, 0, vmsCtlrNmbr, operId, is_on);
    }
}
