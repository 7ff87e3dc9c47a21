/*
 * Checks the hourly and monthly statistics of one VDS detector. rows() empties the detector tables
 * and adds two detectors. The test inserts volumes and shows which hours and months each range
 * returns, joined to the detector name.
 */
package com.torvaren.op.controller.its.vds;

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
 * VDS detector statistics: the hour and month ranges the controller widens.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VdsDtctTrafStatJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // These three tables are emptied whole, so only rows inserted in this class are returned.
        for (String t : new String[] {"TB_VDS_DTCT_MSTR", "TB_VDS_DTCT_HH_STAT", "TB_VDS_DTCT_MN_STAT"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("INSERT INTO TB_VDS_DTCT_MSTR (DTCT_NMBR, CTLR_MNGM_NMBR, VDS_DTCT_NM) VALUES ('00310001', 'VDS31', 'Det 1'), ('00310002', 'VDS31', 'Det 2')");
    }

    @Test
    void detectorStatisticsCoverTheWholeHoursAndMonthsAsked() throws Exception {
        // Detector 00310001 has 48 at 02:00 and 50 at 03:00, while detector 00310002 has 9 at
        // 02:00.
        jdbc.update("INSERT INTO TB_VDS_DTCT_HH_STAT (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN, TFVL) VALUES "
                + "('00310001', '20240101020000', 'L', 48), ('00310001', '20240101030000', 'L', 50), ('00310002', '20240101020000', 'L', 9)");
        jdbc.update("INSERT INTO TB_VDS_DTCT_MN_STAT (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN, TFVL) VALUES "
                + "('00310001', '20240100000000', 'L', 27000), ('00310001', '20240200000000', 'L', 25000), ('00310001', '20240300000000', 'L', 26000)");
        // A TO_DT hour of 02 includes the 02:00 row but not 03:00. The id filter drops the other
        // detector's 02:00 row, which leaves only 48.
        mvc.perform(get("/api/vds/statistics/dtct-traf/hh").param("FROM_DT", "2024010100").param("TO_DT", "2024010102").param("id", "00310001"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].tfvl", contains(48)))
                .andExpect(jsonPath("$[0].vds_dtct_nm").value("Det 1"));
        // Months 01 and 02 are returned and March is dropped. stat_dt comes back as the full
        // 14-character value.
        mvc.perform(get("/api/vds/statistics/dtct-traf/mn").param("FROM_DT", "202401").param("TO_DT", "202402").param("id", "00310001"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].stat_dt", contains("20240100000000", "20240200000000")))
                .andExpect(jsonPath("$[*].tfvl", contains(27000, 25000)));
    }
}
