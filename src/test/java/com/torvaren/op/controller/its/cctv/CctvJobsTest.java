/*
 * Integration tests for the CCTV management, status, history, preset, scenario and
 * monitoring-layout endpoints, and for the matching response-camera endpoints. Before each test,
 * rows() empties every CCTV table, recreates a dedicated operator, logs it in and inserts
 * controllers 21 and 22; changing calls send that session while reads go without one. Tests check
 * both the JSON returned and, through JdbcTemplate, what stays in the tables, such as soft deletes
 * that set DEL_YN to 'Y' and presets that are reset instead of removed.
 */
package com.torvaren.op.controller.its.cctv;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
 * CCTV controllers, status, status history, presets, preset scenarios, scenarios,
 * monitoring layouts, response cameras, their layouts and status.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class CctvJobsTest {

    /**
     * Current time in the 14-digit form the status rows use, taken once when the class loads, so
     * rows stamped with it count as fresh.
     */
    static final String NOW = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Emptied before each test because the database is shared by every test in the context.
        for (String t : new String[] {"TB_CCTV_CTLR", "TB_CCTV_STTS", "TB_CCTV_STTS_HS", "TB_CCTV_PSET", "TB_CCTV_PSET_CTRL_SCNR", "TB_CCTV_SCNR", "TB_CCTV_MONITORING",
                "TB_RESP_CMRA", "TB_RESP_CMRA_STTS", "TB_RESP_CMRA_MONITORING"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Own operator per class: the program allows 20 sessions per user, and the context is shared.
        jdbc.update("DELETE FROM TB_USERCNNC_HS WHERE USER_ID = 'cctv-oper'");
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'cctv-oper'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('cctv-oper', 'secret', 'Operator', 'N')");
        // Keeps the session from the login request; only the changing calls below send it.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "cctv-oper").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
        // Controllers 21 and 22 are the base set; the highest number, 22, drives the new-id
        // answer.
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_CTLR_ID, ISTL_LCTN_NM, DEL_YN) VALUES (21, 'CCTV021', 'Gate A', 'N'), (22, 'CCTV022', 'Gate B', 'N')");
    }

    @Test
    void controllersAreSavedGetTheNextNumberAndAreSoftDeleted() throws Exception {
        // The next free number is one above the highest existing, 22 + 1 = 23.
        mvc.perform(get("/api/cctv/manager/info/new-id")).andExpect(jsonPath("$.new_id").value(23));
        mvc.perform(post("/api/cctv/manager/info/22").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"cctv_mngm_nmbr\":22,\"cctv_ctlr_id\":\"CCTV022\",\"istl_lctn_nm\":\"Gate B2\",\"del_yn\":\"N\"}")).andExpect(status().isOk());
        mvc.perform(get("/api/cctv/manager/info/22")).andExpect(jsonPath("$.istl_lctn_nm").value("Gate B2"));

        // Deleting only sets DEL_YN to 'Y': the row stays, but the common list leaves it out.
        mvc.perform(delete("/api/cctv/manager/info/22").session(session)).andExpect(jsonPath("$.del_yn").value("Y"));
        assertThat(jdbc.queryForObject("SELECT DEL_YN FROM TB_CCTV_CTLR WHERE CCTV_MNGM_NMBR = 22", String.class)).isEqualTo("Y");
        mvc.perform(get("/api/cctv/common/cctv-list")).andExpect(jsonPath("$[*].cctv_ctlr_id", contains("CCTV021")));
        // An unknown number gives 404 for both reading and deleting.
        mvc.perform(get("/api/cctv/manager/info/99")).andExpect(status().isNotFound());
        mvc.perform(delete("/api/cctv/manager/info/99").session(session)).andExpect(status().isNotFound());
    }

    @Test
    void statusIsErrorWhenStaleOrMissingAndHistoryKeepsOnlyTheFailuresOnRequest() throws Exception {
        // 21 was updated now, 22 in 2020; both store CMS0.
        jdbc.update("INSERT INTO TB_CCTV_STTS (CCTV_MNGM_NMBR, CMNC_STTS_CD, UPDT_DT) VALUES (21, 'CMS0', ?), (22, 'CMS0', '20200101000000')", NOW);
        // The stale row for 22 is reported as CMS1 with miss_stts_yn 'Y', although CMS0 is stored;
        // the fresh row for 21 is reported as stored.
        mvc.perform(get("/api/cctv/monitoring/stts"))
                .andExpect(jsonPath("$[?(@.cctv_mngm_nmbr == 21)].cmnc_stts_cd", contains("CMS0")))
                .andExpect(jsonPath("$[?(@.cctv_mngm_nmbr == 21)].miss_stts_yn", contains("N")))
                .andExpect(jsonPath("$[?(@.cctv_mngm_nmbr == 22)].cmnc_stts_cd", contains("CMS1")))
                .andExpect(jsonPath("$[?(@.cctv_mngm_nmbr == 22)].miss_stts_yn", contains("Y")));

        jdbc.update("INSERT INTO TB_CCTV_STTS_HS (CCTV_MNGM_NMBR, CRTN_DT, CMNC_STTS_CD) VALUES (21, '20240101010000', 'CMS0'), (21, '20240101020000', 'CMS1'), (22, '20240101020000', 'CMS1')");
        // History for one id returns all its rows in time order, with the controller's
        // CCTV_CTLR_ID joined in.
        mvc.perform(get("/api/cctv/history/stts-hs").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "21"))
                .andExpect(jsonPath("$[*].crtn_dt", contains("20240101010000", "20240101020000")))
                .andExpect(jsonPath("$[0].cctv_ctlr_id").value("CCTV021"));
        // The failure history takes a comma-separated id list and returns only the CMS1 rows, one
        // per controller here.
        mvc.perform(get("/api/cctv/history/stts-hs/fail").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "21,22"))
                .andExpect(jsonPath("$[*].cctv_mngm_nmbr", containsInAnyOrder(21, 22)))
                .andExpect(jsonPath("$[*].cmnc_stts_cd", contains("CMS1", "CMS1")));
    }

    @Test
    void presetsFillSixSlotsAndADeletedPresetIsResetRatherThanRemoved() throws Exception {
        jdbc.update("INSERT INTO TB_CCTV_PSET (CCTV_MNGM_NMBR, PSET_NMBR, DFLT_YN, FOCS_VAL, PAN_VAL, PSET_NM, TILT_VAL, ZOOM_VAL) VALUES (21, '2', 'Y', 1, 10, 'North', 20, 30)");
        // The list holds six slots: slot 2 from the table, and empty slots such as 1 filled with
        // zero values.
        mvc.perform(get("/api/cctv/pset/21")).andExpect(jsonPath("$", hasSize(6)))
                .andExpect(jsonPath("$[?(@.pset_nmbr == '2')].pset_nm", contains("North")))
                .andExpect(jsonPath("$[?(@.pset_nmbr == '1')].pan_val", contains(0)));
        // Across both controllers the list has 6 × 2 = 12 entries, although controller 22 has no
        // stored presets.
        mvc.perform(get("/api/cctv/pset")).andExpect(jsonPath("$", hasSize(12)));

        mvc.perform(put("/api/cctv/pset/21").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"pset_nmbr\":\"2\",\"pset_nm\":\"South\",\"pan_val\":11,\"tilt_val\":21,\"zoom_val\":31,\"focs_val\":2,\"dflt_yn\":\"N\"}"))
                .andExpect(jsonPath("$.pan_val").value(11));
        assertThat(jdbc.queryForObject("SELECT PSET_NM FROM TB_CCTV_PSET WHERE CCTV_MNGM_NMBR = 21 AND PSET_NMBR = '2'", String.class)).isEqualTo("South");
        // Slot 5 appears among the six but has no stored row, so updating it gives 404.
        mvc.perform(put("/api/cctv/pset/21").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"pset_nmbr\":\"5\",\"pset_nm\":\"x\"}")).andExpect(status().isNotFound());

        // Deleting resets the slot's values to zero and keeps the row, as the table check below
        // confirms.
        mvc.perform(delete("/api/cctv/pset/21/2").session(session)).andExpect(jsonPath("$.pan_val").value(0));
        assertThat(jdbc.queryForObject("SELECT PAN_VAL FROM TB_CCTV_PSET WHERE CCTV_MNGM_NMBR = 21 AND PSET_NMBR = '2'", Integer.class)).isZero();
    }

    @Test
    void aScenarioSavedUnderItsOldKeyMovesRatherThanAdds() throws Exception {
        jdbc.update("INSERT INTO TB_CCTV_PSET (CCTV_MNGM_NMBR, PSET_NMBR, PSET_NM) VALUES (21, '2', 'North'), (21, '3', 'East')");
        // One scheduled row exists, keyed by controller 21, preset 2 and time 0800.
        jdbc.update("INSERT INTO TB_CCTV_PSET_CTRL_SCNR (CCTV_MNGM_NMBR, PSET_NMBR, SCHD_HM, USE_YN) VALUES (21, '2', '0800', 'Y')");
        // old_pset_nmbr and old_schd_hm name the existing row, so saving with new values moves it
        // to preset 3 at 0900 instead of adding a second row.
        mvc.perform(post("/api/cctv/pset_ctrl_scnr").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"cctv_mngm_nmbr\":21,\"old_pset_nmbr\":\"2\",\"old_schd_hm\":\"0800\",\"pset_nmbr\":\"3\",\"schd_hm\":\"0900\",\"use_yn\":\"Y\"}]"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/cctv/pset_ctrl_scnr/21")).andExpect(jsonPath("$[*].schd_hm", contains("0900")))
                .andExpect(jsonPath("$[0].pset_nmbr").value("3"));

        // The answer is a one-element array for the one row sent, and afterwards no scenario rows
        // remain.
        mvc.perform(delete("/api/cctv/pset_ctrl_scnr").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"cctv_mngm_nmbr\":21,\"pset_nmbr\":\"3\",\"schd_hm\":\"0900\"}]")).andExpect(jsonPath("$", hasSize(1)));
        mvc.perform(get("/api/cctv/pset_ctrl_scnr")).andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    void cameraScenariosAreSavedListedAndDeleted() throws Exception {
        jdbc.update("INSERT INTO TB_CCTV_PSET (CCTV_MNGM_NMBR, PSET_NMBR, PSET_NM) VALUES (21, '2', 'North')");
        mvc.perform(post("/api/cctv/scnr").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"cctv_mngm_nmbr\":21,\"strt_hms\":\"080000\",\"end_hms\":\"090000\",\"pset_nmbr\":\"2\"}]"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/cctv/scnr")).andExpect(jsonPath("$[*].pset_nmbr", contains("2")));

        // The delete body uses camelCase field names, unlike the snake_case save body, and still
        // removes the saved row, as the count check confirms.
        mvc.perform(delete("/api/cctv/scnr").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"cctvMngmNmbr\":21,\"strtHms\":\"080000\",\"endHms\":\"090000\"}]")).andExpect(jsonPath("$", hasSize(1)));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_CCTV_SCNR", Integer.class)).isZero();
    }

    @Test
    void theFirstLayoutListSeedsDefaultAndSavingUnderANewNameReplacesIt() throws Exception {
        // With no layout stored, the first list call gives a 'Default' layout counting the two
        // controllers.
        mvc.perform(get("/api/cctv/monitoring/camera/list")).andExpect(jsonPath("$[0].monitoring_nm").value("Default"))
                .andExpect(jsonPath("$[0].count").value(2));
        // Saving under org_monitoring_nm Default with a new name replaces Default with Main rather
        // than adding beside it; the answer joins in CCTV022 for controller 22.
        mvc.perform(post("/api/cctv/monitoring/camera").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"org_monitoring_nm\":\"Default\",\"monitoring_nm\":\"Main\",\"infos\":[{\"monitoring_seq\":1,\"ctlr_nmbr\":22,\"view_mode\":2}]}"))
                .andExpect(jsonPath("$[0].cctv_ctlr_id").value("CCTV022"));
        mvc.perform(get("/api/cctv/monitoring/camera/list")).andExpect(jsonPath("$[*].monitoring_nm", contains("Main")));
        // Reading without a name returns the Main layout's single camera, Gate B.
        mvc.perform(get("/api/cctv/monitoring/camera")).andExpect(jsonPath("$[*].istl_lctn_nm", contains("Gate B")));

        // Deleting a layout by name answers with its one camera row; reading it afterwards gives
        // an empty list.
        mvc.perform(delete("/api/cctv/monitoring/camera/Main").session(session)).andExpect(jsonPath("$", hasSize(1)));
        mvc.perform(get("/api/cctv/monitoring/camera/Main")).andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    void responseCamerasWithTheirStatusLayoutsAndSoftDelete() throws Exception {
        // Response camera 41 has a fresh status row; 42, added below, gets none.
        jdbc.update("INSERT INTO TB_RESP_CMRA (RESP_CMRA_NMBR, RESP_CMRA_ID, ISTL_LCTN_NM, DEL_YN) VALUES (41, 'RC041', 'Tunnel', 'N')");
        jdbc.update("INSERT INTO TB_RESP_CMRA_STTS (RESP_CMRA_NMBR, CMNC_STTS_CD, UPDT_DT) VALUES (41, 'CMS0', ?)", NOW);
        // Same numbering as controllers: 41 + 1 = 42.
        mvc.perform(get("/api/resp-cctv/manager/info/new-id")).andExpect(jsonPath("$.new_id").value(42));
        mvc.perform(post("/api/resp-cctv/manager/info/42").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"resp_cmra_nmbr\":42,\"resp_cmra_id\":\"RC042\",\"istl_lctn_nm\":\"Bridge\",\"del_yn\":\"N\"}")).andExpect(status().isOk());
        // 42 has no status row and is reported as CMS1.
        mvc.perform(get("/api/resp-cctv/monitoring/stts"))
                .andExpect(jsonPath("$[?(@.resp_cmra_nmbr == 41)].cmnc_stts_cd", contains("CMS0")))
                .andExpect(jsonPath("$[?(@.resp_cmra_nmbr == 42)].cmnc_stts_cd", contains("CMS1")));

        // The seeded default layout counts both response cameras, 41 and 42.
        mvc.perform(get("/api/resp-cctv/monitoring/camera/list")).andExpect(jsonPath("$[0].count").value(2));
        // The saved layout answer uses the camelCase key respCmraId, unlike the controller
        // layout's snake_case cctv_ctlr_id.
        mvc.perform(post("/api/resp-cctv/monitoring/camera").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"org_monitoring_nm\":\"Default\",\"monitoring_nm\":\"Night\",\"infos\":[{\"monitoring_seq\":1,\"ctlr_nmbr\":41}]}"))
                .andExpect(jsonPath("$[0].respCmraId").value("RC041"));
        mvc.perform(get("/api/resp-cctv/monitoring/camera/list")).andExpect(jsonPath("$[*].monitoring_nm", contains("Night")));
        mvc.perform(delete("/api/resp-cctv/monitoring/camera/Night").session(session)).andExpect(status().isOk());
        // Deleting Night leaves the response-camera layout table empty.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_RESP_CMRA_MONITORING", Integer.class)).isZero();

        // Soft delete: the info list still shows 42 with 'Y' after 41 with 'N', but the status
        // list drops it.
        mvc.perform(delete("/api/resp-cctv/manager/info/42").session(session)).andExpect(jsonPath("$.del_yn").value("Y"));
        mvc.perform(get("/api/resp-cctv/manager/info")).andExpect(jsonPath("$[*].del_yn", contains("N", "Y")));
        mvc.perform(get("/api/resp-cctv/monitoring/stts")).andExpect(jsonPath("$[*].resp_cmra_nmbr", contains(41)));
        // A number with no row gives 404.
        mvc.perform(get("/api/resp-cctv/manager/info/99")).andExpect(status().isNotFound());
    }
}
