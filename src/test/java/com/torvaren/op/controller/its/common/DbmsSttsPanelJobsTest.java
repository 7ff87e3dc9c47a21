/*
 * Replaces every row of TB_DB_SVR_STTS with two servers and checks that the DBMS status endpoint
 * returns them as JSON ordered by server id, with the stored text values unchanged.
 */
package com.torvaren.op.controller.its.common;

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
 * The DB server status panel lists the status rows by server id.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class DbmsSttsPanelJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void statusRowsAnswerInServerOrder() throws Exception {
        jdbc.update("DELETE FROM TB_DB_SVR_STTS");
        // Server 2 is inserted first, so a response in insertion order would fail the $[0] check.
        jdbc.update("INSERT INTO TB_DB_SVR_STTS VALUES ('2', 'ITS DB #2', 'ITS_DATA', '25.0', '7.0', '20261217100000')");
        // Server 1 has a NULL table name; its other values, like those of server 2, are strings
        // and are expected back as strings.
        jdbc.update("INSERT INTO TB_DB_SVR_STTS VALUES ('1', 'ITS DB #1', NULL, '41.67', '12.0', '20261217100000')");
        mvc.perform(get("/api/common/stts/dbms"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[0].db_svr_id").value("1"))
                .andExpect(jsonPath("$[0].tbls_rmnd_cpct").value("41.67"))
                .andExpect(jsonPath("$[1].db_svr_nm").value("ITS DB #2"))
                .andExpect(jsonPath("$[1].tbls_nm").value("ITS_DATA"))
                .andExpect(jsonPath("$[1].use_sesn").value("7.0"))
                .andExpect(jsonPath("$[1].updt_dt").value("20261217100000"));
    }
}
