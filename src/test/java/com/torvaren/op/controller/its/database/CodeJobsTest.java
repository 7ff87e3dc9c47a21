/*
 * Exercises the code and reference-data endpoints (common code classes and codes, incident codes,
 * holidays, agencies, grade classes, collection systems and unit systems with their status history
 * and statistics) and the scheduled job that reloads the code cache. The @BeforeEach method
 * empties eleven tables, inserts operator cod1 and logs in through POST /api/auth/login.do,
 * keeping the resulting session. Writes carry that session, while the reads here are sent without
 * it. The code helper inserts a TB_CMMN_CD row, whose names several endpoints read into their
 * descriptions.
 */
package com.torvaren.op.controller.its.database;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

import com.torvaren.op.global.CodeManager;
import com.torvaren.op.scheduler.job.BaseDbmsJobThread;

/**
 * Codes, incident codes, holidays, agencies, grade classes, collection systems, unit
 * systems and their status through their HTTP paths, and the scheduled cache reload.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class CodeJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    BaseDbmsJobThread baseDbmsJob;

    /**
     * Login session of cod1, replaced before every test by rows.
     */
    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        for (String t : new String[] {"TB_CMMN_CD", "TB_CMMN_CLSF_CD", "TB_LEGL_HLDY_INFR", "TB_CNCT_INTN", "TB_CMTR_GRAD_CLSF",
                "TB_SECT_GRAD_CLSF", "TB_CLCT_SYST_STUP", "TB_UNIT_SYST_STTS_HS", "TB_UNIT_SYST_STTS", "TB_UNIT_SYST", "TB_USER_INFR"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // An operator of this class alone: the program keeps at most 20 sessions per operator.
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('cod1', 'secret', 'Operator', 'N')");
        // getSession(false) returns the session the login request created without creating a new
        // one.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "cod1").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
    }

    /**
     * Arguments go class first, but the SQL binds the code first, hence cd, clsf in the call.
     */
    private void code(String clsf, String cd, String name, String useYn) {
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES (?, ?, ?, ?)", cd, clsf, name, useYn);
    }

    @Test
    void codeClassMergeUpdatesAndItsDeleteTakesTheCodes() throws Exception {
        // Posting class TST twice with different names leaves one row with the second name, so the
        // POST updates an existing class instead of adding one.
        for (String name : new String[] {"Test", "Test class"}) {
            mvc.perform(post("/api/database/code/clsf-cd").session(session).contentType(MediaType.APPLICATION_JSON)
                    .content("{\"cmmn_clsf_cd\":\"TST\",\"cmmn_clsf_kor_nm\":\"" + name + "\",\"use_yn\":\"Y\"}")).andExpect(status().isOk());
        }
        mvc.perform(get("/api/database/code/clsf-cd")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].cmmn_clsf_kor_nm").value("Test class"));
        mvc.perform(post("/api/database/code/cmmn-cd").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"cmmn_clsf_cd\":\"TST\",\"cmmn_cd\":\"A1\",\"cmmn_cd_kor_nm\":\"Alpha\",\"use_yn\":\"Y\"}"));
        mvc.perform(get("/api/database/code/cmmn-cd/TST")).andExpect(jsonPath("$[0].cmmn_cd_kor_nm").value("Alpha"));
        // Deleting a code that does not exist answers 404.
        mvc.perform(delete("/api/database/code/cmmn-cd/TST/ZZ").session(session)).andExpect(status().isNotFound());
        // Deleting the class is expected to remove its code A1 as well, which the count below
        // confirms.
        mvc.perform(delete("/api/database/code/clsf-cd/TST").session(session)).andExpect(status().isOk());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'TST'", Integer.class)).isZero();
    }

    @Test
    void incidentCodesPickTheClassAndSkipUnused() throws Exception {
        code("CRTU", "CRTU1", "One lane", "Y");
        code("CRTU", "CRTU2", "Unused", "N");
        code("WETU", "WETU1", "Rain", "Y");
        // Path 2 is expected to list the CRTU class and path 9 the WETU class; CRTU2 has USE_YN N
        // and is left out, and desc takes the form [code] name.
        mvc.perform(get("/api/manage/incident/code/idtu/2")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].desc").value("[CRTU1] One lane"));
        mvc.perform(get("/api/manage/incident/code/idtu/9")).andExpect(jsonPath("$[0].code").value("WETU1"));
    }

    @Test
    void holidayTypesAndHolidays() throws Exception {
        code("LHT", "LHT1", "Public holiday", "Y");
        code("LHT", "LHT2", "Old", "N");
        // Only LHT1 is in use, so one type comes back.
        mvc.perform(get("/api/database/legl-hldy-infr/hldy-type")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].day_type_desc").value("[LHT1] Public holiday"));
        // POST creates the 2024-01-01 holiday, PUT changes its name and returns it, and PUT on a
        // date with no row answers 404.
        mvc.perform(post("/api/database/legl-hldy-infr/20240101").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"ymd\":\"20240101\",\"day_type_cd\":\"LHT1\",\"legl_hldy_nm\":\"New Year\"}")).andExpect(status().isOk());
        mvc.perform(put("/api/database/legl-hldy-infr/20240101").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"ymd\":\"20240101\",\"day_type_cd\":\"LHT1\",\"legl_hldy_nm\":\"New Year Day\"}"))
                .andExpect(jsonPath("$.legl_hldy_nm").value("New Year Day"));
        mvc.perform(put("/api/database/legl-hldy-infr/19990101").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"ymd\":\"19990101\"}")).andExpect(status().isNotFound());
    }

    @Test
    void agenciesAreMergedAndDeleted() throws Exception {
        code("COT", "COT1", "Police", "Y");
        // This endpoint joins code and name with no space, unlike the [code] name form of the
        // holiday types.
        mvc.perform(get("/api/database/cnct-intn/cnct-type")).andExpect(jsonPath("$[0].cnct_intn_type_desc").value("[COT1]Police"));
        mvc.perform(post("/api/database/cnct-intn").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"cnct_intn_mngm_nmbr\":7,\"cnct_intn_nm\":\"Police HQ\",\"cnct_intn_type_cd\":\"COT1\",\"del_yn\":\"N\"}]"));
        mvc.perform(get("/api/database/cnct-intn/7")).andExpect(jsonPath("$.cnct_intn_nm").value("Police HQ"));
        // Ids 7 and 99 are sent but only 7 exists; the response is expected to hold one element,
        // and 7 is gone afterwards.
        mvc.perform(delete("/api/database/cnct-intn").session(session).contentType(MediaType.APPLICATION_JSON).content("[7, 99]"))
                .andExpect(jsonPath("$.length()").value(1));
        mvc.perform(get("/api/database/cnct-intn/7")).andExpect(status().isNotFound());
    }

    @Test
    void gradeClassesJoinTheirSectionGrade() throws Exception {
        // Section grades are inserted by column position, as code then name.
        jdbc.update("INSERT INTO TB_SECT_GRAD_CLSF VALUES ('SRT1', 'Highway')");
        jdbc.update("INSERT INTO TB_SECT_GRAD_CLSF VALUES ('SRT2', 'Urban')");
        // One LTC1 row per section grade; the SRT1 list must hold only its own row.
        mvc.perform(post("/api/database/cmtr-grad-clsf").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("[{\"sect_grad_cd\":\"SRT1\",\"cmtr_grad_cd\":\"LTC1\",\"lwst_trvl_sped\":60,\"hghs_trvl_sped\":200,\"cngs_grad_yn\":\"N\"},"
                        + "{\"sect_grad_cd\":\"SRT2\",\"cmtr_grad_cd\":\"LTC1\",\"lwst_trvl_sped\":40,\"hghs_trvl_sped\":200,\"cngs_grad_yn\":\"N\"}]"));
        mvc.perform(get("/api/database/cmtr-grad-clsf/list/SRT1")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].lwst_trvl_sped").value(60))
                .andExpect(jsonPath("$[0].sect_grad_desc").value("[SRT1]Highway"));
        // The sect-grad-cd list puts SRT2 second and formats it with a space, unlike the
        // cmtr-grad-clsf desc.
        mvc.perform(get("/api/its/common/sect-grad-cd/list")).andExpect(jsonPath("$[1].sect_grad_desc").value("[SRT2] Urban"));
    }

    @Test
    void collectionSystemsInUseOnly() throws Exception {
        // CST2 carries N in its last column and is expected to be left out; the name returned for
        // CST1 is VDS, the fourth value, not VDS system.
        jdbc.update("INSERT INTO TB_CLCT_SYST_STUP VALUES ('CST1', 10, 'VDS system', 'VDS', 1, 'Y')");
        jdbc.update("INSERT INTO TB_CLCT_SYST_STUP VALUES ('CST2', 5, 'old', 'OLD', 2, 'N')");
        mvc.perform(get("/api/history/clct-hs/clct-syst-stup")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].clct_syst_nm").value("VDS"));
    }

    @Test
    void unitSystemsAreSavedAndDeleted() throws Exception {
        // A saved system reads back as [DEL01] To delete; the first delete answers 200 and the
        // second 404 because the row is gone.
        mvc.perform(post("/api/database/unit-syst/DEL01").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"syst_id\":\"DEL01\",\"syst_nm\":\"To delete\",\"del_yn\":\"N\",\"stts_dspl_yn\":\"Y\"}"));
        mvc.perform(get("/api/database/unit-syst/DEL01")).andExpect(jsonPath("$.syst_desc").value("[DEL01] To delete"));
        mvc.perform(delete("/api/database/unit-syst/DEL01").session(session)).andExpect(status().isOk());
        mvc.perform(delete("/api/database/unit-syst/DEL01").session(session)).andExpect(status().isNotFound());
    }

    @Test
    void processStatusNowHistoryAndStatistics() throws Exception {
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        jdbc.update("INSERT INTO TB_UNIT_SYST (SYST_ID, SYST_NM, DEL_YN, STTS_DSPL_YN) VALUES ('TRF01', 'Traffic', 'N', 'Y')");
        // OLD01 is marked deleted, so the live status list holds only TRF01.
        jdbc.update("INSERT INTO TB_UNIT_SYST (SYST_ID, SYST_NM, DEL_YN, STTS_DSPL_YN) VALUES ('OLD01', 'Old', 'Y', 'Y')");
        jdbc.update("INSERT INTO TB_UNIT_SYST_STTS (SYST_ID, SYST_STTS_CD, UPDT_DT) VALUES ('TRF01', 'SPS1', ?)", now);
        jdbc.update("INSERT INTO TB_UNIT_SYST_STTS_HS (CRTN_DT, SYST_ID, SYST_STTS_CD) VALUES (?, 'TRF01', 'SPS1')", day + "134700");
        jdbc.update("INSERT INTO TB_UNIT_SYST_STTS_HS (CRTN_DT, SYST_ID, SYST_STTS_CD) VALUES (?, 'TRF01', 'SPS3')", day + "000000");
        // TRF01's fresh SPS1 status is expected to come back as syst_stts_cd 0 and com_sts 0.
        mvc.perform(get("/api/manage/main/process/stts")).andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].syst_stts_cd").value("0"))
                .andExpect(jsonPath("$[0].com_sts").value("0"));
        // The day's history is laid out in 288 five-minute slots (24 * 60 / 5); the 13:47:00 row
        // falls in slot 165, since 165 * 5 = 825 minutes = 13:45.
        mvc.perform(get("/api/history/unit-syst-stts-hs").param("SYST_ID", "TRF01").param("CRTN_DT", day))
                .andExpect(jsonPath("$.length()").value(288))
                .andExpect(jsonPath("$[165].hhmm").value("13:45"))
                .andExpect(jsonPath("$[165].syst_stts_cd").value("SPS1"));
        // Over the whole day, sts_tot is 288 slots with one SPS1 and one SPS3, and run_rate is 1 /
        // 288 * 100, about 0.347.
        mvc.perform(get("/api/statistics/unit-syst-stts").param("FROM_DT", day + "000000").param("TO_DT", day + "235959"))
                .andExpect(jsonPath("$[0].sts_tot").value(288))
                .andExpect(jsonPath("$[0].cnt_sps1").value(1))
                .andExpect(jsonPath("$[0].cnt_sps3").value(1))
                .andExpect(jsonPath("$[0].run_rate").value(100d / 288));
    }

    @Test
    void cacheReloadJobPicksUpNewCodes() throws Exception {
        // N06X is added after the code cache was loaded, so the first read shows [N06X] UNKNOWN
        // until the reload job runs.
        code("LHT", "N06X", "Reloaded holiday", "Y");
        jdbc.update("INSERT INTO TB_LEGL_HLDY_INFR (YMD, DAY_TYPE_CD, LEGL_HLDY_NM) VALUES ('20240301', 'N06X', 'Day')");
        mvc.perform(get("/api/database/legl-hldy-infr/20240301")).andExpect(jsonPath("$.day_type_desc").value("[N06X] UNKNOWN"));
        baseDbmsJob.run();
        // Polls CodeManager up to 100 times at 50 ms, about 5 s in all, until the description no
        // longer contains UNKNOWN; if it never changes, the loop ends and the final assertion
        // fails.
        for (int i = 0; i < 100 && CodeManager.getCodeDesc("LHT", "N06X").contains("UNKNOWN"); i++) {
            Thread.sleep(50);
        }
        mvc.perform(get("/api/database/legl-hldy-infr/20240301")).andExpect(jsonPath("$.day_type_desc").value("[N06X] Reloaded holiday"));
    }
}
