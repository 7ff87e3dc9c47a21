/*
 * Integration tests for the analysis endpoints, run through MockMvc against the test-profile
 * database with rows written straight through JdbcTemplate. Before each test, rows() empties the
 * analysis tables and inserts a small network under grade SRT9: two nodes, four links (one marked
 * deleted) and one IFSC section. Each test then adds its own statistics rows, calls one or more
 * endpoints, and checks totals, ordering and filtering in the JSON.
 */
package com.torvaren.op.controller.its.analysis;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Collection, processing and provision results, 15-minute statistics and
 * repeated congestion.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class AnalysisJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Whole tables are emptied because the Spring context and its database outlive each test,
        // so rows left by another test would change the counts asserted here.
        for (String t : new String[] {"TB_NODE", "TB_LINK", "TB_IFSC", "TB_CLCT_SYST_STTS_HS", "TB_TRFC_PRCN_STAT",
                "TB_LINK_15M_STAT", "TB_IFSC_15M_STAT", "TB_REPT_CNGS_SECT"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Shared reference tables are cleared only for the SRT9 grade and the DTW code class, so
        // their other rows stay for the rest of the suite.
        jdbc.update("DELETE FROM TB_CMTR_GRAD_CLSF WHERE SECT_GRAD_CD = 'SRT9'");
        jdbc.update("DELETE FROM TB_SECT_GRAD_CLSF WHERE SECT_GRAD_CD = 'SRT9'");
        jdbc.update("DELETE FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'DTW'");
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME) VALUES (1, 'North'), (2, 'South')");
        // Link 103 is the only one with DEL_YN 'Y', and link 102 gets no statistics rows in any
        // test; both matter for the counts below.
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, DEL_YN, F_NODE, T_NODE, ROAD_USE, SECT_GRAD_CD) VALUES "
                + "(100, 'N', 1, 2, '0', 'SRT9'), (101, 'N', 2, 1, '0', 'SRT9'), (102, 'N', 2, 1, '0', 'SRT9'), (103, 'Y', 2, 1, '0', 'SRT9')");
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, DEL_YN, F_NODE_ID, T_NODE_ID, IFSC_NM, SECT_GRAD_CD) VALUES (200, 'N', 1, 2, 'Ifsc A', 'SRT9')");
    }

    @Test
    void collectionResultSumsEachSystemAndTheTotal() throws Exception {
        // The third row lies on the next day, outside TO_DT, so one time bucket comes back:
        // clct_tot is 5 + 7 = 12, and MOCT01, which has no rows, is still reported with 0.
        jdbc.update("INSERT INTO TB_CLCT_SYST_STTS_HS (CLCT_SYST_CD, PRCN_DT, CLCT_NUM) VALUES ('OPER01', '20240101100000', 5), ('VDS01', '20240101100000', 7), ('VDS01', '20240102100000', 9)");
        mvc.perform(get("/api/analysis/clct-result").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].prcn_dt", contains("20240101100000")))
                .andExpect(jsonPath("$[0].OPER01").value(5))
                .andExpect(jsonPath("$[0].VDS01").value(7))
                .andExpect(jsonPath("$[0].MOCT01").value(0))
                .andExpect(jsonPath("$[0].clct_tot").value(12));
    }

    @Test
    void processingResultJoinsFusedCountsWithTheProcessingStatistics() throws Exception {
        // The fused counts give 4 + 6 = 10, so the expected clct_tot of 13 also takes in values
        // from the TB_TRFC_PRCN_STAT row for the same PRCN_DT.
        jdbc.update("INSERT INTO TB_CLCT_SYST_STTS_HS (CLCT_SYST_CD, PRCN_DT, FUSN_NUM) VALUES ('OPER01', '20240101100000', 4), ('VDS01', '20240101100000', 6)");
        jdbc.update("INSERT INTO TB_TRFC_PRCN_STAT (PRCN_DT, MISS_NUM, ADJS_NUM, SMTH_NUM) VALUES ('20240101100000', 3, 2, 1)");
        mvc.perform(get("/api/analysis/prcn-result").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].OPER01", contains(4)))
                .andExpect(jsonPath("$[0].VDS01").value(6))
                .andExpect(jsonPath("$[0].adjs_num").value(2))
                .andExpect(jsonPath("$[0].smth_num").value(1))
                .andExpect(jsonPath("$[0].clct_tot").value(13));
    }

    @Test
    void provisionResultCountsSectionsWithoutInformationAndRefusesAnUnknownType() throws Exception {
        // tot_cnt of 3 matches the three links with DEL_YN 'N'; offr_cnt is LINK_LIGT_NUM +
        // LINK_DELY_NUM + LINK_CNGS_NUM = 1 + 1 + 0 = 2, leaving ltc0_cnt at 3 - 2 = 1.
        jdbc.update("INSERT INTO TB_TRFC_PRCN_STAT (PRCN_DT, LINK_LIGT_NUM, LINK_DELY_NUM, LINK_CNGS_NUM) VALUES ('20240101100000', 1, 1, 0)");
        mvc.perform(get("/api/analysis/offr-result").param("OFFR_TYPE", "link").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].tot_cnt", contains(3)))
                .andExpect(jsonPath("$[0].offr_cnt").value(2))
                .andExpect(jsonPath("$[0].ltc0_cnt").value(1));
        // An OFFR_TYPE the endpoint does not handle gets 404 rather than an empty list.
        mvc.perform(get("/api/analysis/offr-result").param("OFFR_TYPE", "ATRD").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isNotFound());
    }

    @Test
    void fifteenMinuteStatisticsCountPerTimeAndGradeBySpeedBand() throws Exception {
        jdbc.update("INSERT INTO TB_SECT_GRAD_CLSF (SECT_GRAD_CD) VALUES ('SRT9')");
        // For SRT9, speeds 40 to 200 fall under LTC1 and 0 to 39 under LTC3, so 55 and 50 map to
        // LTC1 and 20 to LTC3.
        jdbc.update("INSERT INTO TB_CMTR_GRAD_CLSF (CMTR_GRAD_CD, SECT_GRAD_CD, LWST_TRVL_SPED, HGHS_TRVL_SPED) VALUES ('LTC1', 'SRT9', 40, 200), ('LTC3', 'SRT9', 0, 39)");
        jdbc.update("INSERT INTO TB_LINK_15M_STAT (LINK_ID, STAT_DT, SPED) VALUES (100, '20240101100000', 55), (101, '20240101100000', 20), (103, '20240101100000', 20), (100, '20240101101500', 50)");
        // data_cnt of 3 at 10:00 counts all three rows at that time, the row for deleted link 103
        // included; 10:15 has one.
        mvc.perform(get("/api/analysis/traf-hs/stat").param("HIST_TYPE", "LINK").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].stat_dt", contains("20240101100000", "20240101101500")))
                .andExpect(jsonPath("$[*].data_cnt", contains(3, 1)));
        // The per-time listing returns only links 100 and 101, leaving out the deleted link the
        // count above took in, and each id carries the grade its speed falls under.
        mvc.perform(get("/api/analysis/traf-hs/hist").param("HIST_TYPE", "LINK").param("STAT_DT", "20240101100000"))
                .andExpect(jsonPath("$[*].id", contains(100, 101)))
                .andExpect(jsonPath("$[*].cmtr_grad_cd", contains("LTC1", "LTC3")));
    }

    @Test
    void repeatedCongestionOffersUsedDayTypesAndFiltersByDayType() throws Exception {
        // DTW2 is marked unused; DTW3, used by a congestion row below, has no code row at all.
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES ('DTW1', 'DTW', 'Monday', 'Y'), ('DTW2', 'DTW', 'Tuesday', 'N')");
        jdbc.update("INSERT INTO TB_REPT_CNGS_SECT (IFSC_ID, STAT_YM, DAY_TYPE_CD, CNFS_STRT_HM, CNFS_END_HM, AVRG_SPED) VALUES "
                + "(200, '202401', 'DTW1', '0800', '0900', 18), (200, '202401', 'DTW3', '1800', '1900', 12), (200, '202402', 'DTW1', '0800', '0900', 15)");
        // Only DTW1 follows the ALL entry: DTW2 is unused and has no congestion rows, and DTW3 has
        // rows but no code entry.
        mvc.perform(get("/api/analysis/rept-cngs/day-type"))
                .andExpect(jsonPath("$[*].day_type_cd", contains("ALL", "DTW1")));
        // ALL drops the day-type filter but keeps BASE_MN, so the February row is left out and
        // both January rows come back, 18 then 12.
        mvc.perform(get("/api/analysis/rept-cngs").param("DAY_TYPE_CD", "ALL").param("BASE_MN", "202401"))
                .andExpect(jsonPath("$[*].avrg_sped", contains(18, 12)));
        // Filtering on DTW1 leaves the single January row, with its section name joined from
        // TB_IFSC.
        mvc.perform(get("/api/analysis/rept-cngs").param("DAY_TYPE_CD", "DTW1").param("BASE_MN", "202401"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].avrg_sped", contains(18)))
                .andExpect(jsonPath("$[0].ifsc_nm").value("Ifsc A"));
    }
}
