/*
 * Maps camera pan, tilt, zoom, focus and preset requests to control commands, each with a CGI URI
 * and an 8-byte command. init fills three lookup tables keyed by control or preset action, and the
 * getters read them. getPtzCmd and getPresetCmd return the URI with speed or preset number
 * appended, while getPtzControlCmd and getPresetControlCmd return the byte form. The tables are
 * filled once after construction and only read afterwards.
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
public class CctvControlProbeService {

    private static final Logger log = LoggerFactory.getLogger(CctvControlProbeService.class);

    /**
     * Movement commands keyed by control name; each URI ends in an open speed parameter that
     * getPtzCmd completes.
     */
    Map<String, ProbeCommand> startCmd = new HashMap<>();
    /**
     * Halt commands keyed by the same control names as startCmd, so a caller can stop whatever it
     * started.
     */
    Map<String, ProbeCommand> stopCmd = new HashMap<>();
    /**
     * Preset commands keyed by call, save or delete; each URI ends in an open preset-number
     * parameter.
     */
    Map<String, ProbeCommand> presetCmd = new HashMap<>();

    /**
     * Runs once after construction; until it has run every lookup finds nothing and each getter
     * returns null.
     */
    @PostConstruct
    void init() {
        // control start
        startCmd.put("tilt-up", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=4&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x34}));
        startCmd.put("tilt-down", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=5&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x35}));
        startCmd.put("pan-left", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=2&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x32})); // PanLeft
        startCmd.put("pan-right", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=3&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x30, 0x33}));
        startCmd.put("zoom-in", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=13&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x33}));
        startCmd.put("zoom-out", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=14&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x34}));
        startCmd.put("focus-in", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=15&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x35}));
        startCmd.put("focus-out", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=16&PTZCTRL.speed=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x36}));

        // control stop
        stopCmd.put("tilt-up", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));
        // Every stop entry carries the same URI and bytes, so a stop halts motion the same way
        // whichever control is named.
        stopCmd.put("tilt-down", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));
        stopCmd.put("pan-left", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30})); // PanLeft
        stopCmd.put("pan-right", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));
        stopCmd.put("zoom-in", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));
        stopCmd.put("zoom-out", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));
        stopCmd.put("focus-in", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));
        stopCmd.put("focus-out", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x32, 0x30, 0x30}));

        // preset control
        presetCmd.put("call", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=11&PTZCTRL.no=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x31}));
        presetCmd.put("save", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=10&PTZCTRL.no=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x30}));
        presetCmd.put("delete", new ProbeCommand("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=12&PTZCTRL.no=", new byte[]{0x38, 0x30, 0x31, 0x30, 0x31, 0x30, 0x31, 0x32}));
    }

    /**
     * Action is matched ignoring case ("START" works), but control is an exact, case-sensitive
     * key; a null or other action, or an unknown control, yields null.
     */
    public String getPtzCmd(String control, String action, int speed) {
        if (StringUtils.equalsIgnoreCase("start", action)) {
            ProbeCommand command = startCmd.get(control);
            if (command != null) {
                // Example: ("pan-left", "start", 5) gives the URI ending
                // "PTZCTRL.action=2&PTZCTRL.speed=5"; a negative speed is appended with its minus
                // sign.
                return command.getUri() + speed;
            }
        } else if (StringUtils.equalsIgnoreCase("stop", action)) {
            ProbeCommand command = stopCmd.get(control);
            if (command != null) {
                // Stop URIs take no speed, so the speed argument is ignored here.
                return command.getUri();
            }
        }
        return null;
    }

    /**
     * Chooses the entry by the same rules as getPtzCmd but returns its fixed byte command, so the
     * result never varies with speed.
     */
    public byte[] getPtzControlCmd(String control, String action, int speed) {
        if (StringUtils.equalsIgnoreCase("start", action)) {
            ProbeCommand command = startCmd.get(control);
            if (command != null) {
                return command.getCmd();
            }
        } else if (StringUtils.equalsIgnoreCase("stop", action)) {
            ProbeCommand command = stopCmd.get(control);
            if (command != null) {
                return command.getCmd();
            }
        }
        return null;
    }

    /**
     * Example: ("save", 3) gives the URI ending "PTZCTRL.action=10&PTZCTRL.no=3"; an unknown
     * action gives null.
     */
    public String getPresetCmd(String action, Integer psetNmbr) {
        ProbeCommand command = presetCmd.get(action);
        if (command != null) {
            // String concatenation turns a null psetNmbr into the text "null" at the end of the
            // URI.
            return command.getUri() + psetNmbr;
        }
        return null;
    }

    /**
     * Returns the fixed bytes of the preset entry, so the result is the same for any preset
     * number.
     */
    public byte[] getPresetControlCmd(String action, Integer psetNmbr) {
        ProbeCommand command = presetCmd.get(action);
        if (command != null) {
            return command.getCmd();
        }
        return null;
    }

    /**
     * Holds one command in two forms, a URI for the HTTP interface and a byte sequence.
     */
    public static class ProbeCommand {
        private String uri;
        private byte[] cmd;

        public ProbeCommand(String uri, byte[] cmd) {
            this.uri = uri;
            // A null or empty array leaves cmd null, so getCmd then returns null. Otherwise the
            // bytes are copied, so later changes to the caller's array do not reach the table.
            if (cmd != null && cmd.length > 0) {
                this.cmd = new byte[cmd.length];
                System.arraycopy(cmd, 0, this.cmd, 0, cmd.length);
            }
        }

        public String getUri() {
            return uri;
        }

        /**
         * Hands out the stored array itself, not a copy, so a caller that writes into it changes
         * the entry for every later caller.
         */
        public byte[] getCmd() {
            return cmd;
        }
    }
}
