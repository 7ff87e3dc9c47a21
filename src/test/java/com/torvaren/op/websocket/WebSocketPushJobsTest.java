package com.torvaren.op.websocket;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvaren.op.scheduler.job.FcltSttsJobThread;
import com.torvaren.op.scheduler.job.UnitSttsJobThread;
import com.torvaren.utils.ItsUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * On a real port: datagrams sent to the centre UDP server, and the scheduled status jobs,
 * reach a websocket client connected to /ws/messages.do.
 */
// Runs after the classes on the shared context: AppUtils reaches the context created last.
@Order(Integer.MAX_VALUE)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "application.center-comm.binding-addr=127.0.0.1", "application.center-comm.binding-port=" + WebSocketPushJobsTest.CENTRE_PORT})
@ActiveProfiles("test")
@ExtendWith(OutputCaptureExtension.class)
class WebSocketPushJobsTest {
    // The program's UDP server is bound to this port through the properties above, and send()
    // targets it.
    static final int CENTRE_PORT = 14693;

    @LocalServerPort
    int port;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    UnitSttsJobThread unitSttsJobThread;

    @Autowired
    FcltSttsJobThread fcltSttsJobThread;

    // JUnit creates a new instance for each test, so received and seen start empty every time; the
    // listener thread fills received, and await() moves what it reads into seen.
    final ObjectMapper mapper = new ObjectMapper();
    final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    final List<JsonNode> seen = new ArrayList<>();
    WebSocket client;

    @BeforeEach
    void connect() throws Exception {
        client = connect("/ws/messages.do", received);
    }

