/*
 * Defines the numeric codes of the center UDP protocol as int constants: endpoint IDs for the send
 * and receive header bytes, operation codes for the opCode byte, and size limits and result codes
 * for message bodies. The header fields are single bytes, so callers cast these ints, as
 * CENTER_COMM_MESSAGE does with INT_ID_MAIN_OPER and CENTER_PG_STATE_RES does with
 * INT_OP_PG_STATE_RES. Values in different groups overlap, so what a code means depends on which
 * group the caller checks it against.
 */
package com.torvaren.op.xnetudp.protocol;

public class CENTER_COMM_DEFINE {

    // BELOW. Receiver ID---------------------------------------------------------------------------------------------
    public static final int INT_ID_TRAFFIC_SERVER = 0x01;
    /**
     * Server IDs run without gaps from 0x01 to 0x13, nineteen values; unlike the operator IDs,
     * they have no min and max constants.
     */
    public static final int INT_ID_SIGCTL_SERVER = 0x02;
    public static final int INT_ID_SIGCOM_SERVER = 0x03;
    public static final int INT_ID_VDS_SERVER = 0x04;
    public static final int INT_ID_AVI_SERVER = 0x05;
    public static final int INT_ID_DSRC_SERVER = 0x06;
    public static final int INT_ID_VMS_SERVER = 0x07;
    public static final int INT_ID_CCTV_SERVER = 0x08;
    public static final int INT_ID_WEB_SERVER = 0x09;
    public static final int INT_ID_UTIS_SERVER = 0x0A;
    public static final int INT_ID_KMA_SERVER = 0x0B;
    public static final int INT_ID_WCAM_SERVER = 0x0C;
    public static final int INT_ID_FCLT_SERVER = 0x0D;
    public static final int INT_ID_EXT01_SERVER = 0x0E;
    public static final int INT_ID_EXT02_SERVER = 0x0F;
    public static final int INT_ID_EXT03_SERVER = 0x10;
    public static final int INT_ID_CCAM_SERVER = 0x11;
    public static final int INT_ID_PARK_SERVER = 0x12;
    public static final int INT_ID_RSE_SERVER = 0x13;

    /**
     * Operator IDs occupy the separate block 0x21 to 0x2B. INT_ID_MAIN_OPER is the sender ID
     * written by the outbound CENTER_COMM_MESSAGE constructor.
     */
    public static final int INT_ID_MAIN_OPER = 0x21;
    public static final int INT_ID_WALL_OPER = 0x22;
    public static final int INT_ID_SIG_OPER = 0x23;
    public static final int INT_ID_VDS_OPER = 0x24;
    public static final int INT_ID_AVI_OPER = 0x25;
    public static final int INT_ID_DSRC_OPER = 0x26;
    public static final int INT_ID_VMS_OPER = 0x27;
    public static final int INT_ID_CCTV_OPER = 0x28;
    public static final int INT_ID_FMS_OPER = 0x29;
    public static final int INT_ID_UTIS_OPER = 0x2A;
    public static final int INT_ID_WCAM_OPER = 0x2B;
    /**
     * The bounds equal the first and last operator IDs, so an inclusive test min <= id <= max
     * matches exactly the eleven operator constants; for example, 0x27 passes and 0x13 fails.
     */
    public static final int INT_ID_OPER_MIN = 0x21;
    public static final int INT_ID_OPER_MAX = 0x2B;
    // ABOVE.   -------------------------------------------------------------------------------------------------------

    // BELOW. Operation Code
    public static final int INT_OP_TRAFFIC_CHANGE = 0x01;
    /**
     * General operation codes. 0x11, 0x12 and 0x13 reappear below as VMS codes, and 0x01 is shared
     * with INT_OP_VMS_STATE_REQ, so the opCode byte alone does not tell which group a message
     * belongs to.
     */
    public static final int INT_OP_NODELINK_CHANGE = 0x11;
    public static final int INT_OP_FACILITY_CHANGE = 0x12;
    public static final int INT_OP_PG_STATE_REQ = 0x13;
    public static final int INT_OP_PG_STATE_RES = 0x14;
    public static final int INT_OP_CHANGE_EVENT = 0x15;
    public static final int INT_OP_INC_EVENT = 0x16;
    public static final int INT_OP_ACK = 0x17;
    public static final int INT_OP_NACK = 0x18;
    public static final int INT_OP_EXTENSION = 0x19;
    // ABOVE.   -------------------------------------------------------------------------------------------------------

