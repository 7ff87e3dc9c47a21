/*
 * Checks that one run of the DB status job fills both server status rows, using the dictionary
 * rows written here and a session count read the same way the assertion reads it.
 */
package com.torvaren.op.scheduler.job;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

/**
 * One run reads the sessions and tablespaces from the dictionary views (the stand-in's in
 * stubs/h2-oracle-extras.sql) and writes rows 1 and 2 of the DB server status table.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class DbmsSttsJobThreadTest {

    @Autowired
    DbmsSttsJobThread job;

    @Autowired
    JdbcTemplate jdbc;

    @Test
    void runWritesSessionsAndFreeTablespaceToTheStatusRows() throws Exception {
        jdbc.update("DELETE FROM TB_DB_SVR_STTS");
        // Row 2 starts with TBLS_NM OLD_TBS, which the run is expected to replace.
        jdbc.update("INSERT INTO TB_DB_SVR_STTS (DB_SVR_ID, DB_SVR_NM, TBLS_NM) VALUES ('1', 'ITS DB #1', NULL), ('2', 'ITS DB #2', 'OLD_TBS')");
        jdbc.update("DELETE FROM DBA_DATA_FILES");
        jdbc.update("DELETE FROM DBA_FREE_SPACE");
        // MB: ITS_DATA 1024 with 128+128 free (25 %), ITS_INDX 512 with 384 free (75 %); UNDO and
        // names without "_" are left out, so 640 of 1536 MB are free: 41.67 %.
        jdbc.update("INSERT INTO DBA_DATA_FILES (TABLESPACE_NAME, BYTES) VALUES ('ITS_DATA', 1073741824), ('ITS_INDX', 536870912), "
                + "('UNDO_TBS', 209715200), ('SYSTEM', 838860800)");
        jdbc.update("INSERT INTO DBA_FREE_SPACE (TABLESPACE_NAME, BYTES) VALUES ('ITS_DATA', 134217728), ('ITS_DATA', 134217728), "
                + "('ITS_INDX', 402653184), ('UNDO_TBS', 1048576), ('SYSTEM', 1048576)");

        job.run();
        // The job may finish on another thread, so the test polls every 100 ms, up to 10 s, until
        // both rows have an UPDT_DT.
        for (int i = 0; i < 100 && jdbc.queryForObject("SELECT COUNT(UPDT_DT) FROM TB_DB_SVR_STTS", Integer.class) < 2; i++)
            Thread.sleep(100);

        Map<String, Object> one = jdbc.queryForMap("SELECT * FROM TB_DB_SVR_STTS WHERE DB_SVR_ID = '1'");
        Map<String, Object> two = jdbc.queryForMap("SELECT * FROM TB_DB_SVR_STTS WHERE DB_SVR_ID = '2'");
        int sessions = jdbc.queryForObject("SELECT COUNT(*) FROM GV$SESSION WHERE TYPE = 'USER'", Integer.class);
        // USE_SESN holds the session count printed as a double, so 3 sessions give "3.0".
        assertThat(one).containsEntry("TBLS_RMND_CPCT", "41.67").containsEntry("USE_SESN", (double) sessions + "");
        // Both rows carry the same 14-character time, so they were stamped with one value.
        assertThat(((String) one.get("UPDT_DT"))).hasSize(14).isEqualTo(two.get("UPDT_DT"));
        // Row 2 takes the single tablespace ITS_DATA, whose 256 free MB out of 1024 give 25.0, and
        // it gets no session count.
        assertThat(two).containsEntry("TBLS_NM", "ITS_DATA").containsEntry("TBLS_RMND_CPCT", "25.0").containsEntry("USE_SESN", null);
    }
}
