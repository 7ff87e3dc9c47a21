/*
 * Integration test for the link pattern endpoint: it seeds 5-minute pattern rows for one link and
 * checks that each pattern time inside the requested window pairs the base month with the
 * comparison month, with differences taken base minus comparison.
 */
package com.torvaren.op.controller.its.analysis;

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
 * A link's 5-minute pattern, base month against comparison month, within a time window.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class PtrnDataJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void linkPatternComparesBaseAndComparisonMonths() throws Exception {
        // Only rows for link 446001 are removed, so the test leaves other data in the shared
        // database alone.
        jdbc.update("DELETE FROM TB_LINK_5M_PTRN WHERE LINK_ID = 446001");
        jdbc.update("DELETE FROM TB_LINK WHERE LINK_ID = 446001");
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, ROAD_NAME, LINK_LENG, ROAD_USE, DEL_YN) VALUES (446001, 'Ring road', 320, '0', 'N')");
        // Each row is STAT_YM, PTRN_HM, SPED, TRVL_HH; 0800 falls outside the 0700 to 0759 window
        // and 202110 is neither requested month, so neither may appear.
        Object[][] rows = {{"202112", "0700", 40, 30}, {"202111", "0700", 50, 24}, {"202112", "0705", 35, 33},
                {"202112", "0800", 20, 60}, {"202110", "0705", 99, 9}};
        for (Object[] r : rows)
            jdbc.update("INSERT INTO TB_LINK_5M_PTRN (LINK_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM, SPED, TRVL_HH) VALUES (446001, ?, 'DTW1', ?, ?, ?)", r);
        // Same month and time as a wanted row but day type DTW2, so PTRN_WEEK DTW1 must filter it
        // out.
        jdbc.update("INSERT INTO TB_LINK_5M_PTRN (LINK_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM, SPED, TRVL_HH) VALUES (446001, '202112', 'DTW2', '0700', 1, 1)");

        // At 0700, speed 40 - 50 = -10 and travel time 30 - 24 = 6; at 0705 there is no 202111
        // row, so comp_sped is 0 and the difference is the base 35; id and sect_lngt come back as
        // strings.
        mvc.perform(get("/api/analysis/ptrn-data").param("PTRN_TYPE", "LINK").param("PTRN_DATA", "5M").param("ID", "446001")
                        .param("PTRN_WEEK", "DTW1").param("BASE_MN", "202112").param("COMP_MN", "202111")
                        .param("FROM_HM", "0700").param("TO_HM", "0759"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[0].id").value("446001"))
                .andExpect(jsonPath("$[0].sect_name").value("Ring road"))
                .andExpect(jsonPath("$[0].sect_lngt").value("320"))
                .andExpect(jsonPath("$[0].ptrn_hm").value("0700"))
                .andExpect(jsonPath("$[0].diff_sped").value(-10))
                .andExpect(jsonPath("$[0].diff_trvl_hh").value(6))
                .andExpect(jsonPath("$[1].ptrn_hm").value("0705"))
                .andExpect(jsonPath("$[1].base_sped").value(35))
                .andExpect(jsonPath("$[1].comp_sped").value(0))
                .andExpect(jsonPath("$[1].diff_sped").value(35));
    }
}
