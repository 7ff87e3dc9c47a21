/*
 * Drives the VMS control endpoints through MockMvc as a logged-in operator and checks two results
 * of each request: the UDP datagram sent to a loopback socket that poses as the VMS server, and
 * the rows written to TB_VMS_CTLR and TB_VMS_CTL_HS. setUp binds the socket, points the server's
 * TB_UNIT_SYST row at its port, reloads UnitSystManager, seeds one controller and one operator,
 * then logs in and keeps the session and cookies for every later request. datagram() checks the
 * shared 12-byte header and the 14-digit command time. control() goes on to check the VMS id and
 * the operator, then hands the rest of the buffer to the test, which reads the payload for that
 * command.
 */
package com.torvaren.op.controller.its.vms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.torvaren.op.config.VmsServerConfig;
import com.torvaren.op.global.UnitSystManager;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Map;

import javax.servlet.http.Cookie;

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
import org.springframework.test.web.servlet.MvcResult;

/**
 * Each VMS control request leaves its datagram on a UDP socket that stands for the VMS
 * server (reached through the TB_UNIT_SYST row named by application.vms-server.process-id) and its rows
 * in the database.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VmsControlJobsTest {
    /**
     * Controller number used for the seeded rows, the request paths and the history lookups; it
     * also goes out in the datagram as ASCII text ("99021").
     */
    private static final long VMS = 99021L;

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    VmsServerConfig vmsServerConfig;

    @Autowired
    UnitSystManager unitSystManager;

    DatagramSocket vmsServer;
    MockHttpSession session;
    Cookie[] cookies;

    @BeforeEach
    void setUp() throws Exception {
        // Port 0 lets the OS choose a free port on loopback, and that port is written to PRGM_PORT
        // below.
        vmsServer = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // A receive that gets no datagram fails with SocketTimeoutException after 3 s instead of
        // blocking the test.
        vmsServer.setSoTimeout(3000);
        String systId = vmsServerConfig.getProcessId();
        // Delete before insert so a rerun does not hit a duplicate key on SYST_ID.
        jdbc.update("DELETE FROM TB_UNIT_SYST WHERE SYST_ID = ?", systId);
        jdbc.update("INSERT INTO TB_UNIT_SYST (SYST_ID, SYST_TYPE, SYST_NM, SYST_IP_1, PRGM_PORT, DEL_YN, STTS_DSPL_YN) "
                + "VALUES (?, 'VMS', 'VMS server', '127.0.0.1', ?, 'N', 'N')", systId, String.valueOf(vmsServer.getLocalPort()));
        // Runs only after the row is written, so the port the manager loads is this socket's port.
        unitSystManager.load();
        // Clears earlier history because history() uses queryForMap, which throws unless exactly
        // one row matches.
        jdbc.update("DELETE FROM TB_VMS_CTL_HS WHERE VMS_CTLR_NMBR = ?", VMS);
        jdbc.update("DELETE FROM TB_VMS_CTLR WHERE VMS_CTLR_NMBR = ?", VMS);
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, OPER_MODE, DEL_YN) VALUES (?, 'V99021', 'VMS test', 'A', 'N')", VMS);
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'vmsop'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('vmsop', 'pw', 'VMS operator', 'N')");
        // Login takes form parameters, not JSON; getSession(false) returns the session the login
        // created and never makes a new one.
        MvcResult login = mvc.perform(post("/api/auth/login.do").param("username", "vmsop").param("password", "pw")).andReturn();
        session = (MockHttpSession) login.getRequest().getSession(false);
        cookies = login.getResponse().getCookies();
    }

    @AfterEach
    void tearDown() {
        // Frees the ephemeral port; each test binds a fresh socket in setUp.
        vmsServer.close();
    }

    @Test
    void resetSendsTimeIdAndOperatorAndLogsTheControl() throws Exception {
        // The body names user "other", yet control() expects "vmsop" in the datagram and history
        // logs "vmsop", so the operator comes from the session. Size 61 = 12 header + 14 time + 15
        // id + 20 operator, which leaves no payload.
        ByteBuffer d = control("reset", "{\"user_id\":\"other\"}", 0x09, 0x20, 61);
        assertThat(d.remaining()).isZero();
        assertThat(history("V03")).containsEntry("CTL_VAL", "Reset").containsEntry("USER_ID", "vmsop");
    }

    @Test
    void powerSendsZeroForOnAndOneForAnyOtherValue() throws Exception {
        // One payload byte (size 62): value 5 sends 1 and logs "Off" as V02, value 0 sends 0 and
        // logs "On" as V01. Each call receives its own datagram.
        assertThat(control("power", "{\"value\":5}", 0x03, 0x10, 62).get()).isEqualTo((byte) 1);
        assertThat(history("V02")).containsEntry("CTL_VAL", "Off");
        assertThat(control("power", "{\"value\":0}", 0x03, 0x10, 62).get()).isEqualTo((byte) 0);
        assertThat(history("V01")).containsEntry("CTL_VAL", "On");
    }

    @Test
    void luminanceSendsTheLowByteAndLogsTheValue() throws Exception {
        // 300 is 0x012C, so the single byte sent is 0x2C = 44, while history keeps the full "300".
        assertThat(control("luminance", "{\"value\":300}", 0x04, 0x30, 62).get()).isEqualTo((byte) 44);
        assertThat(history("V07")).containsEntry("CTL_VAL", "300");
    }

    @Test
    void paramUpdatesTheControllerAndSendsTheValues() throws Exception {
        // Size 74 = 61 + 4-byte int + five single bytes + 4-byte int.
        ByteBuffer d = control("param", "{\"sch_msg_time\":30,\"module_temp\":70,\"fan_temp\":35,\"heater_temp\":5,"
                + "\"module_fail\":20,\"retry_count\":3,\"timeout\":10}", 0x08, 0x40, 74);
        // Array initializers are evaluated left to right, so the reads consume the buffer in
        // order; getInt uses ByteBuffer's default big-endian order.
        assertThat(new int[] {d.getInt(), d.get(), d.get(), d.get(), d.get(), d.get(), d.getInt()})
                .containsExactly(30, 70, 35, 5, 20, 3, 10);
        // queryForMap keeps column order, so the values below are compared in SELECT order;
        // retry_count and timeout are not stored in these columns.
        Map<String, Object> ctlr = jdbc.queryForMap("SELECT VMS_PHSE_CHNG_CYCL, VMS_CMNC_ERR_BASS_VAL, FAN_MTNS_TMPR, "
                + "HETR_MTNS_TMPR, VMS_MODL_ERR_RATE FROM TB_VMS_CTLR WHERE VMS_CTLR_NMBR = ?", VMS);
        assertThat(ctlr.values()).extracting(v -> ((Number) v).intValue()).containsExactly(30, 70, 35, 5, 20);
        // The history value is all seven inputs joined by commas.
        assertThat(history("V04")).containsEntry("CTL_VAL", "30,70,35,5,20,3,10");
    }

    @Test
    void oprModeUpdatesTheControllerAndSendsOperatorBeforeId() throws Exception {
        // Uses datagram() rather than control() because the order differs here: operator (20), one
        // byte of 1, VMS id (15), mode char. 12 + 14 + 20 + 1 + 15 + 1 = 63.
        ByteBuffer d = datagram("opr-mode", "{\"opr_mode\":\"F\"}", 0x0A, 0x50, 63);
        assertThat(text(d, 20)).isEqualTo("vmsop");
        assertThat(d.get()).isEqualTo((byte) 1);
        assertThat(text(d, 15)).isEqualTo(String.valueOf(VMS));
        assertThat((char) d.get()).isEqualTo('F');
        assertThat(jdbc.queryForObject("SELECT OPER_MODE FROM TB_VMS_CTLR WHERE VMS_CTLR_NMBR = ?", String.class, VMS)).isEqualTo("F");
        assertThat(history("V06")).containsEntry("CTL_VAL", "F");
    }

    @Test
    void onOffTimeUpdatesTheControllerAndSendsNothing() throws Exception {
        // Posted directly because no datagram is sent, so datagram() would time out.
        mvc.perform(post("/api/vms/control/on-off-time/" + VMS).session(session).cookie(cookies).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"user_id\":\"vmsop\",\"on_time\":\"0600\",\"off_time\":\"2300\"}"))
                .andExpect(jsonPath("$.error").value(0));
        assertThat(jdbc.queryForMap("SELECT PANL_ON_TIME, PANL_OFF_TIME FROM TB_VMS_CTLR WHERE VMS_CTLR_NMBR = ?", VMS))
                .containsEntry("PANL_ON_TIME", "0600").containsEntry("PANL_OFF_TIME", "2300");
        // On and off times are logged joined by one space.
        assertThat(history("V05")).containsEntry("CTL_VAL", "0600 2300");
        // A shorter wait keeps this check fast; the receive must time out because nothing was
        // sent.
        vmsServer.setSoTimeout(300);
        assertThatThrownBy(() -> vmsServer.receive(new DatagramPacket(new byte[100], 100))).isInstanceOf(SocketTimeoutException.class);
    }

    @Test
    void notifiesSendTheirOpCodeAloneAndLogNothing() throws Exception {
        // Array order sets the op code, 0x10 + index: image-symbol 0x10 up to vms-ifsc 0x13.
        String[] names = {"image-symbol", "image-traffic", "vms-form", "vms-ifsc"};
        for (int i = 0; i < names.length; i++) {
            // The notify URLs carry no VMS number and no body.
            mvc.perform(post("/api/vms/control/notify/" + names[i]).session(session).cookie(cookies)).andExpect(jsonPath("$.error").value(0));
            // A 12-byte datagram: length byte 2 covers only op and seq, and seq is 0.
            assertThat(receive()).containsExactly(0x21, 0x07, 1, 1, 0, 0xFF, 0, 0, 0, 2, 0x10 + i, 0);
        }
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_CTL_HS WHERE VMS_CTLR_NMBR = ?", Integer.class, VMS)).isZero();
    }

    /** Posts the control, checks the common part (header, op, seq, time, VMS id, operator) and returns the rest. */
    private ByteBuffer control(String path, String body, int op, int seq, int size) throws Exception {
        ByteBuffer d = datagram(path, body, op, seq, size);
        // The VMS id is ASCII in a 15-byte field; text() stops at the first zero byte.
        assertThat(text(d, 15)).isEqualTo(String.valueOf(VMS));
        // The operator is a 20-byte field taken from the logged-in user.
        assertThat(text(d, 20)).isEqualTo("vmsop");
        return d;
    }

    /** Posts the control and checks the header, op, seq and command time; the buffer stands after the time. */
    private ByteBuffer datagram(String path, String body, int op, int seq, int size) throws Exception {
        mvc.perform(post("/api/vms/control/" + path + "/" + VMS).session(session).cookie(cookies).contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.error").value(0)).andExpect(jsonPath("$.message").value("success"));
        int[] bytes = receive();
        // The exact length is checked first, so the byte copy below stays within bounds.
        assertThat(bytes).hasSize(size);
        // Byte 9 holds the count of bytes after the first ten (61 gives 51); bytes 10 and 11 are
        // op and seq.
        assertThat(Arrays.copyOf(bytes, 12)).containsExactly(0x21, 0x07, 1, 1, 0, 0xFF, 0, 0, 0, size - 10, op, seq);
        // receive() returns unsigned ints, so they are narrowed back to bytes to wrap them in a
        // ByteBuffer.
        byte[] raw = new byte[size];
        for (int i = 0; i < size; i++) raw[i] = (byte) bytes[i];
        ByteBuffer d = ByteBuffer.wrap(raw);
        d.position(12);
        // The command time is 14 ASCII digits, yyyyMMddHHmmss.
        LocalDateTime cmdTime = LocalDateTime.parse(text(d, 14), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        // abs() accepts a time up to 5 s either side of now.
        assertThat(Duration.between(cmdTime, LocalDateTime.now()).abs().getSeconds()).isLessThan(5);
        return d;
    }

    private int[] receive() throws Exception {
        // Datagrams longer than 200 bytes would be cut to 200.
        DatagramPacket p = new DatagramPacket(new byte[200], 200);
        vmsServer.receive(p);
        int[] out = new int[p.getLength()];
        // Masking with 0xFF gives 0..255, so values compare against literals such as 0xFF.
        for (int i = 0; i < out.length; i++) out[i] = p.getData()[i] & 0xFF;
        return out;
    }

    /**
     * Always advances the buffer by len bytes and returns the text before the first zero byte, or
     * all len bytes if none is zero; "vmsop" in a 20-byte field gives 5 chars.
     */
    private static String text(ByteBuffer d, int len) {
        byte[] b = new byte[len];
        d.get(b);
        int end = 0;
        while (end < len && b[end] != 0) end++;
        return new String(b, 0, end, StandardCharsets.US_ASCII);
    }

    /**
     * queryForMap throws if this VMS has zero or several rows of the given control type.
     */
    private Map<String, Object> history(String type) {
        return jdbc.queryForMap("SELECT CTL_VAL, USER_ID, CTL_RESULT FROM TB_VMS_CTL_HS WHERE VMS_CTLR_NMBR = ? AND CTL_TYPE = ?", VMS, type);
    }
}
