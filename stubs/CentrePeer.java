// Stand-in for the other centre processes that send UDP frames to the program's centre port
// (application.center-comm.binding-port): the traffic server (sender 1) and the VMS server
// (sender 7). It builds one frame from its arguments - sender, op code, body - computes the
// 4-byte big-endian length field from the body it built, and sends it to 127.0.0.1:<port>.
// Frame: [sendId][recvId 0x21][totalFrame 1][currentFrame 1][msgSeq 0][opCode][length int32 BE][body]
// Usage: java stubs/CentrePeer.java <port> <frame> [--length N] [--cut N]
//   traffic                        traffic server job finished (sender 1, op 1, empty body)
//   form-save [yyyyMMddHHmmss]     VMS form saved (sender 7, op 0xFF, body 0B seq + 14-char time; default: now)
//   form-download <count>          VMS forms downloaded (sender 7, op 0xFF, body 0C seq count)
//   state <vmsId>:<powerOn>:<level>:<status> ...
//                                  VMS state response (sender 7, op 0xFF, body 02 seq + totals + 96-byte
//                                  records); status 1 normal, 0 error, 2 module error; total = records,
//                                  error = records not normal, normal = total - error, module = status 2
//   raw <sendId> <opCode> <hex body>   any frame
//   --length N  writes N into the length field instead of the body length (to see the length check)
//   --cut N     sends only the first N bytes of the frame (to see the header check)
import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CentrePeer {
    private static final int VMS_RECORD = 96;

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java stubs/CentrePeer.java <port> traffic|form-save|form-download|state|raw ... [--length N] [--cut N]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        List<String> rest = new ArrayList<>(Arrays.asList(args).subList(1, args.length));
        Integer lengthField = option(rest, "--length");
        Integer cut = option(rest, "--cut");
        String kind = rest.get(0);
        int sendId;
        int opCode;
        byte[] body;
        switch (kind) {
            case "traffic":
                sendId = 1;
                opCode = 1;
                body = new byte[0];
                break;
            case "form-save": {
                String time = rest.size() > 1 ? rest.get(1)
                        : LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
                sendId = 7;
                opCode = 0xFF;
                body = concat(new byte[] {0x0B, 0}, fixed(time, 14));
                break;
            }
            case "form-download":
                sendId = 7;
                opCode = 0xFF;
                body = new byte[] {0x0C, 0, (byte) Integer.parseInt(rest.get(1))};
                break;
            case "state":
                sendId = 7;
                opCode = 0xFF;
                body = stateBody(rest.subList(1, rest.size()));
                break;
            case "raw":
                sendId = Integer.parseInt(rest.get(1));
                opCode = Integer.decode(rest.get(2));
                body = hex(String.join("", rest.subList(3, rest.size())));
                break;
            default:
                throw new IllegalArgumentException("unknown frame: " + kind);
        }
        ByteBuffer frame = ByteBuffer.allocate(10 + body.length);
        frame.put((byte) sendId).put((byte) 0x21).put((byte) 1).put((byte) 1).put((byte) 0).put((byte) opCode);
        frame.putInt(lengthField != null ? lengthField : body.length);
        frame.put(body);
        byte[] out = frame.array();
        if (cut != null) {
            out = Arrays.copyOf(out, Math.min(cut, out.length));
        }
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            socket.send(new DatagramPacket(out, out.length, InetAddress.getLoopbackAddress(), port));
        }
        System.out.println("sent " + kind + " to 127.0.0.1:" + port + ", " + out.length + " bytes: " + toHex(out));
    }

    /** Two counts header (int16 total, error, normal, module error, int8 count) and one record per argument. */
    private static byte[] stateBody(List<String> specs) {
        int total = specs.size();
        int error = 0;
        int module = 0;
        ByteBuffer records = ByteBuffer.allocate(total * VMS_RECORD);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        for (String spec : specs) {
            String[] p = spec.split(":");
            int powerOn = Integer.parseInt(p[1]);
            int level = Integer.parseInt(p[2]);
            int status = Integer.parseInt(p[3]);
            if (status != 1) error++;
            if (status == 2) module++;
            records.put(fixed(p[0], 15));
            records.put((byte) 1).put((byte) 1).put((byte) 1).put((byte) powerOn).put((byte) (level > 0 ? 1 : 0));
            records.putShort((short) 0);
            records.put(new byte[6]);
            records.put(fixed(now, 14));
            records.put((byte) 1).put((byte) status).put((byte) 1).put((byte) level);
            records.put(new byte[25]);
            records.put((byte) 0);
            records.put(new byte[2]);
            records.put(new byte[4]);
            for (int i = 0; i < 9; i++) records.putShort((short) 0);
        }
        ByteBuffer body = ByteBuffer.allocate(2 + 9 + records.capacity());
        body.put((byte) 0x02).put((byte) 0);
        body.putShort((short) total).putShort((short) error).putShort((short) (total - error)).putShort((short) module);
        body.put((byte) total);
        body.put(records.array());
        return body.array();
    }

    private static Integer option(List<String> args, String name) {
        int i = args.indexOf(name);
        if (i < 0) return null;
        int value = Integer.parseInt(args.get(i + 1));
        args.remove(i + 1);
        args.remove(i);
        return value;
    }

    private static byte[] fixed(String s, int n) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.US_ASCII), n);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(a);
        o.writeBytes(b);
        return o.toByteArray();
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
