/*
 * Integration tests that boot the whole application under the test profile and call the traffic
 * history, collection history and collection analysis endpoints through MockMvc, against rows
 * written straight into the database with JdbcTemplate. Before each test, rows() empties eight
 * tables and seeds two nodes, three links, two IFSC rows and one road. Each test then adds its own
 * history or collection rows and checks the JSON that comes back. The contains matchers fix both
 * which rows are returned and their order, so a change in sorting breaks them as surely as a
 * change in filtering.
 */
package com.torvaren.op.controller.its.history;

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
 * Processed traffic history, collection history and collection analysis.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class TrafHsJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Runs before every test. The Spring context and database are shared between tests, so
     * clearing first keeps rows from earlier tests out of the ordered matches.
     */
    @BeforeEach
    void rows() {
        // Each listed table is emptied with a plain DELETE, and the table names come only from
        // this literal array.
        for (String t : new String[] {"TB_NODE", "TB_LINK", "TB_IFSC", "TB_ROAD", "TB_LINK_TRAF_HS", "TB_IFSC_TRAF_HS",
                "TB_ROAD_TRAF_HS", "TB_LINK_TRAF_CLCT_HS"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME) VALUES (1, 'North'), (2, 'South')");
        // 100 is a local road link, 101 belongs to another area, 102 is local but has no road name
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, AREA_CD, DEL_YN, F_NODE, T_NODE, ROAD_NAME, ROAD_USE) VALUES "
                + "(100, 'LAT001', 'N', 1, 2, 'Main Rd', '0'), (101, 'LAT002', 'N', 2, 1, 'Other Rd', '0'), (102, 'LAT001', 'N', 2, 1, '-', '0')");
        // IFSC 200 is in area LAT001 and 201 in LAT002; the local IFSC list below depends on this
        // split to return only 200.
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, AREA_CD, DEL_YN, F_NODE_ID, T_NODE_ID) VALUES (200, 'LAT001', 'N', 1, 2), (201, 'LAT002', 'N', 1, 2)");
        // A single road row is enough for the road history query, which filters by ROAD_ID 300.
        jdbc.update("INSERT INTO TB_ROAD (ROAD_ID, AREA_CD, DEL_YN, F_NODE_ID, T_NODE_ID) VALUES (300, 'LAT001', 'N', 1, 2)");
    }

    @Test
    void processedHistoryKeepsOneSectionWithinTheRange() throws Exception {
        // Link 100 gets two rows inside the requested day and one row exactly one second past the
        // range end, and link 101 gets a row at the same time. The query must therefore filter by
        // id and by an inclusive end: the 25 row sits at the end and is kept, the 30 row is
        // dropped, so the result is [55, 25].
        jdbc.update("INSERT INTO TB_LINK_TRAF_HS (LINK_ID, PRCN_DT, SPED, CMTR_GRAD_CD) VALUES (100, '20240101100000', 55, 'LTC1'), "
                + "(100, '20240101235959', 25, 'LTC3'), (100, '20240102000000', 30, 'LTC2'), (101, '20240101100000', 70, 'LTC1')");
        jdbc.update("INSERT INTO TB_IFSC_TRAF_HS (IFSC_ID, PRCN_DT, SPED) VALUES (200, '20240101100000', 44)");
        jdbc.update("INSERT INTO TB_ROAD_TRAF_HS (ROAD_ID, PRCN_DT, SPED) VALUES (300, '20240101100000', 33)");
        // contains(55, 25) also requires the rows in ascending processing-time order, not just the
        // right two speeds.
        mvc.perform(get("/api/history/traf-hs/link").param("LINK_ID", "100").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].sped", contains(55, 25)));
        // No area parameter is sent, yet only IFSC 200 comes back, so the local list leaves out
        // the LAT002 row by itself.
        mvc.perform(get("/api/history/traf-hs/ifsc/local")).andExpect(jsonPath("$[*].ifsc_id", contains(200)));
        mvc.perform(get("/api/history/traf-hs/ifsc").param("IFSC_ID", "200").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(jsonPath("$[*].sped", contains(44)));
        mvc.perform(get("/api/history/traf-hs/road").param("ROAD_ID", "300").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(jsonPath("$[*].sped", contains(33)));
    }

    @Test
    void collectionHistoryPivotsSpeedsBySystem() throws Exception {
        // Three collection systems report, but the UTIS01 row belongs to link 101. For link 100
        // the UTIS01 column must still appear, holding 0.
        jdbc.update("INSERT INTO TB_LINK_TRAF_CLCT_HS (CLCT_SYST_CD, LINK_ID, PRCN_DT, SPED) VALUES "
                + "('OPER01', 100, '20240101100000', 50), ('VDS01', 100, '20240101100000', 42), ('UTIS01', 101, '20240101100000', 30)");
        // Link 101 (LAT002) is left out, while 102 is kept even though its road name is '-'.
        mvc.perform(get("/api/history/clct-hs/link/local")).andExpect(jsonPath("$[*].link_id", contains(100, 102)));
        // The OPER01 and VDS01 rows share one processing time, so they collapse into one entry
        // with one column per system code: 50 and 42. UTIS01 has no row for link 100 and reads 0.
        mvc.perform(get("/api/history/clct-hs").param("LINK_ID", "100").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].prcn_dt", contains("20240101100000")))
                .andExpect(jsonPath("$[0].OPER01").value(50))
                .andExpect(jsonPath("$[0].VDS01").value(42))
                .andExpect(jsonPath("$[0].UTIS01").value(0));
    }

    @Test
    void collectionAnalysisNamesTheLinksAndFiltersByIds() throws Exception {
        jdbc.update("INSERT INTO TB_LINK_TRAF_CLCT_HS (CLCT_SYST_CD, LINK_ID, PRCN_DT, SPED) VALUES "
                + "('OPER01', 100, '20240101100000', 50), ('UTIS01', 101, '20240101100000', 30)");
        // Only 100 is listed here: 101 is in another area and 102 has '-' as road name, unlike the
        // local collection list above, which kept 102.
        mvc.perform(get("/api/history/clct-analysis/road-link")).andExpect(jsonPath("$[*].link_id", contains(100)));
        // Without an id, both links that have collection rows come back in id order, including 101
        // from the other area; 102 has no rows and is absent.
        mvc.perform(get("/api/history/clct-analysis").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959"))
                .andExpect(jsonPath("$[*].link_id", contains(100, 101)));
        // The id parameter narrows the result to link 101. Its F_NODE 2 and T_NODE 1 resolve to
        // South and North, and OPER01 is 0 because only UTIS01 collected for that link.
        mvc.perform(get("/api/history/clct-analysis").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "101"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[*].road_name", contains("Other Rd")))
                .andExpect(jsonPath("$[0].from_node").value("South"))
                .andExpect(jsonPath("$[0].to_node").value("North"))
                .andExpect(jsonPath("$[0].UTIS01").value(30))
                .andExpect(jsonPath("$[0].OPER01").value(0));
    }
}
