// Stand-in for the VMS relay server that the program sends its VMS control requests to
// (VmsServerRequestSender; address from the TB_UNIT_SYST row named by application.vms-server.process-id,
// else application.vms-server.ip-address/port). It listens on UDP 127.0.0.1:<port>, checks each request
// (header 21 07 01 01 00 FF, length field = datagram - 10, internal op code and sequence from the table
// below with the datagram size that op has, a 14-digit CMD_TIME that is a real date, a numeric VMS id),
// decodes and prints it, and answers the program's centre port (127.0.0.1:<centre port>) as the VMS
// server does, sender 7 / op code 0xFF:
//   after a form notify (0x12)                      -> form saved (0x0B) carrying its own clock, 14 chars
//   after reset, power, luminance, param, opr-mode  -> state response (0x02) with one 96-byte record for
//      the decoded VMS id: PowerOn from the last power request for that id (power byte 0 = on), Level
//      from the last luminance, Status normal (1) when powered on, else error (0); the totals count it.
// Requests that fail a check are printed as REJECT and not answered.
// Usage: java stubs/VmsServer.java <port> <centre port>
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VmsServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("uuuuMMddHHmmss");
    // internal op code -> {sequence, datagram size, name}
    private static final Map<Integer, Object[]> OPS = new HashMap<>();
    static {
        OPS.put(0x09, new Object[] {0x20, 61, "reset"});
        OPS.put(0x03, new Object[] {0x10, 62, "power"});
        OPS.put(0x04, new Object[] {0x30, 62, "luminance"});
        OPS.put(0x08, new Object[] {0x40, 74, "param"});
        OPS.put(0x0A, new Object[] {0x50, 63, "opr-mode"});
        OPS.put(0x10, new Object[] {0x00, 12, "notify image-symbol"});
        OPS.put(0x11, new Object[] {0x00, 12, "notify image-traffic"});
        OPS.put(0x12, new Object[] {0x00, 12, "notify vms-form"});
        OPS.put(0x13, new Object[] {0x00, 12, "notify vms-ifsc"});
    }

    /** Last power byte (0 = on) and luminance per VMS id, from the requests seen. */
    private static final Map<String, int[]> STATE = new HashMap<>();

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java stubs/VmsServer.java <port> <centre port>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        int centrePort = Integer.parseInt(args[1]);
        InetAddress lo = InetAddress.getLoopbackAddress();
        try (DatagramSocket socket = new DatagramSocket(port, lo)) {
            System.out.println("VMS server stand-in on 127.0.0.1:" + port + ", answers to 127.0.0.1:" + centrePort);
            byte[] buf = new byte[8192];
            while (true) {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                byte[] req = Arrays.copyOf(p.getData(), p.getLength());
                byte[] reply;
                try {
                    reply = handle(req);
                } catch (IllegalArgumentException e) {
                    System.out.println("REJECT " + req.length + " bytes: " + e.getMessage() + " | " + hex(req));
                    continue;
                }
                if (reply != null) {
                    socket.send(new DatagramPacket(reply, reply.length, lo, centrePort));
                    System.out.println("  answered " + reply.length + " bytes, op 0x" + String.format("%02X", reply[10]));
                }
                System.out.flush();
            }
        }
    }

    static byte[] handle(byte[] d) {
        int n = d.length;
        check(n >= 12, "shorter than header + op + seq");
        check((d[0] & 0xFF) == 0x21 && d[1] == 0x07 && d[2] == 1 && d[3] == 1 && d[4] == 0 && (d[5] & 0xFF) == 0xFF,
                "header is not 21 07 01 01 00 FF");
        ByteBuffer b = ByteBuffer.wrap(d);
        int length = b.getInt(6);
        check(length == n - 10, "length field " + length + " but " + (n - 10) + " bytes follow the header");
        int op = d[10] & 0xFF;
        int seq = d[11] & 0xFF;
        Object[] def = OPS.get(op);
        check(def != null, "unknown op code 0x" + Integer.toHexString(op));
        check(seq == (int) def[0], "sequence 0x" + Integer.toHexString(seq) + " for op 0x" + Integer.toHexString(op));
        check(n == (int) def[1], def[2] + " must be " + def[1] + " bytes");
        String name = (String) def[2];
        if (n == 12) {
            System.out.println(name);
            if (op == 0x12) {
                byte[] body = ByteBuffer.allocate(16).put((byte) 0x0B).put((byte) seq)
                        .put(LocalDateTime.now().format(TIME).getBytes(StandardCharsets.US_ASCII)).array();
                return frame(body);
            }
            return null;
        }
        String time = text(d, 12, 14);
        check(time.matches("\\d{14}"), "CMD_TIME '" + time + "' is not 14 digits");
        try {
            LocalDateTime.parse(time, TIME.withResolverStyle(java.time.format.ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("CMD_TIME " + time + " is no date");
        }
        String vms;
        String oper;
        String values = "";
        if (op == 0x0A) {
            oper = text(d, 26, 20);
            check(d[46] == 0x01, "opr-mode command byte is not 01");
            vms = text(d, 47, 15);
            values = " mode=" + (char) d[62];
        } else {
            vms = text(d, 26, 15);
            oper = text(d, 41, 20);
            int[] st = STATE.computeIfAbsent(vms, k -> new int[] {0, 0});
            if (op == 0x03) {
                st[0] = d[61] & 0xFF;
                values = " power=" + st[0] + (st[0] == 0 ? "(on)" : "(off)");
            } else if (op == 0x04) {
                st[1] = d[61] & 0xFF;
                values = " luminance=" + st[1];
            } else if (op == 0x08) {
                values = " schMsgTime=" + b.getInt(61) + " moduleTemp=" + d[65] + " fanTemp=" + d[66]
                        + " heaterTemp=" + d[67] + " moduleFail=" + d[68] + " retryCount=" + d[69]
                        + " timeOut=" + b.getInt(70);
            }
        }
        check(vms.matches("\\d+"), "VMS id '" + vms + "' is not a number");
        System.out.println(name + " vms=" + vms + " oper=" + oper + " t=" + time + values);
        return frame(stateBody(seq, vms, STATE.computeIfAbsent(vms, k -> new int[] {0, 0})));
    }

    /** State response body: op 02, seq, int16 total/error/normal/module error, int8 count, one record. */
    static byte[] stateBody(int seq, String vms, int[] st) {
        int powerOn = st[0] == 0 ? 1 : 0;
        int status = powerOn;
        ByteBuffer b = ByteBuffer.allocate(2 + 9 + 96);
        b.put((byte) 0x02).put((byte) seq);
        b.putShort((short) 1).putShort((short) (1 - status)).putShort((short) status).putShort((short) 0);
        b.put((byte) 1);
        b.put(Arrays.copyOf(vms.getBytes(StandardCharsets.US_ASCII), 15));
        b.put((byte) 1).put((byte) 1).put((byte) 1).put((byte) powerOn).put((byte) (st[1] > 0 ? 1 : 0));
        b.putShort((short) 0);
        b.put(new byte[6]);
        b.put(LocalDateTime.now().format(TIME).getBytes(StandardCharsets.US_ASCII));
        b.put((byte) 1).put((byte) status).put((byte) 1).put((byte) st[1]);
        b.put(new byte[25 + 1 + 2 + 4 + 18]);
        return b.array();
    }

    static byte[] frame(byte[] body) {
        ByteBuffer f = ByteBuffer.allocate(10 + body.length);
        f.put((byte) 0x07).put((byte) 0x21).put((byte) 1).put((byte) 1).put((byte) 0).put((byte) 0xFF);
        f.putInt(body.length).put(body);
        return f.array();
    }

    static String text(byte[] d, int off, int len) {
        int end = off;
        while (end < off + len && d[end] != 0) end++;
        return new String(d, off, end - off, StandardCharsets.US_ASCII).trim();
    }

    static void check(boolean ok, String why) {
        if (!ok) throw new IllegalArgumentException(why);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
