/*
 * Tests the facility endpoints: registering facilities from the controller tables, company merges
 * and deletes, failure history with its monthly sequence, and repair history. rows() empties the
 * facility and controller tables and the FFA common codes, then recreates an operator used by this
 * class alone and signs it in. Writes send that session, while reads go without it. Each test
 * inserts its own controller, code or repair rows before calling the paths, so the expected lists
 * depend only on that test's data.
 */
package com.torvaren.op.controller.its.facility;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDate;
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
 * Facility info, companies, failure history, repair history.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class FacilityJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // All facility and controller rows are cleared, but of TB_CMMN_CD only the FFA class is
        // removed, so other code classes stay in place.
        for (String t : new String[] {"TB_FCLT_INFR", "TB_FCLT_CMPY", "TB_FCLT_FAIL_HS", "TB_FCLT_FAIL_RPAR_HS", "TB_VMS_CTLR", "TB_VDS_CTLR",
                "TB_CCTV_CTLR"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("DELETE FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'FFA'");
        // Own operator per class: the program allows 20 sessions per user, and the context is shared.
        jdbc.update("DELETE FROM TB_USERCNNC_HS WHERE USER_ID = 'facility-oper'");
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'facility-oper'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('facility-oper', 'secret', 'Operator', 'N')");
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "facility-oper").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
    }

    @Test
    void controllersNotYetRegisteredAreListedUntilRegistered() throws Exception {
        // Three controllers, one of each type; only the VMS one already has a TB_FCLT_INFR row.
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, DEL_YN) VALUES (11, 'VMS011', 'vms', 'N')");
        jdbc.update("INSERT INTO TB_VDS_CTLR (CTLR_MNGM_NMBR, VDS_CTLR_ID, LCTN, DEL_YN) VALUES ('31', 'VDS031', 'Bridge', 'N')");
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_CTLR_ID, ISTL_LCTN_NM, DEL_YN) VALUES (21, 'CCTV021', 'Gate', 'N')");
        jdbc.update("INSERT INTO TB_FCLT_INFR (FCLT_ID, FCLT_TYPE, FCLT_LCTN, DEL_YN) VALUES ('VMS011', 'VMS', 'vms', 'N')");
        // The unregistered list holds the controllers with no facility row, VDS031 and CCTV021 in
        // that order, and fclt_lctn is taken from the VDS row's LCTN.
        mvc.perform(get("/api/facility/manager/info/unreg"))
                .andExpect(jsonPath("$[*].fclt_id", contains("VDS031", "CCTV021")))
                .andExpect(jsonPath("$[0].fclt_lctn").value("Bridge"));

        // Registering VDS031 fills DEL_YN 'N' and AMT 0 though the body has neither, and the
        // unregistered list then drops it.
        mvc.perform(post("/api/facility/manager/info/reg").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"fclt_type\":\"VDS\",\"fclt_id\":\"VDS031\",\"fclt_lctn\":\"Bridge\"}]"))
                .andExpect(jsonPath("$[0].del_yn").value("N")).andExpect(jsonPath("$[0].amt").value(0));
        mvc.perform(get("/api/facility/manager/info/unreg")).andExpect(jsonPath("$[*].fclt_id", contains("CCTV021")));

        // The update changes the stored location, which then shows in the list after the VMS row's
        // 'vms'.
        mvc.perform(put("/api/facility/manager/info/VDS031").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"fclt_id\":\"VDS031\",\"fclt_type\":\"VDS\",\"fclt_lctn\":\"Bridge 2\",\"del_yn\":\"N\"}"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/facility/manager/info")).andExpect(jsonPath("$[*].fclt_lctn", contains("vms", "Bridge 2")));
        // After the delete, a read of VMS011 answers 404; updating an ID that was never registered
        // also answers 404.
        mvc.perform(delete("/api/facility/manager/info/VMS011").session(session)).andExpect(status().isOk());
        mvc.perform(get("/api/facility/manager/info/VMS011")).andExpect(status().isNotFound());
        mvc.perform(put("/api/facility/manager/info/NONE").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"fclt_id\":\"NONE\"}")).andExpect(status().isNotFound());
    }

    @Test
    void companiesAreMergedByIdAndDeletedByList() throws Exception {
        // The merge is keyed by cmpy_id, so the second call renames C1 and leaves C2 as it was.
        String two = "[{\"cmpy_id\":\"C1\",\"cmpy_nm\":\"Acme\",\"del_yn\":\"N\"},{\"cmpy_id\":\"C2\",\"cmpy_nm\":\"Beta\",\"del_yn\":\"N\"}]";
        mvc.perform(post("/api/facility/company").session(session).contentType(MediaType.APPLICATION_JSON).content(two)).andExpect(status().isOk());
        mvc.perform(post("/api/facility/company").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"cmpy_id\":\"C1\",\"cmpy_nm\":\"Acme 2\",\"del_yn\":\"N\"}]")).andExpect(status().isOk());
        // Deleting C2 and the unknown C9 answers with the rows actually removed, C2 only; the list
        // then holds just the renamed C1.
        mvc.perform(delete("/api/facility/company").session(session).contentType(MediaType.APPLICATION_JSON).content("[\"C2\",\"C9\"]"))
                .andExpect(jsonPath("$[*].cmpy_id", contains("C2")));
        mvc.perform(get("/api/facility/company")).andExpect(jsonPath("$[*].cmpy_nm", contains("Acme 2")));
    }

    @Test
    void failuresGetTheNextSequenceOfTheMonthAndTheirDeleteTakesTheRepairsAlong() throws Exception {
        // A sequence is the current year and month followed by a four-digit counter, so the
        // expected values are built from the current date.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
        // FFA2 has USE_YN 'N' and is left out of the failure types.
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES ('FFA1', 'FFA', 'Power', 'Y'), ('FFA2', 'FFA', 'Old', 'N')");
        mvc.perform(get("/api/facility/fail-hs/fail-type")).andExpect(jsonPath("$[*].fail_desc", contains("[FFA1] Power")));
        // With no failures stored this month the counter starts at 0001.
        mvc.perform(get("/api/facility/fail-hs/new-hs-seq")).andExpect(content().string(month + "0001"));

        // After storing counter 0041 the next one is 0042, so the counter follows the highest
        // stored value, not the number of rows.
        mvc.perform(post("/api/facility/fail-hs").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"fail_hs_seq\":\"" + month + "0041\",\"fclt_id\":\"VDS031\",\"fail_type\":\"FFA1\",\"fail_cont\":\"down\"}]"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/facility/fail-hs/new-hs-seq")).andExpect(content().string(month + "0042"));
        mvc.perform(get("/api/facility/fail-hs/VDS031")).andExpect(jsonPath("$[0].fail_cont").value("down"));

        // A repair row tied to the failure by fail_hs_seq; deleting the failure below removes it
        // too, leaving TB_FCLT_FAIL_RPAR_HS empty.
        mvc.perform(post("/api/facility/fail-pair").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"crtn_dt\":\"20240101020000\",\"fail_hs_seq\":\"" + month + "0041\",\"work_cont\":\"swap\",\"work_fins_yn\":\"N\"}]"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/facility/fail-pair/" + month + "0041")).andExpect(jsonPath("$[*].work_cont", contains("swap")));

        // Delete answers with the failure it removed, and a second delete of the same sequence
        // answers 404.
        mvc.perform(delete("/api/facility/fail-hs/" + month + "0041").session(session)).andExpect(jsonPath("$.fail_cont").value("down"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_FCLT_FAIL_RPAR_HS", Integer.class)).isZero();
        mvc.perform(delete("/api/facility/fail-hs/" + month + "0041").session(session)).andExpect(status().isNotFound());
    }

    @Test
    void repairRowsAreDeletedByTheirTwoPartKeyFromTheBody() throws Exception {
        // Both repairs share one failure sequence and differ only in CRTN_DT, so both key parts
        // are needed to pick one.
        jdbc.update("INSERT INTO TB_FCLT_FAIL_RPAR_HS (CRTN_DT, FAIL_HS_SEQ, WORK_CONT) VALUES ('20240101020000', '2024010001', 'a'), ('20240101030000', '2024010001', 'b')");
        // The body names each row by crtnDt and failHsSeq in camel case, while other bodies here
        // use snake case; the reply lists the removed row 'a', and 'b' remains.
        mvc.perform(delete("/api/facility/fail-pair").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"crtnDt\":\"20240101020000\",\"failHsSeq\":\"2024010001\"}]"))
                .andExpect(jsonPath("$[*].work_cont", contains("a")));
        mvc.perform(get("/api/facility/fail-pair/2024010001")).andExpect(jsonPath("$[*].work_cont", contains("b")));
    }
}
