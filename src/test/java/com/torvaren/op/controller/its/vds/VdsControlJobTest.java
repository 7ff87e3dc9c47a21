/*
 * Checks the VDS reset and stop-image endpoints against a VDS server that this class runs on a
 * loopback socket. The static initializer binds the socket and starts the serve thread before the
 * Spring context starts, so vdsServer can hand the port to the application's VDS client. Each test
 * logs in and waits until the client is connected. The server thread records every request frame
 * in REQUESTS, which the test thread reads to check the bytes sent. The closing test cuts the
 * connection and waits for the client to reconnect.
 */
package com.torvaren.op.controller.its.vds;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.torvaren.op.xnettcp.client.VdsCommClientService;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.ResultActions;

/**
 * With the VDS client switched on, reset and stop image go to the VDS server the test holds
 * and answer from its reply. Its own context, because the client starts with the program.
 */
// Runs after the classes on the shared context: AppUtils reaches the context created last.
@Order(Integer.MAX_VALUE)
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VdsControlJobTest {

    /**
     * Bound to port 0 so the system picks a free port, with a backlog of 5, on the loopback
     * address only.
     */
    static final ServerSocket SERVER;
    /**
     * Written by the server thread and read by the test thread, which is why a copy-on-write list
     * is used.
     */
    static final List<byte[]> REQUESTS = new CopyOnWriteArrayList<>();
    /**
     * Holds the socket most recently accepted. It is volatile because the server thread sets it
     * while tests read it in awaitConnected and close it to cut the link.
     */
    static volatile Socket conn;

    static {
        try {
            SERVER = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            // Static initializers cannot throw checked exceptions, so a failed bind surfaces as an
            // unchecked error when the class loads.
            throw new IllegalStateException(e);
        }
        Thread t = new Thread(VdsControlJobTest::serve);
        // A daemon thread, so its endless accept loop does not keep the JVM running after the
        // tests.
        t.setDaemon(true);
        t.start();
    }

    /** Answers reset with ACK and stop image with "img <id> <camera>"; id X is unknown, id S gets no answer. */
    static void serve() {
        while (true) {
            // Try-with-resources closes each socket once its read loop ends with an IOException,
            // for example end of stream when the client disconnects. The outer loop then accepts
            // the next connection.
            try (Socket s = SERVER.accept()) {
                conn = s;
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    // Every frame has a 10-byte header whose int at offset 6 (big-endian) is the
                    // body length. The header is copied into a buffer of 10 plus that length, and
                    // the body is read into the rest. A reset body of 54 gives a 64-byte frame.
                    byte[] frame = new byte[10];
                    in.readFully(frame);
                    frame = ByteBuffer.allocate(10 + ByteBuffer.wrap(frame).getInt(6)).put(frame).array();
                    in.readFully(frame, 10, frame.length - 10);
                    REQUESTS.add(frame);
                    byte[] id = new byte[20];
                    // Bytes 24 to 43 hold the 20-byte VDS id padded with NUL characters. trim()
                    // strips them because they are below the space character.
                    System.arraycopy(frame, 24, id, 0, 20);
                    String vds = new String(id, StandardCharsets.US_ASCII).trim();
                    int result = vds.equals("X") ? 3 : 0;
                    // For id S the frame is recorded but never answered, and the test expects
                    // error 2 for that case.
                    if (vds.equals("S")) {
                        continue;
                    }
                    // The reply body starts with 0x59 only when the request's byte 5 is 0x59
                    // (reset). It then holds the 20-byte id and the result byte. 100 bytes covers
                    // the short image text used here.
                    ByteBuffer body = ByteBuffer.allocate(100).put(frame[5] == 0x59 ? new byte[] {0x59} : new byte[0]).put(id).put((byte) result);
                    if (frame[5] == 0x50) {
                        // A stop-image reply echoes request bytes 64 and 65, then an int length
                        // and the text "img <id> <camera>". The length is 0 and the text is left
                        // out when the result is not 0. For V7 with camera 2 this is "img V7 2".
                        byte[] img = ("img " + vds + " " + frame[64]).getBytes();
                        body.put(frame[64]).put(frame[65]).putInt(result == 0 ? img.length : 0).put(result == 0 ? img : new byte[0]);
                    }
                    // The reply header has fixed bytes 0x04, 0x21, 1, 1, echoes request byte 4,
                    // and uses 0x17 after a reset or 0x51 otherwise. The body length follows as an
                    // int, then only the used part of the body buffer.
                    out.write(ByteBuffer.allocate(10 + body.position()).put(new byte[] {0x04, 0x21, 1, 1, frame[4], (byte) (frame[5] == 0x59 ? 0x17 : 0x51)})
                            .putInt(body.position()).put(body.array(), 0, body.position()).array());
                }
            } catch (IOException e) {
                // connection closed: accept the next one
            }
        }
    }

    @DynamicPropertySource
    static void vdsServer(DynamicPropertyRegistry r) {
        // These properties enable the client and point it at the loopback server on its chosen
        // port. A reconnect-time of 1 lets the client come back within the waits of
        // unknownIdNoReplyAndNotConnected.
        r.add("application.vds-server.enabled", () -> "true");
        r.add("application.vds-server.ip-address", () -> "127.0.0.1");
        r.add("application.vds-server.port", SERVER::getLocalPort);
        r.add("application.vds-server.reconnect-time", () -> "1");
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    VdsCommClientService client;

    MockHttpSession session;
    Cookie[] cookies;

    @BeforeEach
    void login() throws Exception {
        // The operator vdsop is recreated before each test, and its session and cookies are kept
        // so send can post as that user.
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'vdsop'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('vdsop', 'pw', 'Vds', 'N')");
        MvcResult login = mvc.perform(post("/api/auth/login.do").param("username", "vdsop").param("password", "pw")).andReturn();
        // getSession(false) returns the session the login request created, without creating a new
        // one.
        session = (MockHttpSession) login.getRequest().getSession(false);
        cookies = login.getResponse().getCookies();
        awaitConnected();
    }

    /**
     * Polls up to 100 times at 100 ms (about 10 seconds) until the client's channel is active and
     * the server holds an open socket. It returns quietly on timeout, leaving any failure to the
     * assertions that follow.
     */
    void awaitConnected() throws InterruptedException {
        for (int i = 0; i < 100 && (client.getVdsClient() == null || client.getVdsClient().getChannel() == null
                || !client.getVdsClient().getChannel().isActive() || conn == null || conn.isClosed()); i++) {
            Thread.sleep(100);
        }
    }

    ResultActions send(String path, String json) throws Exception {
        return mvc.perform(post("/api/vds/control/" + path).session(session).cookie(cookies).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void resetAndStopImageAnswerFromTheVdsServer() throws Exception {
        // REQUESTS is static and also collects frames from the other test, so it is cleared to
        // make index 0 the reset frame.
        REQUESTS.clear();
        send("reset/V7", "{}").andExpect(jsonPath("$.error").value(0)).andExpect(jsonPath("$.message").value("success"));
        send("stop-image/V7", "{\"camera_no\":2,\"frame_no\":5}")
                .andExpect(jsonPath("$.error").value(0))
                .andExpect(jsonPath("$.image").value(Base64.getEncoder().encodeToString("img V7 2".getBytes())));
        ByteBuffer reset = ByteBuffer.wrap(REQUESTS.get(0));
        assertThat(reset.get(0)).isEqualTo((byte) 0x21);
        assertThat(reset.get(1)).isEqualTo((byte) 0x04);
        assertThat(reset.get(5)).isEqualTo((byte) 0x59);
        // 54 = 14 timestamp bytes + 20 id bytes + 20 user bytes, so the reset frame is 64 bytes in
        // all.
        assertThat(reset.getInt(6)).isEqualTo(54).isEqualTo(reset.capacity() - 10);
        // Bytes 10 to 23 hold a 14-digit timestamp that begins with 20.
        assertThat(new String(REQUESTS.get(0), 10, 14, StandardCharsets.US_ASCII)).matches("20\\d{12}");
        // The id V7 and the logged-in user vdsop are each NUL-padded to 20 bytes.
        assertThat(new String(REQUESTS.get(0), 24, 40, StandardCharsets.US_ASCII)).isEqualTo("V7" + "\0".repeat(18) + "vdsop" + "\0".repeat(15));
        byte[] image = REQUESTS.get(1);
        // The stop-image frame carries 0x50 at byte 5 and a body of 56 (the low length byte at
        // index 9), and camera_no 2 at byte 64.
        assertThat(new byte[] {image[5], image[9], image[64], image[65]}).containsExactly(0x50, 56, 2, 0);
    }

    @Test
    void unknownIdNoReplyAndNotConnected() throws Exception {
        // The server answers id X with result 3, which comes back as error 3 with an empty image.
        send("stop-image/X", "{\"camera_no\":1,\"frame_no\":0}")
                .andExpect(jsonPath("$.error").value(3)).andExpect(jsonPath("$.image").isEmpty());
        // Id S gets no reply, which the endpoint reports as error 2.
        send("reset/S", "{}").andExpect(jsonPath("$.error").value(2));
        // Closing the server side ends the serve read loop. The 300 ms pause gives the client time
        // to see its channel close.
        conn.close();
        Thread.sleep(300);
        send("reset/V7", "{}").andExpect(jsonPath("$.error").value(1)).andExpect(jsonPath("$.message").value("VDS server not connected"));
        // Waits for the client's reconnect, then checks that a reset succeeds again.
        Thread.sleep(1500);
        awaitConnected();
        send("reset/V7", "{}").andExpect(jsonPath("$.error").value(0));
    }
}
