/*
 * Replaces TB_ROAD_TRAF with eight road rows, calls the road congestion-grade count endpoint and
 * checks the count per grade, the total and the percentage rates. The table is cleared again in a
 * finally block, so these rows never outlive the test, even when an assertion fails.
 */
package com.torvaren.op.controller.its.dashboard;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Congestion-grade counts of the current road traffic, with the rates the service derives.
 * The whole TB_ROAD_TRAF table is counted, so the test owns it for its duration.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class CmtrGradCountSttsJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void roadGradesAreCountedWithStaleRowsAsNoData() throws Exception {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String now = LocalDateTime.now().format(f);
        String old = LocalDateTime.now().minusMinutes(30).format(f);
        jdbc.update("DELETE FROM TB_ROAD_TRAF");
        // Expected counts: LTC1 3, LTC2 1, LTC3 1 (road 5 only); road 6 is 30 minutes old, road 7
        // has no grade and road 8 is LTC0, so ltc0 is 3 and the total 8.
        Object[][] rows = {{1, "LTC1", now}, {2, "LTC1", now}, {3, "LTC1", now}, {4, "LTC2", now}, {5, "LTC3", now},
                {6, "LTC3", old}, {7, null, now}, {8, "LTC0", now}};
        for (Object[] r : rows)
            jdbc.update("INSERT INTO TB_ROAD_TRAF (ROAD_ID, CMTR_GRAD_CD, PRCN_DT) VALUES (?, ?, ?)", r);
        try {
            // prcn_cd is expected to equal the stamp of the fresh rows, and both rates are 3 / 8 *
            // 100 = 37.5.
            mvc.perform(get("/api/common/dashboard/cmtr-grad-count-stts/road"))
                    .andExpect(status().isOk())
                    .andExpect(jsonPath("$[0].prcn_cd").value(now))
                    .andExpect(jsonPath("$[0].ltc1").value(3))
                    .andExpect(jsonPath("$[0].ltc2").value(1))
                    .andExpect(jsonPath("$[0].ltc3").value(1))
                    .andExpect(jsonPath("$[0].ltc0").value(3))
                    .andExpect(jsonPath("$[0].total").value(8))
                    .andExpect(jsonPath("$[0].rate_ltc1").value(37.5))
                    .andExpect(jsonPath("$[0].rate_ltc0").value(37.5));
        } finally {
            jdbc.update("DELETE FROM TB_ROAD_TRAF");
        }
    }
}
