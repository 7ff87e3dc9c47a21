/*
 * Checks detector traffic volumes pivoted into hour columns for one day, day columns for one month
 * within an HHmm window, and month columns for one year. The fixtures use detectors D5401 and
 * D5402 on controller V54, with hourly rows for March 2097 and monthly rows for 2097. Each
 * expected total and average can be traced from those rows.
 */
package com.torvaren.op.controller.its.vds;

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
 * Detector volumes pivoted by hour, by day (within an hour window) and by month. The stat
 * rows are dated 2097, which no other test uses.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VdsDtctTfvlStatJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Only 2097-dated rows and this class's own detector and controller keys are removed, so
        // rows used by other classes stay.
        jdbc.update("DELETE FROM TB_VDS_DTCT_HH_STAT WHERE STAT_DT LIKE '2097%'");
        jdbc.update("DELETE FROM TB_VDS_DTCT_MN_STAT WHERE STAT_DT LIKE '2097%'");
        jdbc.update("DELETE FROM TB_VDS_DTCT_MSTR WHERE DTCT_NMBR IN ('D5401', 'D5402')");
        jdbc.update("DELETE FROM TB_VDS_CTLR WHERE CTLR_MNGM_NMBR = 'V54'");
        jdbc.update("INSERT INTO TB_VDS_CTLR (CTLR_MNGM_NMBR, VDS_CTLR_ID, LCTN) VALUES ('V54', 'VDS-54', 'Bridge')");
        jdbc.update("INSERT INTO TB_VDS_DTCT_MSTR (DTCT_NMBR, CTLR_MNGM_NMBR, ISTL_LANE, VDS_DTCT_NM) VALUES ('D5401', 'V54', 1, 'Lane 1'), ('D5402', 'V54', 2, 'Lane 2')");
        // D5401 has 100, 50 and 9 on 1 March at 07, 08 and 23, and 40 on 2 March at 07. D5402 has
        // only 7 on 1 March at 07.
        Object[][] hh = {{"D5401", "20970301070000", 100}, {"D5401", "20970301080000", 50}, {"D5401", "20970301230000", 9},
                {"D5401", "20970302070000", 40}, {"D5402", "20970301070000", 7}};
        // Each row array is passed as the three bind values of the insert.
        for (Object[] r : hh)
            jdbc.update("INSERT INTO TB_VDS_DTCT_HH_STAT (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN, TFVL) VALUES (?, ?, 'V', ?)", r);
        // The monthly dates carry the month in characters 5 and 6 followed by zeros, so these rows
        // are December (3000) and January (1000).
        jdbc.update("INSERT INTO TB_VDS_DTCT_MN_STAT (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN, TFVL) VALUES ('D5401', '20971200000000', 'V', 3000), ('D5401', '20970100000000', 'V', 1000)");
    }

    @Test
    void volumesArePivotedByHourDayAndMonth() throws Exception {
        // On 1 March, D5401's total is 100 + 50 + 9 = 159 and its average is 159 / 3 = 53 over the
        // three hours with data. Rows are ordered by detector, so D5402 comes second.
        mvc.perform(get("/api/vds/statistics/dtct-tfvl/hh").param("STAT_DAY", "20970301"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[0].dtct_nmbr").value("D5401"))
                .andExpect(jsonPath("$[0].lctn").value("Bridge"))
                .andExpect(jsonPath("$[0].c07").value(100))
                .andExpect(jsonPath("$[0].c23").value(9))
                .andExpect(jsonPath("$[0].tot_tfvl").value(159))
                .andExpect(jsonPath("$[0].avg_tfvl").value(53))
                .andExpect(jsonPath("$[1].dtct_nmbr").value("D5402"))
                .andExpect(jsonPath("$[1].istl_lane").value(2));
        // Between 07:00 and 08:00, day 1 sums 100 + 50 = 150 (23:00 is dropped) and day 2 has 40.
        // The total is 190 and the average is 190 / 2 days = 95.
        mvc.perform(get("/api/vds/statistics/dtct-tfvl/dd").param("STAT_MONTH", "209703").param("FROM_HM", "0700").param("TO_HM", "0800"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[0].c01").value(150))
                .andExpect(jsonPath("$[0].c02").value(40))
                .andExpect(jsonPath("$[0].tot_tfvl").value(190))
                .andExpect(jsonPath("$[0].avg_tfvl").value(95));
        // Only D5401 has monthly rows, so one row comes back: c01 = 1000, c12 = 3000 and a total
        // of 4000.
        mvc.perform(get("/api/vds/statistics/dtct-tfvl/mn").param("STAT_YEAR", "2097"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].c01").value(1000))
                .andExpect(jsonPath("$[0].c12").value(3000))
                .andExpect(jsonPath("$[0].tot_tfvl").value(4000));
    }
}
