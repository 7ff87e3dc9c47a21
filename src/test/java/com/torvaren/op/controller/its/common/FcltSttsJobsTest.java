/*
 * Checks the facility status summary, the per-facility main list, the CCTV communication-error
 * list, the failure-statistics type list and the error-history list through MockMvc. The
 * @BeforeEach method empties all nine CCTV, VMS and VDS controller and status tables, then inserts
 * controllers whose status rows are stamped with now unless a row is meant to be stale. JUnit
 * creates a new instance per test method by default, so now and today are taken afresh for each
 * test. An unknown facility type, BIT, is expected to answer 404 on both the statistics and the
 * history paths.
 */
package com.torvaren.op.controller.its.common;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Facility status, communication-error lists, communication-failure statistics
 * and the facility error history.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class FcltSttsJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * now is yyyyMMddHHmmss and today is yyyyMMdd, so today plus a six-digit time gives a full
     * timestamp within the current day.
     */
    final String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    final String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);

    @BeforeEach
    void rows() {
        for (String t : new String[] {"TB_CCTV_CTLR", "TB_CCTV_STTS", "TB_CCTV_STTS_HS", "TB_VMS_CTLR", "TB_VMS_STTS_PRST",
                "TB_VMS_STTS_HS", "TB_VDS_CTLR", "TB_VDS_CTLR_STTS", "TB_VDS_CTLR_STTS_RAW"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // The VMS type and usage codes that both VMS controllers refer to are recreated.
        jdbc.update("DELETE FROM TB_VMS_TYPE WHERE VMS_TYPE_CD = 'VMP9'");
        jdbc.update("DELETE FROM TB_VMS_USAG_TYPE WHERE VMS_USAG_TYPE_CD = 'VUT9'");
        jdbc.update("INSERT INTO TB_VMS_TYPE (VMS_TYPE_CD) VALUES ('VMP9')");
        jdbc.update("INSERT INTO TB_VMS_USAG_TYPE (VMS_USAG_TYPE_CD) VALUES ('VUT9')");
        // CCTV 11 normal, 12 in error, 13 deleted
        jdbc.update("INSERT INTO TB_CCTV_CTLR (CCTV_MNGM_NMBR, CCTV_CTLR_ID, ISTL_LCTN_NM, DEL_YN) VALUES (11, 'C11', 'Cam A', 'N'), (12, 'C12', 'Cam B', 'N'), (13, 'C13', 'Cam C', 'Y')");
        jdbc.update("INSERT INTO TB_CCTV_STTS (CCTV_MNGM_NMBR, CMNC_STTS_CD, UPDT_DT) VALUES (11, 'CMS0', ?), (12, 'CMS1', ?), (13, 'CMS0', ?)", now, now, now);
        // VMS 21 normal, 22 with a stale status (counts as an error)
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_ID, VMS_NM, DEL_YN, VMS_TYPE_CD, VMS_USAG_TYPE_CD) VALUES (21, 'V21', 'V021', 'VMS A', 'N', 'VMP9', 'VUT9'), (22, 'V22', 'V022', 'VMS B', 'N', 'VMP9', 'VUT9')");
        // The 2020 RGST_DT is what makes VMS 22 stale; the main list is expected to report it as
        // CMS1 although CMS0 is stored.
        jdbc.update("INSERT INTO TB_VMS_STTS_PRST (VMS_CTLR_NMBR, CONN_STTS_CD, RGST_DT, CBOX_TMPR) VALUES (21, 'CMS0', ?, 20), (22, 'CMS0', '20200101000000', 20)", now);
        // VDS 31 normal but too hot
        jdbc.update("INSERT INTO TB_VDS_CTLR (CTLR_MNGM_NMBR, VDS_CTLR_ID, LCTN, DEL_YN) VALUES ('VDS31', 'D31', 'VDS A', 'N')");
        // Temperature 35 is expected to yield temp_err 1 in the summary while this VDS still
        // counts as normal.
        jdbc.update("INSERT INTO TB_VDS_CTLR_STTS (CTLR_MNGM_NMBR, CMNC_STTS_CD, UPDT_DT, CBOX_TMPR) VALUES ('VDS31', 'CMS0', ?, 35)", now);
    }

    @Test
    void facilityStatusCountsFreshNormalAndErrorsAndLeavesDeletedOut() throws Exception {
        // Expected per type in CCTV, VMS, VDS order: totals 2, 2, 1 since deleted CCTV 13 is left
        // out; normal 1, 1, 1 and errors 1, 1, 0, with CCTV 12 failing on CMS1 and VMS 22 on its
        // stale time.
        mvc.perform(get("/api/common/stts/summary"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.fclt_list[*].fclt_type", contains("CCTV", "VMS", "VDS")))
                .andExpect(jsonPath("$.fclt_list[*].total_cnt", contains(2, 2, 1)))
                .andExpect(jsonPath("$.fclt_list[*].normal_cnt", contains(1, 1, 1)))
                .andExpect(jsonPath("$.fclt_list[*].error_cnt", contains(1, 1, 0)))
                .andExpect(jsonPath("$.fclt_list[2].temp_err").value(1));
        mvc.perform(get("/api/manage/main/fclt/stts"))
                .andExpect(jsonPath("$[*].fclt_nmbr", containsInAnyOrder("11", "12", "21", "22", "VDS31")))
                .andExpect(jsonPath("$[?(@.fclt_nmbr == '22')].stts_cd", contains("CMS1")));
    }

    @Test
    void commErrorListCountsTodaysFailures() throws Exception {
        // For CCTV 12, today's CMS1 and CMS2 rows give comm_err_cnt 2; the CMS0 row and the 2020
        // row are not counted.
        jdbc.update("INSERT INTO TB_CCTV_STTS_HS (CCTV_MNGM_NMBR, CRTN_DT, CMNC_STTS_CD) VALUES (12, ?, 'CMS1'), (12, ?, 'CMS2'), (12, ?, 'CMS0'), (12, '20200101000000', 'CMS1')",
                today + "000001", today + "000002", today + "000003");
        mvc.perform(get("/api/common/stts/cctv/error"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].ctlr_nmbr", contains("12")))
                .andExpect(jsonPath("$[0].comm_cd").value("CMS1"))
                .andExpect(jsonPath("$[0].comm_err_cnt").value(2));
    }

    @Test
    void commFailureStatisticsOfferThreeTypesAndRefuseAnUnknownOne() throws Exception {
        // The statistics query itself uses Oracle's (+) join, which H2 cannot parse.
        mvc.perform(get("/api/statistics/fclt-stts/type"))
                .andExpect(jsonPath("$[*].fclt_cd", contains("CCTV", "VMS", "VDS")));
        // BIT is not among the three offered types, so the statistics request is expected to
        // answer 404.
        mvc.perform(get("/api/statistics/fclt-stts").param("FCLT_CD", "BIT").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isNotFound());
    }

    @Test
    void errorHistoryListsFailingRowsOfEveryType() throws Exception {
        // Within 2024-01-01, CCTV 12 at 01:00 fails on CMS1 and is listed, CCTV 11 at 02:00 is
        // normal and left out, and the 2024-01-02 row is outside the range.
        jdbc.update("INSERT INTO TB_CCTV_STTS_HS (CCTV_MNGM_NMBR, CRTN_DT, CMNC_STTS_CD, CBOX_DOOR_STTS_CD, CBOX_TMPR) VALUES (12, '20240101010000', 'CMS1', 'CDS0', 20), (11, '20240101020000', 'CMS0', 'CDS0', 20), (12, '20240102010000', 'CMS1', 'CDS0', 20)");
        // VMS 21 is listed on its door code CDS1 while its connection is CMS0.
        jdbc.update("INSERT INTO TB_VMS_STTS_HS (VMS_CTLR_NMBR, RGST_DT, CONN_STTS_CD, CBOXDOOR_OPEN_STTS_CD, CBOX_TMPR) VALUES (21, '20240101030000', 'CMS0', 'CDS1', 30)");
        // VDS31 is listed on its cabinet temperature 45.6, which comes back as 45; the CCTV row is
        // expected with door code CDS2 and temperature 255 in place of the stored CDS0 and 20.
        jdbc.update("INSERT INTO TB_VDS_CTLR_STTS_RAW (CTLR_MNGM_NMBR, OCRR_DT, CMNC_STTS_CD, CBOX_DOOR_STTS_CD, CBOX_TMPR) VALUES ('VDS31', '20240101040000', 'CMS0', 'CDS0', 45.6)");
        mvc.perform(get("/api/facility/stts-error/list/ALL/20240101000000/20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].fclt_type", contains("CCTV", "VMS", "VDS")))
                .andExpect(jsonPath("$[*].fclt_id", contains("C12", "V21", "D31")))
                .andExpect(jsonPath("$[*].comm_stts_desc", contains("통신두절", "정상", "정상")))
                .andExpect(jsonPath("$[*].door_stts_cd", contains("CDS2", "CDS1", "CDS0")))
                .andExpect(jsonPath("$[*].door_stts_desc", contains("-", "열림", "닫힘")))
                .andExpect(jsonPath("$[*].cbox_tmpr", contains(255, 30, 45)))
                .andExpect(jsonPath("$[*].cbox_tmpr_desc", contains("-", "정상", "이상")));
        mvc.perform(get("/api/facility/stts-error/list/BIT/20240101000000/20240101235959"))
                .andExpect(status().isNotFound());
    }
}
