/*
 * Runs the CCTV preset scenario job directly against a local HTTP server that records every
 * request body it receives. Camera 9201 gets presets 5 and 6. The scenario for 5 is scheduled at
 * the current minute and has never run, while the one for 6 was scheduled a minute earlier and
 * already has today's control time and a Y result. After two runs, exactly one request must have
 * arrived, and the scenario for 5 must hold the control time and result.
 */
package com.torvaren.op.scheduler.job;

import static org.assertj.core.api.Assertions.assertThat;

import com.sun.net.httpserver.HttpServer;
import com.torvaren.utils.ItsUtils;

import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.util.AopTestUtils;

/**
 * A scenario due now calls its preset once and stores the result; one already run is skipped.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class CctvPsetCtrlScnrJobTest {

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    CctvPsetCtrlScnrJobThread job;

    @Test
    void dueScenarioCallsPresetOnceAndStoresResult() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is then written into the camera row's
        // address below.
        HttpServer camera = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        camera.createContext("/", ex -> {
            // Each body is kept as upper-case hex so that the assertion can compare the raw bytes
            // as text.
            seen.add(HexFormat.of().withUpperCase().formatHex(ex.getRequestBody().readAllBytes()));
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        camera.start();
        // SCHD_HM is matched at minute precision: now is the current HHmm and before is the minute
        // before it.
        String now = ItsUtils.getSysTime("HHmm");
        String before = LocalDateTime.now().minusMinutes(1).format(DateTimeFormatter.ofPattern("HHmm"));
        String day = ItsUtils.getSysTime("yyyyMMdd");
        for (String t : List.of("TB_CCTV_PSET_CTRL_SCNR", "TB_CCTV_PSET", "TB_CCTV_CTLR")) {
            // Only the rows for camera 9201 are removed, and other data in these tables stays as
            // it was.
            jdbc.update("DELETE FROM " + t + " WHERE CCTV_MNGM_NMBR = 9201");
        }
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_TYPE, CCTV_CTLR_IP, DEL_YN) VALUES (9201, '1', ?, 'N')",
                "127.0.0.1:" + camera.getAddress().getPort());
        jdbc.update("INSERT INTO TB_CCTV_PSET (CCTV_MNGM_NMBR, PSET_NMBR) VALUES (9201, '5')");
        jdbc.update("INSERT INTO TB_CCTV_PSET (CCTV_MNGM_NMBR, PSET_NMBR) VALUES (9201, '6')");
        jdbc.update("INSERT INTO TB_CCTV_PSET_CTRL_SCNR (CCTV_MNGM_NMBR, PSET_NMBR, SCHD_HM, USE_YN) VALUES (9201, '5', ?, 'Y')", now);
        // The preset 6 scenario already carries a control time at its scheduled minute today and a
        // Y result, so the job must treat it as done.
        jdbc.update("INSERT INTO TB_CCTV_PSET_CTRL_SCNR (CCTV_MNGM_NMBR, PSET_NMBR, SCHD_HM, USE_YN, CTRL_DT, CTRL_RES_YN) VALUES (9201, '6', ?, 'Y', ?, 'Y')",
                before, day + before + "00");
        try {
            // AopTestUtils strips any Spring proxies around the bean, so run() executes on the job
            // object itself.
            CctvPsetCtrlScnrJobThread target = AopTestUtils.getUltimateTargetObject(job);
            target.run();
            // The second run must not call the camera again, because the first run has already
            // stored a control time for the due scenario.
            target.run();
        } finally {
            // Stopping the server in finally frees the port even when a run throws.
            camera.stop(0);
        }
        // Only one body may arrive: preset 6 was skipped and preset 5 was not repeated.
        assertThat(seen).containsExactly("41FF010005");
        // CTRL_DT is built as yyyyMMdd, then the scheduled HHmm, then 00 for the seconds.
        assertThat(jdbc.queryForMap("SELECT CTRL_DT, CTRL_RES_YN FROM TB_CCTV_PSET_CTRL_SCNR WHERE CCTV_MNGM_NMBR = 9201 AND PSET_NMBR = '5'"))
                .containsEntry("CTRL_DT", day + now + "00").containsEntry("CTRL_RES_YN", "Y");
    }
}