    // OP CODE
    public static final int INT_OP_VMS_STATE_REQ = 0x01;
    public static final int INT_OP_VMS_STATE_RES = 0x02;
    public static final int INT_OP_VMS_POWER_CTL = 0x03;
    public static final int INT_OP_VMS_LUMINANCE_CTL = 0x04;
    public static final int INT_OP_VMS_PARA_SET = 0x08;
    /**
     * Source order is not numeric order: PARA_SET2 is 0x26 while its neighbours are 0x08 and 0x09.
     * Scan the values, not the layout, before adding a code.
     */
    public static final int INT_OP_VMS_PARA_SET2 = 0x26;
    public static final int INT_OP_VMS_RESET = 0x09;
    public static final int INT_OP_VMS_MODE = 0x0A;
    public static final int INT_OP_VMS_FORM_SAVE = 0x0B;
    public static final int INT_OP_VMS_FORM_DOWNLOAD = 0x0C;
    public static final int INT_OP_VMS_IMAGE_SYMBOL = 0x10;
    public static final int INT_OP_VMS_IMAGE_TRAFFIC = 0x11;
    public static final int INT_OP_VMS_FORM_UPDATE = 0x12;
    public static final int INT_OP_VMS_IFSC_UPDATE = 0x13;
    public static final int INT_OP_VMS_PARAM_RES = 0x2F;
    public static final int INT_OP_VMS_COMMON = 0x30;
    public static final int INT_OP_VMS_COMMON_EXT = 0x31;
    public static final int INT_OP_VMS_IMMEDIATE_SCN_DNLD = 0x32;
    public static final int INT_OP_VMS_PARAM_REQ = 0x33;
    public static final int INT_OP_VMS_DIRECT = 0x34;

    public static final int INT_OP_VDS_STOP_IMAGE_REQ = 0x50;
    public static final int INT_OP_VDS_STOP_IMAGE_RES = 0x51;
    public static final int INT_OP_VDS_STATE_RES = 0x52;
    public static final int INT_OP_VDS_FAN_CONTROL = 0x54;
    /**
     * INT_OP_VDS_RESET is 0x59, above the four parameter codes 0x55 to 0x58 listed after it.
     */
    public static final int INT_OP_VDS_RESET = 0x59;
    public static final int INT_OP_VDS_PARAM_REQ = 0x55;
    public static final int INT_OP_VDS_PARAM_RES = 0x56;
    public static final int INT_OP_VDS_PARAM_SET_REQ = 0x57;
    public static final int INT_OP_VDS_PARAM_SET_RES = 0x58;

    public static final int INT_OP_DSRC_CONTROL_REQ = 0x60;
    public static final int INT_OP_DSRC_CONTROL_RES = 0x61;
    public static final int INT_OP_DSRC_STATE_RES = 0x62;

    public static final int INT_OP_WCAM_STATE_RES = 0x70;
    public static final int INT_OP_CCAM_STATE_RES = 0x71;

    /**
     * INT_OP_PARK_STATE_RES is the only operation code above 0x7F. Cast to byte it becomes -127,
     * so compare it with a header byte only after masking or casting both the same way.
     */
    public static final int INT_OP_PARK_STATE_RES = 0x81;

    public static final int INT_MAX_PG_STATE = 0x92;
    public static final int INT_INC_TIME_SIZE = 14;
    public static final int INT_INC_ID_SIZE = 12;

    public static final int INT_VMS_MAX_ID = 15;
    public static final int INT_VMS_MAX_MODULE = 100;
    public static final int INT_VMS_MAX_POWER = 10;
    public static final int INT_VMS_MAX_MODULE_BIT = 25;
    public static final int INT_VMS_MAX_POWER_BIT = 2;
    public static final int INT_VMS_STATUE_DUMMY = 4;
    public static final int INT_VMS_MAX_DATETIME = 14;
    public static final int INT_VMS_MAX_OPER_ID = 20;
    public static final int INT_VMS_MAX_STATE = 80;
    public static final int INT_VMS_MAX_PARAM = 100;
    public static final int INT_VMS_MAX_PREP = 93;
    public static final int INT_VMS_MAX_FORM = 40;
    public static final int INT_VMS_MAX_OBJECT = 64;
    public static final int INT_VMS_MAX_STRING_BUF = 64;
    public static final int INT_VMS_MAX_FORM_DOWNLOAD = 100;
    public static final int INT_VMS_MAX_MODE = 100;

    public static final int INT_VDS_MAX_DATETIME = 14;
    public static final int INT_VDS_MAX_OPER_ID = 20;
    /**
     * 200 exceeds 127 and becomes -56 if cast to a signed byte; INT_DSRC_MAX_STATE below has the
     * same value.
     */
    public static final int INT_VDS_MAX_STATE = 200;
    /**
     * 65535 is 0xFFFF, the largest value an unsigned 16-bit field can hold.
     */
    public static final int INT_VDS_MAX_STOP_IMAGE = 65535;

    /**
     * Result codes for a VDS stop-image reply: 0x00 is the success value, and 0x01 to 0x04 each
     * name one failure.
     */
    public static final int ERR_VDS_STOP_IMAGE_NORMAL = 0x00;            // 정상처리.
    public static final int ERR_VDS_STOP_IMAGE_NOT_CONNECT = 0x01;       // VDS 접속되지 않음.
    public static final int ERR_VDS_STOP_IMAGE_BUSY = 0x02;              // VDS 처리 중.
    public static final int ERR_VDS_STOP_IMAGE_UNKNOWN_ID = 0x03;        // Unknown VDS ID.
    public static final int ERR_VDS_STOP_IMAGE_SIZE = 0x04;              // Stop Image Size Error.

    /**
     * DSRC limits mirror the VDS ones exactly: 14, 20 and 200.
     */
    public static final int INT_DSRC_MAX_DATETIME = 14;
    public static final int INT_DSRC_MAX_OPER_ID = 20;
    public static final int INT_DSRC_MAX_STATE = 200;

}
