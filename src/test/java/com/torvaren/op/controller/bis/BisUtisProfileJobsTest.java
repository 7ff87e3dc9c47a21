/*
 * Starts the application with the bis and utis profiles, each backed by its own H2 database in
 * Oracle mode that is created from a schema script. Every test first resets the rows in both
 * databases. Read endpoints are checked through MockMvc; the two scheduler jobs are run directly
 * and their results are waited for. Those results are a websocket broadcast seen on a mocked
 * session, and status rows polled in the main database.
 */
package com.torvaren.op.controller.bis;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.torvaren.op.dao.repository.bis.BitStatusHistoryRepository;
import com.torvaren.op.dto.bis.BisProcessStatusHistoryDto;
import com.torvaren.op.scheduler.job.DbmsSttsJobThread;
import com.torvaren.op.scheduler.job.FcltSttsJobThread;
import com.torvaren.op.service.bis.BisProcessStatusHistoryService;
import com.torvaren.op.websocket.ItsWebSocketHandler;
import com.torvaren.op.websocket.ItsWebSocketSession;
import com.torvaren.op.websocket.ItsWebSocketSessionManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

import javax.sql.DataSource;

/**
 * The bis and utis profiles on their in-memory stand-in databases (stubs/bis-schema.sql,
 * stubs/utis-schema.sql): BIT and BIS process status, the wall display, RSE status, and the
 * profile parts of the facility status and its broadcast.
 */
// Runs after the classes on the shared context: AppUtils reaches the context created last.
@Order(Integer.MAX_VALUE)
@SpringBootTest(properties = {
        "spring.bis-datasource.hikari.driver-class-name=org.h2.Driver",
        "spring.bis-datasource.hikari.jdbc-url=jdbc:h2:mem:bis-${random.uuid};MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'stubs/bis-schema.sql'",
        "spring.bis-datasource.hikari.username=sa",
        "spring.utis-datasource.hikari.driver-class-name=org.h2.Driver",
        "spring.utis-datasource.hikari.jdbc-url=jdbc:h2:mem:utis-${random.uuid};MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'stubs/utis-schema.sql'",
        "spring.utis-datasource.hikari.username=sa"})
@AutoConfigureMockMvc
@ActiveProfiles({"test", "bis", "utis"})
class BisUtisProfileJobsTest {

    // The profile mappers (BisWallMapper) are registered only when the profile is a system property.
    static {
        // A static block runs when the class loads, which is before Spring builds the context for
        // these tests.
        System.setProperty("spring.profiles.active", "test,bis,utis");
    }