    /** Connects a client that queues each text message, and waits until the program has registered it. */
    private WebSocket connect(String path, BlockingQueue<String> queue) throws Exception {
        // The number of sessions registered before connecting, so that the loop below can tell
        // when this client has been added.
        int before = ItsWebSocketSessionManager.getInstance().getMap().size();
        WebSocket ws = HttpClient.newHttpClient().newWebSocketBuilder()
                .buildAsync(URI.create("ws://127.0.0.1:" + port + path), new WebSocket.Listener() {
                    // Holds the fragments of a text message until the last one arrives.
                    final StringBuilder text = new StringBuilder();

                    @Override
                    public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) {
                            queue.add(text.toString());
                            text.setLength(0);
                        }
                        // The client delivers another message only after request(1); without this
                        // call, the listener would stop after the first message.
                        ws.request(1);
                        return null;
                    }
                }).get(5, TimeUnit.SECONDS);
        // Waits up to 50 × 20 ms, about 1 s, for the session map to grow, and returns the client
        // even if it never does.
        for (int i = 0; i < 50 && ItsWebSocketSessionManager.getInstance().getMap().size() <= before; i++) {
            Thread.sleep(20);
        }
        return ws;
    }

    @AfterEach
    void close() {
        client.abort();
    }

    @Test
    void trafficAndVmsFormNoticesReachTheClient() throws Exception {
        send(frame(1, 1, new byte[0]));
        send(frame(7, 0xFF, vmsBody(0x0B, "20261217120000".getBytes(StandardCharsets.US_ASCII))));
        send(frame(7, 0xFF, vmsBody(0x0C, new byte[] {3})));

        JsonNode traffic = await("traffic");
        assertThat(traffic.get("notify_msg").asText()).isEqualTo("traffic");
        // notify_tm is a 14-digit time whose minute ends in 0 or 5 and whose seconds are 00, so a
        // value ending in 120500 matches but one ending in 120300 does not.
        assertThat(traffic.get("notify_tm").asText()).matches("\\d{10}[0-5][05]00");
        assertThat(await("form-save").get("notify_tm").asText()).isEqualTo("20261217120000");
        JsonNode download = await("form-download");
        assertThat(download.get("notify_tm").asText()).matches("\\d{14}");
        assertThat(download.get("notify_count").asInt()).isZero();
    }

    @Test
    void sockJsClientGetsTheBroadcastToo() throws Exception {
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        // SockJS' raw websocket transport takes the path /<server>/<session>/websocket, and 000
        // and push fill those two parts.
        WebSocket sockJs = connect("/ws/messages.do/000/push/websocket", frames);
        try {
            // A SockJS connection opens with the frame "o".
            assertThat(frames.poll(5, TimeUnit.SECONDS)).isEqualTo("o");
            send(frame(7, 0xFF, vmsBody(0x0B, "20261217124500".getBytes(StandardCharsets.US_ASCII))));
            // A message frame is "a" followed by a JSON array of strings; dropping the "a" leaves
            // the array, whose first string holds the whole pushed message.
            JsonNode array = mapper.readTree(frames.poll(5, TimeUnit.SECONDS).substring(1));
            assertThat(mapper.readTree(array.get(0).asText()).at("/data/notify_tm").asText()).isEqualTo("20261217124500");
        } finally {
            sockJs.abort();
        }
    }

    @Test
    void vmsStateResponseIsReadRecordByRecord(CapturedOutput output) throws Exception {
        // The body is 9 bytes of counts followed by two 96-byte records, all zero; the four shorts
        // 2, 1, 1, 0 and the byte 2 are expected back in the log line as total, error, normal,
        // module and count.
        ByteBuffer state = ByteBuffer.allocate(9 + 2 * 96);
        state.putShort((short) 2).putShort((short) 1).putShort((short) 1).putShort((short) 0).put((byte) 2);
        send(frame(7, 0xFF, vmsBody(0x02, state.array())));
        String line = "INT_OP_VMS_STATE_RES: total(2), error(1), normal(1), module(0), count: 2 EA.";
        // The UDP handling runs apart from the test, so the output is polled up to 50 × 100 ms.
        for (int i = 0; i < 50 && !output.getOut().contains(line); i++) {
            Thread.sleep(100);
        }
        assertThat(output.getOut()).contains(line);
    }

    @Test
    void frameShorterThanTheHeaderIsDropped(CapturedOutput output) throws Exception {
        byte[] traffic = frame(1, 1, new byte[0]);
        // Nine bytes are one short of the 10-byte header that frame() builds.
        send(java.util.Arrays.copyOf(traffic, 9));
        // Waiting for this later form-download gives the receiver time to handle the cut datagram
        // first; no traffic message may be among those seen.
        send(frame(7, 0xFF, vmsBody(0x0C, new byte[] {1})));
        await("form-download");
        assertThat(seen).noneMatch(m -> m.get("command").asText().equals("traffic"));
        assertThat(output.getOut()).contains("UDP Message header length error: 9/10 Bytes.");
    }

    @Test
    void lengthFieldDisagreeingWithTheBodyIsLoggedAndTheFrameStillHandled(CapturedOutput output) throws Exception {
        byte[] formSave = frame(7, 0xFF, vmsBody(0x0B, "20261217123000".getBytes(StandardCharsets.US_ASCII)));
        // Bytes 6 to 9 hold the body length; 99 replaces the real 16 (2 bytes from vmsBody plus
        // the 14-digit time), and the datagram is 26 bytes, which gives the three numbers in the
        // log line.
        ByteBuffer.wrap(formSave).putInt(6, 99);
        send(formSave);
        assertThat(await("form-save").get("notify_tm").asText()).isEqualTo("20261217123000");
        assertThat(output.getOut()).contains("Length Error: 99, 16, 26");
    }

    @Test
    void unitStatusJobBroadcastsEachShownSystem() throws Exception {
        jdbc.update("DELETE FROM TB_UNIT_SYST_STTS WHERE SYST_ID = 'WSTEST01'");
        jdbc.update("DELETE FROM TB_UNIT_SYST WHERE SYST_ID = 'WSTEST01'");
        jdbc.update("INSERT INTO TB_UNIT_SYST (SYST_ID, SYST_TYPE, SYST_NM, DEL_YN, STTS_DSPL_YN) VALUES ('WSTEST01', 'OPER', 'Push test', 'N', 'Y')");
        jdbc.update("INSERT INTO TB_UNIT_SYST_STTS (SYST_ID, SYST_STTS_CD, UPDT_DT) VALUES ('WSTEST01', 'SPS1', ?)", ItsUtils.getSysTime());

        // run() is called directly instead of waiting for the schedule.
        unitSttsJobThread.run();

        JsonNode unit = find(await("itsUnitStts"), "syst_id", "WSTEST01");
        assertThat(unit.get("syst_nm").asText()).isEqualTo("Push test");
        // The system was stored with status SPS1 and a current UPDT_DT, and the test expects both
        // the status code and the communication code to come out as 0.
        assertThat(unit.get("syst_stts_cd").asText()).isEqualTo("0");
        assertThat(unit.get("com_sts").asText()).isEqualTo("0");
    }

    @Test
    void facilityStatusJobBroadcastsTheTotals() throws Exception {
        jdbc.update("DELETE FROM TB_CCTV_STTS WHERE CCTV_MNGM_NMBR = 90901");
        jdbc.update("DELETE FROM TB_CCTV_CTLR WHERE CCTV_MNGM_NMBR = 90901");
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_CTLR_ID, ISTL_LCTN_NM, DEL_YN) VALUES (90901, 'C90901', 'Push cam', 'N')");
        jdbc.update("INSERT INTO TB_CCTV_STTS (CCTV_MNGM_NMBR, CMNC_STTS_CD, UPDT_DT) VALUES (90901, 'CMS0', ?)", ItsUtils.getSysTime());

        fcltSttsJobThread.run();

        // Totals are grouped by fclt_type, and the CCTV group's fclt_objs must include camera
        // 90901 with its stored code.
        JsonNode cctv = find(await("itsFcltStts").get("fclt_list"), "fclt_type", "CCTV");
        assertThat(find(cctv.get("fclt_objs"), "fclt_nmbr", "90901").get("stts_cd").asText()).isEqualTo("CMS0");
    }

    /** The data of the first message with this command, seen before or arriving within 5 s (the receiver is async). */
    private JsonNode await(String command) throws Exception {
        // Messages already parsed by an earlier await() are searched first, because they have
        // already left the queue.
        for (JsonNode msg : seen) {
            if (msg.get("command").asText().equals(command)) return msg.get("data");
        }
        // Polls in 100 ms steps until 5 s have passed.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            String text = received.poll(100, TimeUnit.MILLISECONDS);
            if (text == null) continue;
            JsonNode msg = mapper.readTree(text);
            seen.add(msg);
            if (msg.get("command").asText().equals(command)) {
                return msg.get("data");
            }
        }
        // The failure message lists every message seen so far.
        throw new AssertionError("no " + command + " message; seen " + seen);
    }

    // Returns the first array element whose field, read as text, equals value; an element without
    // that field makes get return null, so asText throws.
    private static JsonNode find(JsonNode list, String field, String value) {
        for (JsonNode n : list) {
            if (n.get(field).asText().equals(value)) return n;
        }
        throw new AssertionError("no " + field + "=" + value + " in " + list);
    }

    private static byte[] vmsBody(int op, byte[] rest) {
        // Writes the op code, a zero byte and then the rest, so op 0x0B with a 14-byte time gives
        // 16 bytes.
        return ByteBuffer.allocate(2 + rest.length).put((byte) op).put((byte) 0).put(rest).array();
    }

    private static byte[] frame(int sendId, int opCode, byte[] body) {
        // The 10-byte header holds the send id, 0x21, 1, 1, 0, the op code and the body length as
        // a big-endian int, which is ByteBuffer's default order; frame(1, 1, empty) is just this
        // header with length 0.
        return ByteBuffer.allocate(10 + body.length).put((byte) sendId).put((byte) 0x21).put((byte) 1).put((byte) 1)
                .put((byte) 0).put((byte) opCode).putInt(body.length).put(body).array();
    }

    private static void send(byte[] frame) throws Exception {
        // Sends from a free loopback port and closes the socket right after the single datagram.
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            socket.send(new DatagramPacket(frame, frame.length, InetAddress.getLoopbackAddress(), CENTRE_PORT));
        }
    }
}
