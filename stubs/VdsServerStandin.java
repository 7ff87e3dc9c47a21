/*
 * Stand-in for the VDS server that the program's VDS TCP client (xnettcp, VdsCommClientService)
 * connects to when application.vds-server.enabled is true.
 *
 *   java stubs/VdsServerStandin.java <port> <vdsId>[,<vdsId>...]     (default: 14002 VDS01)
 *
 * Listens on 127.0.0.1 only and accepts the program's connection(s). It frames each request by the
 * 10-byte centre header [sendId][recvId][total][current][msgSeq][opCode][length:4 BE] and decodes
 * CMD_TIME[14] VDS_ID[20] OPER_ID[20] (+ camera no, frame no for a stop image), prints it, and
 * answers with the same msgSeq:
 *   reset (0x59)      -> ACK 0x17 [0x59][VDS_ID:20][result 0], or NACK 0x18 with result 3 for an
 *                        id it was not given;
 *   stop image (0x50) -> 0x51 [VDS_ID:20][result][camera][frame][size:4][JPEG], a picture drawn
 *                        from the VDS id, camera number and command time it decoded, or result 3
 *                        (unknown id) with no image.
 */

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

public class VdsServerStandin {

    static final int OP_STOP_IMAGE_REQ = 0x50, OP_STOP_IMAGE_RES = 0x51, OP_RESET = 0x59, OP_ACK = 0x17, OP_NACK = 0x18;
    static final int UNKNOWN_ID = 3, SIZE_ERROR = 4, MAX_STOP_IMAGE = 65535;
    static Set<String> known;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14002;
        known = new HashSet<>(Arrays.asList((args.length > 1 ? args[1] : "VDS01").split(",")));
        ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        System.out.println("VDS server stand-in on 127.0.0.1:" + port + ", known ids " + known);
        while (true) {
            Socket s = server.accept();
            new Thread(() -> serve(s)).start();
        }
    }

    static void serve(Socket s) {
        String peer = s.getRemoteSocketAddress().toString();
        System.out.println("connected: " + peer);
        try (s) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] head = new byte[10];
                in.readFully(head);
                ByteBuffer h = ByteBuffer.wrap(head);
                int len = h.getInt(6);
                byte[] body = new byte[len];
                in.readFully(body);
                byte[] reply = answer(head, body);
                if (reply != null) {
                    out.write(reply);
                    out.flush();
                }
            }
        } catch (IOException e) {
            System.out.println("closed: " + peer + " (" + e.getMessage() + ")");
        }
    }

    static String text(byte[] b, int off, int len) {
        int end = off;
        while (end < off + len && b[end] != 0) end++;
        return new String(b, off, end - off, StandardCharsets.US_ASCII);
    }

    static byte[] answer(byte[] head, byte[] body) {
        int send = head[0] & 0xFF, recv = head[1] & 0xFF, seq = head[4] & 0xFF, op = head[5] & 0xFF;
        String where = String.format("from=0x%02X to=0x%02X seq=%d op=0x%02X len=%d", send, recv, seq, op, body.length);
        if (recv != 0x04 || body.length < 54 || (op != OP_RESET && op != OP_STOP_IMAGE_REQ)) {
            System.out.println("not a VDS request (" + where + ")");
            return null;
        }
        String cmdTime = text(body, 0, 14);
        try {
            LocalDateTime.parse(cmdTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        } catch (RuntimeException e) {
            System.out.println("bad CMD_TIME '" + cmdTime + "' (" + where + ")");
            return null;
        }
        byte[] idField = Arrays.copyOfRange(body, 14, 34);
        String vdsId = text(body, 14, 20);
        String operId = text(body, 34, 20);
        boolean isKnown = known.contains(vdsId);
        ByteBuffer r = ByteBuffer.allocate(10 + 26 + MAX_STOP_IMAGE);
        int replyOp;
        if (op == OP_RESET) {
            System.out.printf("reset vds=%s oper=%s t=%s %s -> %s%n", vdsId, operId, cmdTime, where, isKnown ? "ACK" : "NACK unknown id");
            replyOp = isKnown ? OP_ACK : OP_NACK;
            r.position(10);
            r.put((byte) OP_RESET).put(idField).put((byte) (isKnown ? 0 : UNKNOWN_ID));
        } else {
            if (body.length < 56) {
                System.out.println("stop image without camera/frame (" + where + ")");
                return null;
            }
            int camera = body[54] & 0xFF, frame = body[55] & 0xFF;
            byte[] jpeg = isKnown ? image(vdsId, camera, cmdTime) : new byte[0];
            int result = !isKnown ? UNKNOWN_ID : jpeg.length > MAX_STOP_IMAGE ? SIZE_ERROR : 0;
            if (result != 0) jpeg = new byte[0];
            System.out.printf("stop-image vds=%s camera=%d frame=%d oper=%s t=%s %s -> result %d, %d bytes%n",
                    vdsId, camera, frame, operId, cmdTime, where, result, jpeg.length);
            replyOp = OP_STOP_IMAGE_RES;
            r.position(10);
            r.put(idField).put((byte) result).put((byte) camera).put((byte) frame).putInt(jpeg.length).put(jpeg);
        }
        int len = r.position() - 10;
        r.put(0, (byte) 0x04).put(1, (byte) send).put(2, (byte) 1).put(3, (byte) 1).put(4, (byte) seq).put(5, (byte) replyOp).putInt(6, len);
        return Arrays.copyOf(r.array(), 10 + len);
    }

    /** A 320x240 JPEG: a colour from the id and camera, and the id, camera and time written on it. */
    static byte[] image(String vdsId, int camera, String cmdTime) {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color((vdsId + "/" + camera).hashCode() & 0x7F7F7F));
        g.fillRect(0, 0, 320, 240);
        g.setColor(Color.WHITE);
        for (int lane = 0; lane < camera && lane < 8; lane++) {
            g.fillRect(20 + lane * 36, 150, 6, 80);
        }
        g.drawString("VDS " + vdsId, 20, 40);
        g.drawString("camera " + camera, 20, 70);
        g.drawString(cmdTime, 20, 100);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", bos);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bos.toByteArray();
    }
}
