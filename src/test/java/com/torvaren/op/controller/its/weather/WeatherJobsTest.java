/*
 * Checks the weather list and status routes under /api/its/common/weather against three air
 * stations, their PM10 readings and village forecasts written before each test. Station 2 is
 * marked deleted and station 3 has only a reading from 2020. The single test can therefore tell
 * the list of live stations apart from the status, which also needs a recent reading. The forecast
 * rows differ by announcement time and order, so only one of them counts as latest.
 */
package com.torvaren.op.controller.its.weather;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Weather (/api/its/common/weather). Recent readings carry a time in 2099: H2 divides 120/1440 as whole
 * numbers, so its window starts now rather than two hours back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class WeatherJobsTest {
    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // The tables are emptied first so that the lengths asserted below count only these rows.
        for (String t : new String[] {"TB_ATMP_PLTN_STTN", "TB_ATMP_PLTN_RT_PNST", "TB_VILG_FRCS_ZONE", "TB_VILG_FRCS"}) {
            jdbc.update("DELETE FROM " + t);
        }
        String sttn = "INSERT INTO TB_ATMP_PLTN_STTN (ATMP_STTN_NMBR, ATMP_STTN_NM, VMS_DISP_NM, DEL_YN) VALUES (?, ?, ?, ?)";
        jdbc.update(sttn, 1, "Stn A", "A", "N");
        // DEL_YN 'Y' keeps station B out of both lists, even though its reading is recent.
        jdbc.update(sttn, 2, "Stn B", "B", "Y");
        jdbc.update(sttn, 3, "Stn C", "C", "N");
        String pnst = "INSERT INTO TB_ATMP_PLTN_RT_PNST (ATMP_STTN_NMBR, MSRM_DT, PM10_VAL, PM10_1HH_GRAD) VALUES (?, ?, ?, ?)";
        jdbc.update(pnst, 1, "20991231000000", "35", "2");
        jdbc.update(pnst, 2, "20991231000000", "99", "4");
        // Station C's reading is far older than any time window, so C is listed but has no status.
        jdbc.update(pnst, 3, "20200101000000", "5", "1");
        jdbc.update("INSERT INTO TB_VILG_FRCS_ZONE (VILG_FRCS_ZONE_CD, VILG_FRCS_ZONE_NM, GRIDX, GRIDY) VALUES (11, 'Zone 11', 60, 127)");
        String frcs = "INSERT INTO TB_VILG_FRCS (ANNC_DT, ORD, VILG_FRCS_ZONE_CD, PRST_TMPR) VALUES (?, ?, 11, ?)";
        // Of the three zone 11 forecasts, the status expects the 21 degrees from the latest
        // announcement at ORD 0, not the older 15 or the 22 at ORD 1.
        jdbc.update(frcs, "20991231000000", 0, 21);
        jdbc.update(frcs, "20991230000000", 0, 15);
        jdbc.update(frcs, "20991231000000", 1, 22);
    }

    @Test
    void stationsAndForecastsShowTheLiveAndLatestRows() throws Exception {
        // Only the live stations A and C are listed, in that order, so C is second.
        mvc.perform(get("/api/its/common/weather/atmp/list"))
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[1].atmp_sttn_nm").value("Stn C"));
        // Only station A has both a live row and a recent reading; its PM10 grade is "2", and
        // since no PM2.5 grade was inserted, the test expects the text the program gives for a
        // missing grade.
        mvc.perform(get("/api/its/common/weather/atmp/status"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].atmp_sttn_nmbr").value(1))
                .andExpect(jsonPath("$[0].atmp_sttn_nm").value("Stn A"))
                .andExpect(jsonPath("$[0].pm10_1hh_grad_desc").value("보통"))
                .andExpect(jsonPath("$[0].pm25_1hh_grad_desc").value("진행중"));
        mvc.perform(get("/api/its/common/weather/frcs/list")).andExpect(jsonPath("$[0].vilg_frcs_zone_nm").value("Zone 11"));
        mvc.perform(get("/api/its/common/weather/frcs/status"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].prst_tmpr").value(21.0))
                .andExpect(jsonPath("$[0].vilg_frcs_zone_nm").value("Zone 11"));
    }
}
