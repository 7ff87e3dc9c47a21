/*
 * Checks traffic statistics queries by term, by hour window over a date range, and by listed days.
 * It also checks the arterial-road relation list and its yearly statistics. rows() recreates three
 * nodes and two links before each test. Each test writes statistic rows through stat, which builds
 * the id column name from the table name, then calls the endpoints and matches which stat_dt
 * values come back and the joined link and node fields.
 */
package com.torvaren.op.controller.its.statistics;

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
 * Traffic statistics by term, hour window and listed days, and arterial-road traffic
 * statistics and relation lists, through their controllers and mapper statements.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class TrafficStatisticsJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // t.substring(3, 7) takes the four letters after "TB_" (LINK, IFSC, ROAD), which name each
        // table's id column. Only ids 9501 to 9599 are deleted.
        for (String t : new String[] {"TB_LINK_15M_STAT", "TB_IFSC_15M_STAT", "TB_ROAD_HH_STAT", "TB_LINK_YY_STAT"}) {
            jdbc.update("DELETE FROM " + t + " WHERE " + t.substring(3, 7) + "_ID BETWEEN 9501 AND 9599");
        }
        jdbc.update("DELETE FROM TB_LINK WHERE LINK_ID BETWEEN 9501 AND 9599");
        jdbc.update("DELETE FROM TB_NODE WHERE NODE_ID BETWEEN 9501 AND 9599");
        jdbc.update("DELETE FROM TB_ATRD_ROAD_RLTN WHERE ATRD_ID = 'ATRDT5'");
        jdbc.update("DELETE FROM TB_ROAD_IFSC_RLTN WHERE ROAD_ID BETWEEN 9501 AND 9599");
        jdbc.update("DELETE FROM TB_IFSC_LINK_RLTN WHERE IFSC_ID BETWEEN 9501 AND 9599");
        // Link 9511 runs from North gate to Market over 400, and link 9512 runs from Market to
        // Bridge over 600. Later tests read these names and lengths back.
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME) VALUES (9501, 'North gate'), (9502, 'Market'), (9503, 'Bridge')");
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, ROAD_USE, ROAD_NAME, F_NODE, T_NODE, LINK_LENG) VALUES (9511, '1', 'Main', 9501, 9502, 400), (9512, '1', 'Main', 9502, 9503, 600)");
    }

    /**
     * Writes one statistic row with fixed volume 100, occupancy 1.5 and travel time 30. Only id,
     * date and speed vary. The id column name comes from the same substring rule as in rows().
     */
    private void stat(String table, long id, String statDt, int sped) {
        jdbc.update("INSERT INTO " + table + " (" + table.substring(3, 7) + "_ID, STAT_DT, TFVL, SPED, OCPY_RATE, TRVL_HH) VALUES (?, ?, 100, ?, 1.5, 30)", id, statDt, sped);
    }

    @Test
    void termKeepsTheWidenedHourRangeOfOneLink() throws Exception {
        // FROM_DT and TO_DT name hours 08 and 09. 07:45 and 10:00 are dropped, while 08:00 and
        // 09:45 remain, so the range runs from the start of hour 08 through the last quarter of
        // hour 09.
        for (String dt : new String[] {"20211201074500", "20211201080000", "20211201094500", "20211201100000"}) {
            stat("TB_LINK_15M_STAT", 9511, dt, 40);
        }
        // Link 9512 has a row inside the range, so its absence from the result shows the LINK_ID
        // filter.
        stat("TB_LINK_15M_STAT", 9512, "20211201090000", 40);
        mvc.perform(get("/api/statistics/traffic/term/link-15m").param("LINK_ID", "9511").param("FROM_DT", "2021120108").param("TO_DT", "2021120109"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].stat_dt", contains("20211201080000", "20211201094500")))
                .andExpect(jsonPath("$[0].f_name").value("North gate"))
                .andExpect(jsonPath("$[0].t_name").value("Market"))
                .andExpect(jsonPath("$[0].sect_lngt").value(400))
                .andExpect(jsonPath("$[0].ocpy_rate").value(1.5));
    }

    @Test
    void hourKeepsTheHourWindowOfEachDayInTheRange() throws Exception {
        // With days 1 to 2 and hours 08 to 09, the 07:00 and 10:00 rows are dropped by hour and 3
        // December is dropped by date. Day 2 keeps its single 08:00 row.
        for (String dt : new String[] {"20211201070000", "20211201080000", "20211201090000", "20211201100000", "20211202080000", "20211203080000"}) {
            stat("TB_ROAD_HH_STAT", 9531, dt, 40);
        }
        mvc.perform(get("/api/statistics/traffic/hour/road-hh").param("ROAD_ID", "9531").param("FROM_DT", "20211201").param("TO_DT", "20211202")
                        .param("FROM_HH", "08").param("TO_HH", "09"))
                .andExpect(jsonPath("$[*].stat_dt", contains("20211201080000", "20211201090000", "20211202080000")));
    }

    @Test
    void specKeepsOnlyTheListedDaysWithinTheHourWindow() throws Exception {
        // With days 1 and 3 and hour 08 only, 2 December is dropped as unlisted. On 3 December
        // 08:45 is kept and 09:00 is dropped.
        for (String dt : new String[] {"20211201081500", "20211202081500", "20211203084500", "20211203090000"}) {
            stat("TB_IFSC_15M_STAT", 9521, dt, 40);
        }
        mvc.perform(get("/api/statistics/traffic/spec/ifsc-15m").param("IFSC_ID", "9521").param("FROM_HH", "08").param("TO_HH", "08")
                        .param("day", "20211201", "20211203"))
                .andExpect(jsonPath("$[*].stat_dt", contains("20211201081500", "20211203084500")));
    }

    @Test
    void arterialRoadListsAndStatisticsFollowTheRelationOrder() throws Exception {
        // Roads are inserted against their order, so only the ORD columns can put link 9511 first.
        jdbc.update("INSERT INTO TB_ATRD_ROAD_RLTN (ATRD_ID, ROAD_ID, ORD) VALUES ('ATRDT5', 9532, 2), ('ATRDT5', 9531, 1)");
        // The relation chain maps road 9531 to IFSC 9521 to link 9511, and road 9532 to IFSC 9522
        // to link 9512.
        jdbc.update("INSERT INTO TB_ROAD_IFSC_RLTN (ROAD_ID, IFSC_ID, ORD) VALUES (9532, 9522, 1), (9531, 9521, 1)");
        jdbc.update("INSERT INTO TB_IFSC_LINK_RLTN (IFSC_ID, LINK_ID, ORD) VALUES (9522, 9512, 1), (9521, 9511, 1)");
        stat("TB_LINK_YY_STAT", 9512, "20210101000000", 30);
        stat("TB_LINK_YY_STAT", 9511, "20210101000000", 50);
        // This 2020 row of link 9511 lies outside the 2021 range queried below.
        stat("TB_LINK_YY_STAT", 9511, "20200101000000", 70);
        // The list gives numeric ids in ORD order. Link 9512's start name is its from-node,
        // Market, and its length is 600.
        mvc.perform(get("/api/statistics/atrd-traffic/atrd/link/ATRDT5"))
                .andExpect(jsonPath("$[*].id", contains(9511, 9512)))
                .andExpect(jsonPath("$[*].ord", contains(1, 2)))
                .andExpect(jsonPath("$[1].strt_nm").value("Market"))
                .andExpect(jsonPath("$[1].sect_lngt").value(600));
        // The YY fragment's TO_DATE(.., 'YYYY-MM') is the only one the H2 stand-in parses with rows.
        mvc.perform(get("/api/statistics/atrd-traffic/term/link-yy/atrd").param("ATRD_ID", "ATRDT5").param("FROM_DT", "2021").param("TO_DT", "2021"))
                .andExpect(jsonPath("$[*].id", contains("9511", "9512")))
                .andExpect(jsonPath("$[*].ord", contains(1, 2)))
                .andExpect(jsonPath("$[*].stat_dt", contains("202101", "202101")))
                .andExpect(jsonPath("$[*].sped", contains(50, 30)));
    }
}
