/*
 * Checks the report endpoints against rows written straight into the database. It covers a
 * facility summary and error list built from CCTV, VMS and VDS status history, and a congestion
 * and incident list built from link traffic and incident rows. Each test starts from tables
 * emptied by rows(), inserts its own fixtures through JdbcTemplate, calls the endpoint through
 * MockMvc with a FROM_DT/TO_DT range of 14-digit timestamps, and matches fields of the returned
 * JSON array.
 */
package com.torvaren.op.controller.its.report;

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
 * Reports: facility summary and errors, congestion and incidents.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class ReportJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // The report tables are emptied whole rather than by key, so every count asserted below
        // sees only the rows its own test inserted.
        for (String t : new String[] {"TB_CCTV_CTLR", "TB_CCTV_STTS_HS", "TB_VMS_STTS_HS", "TB_VDS_CTLR_STTS_RAW",
                "TB_LINK_TRAF_HS", "TB_INCD_OCRR"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Only the IDTU class of common codes is removed, so codes of other classes stay for the
        // other test classes sharing the context.
        jdbc.update("DELETE FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'IDTU'");
    }

    @Test
    void facilityReportCountsNormalAndFailedRecordsAndListsCms1() throws Exception {
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_CTLR_ID, ISTL_LCTN_NM, DEL_YN) VALUES (12, 'C12', 'Cam B', 'N')");
        // Of these four rows only the three dated 1 January fall in the requested day. The
        // expected cms1_cnt of 2 is the CMS1 row plus the CMS2 row, and cms0_cnt of 1 is the CMS0
        // row.
        jdbc.update("INSERT INTO TB_CCTV_STTS_HS (CCTV_MNGM_NMBR, CRTN_DT, CMNC_STTS_CD) VALUES "
                + "(12, '20240101010000', 'CMS1'), (12, '20240101020000', 'CMS2'), (12, '20240101030000', 'CMS0'), (12, '20240102010000', 'CMS1')");
        // VMS gets one CMS0 row and VDS gets none, yet the summary still lists VDS with zero
        // counts, in the order CCTV, VMS, VDS.
        jdbc.update("INSERT INTO TB_VMS_STTS_HS (VMS_CTLR_NMBR, RGST_DT, CONN_STTS_CD) VALUES (21, '20240101010000', 'CMS0')");
        mvc.perform(get("/api/report/report/facility/summary").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].fclt_type", contains("CCTV", "VMS", "VDS")))
                .andExpect(jsonPath("$[*].cms0_cnt", contains(1, 1, 0)))
                .andExpect(jsonPath("$[*].cms1_cnt", contains(2, 0, 0)));
        // The error list holds a single row, the 01:00 CMS1 entry, while the CMS2 row that the
        // summary counted does not appear.
        mvc.perform(get("/api/report/report/facility/error").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(jsonPath("$[*].fclt_id", contains("C12")))
                .andExpect(jsonPath("$[0].rgst_dt").value("20240101010000"));
    }

    @Test
    void trafficReportTakesLatestCongestionPerLinkAndNamesIncidentClasses() throws Exception {
        // Link 100 has rows graded LTC3 at 10:00, LTC2 at 11:00 and LTC1 at 12:00. Link 101 has
        // only LTC1, and it is absent from the result, so LTC1 rows are left out. Of link 100's
        // remaining rows, the later 11:00 row (LTC2, speed 15) is the one expected.
        jdbc.update("INSERT INTO TB_LINK_TRAF_HS (LINK_ID, PRCN_DT, SPED, CMTR_GRAD_CD) VALUES "
                + "(100, '20240101100000', 25, 'LTC3'), (100, '20240101110000', 15, 'LTC2'), (100, '20240101120000', 60, 'LTC1'), (101, '20240101100000', 70, 'LTC1')");
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES ('1', 'IDTU', 'Accident', 'Y')");
        // Both incidents share class 1. Only I1 (step ISS2) is expected, so the ISS4 incident is
        // excluded. The class name comes from the IDTU common code inserted just above.
        jdbc.update("INSERT INTO TB_INCD_OCRR (INCD_OCRR_ID, INCD_PRGR_STEP_CD, INCD_STRT_DT, INCD_TYPE_CLSF_CD, INCD_TYPE_CD, LINK_ID, INCD_TITL) VALUES "
                + "('I1', 'ISS2', '20240101090000', '1', 'ACT1', 100, 'Crash'), ('I2', 'ISS4', '20240101090000', '1', 'ACT1', 100, 'Cleared')");
        mvc.perform(get("/api/report/report/traffic/congest").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].link_id", contains("100")))
                .andExpect(jsonPath("$[0].cmtr_grad_cd").value("LTC2"))
                .andExpect(jsonPath("$[0].sped").value(15));
        mvc.perform(get("/api/report/report/traffic/incident").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(jsonPath("$[*].incd_titl", contains("Crash")))
                .andExpect(jsonPath("$[0].cmmn_cd_kor_nm").value("Accident"));
    }
}
