/*
 * Stand-in for the CCTV cameras that CctvControlService drives over HTTP (TB_CCTV_CTLR.CCTV_TYPE
 * "1" Zeno and "2" Probe). Put 127.0.0.1:<port> in the camera row's CCTV_CTLR_IP.
 *
 *   java stubs/CctvCameraStandin.java <port> [zenoUser:password] [probeUser:password]
 *   (defaults: 14001 root:PASSWORD_PLACEHOLDER admin:PASSWORD_PLACEHOLDER)
 *
 * Listens on 127.0.0.1 only. POST /cgi-bin/admin/uartctrl.cgi (Zeno): decodes the raw command bytes
 * (8-byte PTZ and 30-byte preset save/delete with their checksums, 5-byte preset call). POST
 * /cgi-bin/control.cgi (Probe): decodes the query and checks the 8-byte body against it. It checks
 * the Basic credentials (401 if wrong), prints each decode and answers 200 with it, or 400 with the
 * reason for a command it can't decode. It remembers saved presets, so a call says whether the
 * preset was saved before.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CctvCameraStandin {

    static final Map<String, String> SAVED = new ConcurrentHashMap<>();

    static class Bad extends Exception {
        Bad(String msg) { super(msg); }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14001;
        String zenoCred = args.length > 1 ? args[1] : "root:PASSWORD_PLACEHOLDER";
        String probeCred = args.length > 2 ? args[2] : "admin:PASSWORD_PLACEHOLDER";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cgi-bin/admin/uartctrl.cgi", ex -> handle(ex, zenoCred, true));
        server.createContext("/cgi-bin/control.cgi", ex -> handle(ex, probeCred, false));
        server.start();
        System.out.println("camera stand-in on 127.0.0.1:" + port + " zeno=" + zenoCred.split(":")[0]
                + " probe=" + probeCred.split(":")[0]);
    }

    static void handle(HttpExchange ex, String cred, boolean zeno) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String from = zeno ? "zeno" : "probe";
        int status;
        String answer;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String given = auth != null && auth.startsWith("Basic ")
                ? new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8) : null;
        if (!"POST".equals(ex.getRequestMethod())) {
            status = 405;
            answer = from + " " + ex.getRequestMethod() + " not allowed";
        } else if (!cred.equals(given)) {
            status = 401;
            answer = from + " unauthorized user " + (given == null ? "(none)" : given.split(":")[0]);
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"camera\"");
        } else {
            try {
                answer = zeno ? decodeZeno(body) : decodeProbe(ex.getRequestURI().getRawQuery(), body);
                status = 200;
            } catch (Bad e) {
                status = 400;
                answer = from + " bad command: " + e.getMessage() + " [" + hex(body) + "]";
            }
        }
        System.out.println(status + " " + answer);
        byte[] out = (answer + "\n").getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String decodeZeno(byte[] b) throws Bad {
        if (b.length != 5 && b.length != 8 && b.length != 30) throw new Bad("length " + b.length);
        if ((b[1] & 0xFF) != 0xFF || b[2] != 0x01) throw new Bad("byte1/byte2 not FF 01");
        int op = b[0] & 0xFF;
        String key = "zeno:" + (b[2] & 0xFF);
        if (b.length == 8) {
            int cs = (b[2] + b[3] + b[4] + b[5]) & 0xFF;
            if ((b[7] & 0xFF) != cs) throw new Bad(String.format("checksum %02X, expected %02X", b[7] & 0xFF, cs));
            int cmd = ((b[3] & 0xFF) << 8) | (b[4] & 0xFF);
            String move;
            if (op == 0x10) {
                move = cmd == 0 ? "pan/tilt stop" : cmd == 0x08 ? "tilt-up" : cmd == 0x10 ? "tilt-down"
                        : cmd == 0x04 ? "pan-left" : cmd == 0x02 ? "pan-right" : null;
            } else if (op == 0x50) {
                move = cmd == 0 ? "zoom/focus stop" : cmd == 0x20 ? "zoom-in" : cmd == 0x08 ? "zoom-out"
                        : cmd == 0x80 ? "focus-in" : cmd == 0x100 ? "focus-out" : null;
            } else {
                throw new Bad(String.format("ptz op %02X", op));
            }
            if (move == null) throw new Bad(String.format("ptz command %04X", cmd));
            return String.format("zeno ptz %s addr=%d %s=%d checksum=%02X", move, b[2], op == 0x10 ? "speed" : "data",
                    b[6] & 0xFF, cs);
        }
        int no = b[4] & 0xFF;
        if (b.length == 5) {
            if (op != 0x41) throw new Bad(String.format("5-byte op %02X", op));
            String saved = SAVED.get(key + ":" + no);
            return "zeno preset call no=" + no + (saved == null ? " (not saved)" : " (saved " + saved + ")");
        }
        if (op != 0x32) throw new Bad(String.format("30-byte op %02X", op));
        int cs = 0;
        for (int i = 2; i < 28; i++) cs += b[i];
        if (b[29] != (byte) cs) throw new Bad(String.format("checksum %02X, expected %02X", b[29] & 0xFF, cs & 0xFF));
        if (b[9] == 0x01) {
            int end = 10;
            while (end < 29 && b[end] != 0) end++;
            String saved = String.format("speed=%d time=%d name=%s", b[6] & 0xFF, b[8] & 0xFF,
                    new String(b, 10, end - 10, StandardCharsets.US_ASCII));
            SAVED.put(key + ":" + no, saved);
            return "zeno preset save no=" + no + " " + saved;
        }
        if (b[9] == 0x00) {
            String was = SAVED.remove(key + ":" + no);
            return "zeno preset delete no=" + no + (was == null ? " (was not saved)" : " (was " + was + ")");
        }
        throw new Bad(String.format("preset flag %02X", b[9]));
    }

    static final String[] PROBE_ACTIONS = new String[17];
    static {
        PROBE_ACTIONS[0] = "stop";
        PROBE_ACTIONS[2] = "pan-left";
        PROBE_ACTIONS[3] = "pan-right";
        PROBE_ACTIONS[4] = "tilt-up";
        PROBE_ACTIONS[5] = "tilt-down";
        PROBE_ACTIONS[10] = "preset save";
        PROBE_ACTIONS[11] = "preset call";
        PROBE_ACTIONS[12] = "preset delete";
        PROBE_ACTIONS[13] = "zoom-in";
        PROBE_ACTIONS[14] = "zoom-out";
        PROBE_ACTIONS[15] = "focus-in";
        PROBE_ACTIONS[16] = "focus-out";
    }

    static String decodeProbe(String rawQuery, byte[] body) throws Bad {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                q.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (!"update".equals(q.get("action")) || !"PTZCTRL".equals(q.get("group"))) throw new Bad("query " + rawQuery);
        int a;
        try {
            a = Integer.parseInt(q.getOrDefault("PTZCTRL.action", ""));
        } catch (NumberFormatException e) {
            throw new Bad("PTZCTRL.action " + q.get("PTZCTRL.action"));
        }
        if (a < 0 || a >= PROBE_ACTIONS.length || PROBE_ACTIONS[a] == null) throw new Bad("PTZCTRL.action " + a);
        String expected = a == 0 ? "80101200" : String.format("801010%02d", a);
        String got = new String(body, StandardCharsets.US_ASCII);
        if (!expected.equals(got)) throw new Bad("body " + got + " for action " + a + ", expected " + expected);
        String text = "probe " + PROBE_ACTIONS[a] + " channel=" + q.get("channel");
        if (a >= 10 && a <= 12) {
            int no;
            try {
                no = Integer.parseInt(q.getOrDefault("PTZCTRL.no", ""));
            } catch (NumberFormatException e) {
                throw new Bad("PTZCTRL.no " + q.get("PTZCTRL.no"));
            }
            String key = "probe:" + q.get("channel") + ":" + no;
            text += " no=" + no;
            if (a == 10) SAVED.put(key, "by probe");
            else if (a == 11) text += SAVED.containsKey(key) ? " (saved)" : " (not saved)";
            else text += SAVED.remove(key) != null ? " (was saved)" : " (was not saved)";
        } else if (a != 0) {
            String speed = q.get("PTZCTRL.speed");
            if (speed == null || !speed.matches("-?\\d+")) throw new Bad("PTZCTRL.speed " + speed);
            text += " speed=" + speed;
        }
        return text + " body=" + got;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X ", x & 0xFF));
        return sb.toString().trim();
    }
}
