/*
 * Builds the binary command frames that CctvControlService posts on its Zeno path. init fills
 * three template tables once after construction. getPtzCmd and getPresetCmd look up a template,
 * receive a fresh copy of it, patch in parameters and set the checksum. Both return null for an
 * unknown key, and the caller turns that into code 9.
 */
package com.torvaren.op.service.its.cctv;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CctvControlZenoService {
    private static final Logger log = LoggerFactory.getLogger(CctvControlZenoService.class);

    /**
     * Keys are control names such as "tilt-up". The start table is used for the "start" action and
     * the stop table for "stop". HashMap lookups are case-sensitive.
     */
    Map<String, ZenoCommand> startCmd = new HashMap<>();
    Map<String, ZenoCommand> stopCmd = new HashMap<>();
    Map<String, ZenoCommand> presetCmd = new HashMap<>();

    /**
     * Runs once after Spring constructs the bean; the maps are not changed afterwards, only read.
     */
    @PostConstruct
    void init() {
        startCmd.put("tilt-up", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x08, 0x00, 0x28, 0x31}));
        startCmd.put("tilt-down", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x10, 0x00, 0x28, 0x31}));
        startCmd.put("pan-left", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x04, 0x00, 0x28, 0x31}));
        startCmd.put("pan-right", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x02, 0x00, 0x28, 0x31}));
        startCmd.put("zoom-in", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, 0x20, 0x00, (byte) 0xFF, 0x31}));
        startCmd.put("zoom-out", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, 0x08, 0x00, (byte) 0xFF, 0x31}));
        startCmd.put("focus-in", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, (byte) 0x80, 0x00, (byte) 0xFF, 0x31}));
        startCmd.put("focus-out", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x01, 0x00, 0x00, (byte) 0xFF, 0x31}));

        // The four pan and tilt stop frames are identical, and so are the four zoom and focus stop
        // frames. Only the key differs.
        stopCmd.put("tilt-up", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x01}));
        stopCmd.put("tilt-down", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x01}));
        stopCmd.put("pan-left", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x01}));
        stopCmd.put("pan-right", new ZenoCommand(new byte[]{0x10, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x01}));
        stopCmd.put("zoom-in", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, (byte) 0xFF, 0x01}));
        stopCmd.put("zoom-out", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, (byte) 0xFF, 0x01}));
        stopCmd.put("focus-in", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, (byte) 0xFF, 0x01}));
        stopCmd.put("focus-out", new ZenoCommand(new byte[]{0x50, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, (byte) 0xFF, 0x01}));

        // "call" is a 5-byte frame. "save" and "delete" share a 30-byte layout and differ only at
        // index 9.
        presetCmd.put("call", new ZenoCommand(new byte[]{0x41, (byte) 0xFF, 0x01, 0x00, 0x00}));
        presetCmd.put("save", new ZenoCommand(new byte[]{0x32, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
        presetCmd.put("delete", new ZenoCommand(new byte[]{0x32, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}));
    }

    /**
     * The template is copied in the constructor and again in getCmd. This lets callers such as
     * getPresetCmd patch the returned array without altering the shared table entry.
     */
    public static class ZenoCommand {
        private byte[] cmd;
        public ZenoCommand(byte[] cmd2) {
            // A null or empty array leaves cmd null, so getCmd returns null for that command.
            if(cmd2 != null && cmd2.length > 0) {
                cmd = new byte[cmd2.length];
                System.arraycopy(cmd2, 0, cmd, 0, cmd2.length);
            }
        }

        public byte[] getCmd() {
            if(cmd == null) {
                return null;
            }

            byte[] cmd2 = new byte[cmd.length];
            System.arraycopy(cmd, 0, cmd2, 0, cmd.length);
            setChecksum(cmd2);

            return cmd2;
        }
    }

    public byte[] getPtzCmd(String control, String action, int value) {
        if(StringUtils.equalsIgnoreCase("start", action)) {
            ZenoCommand command = startCmd.get(control);
            if(command != null) {
                return command.getCmd();
            }
        }
        else if(StringUtils.equalsIgnoreCase("stop", action)) {
            ZenoCommand command = stopCmd.get(control);
            if(command != null) {
                return command.getCmd();
            }
        }
        return null;
    }

    // checksum of bytes 2..length-3, stored in the last byte
    private static void setChecksum(byte[] cmd) {
        // Java bytes are signed, so a 0xFF byte adds -1. The (byte) cast keeps only the low 8
        // bits, which equal those of the unsigned sum. For example, bytes 0x01, 0x00, 0x08, 0x00
        // at indices 2 to 5 of an 8-byte frame sum to 9, stored at index 7. The byte at length-2
        // is not included.
        int cs = 0;
        for(int ii = 2; ii < cmd.length-2; ii++) {
            cs += cmd[ii];
        }
        cmd[cmd.length-1] = (byte)cs;
    }

    /**
     * psetNmbr is unboxed for every known action, while speed and time are unboxed only for
     * "save". A null in any of them throws NullPointerException. The action lookup is
     * case-sensitive even though the branches below ignore case.
     */
    public byte[] getPresetCmd(String action, Integer psetNmbr, Integer speed, Integer time, String name) {
        ZenoCommand command = presetCmd.get(action);
        if(command != null) {
            byte[] cmd = command.getCmd();

            // The preset number is capped only from above: 300 becomes 255, stored at index 4.
            int cmdPsetNmbr = Math.min(psetNmbr, 0xFF);
            cmd[4] = (byte)cmdPsetNmbr;

            if(StringUtils.equalsIgnoreCase("save", action)) {
                // Speed is capped at 63 and time at 60; for example, 100 and 90 become 63 and 60.
                int cmdSpeed = Math.min(speed, 63);
                int cmdTime = Math.min(time, 60);
                cmd[6] = (byte)cmdSpeed;
                cmd[8] = (byte)cmdTime;

                // The name is built from the capped number. For example, 7 gives "preset 7", which
                // is 8 bytes written at indices 10 to 17. The longest, "preset 255", fills indices
                // 10 to 19, still within the checksummed range of 2 to 27.
                String psetName = "preset "+cmdPsetNmbr;
                byte[] byteName = psetName.getBytes();
                System.arraycopy(byteName, 0, cmd, 10, byteName.length);
                // The checksum is recomputed here because the one getCmd set was computed before
                // indices 4, 6, 8 and the name were patched.
                setChecksum(cmd);
            } else if(StringUtils.equalsIgnoreCase("delete", action)) {
                setChecksum(cmd);
            }

            // For "call", only index 4 is patched, and no checksum pass follows.
            return cmd;
        }
        return null;
    }
}
