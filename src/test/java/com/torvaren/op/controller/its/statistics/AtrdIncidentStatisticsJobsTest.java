/*
 * Checks arterial-road speed statistics, by hour for one day and by day for one month within a
 * time window, and incident statistics, by type per day and by section per year. Each test first
 * deletes its own keys and tables, then inserts fixtures through the sql helper. It then calls the
 * statistics endpoints through MockMvc and checks averages and sums that can be traced from the
 * inserted numbers.
 */
package com.torvaren.op.controller.its.statistics;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Arterial-road speed by hour and by day, and incident statistics by type and section.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class AtrdIncidentStatisticsJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Runs each statement as its own update, in the given order, so the deletes listed first clear
     * old rows before the inserts that follow.
     */
    private void sql(String... statements) {
        for (String s : statements) {
            jdbc.update(s);
        }
    }

    @Test
    void arterialRoadSpeedIsAveragedOverItsRoadsPerHourAndPerDay() throws Exception {
        // Arterial ATRDT5 is made of roads 9531 (400) and 9532 (600), which gives the expected
        // sect_lngt of 1000. TB_ROAD_HH_STAT is emptied whole, while the 15-minute table loses
        // only the rows of roads 9501 to 9599.
        sql("DELETE FROM TB_ATRD WHERE ATRD_ID = 'ATRDT5'",
                "DELETE FROM TB_ATRD_ROAD_RLTN WHERE ATRD_ID = 'ATRDT5'",
                "DELETE FROM TB_ROAD WHERE ROAD_ID BETWEEN 9501 AND 9599",
                "DELETE FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'IFD' AND CMMN_CD = 'T5'",
                "DELETE FROM TB_ROAD_HH_STAT",
                "DELETE FROM TB_ROAD_15M_STAT WHERE ROAD_ID BETWEEN 9501 AND 9599",
                "INSERT INTO TB_ATRD (ATRD_ID, ATRD_NM, DRCT_CD, DEL_YN) VALUES ('ATRDT5', 'Main arterial', 'T5', 'N')",
                "INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM) VALUES ('T5', 'IFD', 'Northbound')",
                "INSERT INTO TB_ROAD (ROAD_ID, SECT_LNGT) VALUES (9531, 400), (9532, 600)",
                "INSERT INTO TB_ATRD_ROAD_RLTN (ATRD_ID, ROAD_ID, ORD) VALUES ('ATRDT5', 9531, 1), ('ATRDT5', 9532, 2)",
                "INSERT INTO TB_ROAD_HH_STAT (ROAD_ID, STAT_DT, SPED) VALUES (9531, '20211201080000', 40), (9532, '20211201080000', 30),"
                        + " (9531, '20211201170000', 21), (9531, '20211202080000', 99)",
                "INSERT INTO TB_ROAD_15M_STAT (ROAD_ID, STAT_DT, SPED) VALUES (9531, '20220601073000', 50), (9532, '20220601081500', 30),"
                        + " (9531, '20220601220000', 99), (9531, '20220630090000', 25), (9531, '20220701090000', 99)");
        // On 1 December, hour 08 averages (40 + 30) / 2 = 35 and hour 17 has only 21. Hour 09 has
        // no data and reads 0. avg_sped is 30, the mean of the three rows (91 / 3 ≈ 30.3), not the
        // mean of the hour columns (35 + 21) / 2 = 28. The 2 December row is outside STAT_DAY.
        mvc.perform(get("/api/statistics/atrd/hourly").param("STAT_DAY", "20211201"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[0].atrd_id").value("ATRDT5"))
                .andExpect(jsonPath("$[0].drct_cd_desc").value("Northbound"))
                .andExpect(jsonPath("$[0].sect_lngt").value(1000))
                .andExpect(jsonPath("$[0].c08").value(35))
                .andExpect(jsonPath("$[0].c17").value(21))
                .andExpect(jsonPath("$[0].c09").value(0))
                .andExpect(jsonPath("$[0].avg_sped").value(30));
        // In June between 07:00 and 21:00, day 1 averages (50 + 30) / 2 = 40 and day 30 has 25.
        // The 22:00 row falls outside the window and the July row outside the month. avg_sped is
        // (50 + 30 + 25) / 3 = 35.
        mvc.perform(get("/api/statistics/atrd/daily").param("STAT_DAY", "202206").param("FROM_HM", "0700").param("TO_HM", "2100"))
                .andExpect(jsonPath("$[?(@.atrd_id == 'ATRDT5')].c01", contains(40)))
                .andExpect(jsonPath("$[?(@.atrd_id == 'ATRDT5')].c30", contains(25)))
                .andExpect(jsonPath("$[?(@.atrd_id == 'ATRDT5')].avg_sped", contains(35)));
    }

    @Test
    void incidentsAreSummedPerPeriodAndCountedPerDate() throws Exception {
        // The INSERT statements carry no column list, so their values follow the tables' column
        // order. The rows dated 3 January 2021 and 2023 lie outside the ranges queried below.
        sql("DELETE FROM TB_INCD_TYPE_DD_STAT",
                "DELETE FROM TB_INCD_SECT_MN_STAT",
                "DELETE FROM TB_LINK WHERE LINK_ID = 9511",
                "DELETE FROM TB_NODE WHERE NODE_ID IN (9501, 9502)",
                "INSERT INTO TB_NODE (NODE_ID, NODE_NAME) VALUES (9501, 'North gate'), (9502, 'Market')",
                "INSERT INTO TB_LINK (LINK_ID, ROAD_USE, F_NODE, T_NODE) VALUES (9511, '1', 9501, 9502)",
                "INSERT INTO TB_INCD_TYPE_DD_STAT VALUES ('20210101000000', '1', 3, 1, 2, 5000000), ('20210101000000', '2', 1, 0, 0, 0),"
                        + " ('20210102000000', '1', 2, 0, 1, 300000), ('20210103000000', '1', 9, 9, 9, 9)",
                "INSERT INTO TB_INCD_SECT_MN_STAT VALUES ('20220101000000', 9511, 2, 0, 1, 100000), ('20221201000000', 9511, 3, 1, 0, 200000),"
                        + " ('20230101000000', 9511, 7, 7, 7, 7)");
        // data_cnt counts the rows that share a date: two on 1 January (types 1 and 2) and one on
        // 2 January. The figures come back as strings.
        mvc.perform(get("/api/statistics/incident/type/dd").param("FROM_DT", "20210101").param("TO_DT", "20210102"))
                .andExpect(jsonPath("$[*].stat_dt_fmt", contains("2021-01-01", "2021-01-01", "2021-01-02")))
                .andExpect(jsonPath("$[*].data_cnt", contains("2", "2", "1")))
                .andExpect(jsonPath("$[*].incd_type_cd", contains("1", "2", "1")))
                .andExpect(jsonPath("$[0].prpr_dmge_amt").value("5000000"));
        // The two 2022 section rows are summed into one yearly row: 2 + 3 = 5 incidents and 100000
        // + 200000 = 300000 damage. The name comes from link 9511's from-node 9501.
        mvc.perform(get("/api/statistics/incident/sect/yy").param("FROM_DT", "2022").param("TO_DT", "2022"))
                .andExpect(jsonPath("$[*].stat_dt", contains("2022")))
                .andExpect(jsonPath("$[0].f_name").value("North gate"))
                .andExpect(jsonPath("$[0].incd_ocrr_num").value("5"))
                .andExpect(jsonPath("$[0].prpr_dmge_amt").value("300000"));
    }
}
