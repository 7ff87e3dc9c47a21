/*
 * Integration tests for the traffic management endpoints: main-map layers, current traffic, VMS
 * section traffic, operator-set traffic, repeated congestion and the system-operation panel.
 * rows() clears nineteen tables, seeds two nodes, two links running opposite ways between them,
 * one IFSC, one road, one grade code and a dedicated operator, then logs in for a session. The
 * linkTraf helper adds link traffic rows. The ahead and back timestamps decide which rows fall
 * inside the time windows the endpoints apply. Write requests carry the session.
 */
package com.torvaren.op.controller.its.management;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.hamcrest.Matchers;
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

import com.torvaren.utils.ItsUtils;

/**
 * Main-map traffic layers, current traffic, VMS-IFSC traffic, operator-set traffic,
 * repeated congestion and the system-operation panel, through their HTTP paths.
 *
 * The given queries window the data with {@code sysdate - n/1440}; H2 divides whole numbers, so
 * there the window starts at now. Rows meant to be current are therefore stamped a day ahead, and
 * rows meant to be old a day back (outside the window on Oracle and on H2 alike).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class TrafficJobsTest {

    /**
     * Formats timestamps as 14-digit strings, the same shape as the PRCN_DT and date columns
     * seeded here.
     */
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    /**
     * JUnit 5 creates a fresh instance for each test method, so both values are recomputed per
     * test. A one-day offset keeps a row clearly inside or outside the windows whatever minute the
     * test runs.
     */
    final String ahead = LocalDateTime.now().plusDays(1).format(DT);
    final String back = LocalDateTime.now().minusDays(1).format(DT);

    @BeforeEach
    void rows() throws Exception {
        // TB_USER_INFR and TB_CMMN_CD are emptied too, so the operator insert below cannot
        // duplicate and LTC3 is the only grade code defined.
        for (String t : new String[] {"TB_LINK_SYOP_TRAF", "TB_LINK_TRAF_CLCT_HS", "TB_IFSC_LINK_RLTN", "TB_ROAD_IFSC_RLTN",
                "TB_REPT_CNGS_SECT", "TB_LINK_TRAF", "TB_IFSC_TRAF", "TB_ROAD_TRAF", "TB_VMS_CMTRINFR", "TB_VMS_IFSC_RLTN",
                "TB_VMS_IFSC", "TB_INCD_OCRR", "TB_INCD_ESTM_SECT", "TB_ROAD", "TB_IFSC", "TB_LINK", "TB_NODE", "TB_CMMN_CD",
                "TB_USER_INFR"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME, X_CRDN, Y_CRDN) VALUES (1001, 'North gate', 127.1, 37.5)");
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME, X_CRDN, Y_CRDN) VALUES (1002, 'South gate', 127.2, 37.4)");
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, AREA_CD, DEL_YN, F_NODE, T_NODE, ROAD_NAME, ROAD_USE) VALUES (2001, 'LAT001', 'N', 1001, 1002, 'Main St', '0')");
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, AREA_CD, DEL_YN, F_NODE, T_NODE, ROAD_NAME, ROAD_USE) VALUES (2002, 'LAT001', 'N', 1002, 1001, 'Back St', '0')");
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, DEL_YN, F_NODE_ID, T_NODE_ID, IFSC_NM) VALUES (3001, 'N', 1001, 1002, 'Main IFSC')");
        jdbc.update("INSERT INTO TB_ROAD (ROAD_ID, DEL_YN, F_NODE_ID, T_NODE_ID, ROAD_NAME) VALUES (4001, 'N', 1001, 1002, 'Main Road')");
        // Only LTC3 has a name in the code table. The current-traffic check reads it through the
        // "[LTC3]" prefix of the grade description.
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES ('LTC3', 'LTC', 'Jam', 'Y')");
        // An operator of this class alone: the program keeps at most 20 sessions per operator.
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('trf1', 'secret', 'Operator', 'N')");
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "trf1").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
    }

    /**
     * Inserts one link traffic row with a fixed travel time of 30. missYn may be null, which lets
     * a test see how an unset flag is reported.
     */
    private void linkTraf(long id, String grade, String missYn, String prcnDt, int sped) {
        jdbc.update("INSERT INTO TB_LINK_TRAF (LINK_ID, CMTR_GRAD_CD, MISS_YN, PRCN_DT, SPED, TRVL_HH) VALUES (?, ?, ?, ?, ?, 30)",
                id, grade, missYn, prcnDt, sped);
    }

    @Test
    void mainMapLayersKeepRecentRowsAndGradeMissingOnes() throws Exception {
        // Link 2001 is current and 2002 is a day old, so the link layer returns only the 2001 row
        // with speed 12.
        linkTraf(2001, "LTC3", "N", ahead, 12);
        linkTraf(2002, "LTC1", "N", back, 55);
        // The IFSC row has no grade. The layer reports it as LTC0 with speed 0 and miss_yn 'Y',
        // although a speed of 40 is stored.
        jdbc.update("INSERT INTO TB_IFSC_TRAF (IFSC_ID, CMTR_GRAD_CD, PRCN_DT, SPED, TRVL_HH) VALUES (3001, null, ?, 40, 86)", ahead);
        jdbc.update("INSERT INTO TB_ROAD_TRAF (ROAD_ID, CMTR_GRAD_CD, PRCN_DT, SPED, TRVL_HH) VALUES (4001, 'LTC2', ?, 25, 456)", ahead);
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM) VALUES (501, 'VMS section')");
        // The insert has no column list, so the values follow the table's own column order. The
        // VMS layer reports this '2' grade as LTC2.
        jdbc.update("INSERT INTO TB_VMS_CMTRINFR VALUES (501, '2', ?, 61, 120)", ahead);
        mvc.perform(get("/api/manage/main/traffic/link")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].sped").value(12)).andExpect(jsonPath("$[0].miss_yn").value("N"));
        mvc.perform(get("/api/manage/main/traffic/ifsc"))
                .andExpect(jsonPath("$[0].cmtr_grad_cd").value("LTC0")).andExpect(jsonPath("$[0].sped").value(0))
                .andExpect(jsonPath("$[0].miss_yn").value("Y"));
        mvc.perform(get("/api/manage/main/traffic/road")).andExpect(jsonPath("$[0].trvl_hh").value(456));
        mvc.perform(get("/api/manage/main/traffic/vms")).andExpect(jsonPath("$[0].cmtr_grad_cd").value("LTC2"));
    }

    @Test
    void currentTrafficCarriesNodesAndGradeNames() throws Exception {
        linkTraf(2001, "LTC3", "N", ahead, 12);
        // The current link detail resolves T_NODE 1002 to "South gate" and builds the grade
        // description from the code table.
        mvc.perform(get("/api/manage/traffic/current/link/2001"))
                .andExpect(jsonPath("$.t_node_nm").value("South gate"))
                .andExpect(jsonPath("$.cmtr_grad_desc").value(Matchers.startsWith("[LTC3]")));
        // This row's MISS_YN is null. The detail reports miss_yn 'Y' and an LTC0 description even
        // though LTC3 is stored.
        linkTraf(2002, "LTC3", null, ahead, 12);
        mvc.perform(get("/api/manage/traffic/current/link/2002")).andExpect(jsonPath("$.miss_yn").value("Y"))
                .andExpect(jsonPath("$.cmtr_grad_desc").value(Matchers.startsWith("[LTC0]")));
        jdbc.update("INSERT INTO TB_IFSC_TRAF (IFSC_ID, CMTR_GRAD_CD, PRCN_DT, SPED) VALUES (3001, 'LTC1', ?, 50)", ahead);
        mvc.perform(get("/api/manage/traffic/current/ifsc")).andExpect(jsonPath("$[0].ifsc_nm").value("Main IFSC"));
        // Road 4001 exists but has no traffic row, so the current road read is 404.
        mvc.perform(get("/api/manage/traffic/current/road/4001")).andExpect(status().isNotFound());
    }

    @Test
    void vmsSectionTrafficByVms() throws Exception {
        // Both sections have current traffic, but only 501 is related to VMS 77, so the by-VMS
        // list holds one row. Section 502 can still be read directly by its own id.
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM, DSPL_STRT_NODE_NM) VALUES (501, 'VMS section', 'A')");
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM) VALUES (502, 'Other')");
        jdbc.update("INSERT INTO TB_VMS_CMTRINFR VALUES (501, '2', ?, 61, 120)", ahead);
        jdbc.update("INSERT INTO TB_VMS_CMTRINFR VALUES (502, '1', ?, 80, 60)", ahead);
        jdbc.update("INSERT INTO TB_VMS_IFSC_RLTN VALUES (77, 501, 1)");
        mvc.perform(get("/api/vms/common/vms-ifsc-traf/77")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].vms_ifsc_nm").value("VMS section"))
                .andExpect(jsonPath("$[0].miss_yn").value("N"));
        mvc.perform(get("/api/manage/traffic/current/vms/502")).andExpect(jsonPath("$.sped").value(80));
    }

    @Test
    void operatorSetTrafficIsSavedListedWhileActiveAndDeleted() throws Exception {
        // The two %s slots are filled in order: link 2001's apply period ends ahead and link
        // 2002's ended a day back.
        String body = "[{\"link_id\":2001,\"crtn_dt\":\"20240101000000\",\"aply_strt_dt\":\"20240101000000\",\"aply_end_dt\":\"%s\",\"sped\":30},"
                + "{\"link_id\":2002,\"crtn_dt\":\"20240101000000\",\"aply_strt_dt\":\"20240101000000\",\"aply_end_dt\":\"%s\",\"sped\":20}]";
        // Saving returns both rows, but the list below keeps only 2001, whose apply period is
        // still running. It shows the from-node as "[id] name".
        mvc.perform(post("/api/manage/traffic/syop_traf").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(body, ahead, back))).andExpect(jsonPath("$.length()").value(2));
        mvc.perform(get("/api/manage/traffic/syop_traf")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].from_node").value("[1001] North gate"));
        // Delete is keyed by link id and creation time and returns the removed rows. The count
        // check shows only the 2002 row remains.
        mvc.perform(delete("/api/manage/traffic/syop_traf").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"link_id\":2001,\"crtn_dt\":\"20240101000000\"}]")).andExpect(jsonPath("$[0].sped").value(30));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_LINK_SYOP_TRAF", Integer.class)).isEqualTo(1);

        // A row whose link is no longer in TB_LINK
        jdbc.update("INSERT INTO TB_LINK_SYOP_TRAF (LINK_ID, CRTN_DT, SPED) VALUES (2999, '20240101000000', 15)");
        // The delete still returns the removed row with speed 15, although link 2999 has no
        // TB_LINK row.
        mvc.perform(delete("/api/manage/traffic/syop_traf").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"link_id\":2999,\"crtn_dt\":\"20240101000000\"}]")).andExpect(jsonPath("$[0].sped").value(15));
    }

    @Test
    void repeatedCongestionIsConfirmedRegisteredAndCancelled() throws Exception {
        // The seeded row is keyed by the current month and day type as ItsUtils reports them, and
        // the same values go into the key JSON, so confirm and cancel address exactly this row.
        String ym = ItsUtils.getSysMonth();
        String day = ItsUtils.getDayOfWeek();
        // Start 0000 and end 2359 span the whole day, so the section counts as covering the
        // present time whenever the test runs.
        jdbc.update("INSERT INTO TB_REPT_CNGS_SECT (CNFS_STRT_HM, DAY_TYPE_CD, IFSC_ID, STAT_YM, AVRG_SPED, CNFS_END_HM, DCSN_YN) "
                + "VALUES ('0000', ?, 3001, ?, 18, '2359', 'N')", day, ym);
        jdbc.update("INSERT INTO TB_IFSC_TRAF (IFSC_ID, CMTR_GRAD_CD, PRCN_DT, SPED) VALUES (3001, 'LTC3', ?, 14)", ahead);
        String key = "[{\"ifsc_id\":3001,\"stat_ym\":\"" + ym + "\",\"day_type_cd\":\"" + day + "\",\"cnfs_strt_hm\":\"0000\"}]";
        // Before confirmation the section is listed as unconfirmed, with its stored average speed
        // of 18.
        mvc.perform(get("/api/manage/rept-cngs/sect/un-cnfm")).andExpect(jsonPath("$[0].avrg_sped").value(18));
        // The confirm response is not checked; the empty unconfirmed list that follows shows the
        // flag changed.
        mvc.perform(put("/api/manage/rept-cngs/sect/cnfm").session(session).contentType(MediaType.APPLICATION_JSON).content(key));
        mvc.perform(get("/api/manage/rept-cngs/sect/un-cnfm")).andExpect(jsonPath("$.length()").value(0));
        // The repeat-congestion panel shows the live IFSC speed of 14 from TB_IFSC_TRAF, not the
        // stored average of 18.
        mvc.perform(get("/api/manage/main/syst-opr/repeat-congest")).andExpect(jsonPath("$[0].sped").value(14));
        // The new section is posted without stat_ym. The response fills in the current month and
        // origin RCS2.
        mvc.perform(post("/api/manage/rept-cngs/sect").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"ifsc_id\":3001,\"day_type_cd\":\"" + day + "\",\"cnfs_strt_hm\":\"0100\",\"cnfs_end_hm\":\"0200\",\"avrg_sped\":9}]"))
                .andExpect(jsonPath("$[0].stat_ym").value(ym))
                .andExpect(jsonPath("$[0].rept_cngs_sect_orgn_cd").value("RCS2"));
        // Cancelling the first key removes that row. The query joins start time and decision flag
        // into one string, so "0100Y" proves only the new section is left and that it was stored
        // with DCSN_YN 'Y'.
        mvc.perform(delete("/api/manage/rept-cngs/sect/cancel-cnfm").session(session).contentType(MediaType.APPLICATION_JSON).content(key));
        assertThat(jdbc.queryForList("SELECT CNFS_STRT_HM || DCSN_YN FROM TB_REPT_CNGS_SECT", String.class)).containsExactly("0100Y");
    }

    @Test
    void systemOperationPanel() throws Exception {
        // Only "Crash" should be listed: "Done" is at ISS4, and "Over" has an expected end a day
        // back.
        jdbc.update("INSERT INTO TB_INCD_OCRR (INCD_OCRR_ID, INCD_PRGR_STEP_CD, INCD_END_PRAR_DT, INCD_TITL) VALUES ('OPC000000001', 'ISS2', ?, 'Crash')", ahead);
        jdbc.update("INSERT INTO TB_INCD_OCRR (INCD_OCRR_ID, INCD_PRGR_STEP_CD, INCD_END_PRAR_DT, INCD_TITL) VALUES ('OPC000000002', 'ISS4', ?, 'Done')", ahead);
        jdbc.update("INSERT INTO TB_INCD_OCRR (INCD_OCRR_ID, INCD_PRGR_STEP_CD, INCD_END_PRAR_DT, INCD_TITL) VALUES ('OPC000000003', 'ISS2', ?, 'Over')", back);
        // Only the row stamped ahead falls in the window, so the auto-incident panel returns one
        // row, for link 2001 (Main St).
        jdbc.update("INSERT INTO TB_INCD_ESTM_SECT VALUES (?, 2001, 12, 45, 'Y')", ahead);
        jdbc.update("INSERT INTO TB_INCD_ESTM_SECT VALUES (?, 2002, 10, 40, 'Y')", back);
        // Link 2001 is flagged missing and 2002 is not. The missing-link panel returns one row,
        // graded LTC0 although LTC3 is stored.
        linkTraf(2001, "LTC3", "Y", ahead, 12);
        linkTraf(2002, "LTC3", "N", ahead, 12);
        mvc.perform(get("/api/manage/main/syst-opr/incd-ocrr")).andExpect(jsonPath("$[*].incd_titl").value(Matchers.contains("Crash")));
        mvc.perform(get("/api/manage/main/syst-opr/auto-incd")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].road_name").value("Main St"));
        mvc.perform(get("/api/manage/main/syst-opr/miss-link-traf")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].cmtr_grad_cd").value("LTC0"));
    }
}
