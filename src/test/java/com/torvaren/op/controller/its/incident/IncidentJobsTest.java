/*
 * Integration tests for the incident management endpoints: lists by progress step, the next
 * incident id, the mis-info step change, saving and reading an incident, incident VMS messages,
 * the VMS reachable from a link, and automatic incidents. rows() clears the incident, VMS, link
 * and node tables, recreates a dedicated operator, logs in to get a session, and seeds four
 * incidents. Write requests carry that session, while reads are sent without it. Because the
 * application context and database are shared with other test classes, every table the assertions
 * read is reset here.
 */
package com.torvaren.op.controller.its.incident;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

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

/**
 * Incidents, incident VMS messages, automatic incidents.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class IncidentJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Session from the login in rows(). It is replaced before each test and attached to every
     * POST.
     */
    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        for (String t : new String[] {"TB_INCD_OCRR", "TB_INCD_OCRR_VMS", "TB_INCD_ESTM_SECT", "TB_IFSC_LINK_RLTN", "TB_VMS_LINK_IFSC",
                "TB_VMS_IFSC_RLTN", "TB_VMS_CTLR", "TB_LINK", "TB_NODE"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Own operator per class: the program allows 20 sessions per user, and the context is shared.
        jdbc.update("DELETE FROM TB_USERCNNC_HS WHERE USER_ID = 'incident-oper'");
        // Connection history for this operator is removed before the user row is recreated, so
        // sessions recorded by earlier tests of this class do not count toward the per-user limit.
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'incident-oper'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('incident-oper', 'secret', 'Operator', 'N')");
        // The login takes form parameters. getSession(false) returns the session the login request
        // created without making a new one; it would be null if login had created none.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "incident-oper").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
        // Three ids share the L08 prefix and one uses L09. The id, step and date columns of these
        // four rows drive each list assertion in the first test.
        jdbc.update("INSERT INTO TB_INCD_OCRR (INCD_OCRR_ID, INCD_PRGR_STEP_CD, INCD_ORGN_CD, INCD_STRT_DT, INCD_END_PRAR_DT, INCD_TITL) VALUES "
                + "('L08000000041', 'ISS1', 'IST5', '20240101000000', '20991231000000', 'registered'), "
                + "('L08000000007', 'ISS2', 'IST1', '20240101000000', '20991231000000', 'progress'), "
                + "('L08000000005', 'ISS3', 'IST1', '20240101000000', '20240101120000', 'ended'), "
                + "('L09000000099', 'ISS1', 'IST1', '20240101000000', '20240101120000', 'other centre')");
    }

    @Test
    void incidentsAreListedByStepAndGetTheNextIdOfTheCentre() throws Exception {
        // Among the L08 ids the highest serial is 41, so the next id is L08000000042. The L09 row
        // is not counted even though its serial, 99, is larger.
        mvc.perform(get("/api/manage/incident/new-id")).andExpect(jsonPath("$.incd_ocrr_id").value("L08000000042"));
        // L09000000099 is also at ISS1, yet only L08000000041 appears in the registered list.
        mvc.perform(get("/api/manage/incident/registered")).andExpect(jsonPath("$[*].incd_ocrr_id", contains("L08000000041")));
        mvc.perform(get("/api/manage/incident/progress")).andExpect(jsonPath("$[*].incd_ocrr_id", contains("L08000000007")));
        // Within the day's range only the ended incident L08000000005 is listed, although
        // L09000000099 also ends inside that range.
        mvc.perform(get("/api/manage/incident").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(jsonPath("$[*].incd_ocrr_id", contains("L08000000005")));

        // Mis-info moves incident 041 to ISS4. The response carries the new step, and the query
        // below confirms it was written to the table.
        mvc.perform(post("/api/manage/incident/mis-info/L08000000041").session(session))
                .andExpect(jsonPath("$.incd_prgr_step_cd").value("ISS4"));
        assertThat(jdbc.queryForObject("SELECT INCD_PRGR_STEP_CD FROM TB_INCD_OCRR WHERE INCD_OCRR_ID = 'L08000000041'", String.class))
                .isEqualTo("ISS4");
    }

    @Test
    void savingAnIncidentUnderItsIdUpdatesTheRowAndAnUnknownIdIsNotFound() throws Exception {
        // Posting to the id of an existing incident rewrites it; the count check proves no second
        // row was inserted for that id.
        mvc.perform(post("/api/manage/incident/L08000000007").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"incd_ocrr_id\":\"L08000000007\",\"incd_titl\":\"changed\",\"incd_prgr_step_cd\":\"ISS3\"}"))
                .andExpect(status().isOk());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_INCD_OCRR WHERE INCD_OCRR_ID = 'L08000000007'", Integer.class)).isEqualTo(1);
        mvc.perform(get("/api/manage/incident/L08000000007")).andExpect(jsonPath("$.incd_titl").value("changed"))
                .andExpect(jsonPath("$.incd_prgr_step_cd").value("ISS3"));

        // An unknown id answers 404 on the plain read, on the mis-info change and on the VMS
        // message read alike.
        mvc.perform(get("/api/manage/incident/L08000000999")).andExpect(status().isNotFound());
        mvc.perform(post("/api/manage/incident/mis-info/L08000000999").session(session)).andExpect(status().isNotFound());
        mvc.perform(get("/api/manage/incident/vms/incd/L08000000999")).andExpect(status().isNotFound());
    }

    @Test
    void incidentVmsMessageIsSavedAndTheVmsNearALinkAreFoundThroughTheSections() throws Exception {
        // The chain from link to VMS runs link 2280077300 → IFSC 1001 → VMS section 501 →
        // controllers 11 and 12. Controller 13 has no relation rows at all.
        jdbc.update("INSERT INTO TB_IFSC_LINK_RLTN (IFSC_ID, LINK_ID, ORD) VALUES (1001, 2280077300, 1)");
        jdbc.update("INSERT INTO TB_VMS_LINK_IFSC (IFSC_ID, VMS_IFSC_ID, ORD) VALUES (1001, 501, 1)");
        jdbc.update("INSERT INTO TB_VMS_IFSC_RLTN (VMS_CTLR_NMBR, VMS_IFSC_ID, DSPL_PRRT) VALUES (11, 501, 1), (12, 501, 2)");
        // The type and usage codes are deleted before insert so that rows left by other test
        // classes never give a duplicate VT1 or VU1.
        jdbc.update("DELETE FROM TB_VMS_TYPE WHERE VMS_TYPE_CD = 'VT1'");
        jdbc.update("DELETE FROM TB_VMS_USAG_TYPE WHERE VMS_USAG_TYPE_CD = 'VU1'");
        jdbc.update("INSERT INTO TB_VMS_TYPE (VMS_TYPE_CD, VMS_TYPE_NM, USE_YN) VALUES ('VT1', 'Type1', 'Y')");
        jdbc.update("INSERT INTO TB_VMS_USAG_TYPE (VMS_USAG_TYPE_CD, VMS_USAG_TYPE_NM, USE_YN) VALUES ('VU1', 'Usage1', 'Y')");
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, DEL_YN, VMS_TYPE_CD, VMS_USAG_TYPE_CD) VALUES "
                + "(11, 'VMS011', 'near', 'N', 'VT1', 'VU1'), (12, 'VMS012', 'gone', 'Y', 'VT1', 'VU1'), (13, 'VMS013', 'far', 'N', 'VT1', 'VU1')");
        // Only VMS011 is returned: 12 is linked but has DEL_YN 'Y', and 13 cannot be reached from
        // the link. The type description joins code and name as "[VT1] Type1".
        mvc.perform(get("/api/manage/incident/vms/link/2280077300")).andExpect(jsonPath("$[*].vms_ctlr_id", contains("VMS011")))
                .andExpect(jsonPath("$[0].vms_type_desc").value("[VT1] Type1"));

        // The message is saved under incident 041 and then read back through the incident VMS path
        // and through the table path /api/tb_incd_ocrr_vms, which returns the same stored fields.
        mvc.perform(post("/api/manage/incident/vms/incd/L08000000041").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"incd_ocrr_id\":\"L08000000041\",\"strt_lctn_nm\":\"A\",\"end_lctn_nm\":\"B\",\"vms_dspl_yn\":\"Y\"}"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/manage/incident/vms/incd/L08000000041"))
                .andExpect(jsonPath("$.strt_lctn_nm").value("A")).andExpect(jsonPath("$.vms_dspl_yn").value("Y"));
        mvc.perform(get("/api/tb_incd_ocrr_vms/L08000000041")).andExpect(jsonPath("$.end_lctn_nm").value("B"));
    }

    /**
     * The given query keeps rows detected in the last two hours as sysdate - (2*60)/60/24; H2 divides
     * whole numbers, so on the stand-in the window starts now: the row is dated ahead.
     */
    @Test
    void automaticIncidentsCarryTheLinkRoadAndFromNodePosition() throws Exception {
        // Node 1 is the link's from-node. The x_crdn and y_crdn asserted below are node 1's
        // coordinates, not those of node 2.
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME, X_CRDN, Y_CRDN) VALUES (1, 'From', 127.1, 37.2), (2, 'To', 127.3, 37.4)");
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, F_NODE, T_NODE, ROAD_USE, DEL_YN, ROAD_NAME) VALUES (2280077300, 1, 2, '0', 'N', 'Main st')");
        // The detection time lies far in the future so the row falls inside the window described
        // above.
        jdbc.update("INSERT INTO TB_INCD_ESTM_SECT (DETC_DT, LINK_ID, CLCT_SPED_AVRG, ESTM_SPED_AVRG, REAL_YN) VALUES ('20991231000000', 2280077300, 12, 30, 'Y')");
        mvc.perform(get("/api/manage/incident/auto"))
                .andExpect(jsonPath("$[0].road_name").value("Main st"))
                .andExpect(jsonPath("$[0].from_node").value("From"))
                .andExpect(jsonPath("$[0].to_node").value("To"))
                .andExpect(jsonPath("$[0].x_crdn").value(127.1))
                .andExpect(jsonPath("$[0].y_crdn").value(37.2));
        // The table endpoint returns the ten-digit link id, which does not fit in an int, so the
        // expected value is given as a long.
        mvc.perform(get("/api/tb_incd_estm_sect")).andExpect(jsonPath("$[0].link_id").value(2280077300L));
    }
}