    @AfterAll
    static void clearProfile() {
        // Cleared so that classes started later do not pick up these profiles.
        System.clearProperty("spring.profiles.active");
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    FcltSttsJobThread fcltSttsJobThread;

    @Autowired
    DbmsSttsJobThread dbmsSttsJobThread;

    @Autowired
    JdbcTemplate its;

    @Autowired
    BisProcessStatusHistoryService processStatusHistoryService;

    @Autowired
    BitStatusHistoryRepository bitStatusHistoryRepository;

    // bis and utis are built from the two qualified data sources, while the autowired its template
    // uses the default one.
    JdbcTemplate bis;
    JdbcTemplate utis;

    @Autowired
    void databases(@Qualifier("bisDataSource") DataSource bisDataSource, @Qualifier("utisDataSource") DataSource utisDataSource) {
        this.bis = new JdbcTemplate(bisDataSource);
        this.utis = new JdbcTemplate(utisDataSource);
    }

    @BeforeEach
    void rows() {
        // Every listed BIS table is emptied, so each test sees only the rows inserted below plus
        // its own.
        for (String table : new String[]{"BIT", "BITSTATUS_HISTORY", "PROCESS", "PROCESSSTATUS_HISTORY", "BISCODE", "BUSROUTE",
                "STATION", "ROUTESTATION", "ROUTEVERTEX", "VEHICLE", "VEHICLELOCATION", "BITARRIVAL"}) {
            bis.update("DELETE FROM " + table);
        }
        utis.update("DELETE FROM RSEOPSTATE");
        utis.update("DELETE FROM RSEMST");
        // B3 has USEFLAG '0', and the totals of 2 asserted later show that it is left out of the
        // counts.
        bis.update("INSERT INTO BIT (BITID, BITNAME, BITTYPE, USEFLAG, COORDX, COORDY, LOCALNO) VALUES "
                + "('B1', 'City Hall', '1', '1', 127.1, 37.2, 1), ('B2', 'Station', '2', '1', 127.3, 37.4, 2), ('B3', 'Old', '1', '0', 0, 0, 3)");
        // B1 has one row with WCOMMSTATUS '1'. B2 has two rows, both with WCOMMSTATUS '0' and
        // DOORSTATUS '1', and the newer one has MONITORSTATUS '0'. These give B2 its two
        // communication errors, its open door and its control error.
        bis.update("INSERT INTO BITSTATUS_HISTORY (RECORDDATE, RECORDTIMESTAMP, BITID, TEMPERATURE, WCOMMSTATUS, DOORSTATUS, FANSTATUS, HEATEROPSTATUS, MONITORSTATUS) VALUES "
                + "(SYSDATE, SYSDATE, 'B1', 21.5, '1', '0', '1', '1', '1'), "
                + "(SYSDATE - INTERVAL '2' MINUTE, SYSDATE - INTERVAL '2' MINUTE, 'B2', 20, '0', '1', '1', '1', '1'), "
                + "(SYSDATE - INTERVAL '1' MINUTE, SYSDATE - INTERVAL '1' MINUTE, 'B2', 19, '0', '1', '1', '1', '0')");
        bis.update("INSERT INTO PROCESS (PROCESSID, PROCESSNAME) VALUES (90201, 'Collector'), (90202, 'Provider')");
        // The last column is '1' for 90201 and '0' for 90202. The process endpoint is expected to
        // report these as syst_stts_cd "0" and "1".
        bis.update("INSERT INTO PROCESSSTATUS_HISTORY VALUES (90201, '4', SYSDATE, SYSDATE, '1'), (90202, '4', SYSDATE, SYSDATE, '0')");
        utis.update("INSERT INTO RSEMST (RSEID, LOCATION, COORDX, COORDY) VALUES ('R1', 'Gate', 1271000000, 372000000), ('R2', 'Bridge', 1272000000, 373000000)");
        // R1 was collected just now and R2 at a fixed old time, so R2 is the single RSE expected
        // in the error list.
        utis.update("INSERT INTO RSEOPSTATE (RSEID, COLLDT) VALUES ('R1', SYSDATE), ('R2', TIMESTAMP '2020-01-01 00:00:00')");
    }

    @Test
    void bitAndBisProcessStatus() throws Exception {
        // Of the two in-use BITs only B1 counts as normal. B2 has the open door and status CMS1.
        mvc.perform(get("/api/bis/stts/bit/total"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.fclt_list[0].total_cnt").value(2))
                .andExpect(jsonPath("$.fclt_list[0].normal_cnt").value(1))
                .andExpect(jsonPath("$.fclt_list[0].door_open").value(1))
                .andExpect(jsonPath("$.fclt_list[0].fclt_objs[?(@.fclt_id == 'B2')].stts_cd").value("CMS1"));
        // comm_err_cnt 2 matches B2's two history rows with WCOMMSTATUS '0'.
        mvc.perform(get("/api/bis/stts/bit/error"))
                .andExpect(jsonPath("$[0].ctlr_id").value("B2"))
                .andExpect(jsonPath("$[0].comm_err_cnt").value(2));
        mvc.perform(get("/api/bis/stts/process"))
                .andExpect(jsonPath("$[?(@.syst_id == '90201')].syst_stts_cd").value("0"))
                .andExpect(jsonPath("$[?(@.syst_id == '90202')].syst_stts_cd").value("1"));
    }

    @Test
    void statusHistoryRowsOfOneProcessOrBitLoadAsTheirOwnRows() {
        // Three rows now share PROCESSID 90201, and two of them share state '4'. The four expected
        // values show that each history row loads on its own rather than being merged with another
        // row of the same process.
        bis.update("INSERT INTO PROCESSSTATUS_HISTORY VALUES (90201, '3', SYSDATE, SYSDATE, '1'), "
                + "(90201, '4', SYSDATE - INTERVAL '1' MINUTE, SYSDATE - INTERVAL '1' MINUTE, '0')");
        assertThat(processStatusHistoryService.findAll()).extracting(BisProcessStatusHistoryDto::getProcessstatekind)
                .containsExactlyInAnyOrder("4", "4", "3", "4");
        // B2's two rows come back as two separate temperatures, 20.0 and 19.0.
        assertThat(bitStatusHistoryRepository.findAll()).extracting(h -> h.toDto().getTemperature())
                .containsExactlyInAnyOrder(21.5, 20.0, 19.0);
    }

    @Test
    void wallDisplayBitsRoutesAndVehicles() throws Exception {
        bis.update("INSERT INTO BISCODE VALUES ('BUSROUTETYPE', '13', 'Town bus'), ('EVENTCODE', '1', 'Arrived')");
        bis.update("INSERT INTO STATION (STATIONID, STATIONNAME, COORDX, COORDY) VALUES ('S1', 'Terminal', 127.0, 37.0), ('S2', 'Market', 127.1, 37.1), ('S3', 'School', 127.2, 37.2)");
        bis.update("INSERT INTO BUSROUTE VALUES ('R10', '10-1', '13', 5200, 'S1', 'S3', 2)");
        // Rows are inserted in sequence order 3, 1, 2. The bus-station check expects S1, S2, S3,
        // so the endpoint returns them in sequence order.
        bis.update("INSERT INTO ROUTESTATION VALUES ('R10', 'S3', 3, 10, 20, 'N'), ('R10', 'S1', 1, 0, 5, 'N'), ('R10', 'S2', 2, 5, 10, 'Y')");
        bis.update("INSERT INTO ROUTEVERTEX VALUES ('R10', 'SC1', 'I1', 1, 1, 1, 127.0, 37.0), ('R10', 'SC2', 'I2', 2, 1, 1, 127.2, 37.2)");
        bis.update("INSERT INTO VEHICLE VALUES ('V1', '70A1234', 'L', '1')");
        // A fixed timestamp makes the expected collectdate "20260102030405" exact.
        bis.update("INSERT INTO VEHICLELOCATION VALUES ('V1', 'R10', 'S2', TIMESTAMP '2026-01-02 03:04:05', '1', 127.1, 37.1)");
        // Links B1 to route R10 at station S2, which is what bit-route reports as the last stop
        // "Market".
        bis.update("INSERT INTO BITARRIVAL VALUES ('B1', 'R10', 'S2', 180, 1)");

        // B3 is left out again. B1 comes first with no communication error, and B2 second with
        // errcnt 2 and both error flags "Y".
        mvc.perform(get("/api/bis/wall/bit-lists"))
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[0].commerr").value("N"))
                .andExpect(jsonPath("$[1].errcnt").value(2))
                .andExpect(jsonPath("$[1].commerr").value("Y"))
                .andExpect(jsonPath("$[1].ctlerr").value("Y"));
        // "Stat" is part of the name "Station" only, so the search finds B2 alone.
        mvc.perform(get("/api/bis/wall/bit-search/Stat")).andExpect(jsonPath("$[*].bitid", containsInAnyOrder("B2")));
        mvc.perform(get("/api/bis/wall/bus-vehicle-bit/City")).andExpect(jsonPath("$[0].bitid").value("B1"));
        // "10" matches route 10-1, and its type code '13' is looked up in BISCODE group
        // BUSROUTETYPE as "Town bus".
        mvc.perform(get("/api/bis/wall/bus-routes/10")).andExpect(jsonPath("$[0].busroutetypename").value("Town bus"));
        mvc.perform(get("/api/bis/wall/draw/bus-station/R10"))
                .andExpect(jsonPath("$[*].stationid").value(org.hamcrest.Matchers.contains("S1", "S2", "S3")))
                .andExpect(jsonPath("$[0].endstationname").value("School"));
        mvc.perform(get("/api/bis/wall/draw/bus-route/R10")).andExpect(jsonPath("$[0].max_section").value(2));
        // "1234" is part of V1's plate number.
        mvc.perform(get("/api/bis/wall/bus-vehicle-plate/1234")).andExpect(jsonPath("$[0].vehid").value("V1"));
        // V1's location row points at S2, and event code '1' is looked up in BISCODE group
        // EVENTCODE as "Arrived".
        mvc.perform(get("/api/bis/wall/draw/bus-marker/V1"))
                .andExpect(jsonPath("$[0].stationname").value("Market"))
                .andExpect(jsonPath("$[0].collectdate").value("20260102030405"))
                .andExpect(jsonPath("$[0].eventcodename").value("Arrived"));
        mvc.perform(get("/api/bis/wall/draw/bus-vehicle/R10")).andExpect(jsonPath("$[0].busroutename").value("10-1"));
        mvc.perform(get("/api/bis/wall/bit-route/B1"))
                .andExpect(jsonPath("$[0].busroutename").value("10-1"))
                .andExpect(jsonPath("$[0].laststopname").value("Market"));
    }

    @Test
    void rseListAndStatus() throws Exception {
        mvc.perform(get("/api/utis/rse")).andExpect(jsonPath("$[*].rseid", containsInAnyOrder("R1", "R2")));
        // Only R2, whose COLLDT is old, is listed as an error.
        mvc.perform(get("/api/utis/stts/rse/error"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].ctlr_id").value("R2"));
        mvc.perform(get("/api/utis/stts/rse/summary")).andExpect(jsonPath("$.total_cnt").value(2));
    }

    @Test
    void facilityStatusAddsRseAndBit() throws Exception {
        // Under these profiles the summary also holds RSE and BIT entries, and BIT keeps the total
        // of 2 seen above.
        mvc.perform(get("/api/common/stts/summary"))
                .andExpect(jsonPath("$.fclt_list[*].fclt_type", org.hamcrest.Matchers.hasItems("RSE", "BIT")))
                .andExpect(jsonPath("$.fclt_list[?(@.fclt_type == 'BIT')].total_cnt").value(2));
    }

    @Test
    void facilityStatusBroadcastCarriesBit() throws Exception {
        // The mock reports itself open, so it is registered like a live client and can receive the
        // broadcast.
        WebSocketSession session = mock(WebSocketSession.class);
        when(session.isOpen()).thenReturn(true);
        when(session.getId()).thenReturn("bis-test");
        ItsWebSocketSessionManager.getInstance().addSession(session, new ItsWebSocketSession(new ItsWebSocketHandler(), session));
        try {
            // verify waits up to 10 seconds for a bisFcltStts message that names B1.
            fcltSttsJobThread.run();
            verify(session, timeout(10000)).sendMessage(argThat(message ->
                    ((TextMessage) message).getPayload().startsWith("{\"command\":\"bisFcltStts\"")
                            && ((TextMessage) message).getPayload().contains("\"fclt_id\":\"B1\"")));
        } finally {
            // The manager comes from getInstance(), so the mock is removed even on failure to keep
            // it out of later tests.
            ItsWebSocketSessionManager.getInstance().removeSession(session);
        }
    }

    @Test
    void dbStatusJobWritesTheBisRows() throws Exception {
        // Two BIS server rows, 3 and 4, are set up for the job to fill in.
        its.update("DELETE FROM TB_DB_SVR_STTS");
        its.update("INSERT INTO TB_DB_SVR_STTS (DB_SVR_ID, DB_SVR_NM) VALUES ('3', 'BIS DB #1'), ('4', 'BIS DB #2')");
        // The user session count is read before the job runs. The job is expected to store it as a
        // double string, e.g. 3 becomes "3.0".
        int sessions = bis.queryForObject("SELECT COUNT(*) FROM GV$SESSION WHERE TYPE = 'USER'", Integer.class);

        dbmsSttsJobThread.run();
        // Polls every 100 ms, at most 100 times or about 10 seconds, until both rows carry an
        // UPDT_DT.
        for (int i = 0; i < 100 && its.queryForObject("SELECT COUNT(UPDT_DT) FROM TB_DB_SVR_STTS", Integer.class) < 2; i++) {
            Thread.sleep(100);
        }

        // stubs/bis-schema.sql: BIS_DATA 2048 MB with 512 MB free; undo and SYSTEM are left out.
        assertThat(its.queryForMap("SELECT * FROM TB_DB_SVR_STTS WHERE DB_SVR_ID = '3'"))
                .containsEntry("TBLS_RMND_CPCT", "25.00").containsEntry("USE_SESN", (double) sessions + "");
        // Server 4 reads the same BIS_DATA tablespace, with 512 of 2048 MB free, which is 25
        // percent. Here that value is expected as "25.0", whereas server 3 is expected as "25.00".
        assertThat(its.queryForMap("SELECT * FROM TB_DB_SVR_STTS WHERE DB_SVR_ID = '4'"))
                .containsEntry("TBLS_NM", "BIS_DATA").containsEntry("TBLS_RMND_CPCT", "25.0");
    }
}
