/*
 * Builds PTZ and preset control URIs for a camera's CGI interface, using the same tables and
 * lookup rules as the byte-based service but with a text command form. init fills start, stop and
 * preset tables. getPtzCmd and getPresetCmd complete the URI with a speed or preset number, and
 * the two *ControlCmd methods return the stored text command. The @PostConstruct init only runs
 * when a container manages the instance; otherwise a caller must invoke init before any lookup, or
 * every getter returns null.
 */
package com.torvaren.op.service.its.cctv;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CctvControlProbeService2 {

    private static final Logger log = LoggerFactory.getLogger(CctvControlProbeService2.class);

    /**
     * Movement commands keyed by control name, each URI ending in "PTZCTRL.speed=" for the
     * caller's speed.
     */
    Map<String, ProbeCommand2> startCmd = new HashMap<>();
    Map<String, ProbeCommand2> stopCmd = new HashMap<>();
    Map<String, ProbeCommand2> presetCmd = new HashMap<>();

    /**
     * Fills all three tables; each entry stores a text command next to its URI.
     */
    @PostConstruct
    void init() {
        // control start
        startCmd.put("tilt-up", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=4&PTZCTRL.speed=", ""));
        startCmd.put("tilt-down", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=5&PTZCTRL.speed=", ""));
        startCmd.put("pan-left", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=2&PTZCTRL.speed=", ""));
        startCmd.put("pan-right", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=3&PTZCTRL.speed=", ""));
        startCmd.put("zoom-in", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=13&PTZCTRL.speed=", ""));
        startCmd.put("zoom-out", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=14&PTZCTRL.speed=", ""));
        startCmd.put("focus-in", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=15&PTZCTRL.speed=", ""));
        startCmd.put("focus-out", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=16&PTZCTRL.speed=", ""));

        // control stop
        stopCmd.put("tilt-up", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        // All stop entries share one URI, so every control is halted by the same request.
        stopCmd.put("tilt-down", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        stopCmd.put("pan-left", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        stopCmd.put("pan-right", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        stopCmd.put("zoom-in", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        stopCmd.put("zoom-out", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        stopCmd.put("focus-in", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));
        stopCmd.put("focus-out", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=0", ""));

        // preset control
        presetCmd.put("call", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=11&PTZCTRL.no=", ""));
        // Preset URIs end in "PTZCTRL.no=" so getPresetCmd can append the preset number.
        presetCmd.put("save", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=10&PTZCTRL.no=", ""));
        presetCmd.put("delete", new ProbeCommand2("/cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=12&PTZCTRL.no=", ""));
    }

    /**
     * Action is compared ignoring case and control as an exact key; a null action, an unrecognised
     * action or an unknown control returns null.
     */
    public String getPtzCmd(String control, String action, int speed) {
        if (StringUtils.equalsIgnoreCase("start", action)) {
            ProbeCommand2 command = startCmd.get(control);
            if (command != null) {
                // Example: ("zoom-in", "start", 7) yields the URI ending
                // "PTZCTRL.action=13&PTZCTRL.speed=7".
                return command.getUri() + speed;
            }
        } else if (StringUtils.equalsIgnoreCase("stop", action)) {
            ProbeCommand2 command = stopCmd.get(control);
            if (command != null) {
                return command.getUri();
            }
        }
        return null;
    }

    /**
     * Chooses the entry by the same rules as getPtzCmd but returns its stored text command
     * unchanged, whatever the speed.
     */
    public String getPtzControlCmd(String control, String action, int speed) {
        if (StringUtils.equalsIgnoreCase("start", action)) {
            ProbeCommand2 command = startCmd.get(control);
            if (command != null) {
                return command.getCmd();
            }
        } else if (StringUtils.equalsIgnoreCase("stop", action)) {
            ProbeCommand2 command = stopCmd.get(control);
            if (command != null) {
                return command.getCmd();
            }
        }
        return null;
    }

    /**
     * Looks up call, save or delete by exact key and returns null for any other action.
     */
    public String getPresetCmd(String action, Integer psetNmbr) {
        ProbeCommand2 command = presetCmd.get(action);
        if (command != null) {
            // Example: ("call", 2) yields the URI ending "PTZCTRL.action=11&PTZCTRL.no=2"; a null
            // number appends the text "null".
            return command.getUri() + psetNmbr;
        }
        return null;
    }

    /**
     * Returns the stored text command of the preset entry, the same for any preset number.
     */
    public String getPresetControlCmd(String action, Integer psetNmbr) {
        ProbeCommand2 command = presetCmd.get(action);
        if (command != null) {
            return command.getCmd();
        }
        return null;
    }

    /**
     * Pairs a request URI with a text command; both are stored as given and returned as is.
     */
    public static class ProbeCommand2 {
        private String uri;
        private String cmd;

        public ProbeCommand2(String uri, String cmd) {
            this.uri = uri;
            this.cmd = cmd;
        }

        public String getUri() {
            return uri;
        }

        public String getCmd() {
            return cmd;
        }
    }
}
