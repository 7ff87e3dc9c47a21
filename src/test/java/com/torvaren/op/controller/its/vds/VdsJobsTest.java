/*
 * Checks the VDS management, monitoring and history endpoints end to end against H2 tables. rows()
 * empties the VDS tables, recreates the operator vds-oper, logs in to get a session, and inserts
 * controllers 00000031 and 00000032 with one detector each. Write and delete calls carry that
 * session, while reads go without it. The tests cover controller numbering and soft deletion,
 * status and collection judgement, history by date range, detector saving with its link, and the
 * reliability-condition and smoothing-parameter lists.
 */
package com.torvaren.op.controller.its.vds;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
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
 * VDS controllers, controller status, status history, detectors,
 * raw collection history, detector collection now, reliability conditions, smoothing parameters.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VdsJobsTest {

    /**
     * Computed once when the class loads, in the same 14-digit form as the date columns, so both
     * status rows look freshly updated.
     */
    static final String NOW = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // All nine VDS tables are emptied, so lists and counts see only this class's fixtures.
        for (String t : new String[] {"TB_VDS_CTLR", "TB_VDS_CTLR_STTS", "TB_VDS_CTLR_STTS_RAW", "TB_VDS_DTCT_MSTR", "TB_VDS_DTCT_LINK_RLTN",
                "TB_VDS_DTCT_RAW_CLCT", "TB_VDS_DTCT_RAW_PNST", "TB_VDS_DTCT_RLBL_CNDT", "TB_VDS_DTCT_SMTH_PARA"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Own operator per class: the program allows 20 sessions per user, and the context is shared.
        jdbc.update("DELETE FROM TB_USERCNNC_HS WHERE USER_ID = 'vds-oper'");
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'vds-oper'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('vds-oper', 'secret', 'Operator', 'N')");
        // The session is taken from the login request and reused by every write and delete call
        // below.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "vds-oper").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
        jdbc.update("INSERT INTO TB_VDS_CTLR (CTLR_MNGM_NMBR, VDS_CTLR_ID, LCTN, DEL_YN) VALUES ('00000031', 'VDS031', 'Bridge', 'N'), ('00000032', 'VDS032', 'Hill', 'N')");
        jdbc.update("INSERT INTO TB_VDS_DTCT_MSTR (DTCT_NMBR, CTLR_MNGM_NMBR, DEL_YN, USE_YN, VDS_DTCT_NM, DTCT_TYPE_CD, ISTL_LANE) VALUES "
                + "('D001', '00000031', 'N', 'Y', 'Lane1', 'DT1', 1), ('D002', '00000032', 'N', 'Y', 'Lane2', 'DT1', 1)");
    }

    @Test
    void controllersAreSavedGetTheNextNumberAndAreSoftDeleted() throws Exception {
        // The next controller number follows the highest existing one, 00000032, and is
        // zero-padded to eight digits.
        mvc.perform(get("/api/vds/manager/info/new-id")).andExpect(jsonPath("$.new_id").value("00000033"));
        mvc.perform(post("/api/vds/manager/info/00000032").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"ctlr_mngm_nmbr\":\"00000032\",\"vds_ctlr_id\":\"VDS032\",\"lctn\":\"Hill 2\",\"del_yn\":\"N\"}")).andExpect(status().isOk());
        mvc.perform(get("/api/vds/manager/info/00000032")).andExpect(jsonPath("$.lctn").value("Hill 2"));

        // Delete answers with the row, now marked Y. The SQL check confirms the row stays in the
        // table instead of being removed.
        mvc.perform(delete("/api/vds/manager/info/00000032").session(session)).andExpect(jsonPath("$.del_yn").value("Y"));
        assertThat(jdbc.queryForObject("SELECT DEL_YN FROM TB_VDS_CTLR WHERE CTLR_MNGM_NMBR = '00000032'", String.class)).isEqualTo("Y");
        // With 00000032 marked deleted, only VDS031 remains in the list.
        mvc.perform(get("/api/vds/common/vds-list")).andExpect(jsonPath("$[*].vds_ctlr_id", contains("VDS031")));
        mvc.perform(get("/api/vds/manager/info/00000099")).andExpect(status().isNotFound());
    }

    /**
     * The given count of recent detector data uses SYSDATE-10/1440, which H2 divides to SYSDATE:
     * on the stand-in only data dated from now on counts, so the fresh row is dated ahead.
     */
    @Test
    void controllerStatusJudgesCollectionOnlyWhenCommunicating() throws Exception {
        // Both controllers are communicating (CMS0) and were updated at NOW.
        jdbc.update("INSERT INTO TB_VDS_CTLR_STTS (CTLR_MNGM_NMBR, CMNC_STTS_CD, UPDT_DT) VALUES ('00000031', 'CMS0', ?), ('00000032', 'CMS0', ?)", NOW, NOW);
        // The D001 row is dated 2099 so that it counts as recent, for the reason given in the
        // method comment. The D002 row from 2020 does not count.
        jdbc.update("INSERT INTO TB_VDS_DTCT_RAW_PNST (DTCT_NMBR, OCRR_DT, SYST_KIND_DVSN, TFVL, SPED) VALUES ('D001', '20991231000000', 'V', 15, 60), ('D002', '20200101000000', 'V', 3, 40)");
        // Controller 31 counts one recent row. Controller 32 counts none, and its miss flag is
        // still expected as N.
        mvc.perform(get("/api/vds/monitoring/ctlr-stts"))
                .andExpect(jsonPath("$[?(@.ctlr_mngm_nmbr == '00000031')].coll_cnt", contains(1)))
                .andExpect(jsonPath("$[?(@.ctlr_mngm_nmbr == '00000031')].coll_stts_desc", contains("정상")))
                .andExpect(jsonPath("$[?(@.ctlr_mngm_nmbr == '00000032')].coll_cnt", contains(0)))
                .andExpect(jsonPath("$[?(@.ctlr_mngm_nmbr == '00000032')].miss_stts_yn", contains("N")));

        // D002's only data is old, so it is flagged missing (Y) yet still reports that row's
        // volume of 3.
        mvc.perform(get("/api/vds/monitoring/dtct-stts"))
                .andExpect(jsonPath("$[?(@.dtct_nmbr == 'D001')].vds_ctlr_id", contains("VDS031")))
                .andExpect(jsonPath("$[?(@.dtct_nmbr == 'D002')].miss_stts_yn", contains("Y")))
                .andExpect(jsonPath("$[?(@.dtct_nmbr == 'D002')].tfvl", contains(3)));
    }

    @Test
    void statusAndCollectionHistoryByDateRange() throws Exception {
        // Two status rows fall on 1 January (CMS0 at 01:00, CMS1 at 02:00) and one on 2 January.
        jdbc.update("INSERT INTO TB_VDS_CTLR_STTS_RAW (CTLR_MNGM_NMBR, OCRR_DT, CMNC_STTS_CD) VALUES ('00000031', '20240101010000', 'CMS0'), ('00000031', '20240101020000', 'CMS1'), ('00000031', '20240102020000', 'CMS1')");
        mvc.perform(get("/api/vds/history/stts").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "00000031"))
                .andExpect(jsonPath("$[*].ocrr_dt", contains("20240101010000", "20240101020000")))
                .andExpect(jsonPath("$[0].vds_nm").value("Bridge"));
        // The fail list keeps only the CMS1 row inside the range, so the 2 January CMS1 row is
        // dropped.
        mvc.perform(get("/api/vds/history/stts/fail").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "00000031"))
                .andExpect(jsonPath("$[*].ocrr_dt", contains("20240101020000")));

        jdbc.update("INSERT INTO TB_VDS_DTCT_RAW_CLCT (DTCT_NMBR, OCRR_DT, SYST_KIND_DVSN, TFVL, SPED, AVRG_OCPY_RATE) VALUES ('D001', '20240101010000', 'V', 15, 60, 12), ('D002', '20240101010000', 'V', 9, 50, 8)");
        // The id filter keeps D001's row, and vds_ctlr_id comes from its controller 00000031.
        mvc.perform(get("/api/vds/history/dtct-clct-hs").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "D001"))
                .andExpect(jsonPath("$[*].tfvl", contains(15)))
                .andExpect(jsonPath("$[0].vds_ctlr_id").value("VDS031"));
    }

    @Test
    void detectorsAreSavedWithTheirLinkAndSoftDeleted() throws Exception {
        jdbc.update("DELETE FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'ACD'");
        // DT2 is marked USE_YN N and is left out of the type list. The label is built as "[code]
        // name".
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES ('DT1', 'ACD', 'Loop', 'Y'), ('DT2', 'ACD', 'Old', 'N')");
        mvc.perform(get("/api/Vds/manager/dtct/dtct-type")).andExpect(jsonPath("$[*].desc", contains("[DT1] Loop")));

        // Detector paths use a capital V in /api/Vds. The link id 2280077300 exceeds the int
        // range, so the test reads it back as a long.
        mvc.perform(post("/api/Vds/manager/dtct/D003").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"dtct_nmbr\":\"D003\",\"ctlr_mngm_nmbr\":\"00000031\",\"vds_dtct_nm\":\"Lane3\",\"istl_lane\":3,\"use_yn\":\"Y\",\"del_yn\":\"N\",\"link_id\":2280077300}"))
                .andExpect(status().isOk());
        mvc.perform(get("/api/Vds/manager/dtct/D003")).andExpect(jsonPath("$.link_id").value(2280077300L))
                .andExpect(jsonPath("$.istl_lane").value(3));

        // Deleting marks the detector Y and also removes its link relation, leaving the relation
        // table empty.
        mvc.perform(delete("/api/Vds/manager/dtct/D003").session(session)).andExpect(jsonPath("$.del_yn").value("Y"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VDS_DTCT_LINK_RLTN", Integer.class)).isZero();
        // The deleted D003 is left out of the list.
        mvc.perform(get("/api/Vds/manager/dtct")).andExpect(jsonPath("$[*].dtct_nmbr", contains("D001", "D002")));
        mvc.perform(get("/api/Vds/manager/dtct/D999")).andExpect(status().isNotFound());
    }

    @Test
    void reliabilityConditionsAreSavedListedAndDeleted() throws Exception {
        String base = "/api/tb_vds_dtct_rlbl_cndt";
        // Saving takes a JSON array whose keys are in snake_case.
        mvc.perform(post(base).session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"dtct_nmbr\":\"D001\",\"syst_kind_dvsn\":\"V\",\"max_tfvl\":100,\"min_tfvl\":1,\"max_sped\":120,\"min_sped\":1}]"))
                .andExpect(status().isOk());
        mvc.perform(get(base)).andExpect(jsonPath("$[*].max_sped", contains(120)));
        // The delete body names its keys in camelCase (dtctNmbr, systKindDvsn) and returns the
        // removed rows, including max_tfvl 100.
        mvc.perform(delete(base).session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"dtctNmbr\":\"D001\",\"systKindDvsn\":\"V\"}]")).andExpect(jsonPath("$[0].max_tfvl").value(100));
        mvc.perform(get(base)).andExpect(jsonPath("$.length()").value(0));
    }

    @Test
    void smoothingParametersAreSavedListedAndDeleted() throws Exception {
        String base = "/api/tb_vds_dtct_smth_para";
        mvc.perform(post(base).session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"dtct_nmbr\":\"D001\",\"syst_kind_dvsn\":\"V\",\"sped_fctr\":0.5}]")).andExpect(status().isOk());
        mvc.perform(get(base)).andExpect(jsonPath("$[*].sped_fctr", contains(0.5)));
        // Deleting returns the one removed row, and the list is empty afterwards.
        mvc.perform(delete(base).session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"dtctNmbr\":\"D001\",\"systKindDvsn\":\"V\"}]")).andExpect(jsonPath("$.length()").value(1));
        mvc.perform(get(base)).andExpect(jsonPath("$.length()").value(0));
    }
}
