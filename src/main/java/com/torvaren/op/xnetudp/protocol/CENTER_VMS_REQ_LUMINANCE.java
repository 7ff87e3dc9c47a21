/*
 * Builds a luminance control request in the common layout with sequence 48, using the luminance as
 * the trailing command byte, so the payload is 52 bytes when it is non-null.
 */
package com.torvaren.op.xnetudp.protocol;

// Data Length : 52
// CenterToVms : CENTER_VMS_REQ_LUMINANCE
public class CENTER_VMS_REQ_LUMINANCE extends CENTER_VMS_REQ_COMMON {
    public CENTER_VMS_REQ_LUMINANCE(Long vmsCtlrNmbr, String operId, Byte luminance) {
        super(CENTER_COMM_DEFINE.INT_OP_VMS_LUMINANCE_CTL, 48, 0, vmsCtlrNmbr, operId, luminance);
    }
}
