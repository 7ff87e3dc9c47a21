/*
 * Integration tests for the CCTV control endpoints, which forward PTZ and preset commands to the
 * address stored in the camera's controller row. A local HttpServer plays the camera: it records
 * each request as decoded credentials, request URI and uppercase hex body, and answers with a
 * settable status and a short body. Each test logs in, posts commands, then compares the recorded
 * lines, in order, with the expected Zeno byte bodies or Probe query strings.
 */
package com.torvaren.op.controller.its.cctv;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * PTZ and preset commands go to the camera of the row, Zeno as bytes, Probe as query and body.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class CctvControlJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Started on a free port before each test and stopped after it.
     */
    HttpServer camera;
    /**
     * One line per request the stub received, in arrival order.
     */
    final List<String> seen = new ArrayList<>();
    /**
     * Status the stub replies with; a test changes it to see how a non-200 answer is reported.
     */
    int answer = 200;
    MockHttpSession session;

    @BeforeEach
    void setUp() throws Exception {
        camera = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        camera.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            // Drops the 6-character 'Basic ' prefix and decodes the rest, giving user:password.
            String auth = new String(Base64.getDecoder().decode(ex.getRequestHeaders().getFirst("Authorization").substring(6)));
            String line = auth + " " + ex.getRequestURI() + " " + HexFormat.of().withUpperCase().formatHex(body);
            seen.add(line);
            // Reply text is 'got' plus the body length, so the message field shows how many bytes
            // the program sent.
            byte[] out = ("got " + body.length).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(answer, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        camera.start();
        // Port 0 let the system pick the port, so the real one is read back and stored as the
        // controller address.
        String ip = "127.0.0.1:" + camera.getAddress().getPort();
        jdbc.update("DELETE FROM TB_CCTV_CTLR WHERE CCTV_MNGM_NMBR BETWEEN 9101 AND 9104");
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_TYPE, CCTV_CTLR_IP, DEL_YN) VALUES (9101, '1', ?, 'N')", ip);
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_TYPE, CCTV_CTLR_IP, DEL_YN) VALUES (9102, '2', ?, 'N')", ip);
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_TYPE, CCTV_CTLR_IP, DEL_YN) VALUES (9103, '3', ?, 'N')", ip);
        // Rows 9101, 9102 and 9103 point at the stub with CCTV_TYPE 1, 2 and 3; 9104 points at
        // port 1 instead, so its command cannot reach the stub.
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_TYPE, CCTV_CTLR_IP, DEL_YN) VALUES (9104, '1', '127.0.0.1:1', 'N')");
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'cctvop'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('cctvop', 'pw', 'Cctv', 'N')");
        // The session created by the login request is kept and sent with every control call.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "cctvop").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    @AfterEach
    void tearDown() {
        camera.stop(0);
    }

    ResultActions send(String path, String json) throws Exception {
        return mvc.perform(post("/api/cctv/control/" + path).session(session).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void zenoPtzAndPresetBytes() throws Exception {
        // 9101 is type 1; the reply 'got 8' shows an 8-byte body was sent. The trailing newline is
        // not written by the stub, so it comes from how the program reads the reply.
        send("ptz/9101", "{\"command\":\"tilt-up\",\"action\":\"start\",\"speed\":20}")
                .andExpect(jsonPath("$.command").value("tilt-up"))
                .andExpect(jsonPath("$.error").value(0))
                .andExpect(jsonPath("$.message").value("got 8\n"));
        send("ptz/9101", "{\"command\":\"focus-in\",\"action\":\"stop\",\"speed\":20}").andExpect(jsonPath("$.error").value(0));
        send("preset/9101", "{\"command\":\"preset\",\"action\":\"call\",\"no\":3}").andExpect(jsonPath("$.error").value(0));
        // Saving with speed and time sends a longer body, 30 bytes.
        send("preset/9101", "{\"command\":\"preset\",\"action\":\"save\",\"no\":3,\"speed\":40,\"time\":10}")
                .andExpect(jsonPath("$.message").value("got 30\n"));
        send("preset/9101", "{\"command\":\"preset\",\"action\":\"delete\",\"no\":3}").andExpect(jsonPath("$.error").value(0));
        String uri = "root:PASSWORD_PLACEHOLDER /cgi-bin/admin/uartctrl.cgi ";
        // One line per call above, in the same order; only the save body carries the preset name
        // text, padded with zero bytes.
        assertThat(seen).containsExactly(
                uri + "10FF0100080028" + "09",
                uri + "50FF01000000FF" + "01",
                uri + "41FF010003",
                uri + "32FF0100030028000A01" + HexFormat.of().formatHex("preset 3".getBytes()).toUpperCase() + "00".repeat(11) + "1D",
                uri + "32FF010003" + "00".repeat(24) + "04");
    }

    @Test
    void probePtzAndPresetQueries() throws Exception {
        // 9102 is type 2: the command goes as query parameters on the CGI path, with the speed or
        // preset number, plus a short body.
        send("ptz/9102", "{\"command\":\"zoom-in\",\"action\":\"start\",\"speed\":20}").andExpect(jsonPath("$.error").value(0));
        send("ptz/9102", "{\"command\":\"zoom-in\",\"action\":\"stop\",\"speed\":20}").andExpect(jsonPath("$.message").value("got 8\n"));
        send("preset/9102", "{\"command\":\"preset\",\"action\":\"call\",\"no\":7}").andExpect(jsonPath("$.error").value(0));
        send("preset/9102", "{\"command\":\"preset\",\"action\":\"save\",\"no\":7}").andExpect(jsonPath("$.error").value(0));
        send("preset/9102", "{\"command\":\"preset\",\"action\":\"delete\",\"no\":7}").andExpect(jsonPath("$.error").value(0));
        String uri = "admin:PASSWORD_PLACEHOLDER /cgi-bin/control.cgi?action=update&group=PTZCTRL&channel=0&PTZCTRL.action=";
        String hex = HexFormat.of().withUpperCase().formatHex("801010".getBytes());
        assertThat(seen).containsExactly(
                uri + "13&PTZCTRL.speed=20 " + hex + "3133",
                uri + "0 3830313031323030",
                uri + "11&PTZCTRL.no=7 " + hex + "3131",
                uri + "10&PTZCTRL.no=7 " + hex + "3130",
                uri + "12&PTZCTRL.no=7 " + hex + "3132");
    }

    @Test
    void unknownIdTypeRefusedAndNoCamera() throws Exception {
        // No row for 9999 gives 404; type 3 is refused with error 1 before any request; 9104's
        // unreachable address gives error 5; a 401 from the camera gives error 3 with the reason
        // phrase as message.
        send("ptz/9999", "{\"command\":\"tilt-up\",\"action\":\"start\",\"speed\":1}").andExpect(status().isNotFound());
        send("ptz/9103", "{\"command\":\"tilt-up\",\"action\":\"start\",\"speed\":1}")
                .andExpect(jsonPath("$.error").value(1)).andExpect(jsonPath("$.message").value("unknown cctv type"));
        send("ptz/9104", "{\"command\":\"tilt-up\",\"action\":\"start\",\"speed\":1}").andExpect(jsonPath("$.error").value(5));
        answer = 401;
        send("preset/9101", "{\"command\":\"preset\",\"action\":\"call\",\"no\":1}")
                .andExpect(jsonPath("$.error").value(3)).andExpect(jsonPath("$.message").value("Unauthorized"));
        // Only the 401 call reached the stub, so no request was made for the unknown type.
        assertThat(seen).hasSize(1);
    }
}
