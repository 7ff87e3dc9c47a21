/*
 * Seeds congestion data with JdbcTemplate and checks the JSON of the congestion list and of the
 * link and IFSC traffic-detail endpoints through MockMvc in a full Spring Boot context on the test
 * profile. The @BeforeEach method deletes and reinserts only ids 433001 to 433009, link 433100 and
 * arterial A433, so other rows in the shared tables are left alone and the assertions filter for
 * or address these ids. Timestamps come from ago, relative to the clock at run time, so rows a
 * minute or two old are fresh while the 30- and 90-minute-old rows are the ones the assertions
 * expect to be left out.
 */
package com.torvaren.op.controller.its.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Congestion list and link/IFSC traffic detail (current row and the last hour of history).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class CongestDetailTrafficJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Formats the current time minus the given minutes as yyyyMMddHHmmss, the text form written
     * into PRCN_DT; at 12:00:00, ago(30) gives the 11:30:00 stamp.
     */
    static String ago(int minutes) {
        return LocalDateTime.now().minusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    @BeforeEach
    void rows() {
        // Traffic, history and road-link rows are cleared before TB_IFSC itself, and only for this
        // id range, so a leftover from an earlier run cannot collide with the inserts below.
        for (String t : new String[] {"TB_IFSC_TRAF", "TB_IFSC_TRAF_HS", "TB_ROAD_IFSC_RLTN", "TB_IFSC"})
            jdbc.update("DELETE FROM " + t + " WHERE IFSC_ID BETWEEN 433001 AND 433009");
        jdbc.update("DELETE FROM TB_LINK_TRAF WHERE LINK_ID = 433100");
        jdbc.update("DELETE FROM TB_LINK_TRAF_HS WHERE LINK_ID = 433100");
        jdbc.update("DELETE FROM TB_LINK WHERE LINK_ID = 433100");
        jdbc.update("DELETE FROM TB_ATRD_ROAD_RLTN WHERE ATRD_ID = 'A433'");
        jdbc.update("DELETE FROM TB_ATRD WHERE ATRD_ID = 'A433'");
        // The two codes are removed and reinserted so the names Slow and Jammed that the
        // assertions read are known.
        jdbc.update("DELETE FROM TB_CMMN_CD WHERE CMMN_CLSF_CD = 'LTC' AND CMMN_CD IN ('LTC2', 'LTC3')");
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM) VALUES ('LTC2', 'LTC', 'Slow'), ('LTC3', 'LTC', 'Jammed')");
        for (int i = 1; i <= 4; i++)
            jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, IFSC_NM, STRT_NM, END_NM, SECT_LNGT, DEL_YN) VALUES (?, ?, ?, ?, ?, 'N')",
                    433000 + i, "Sect" + i, "From" + i, "To" + i, 100 * i);
        // Fresh slow 433001, fresh jammed 433002, jammed but 30 minutes old 433003 and fresh LTC1
        // 433004; the list test expects only the first two back.
        Object[][] traf = {{433001, "LTC2", 30, ago(1)}, {433002, "LTC3", 10, ago(2)}, {433003, "LTC3", 5, ago(30)}, {433004, "LTC1", 60, ago(1)}};
        for (Object[] r : traf)
            jdbc.update("INSERT INTO TB_IFSC_TRAF (IFSC_ID, CMTR_GRAD_CD, SPED, PRCN_DT, TRVL_HH, DATA_NUM) VALUES (?, ?, ?, ?, 50, 3)", r);
        jdbc.update("INSERT INTO TB_ATRD (ATRD_ID, ATRD_NM, DEL_YN) VALUES ('A433', 'Main road', 'N')");
        // Road 433200 ties section 433002 to arterial A433, giving it atrd_nm Main road; 433001
        // has no such link and is expected with atrd_nm null.
        jdbc.update("INSERT INTO TB_ATRD_ROAD_RLTN (ATRD_ID, ROAD_ID, ORD) VALUES ('A433', 433200, 1)");
        jdbc.update("INSERT INTO TB_ROAD_IFSC_RLTN (IFSC_ID, ROAD_ID, ORD) VALUES (433002, 433200, 1)");
    }

    @Test
    @SuppressWarnings("unchecked")
    void congestListHoldsFreshSlowAndJammedSectionsJammedFirst() throws Exception {
        String body = mvc.perform(get("/api/its/common/congest-traffic")).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        // The endpoint lists every qualifying section in the table, so only this test's ids are
        // kept before the order is checked.
        List<Map<String, Object>> mine = ((List<Map<String, Object>>) new ObjectMapper().readValue(body, List.class)).stream()
                .filter(m -> ((String) m.get("ifsc_id")).startsWith("43300")).collect(Collectors.toList());
        assertThat(mine).extracting(m -> m.get("ifsc_id")).containsExactly("433002", "433001");
        // sect_lngt 200 is 100 * 2 from the TB_IFSC loop and sped 10 comes from the traffic row of
        // 433002.
        assertThat(mine.get(0)).containsEntry("cmmn_cd_kor_nm", "Jammed").containsEntry("atrd_nm", "Main road")
                .containsEntry("strt_nm", "From2").containsEntry("sect_lngt", 200).containsEntry("sped", 10);
        assertThat(mine.get(1)).containsEntry("cmtr_grad_cd", "LTC2").containsEntry("atrd_nm", null);
    }

    @Test
    void linkDetailGivesCurrentRowAndLastHourOfHistoryNewestFirst() throws Exception {
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, ROAD_NAME, LINK_LENG, ROAD_USE, DEL_YN) VALUES (433100, 'Link road', 250, '0', 'N')");
        jdbc.update("INSERT INTO TB_LINK_TRAF (LINK_ID, PRCN_DT, CMTR_GRAD_CD, SPED, TRVL_HH, MISS_YN, DATA_NUM) VALUES (433100, ?, 'LTC3', 12, 75, 'N', 4)", ago(1));
        // History rows at 5, 20 and 90 minutes carry the minute count as sped, so each row is
        // recognisable; the 90-minute row lies outside the last hour, leaving two, newest first (5
        // then 20).
        for (int m : new int[] {5, 20, 90})
            jdbc.update("INSERT INTO TB_LINK_TRAF_HS (LINK_ID, PRCN_DT, CMTR_GRAD_CD, SPED) VALUES (433100, ?, 'LTC2', ?)", ago(m), m);
        mvc.perform(get("/api/its/common/detail-traffic/link/433100"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.road_name").value("Link road"))
                .andExpect(jsonPath("$.traf.sped").value(12))
                .andExpect(jsonPath("$.traf.trvl_hh").value(75))
                .andExpect(jsonPath("$.traf.cmtr_grad_desc").value("Jammed"))
                .andExpect(jsonPath("$.traf.rank").value(1))
                .andExpect(jsonPath("$.traf_hs.length()").value(2))
                .andExpect(jsonPath("$.traf_hs[0].sped").value(5))
                .andExpect(jsonPath("$.traf_hs[1].sped").value(20))
                .andExpect(jsonPath("$.traf_hs[1].rank").value(2));

        // The IFSC detail for 433002 takes its current sped 10 and data_num 3 from the setup rows
        // and its history from this 10-minute-old row.
        jdbc.update("INSERT INTO TB_IFSC_TRAF_HS (IFSC_ID, PRCN_DT, CMTR_GRAD_CD, SPED) VALUES (433002, ?, 'LTC3', 8)", ago(10));
        mvc.perform(get("/api/its/common/detail-traffic/ifsc/433002"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.traf.sped").value(10))
                .andExpect(jsonPath("$.traf.data_num").value(3))
                .andExpect(jsonPath("$.traf_hs[0].sped").value(8))
                .andExpect(jsonPath("$.traf_hs[0].cmtr_grad_desc").value("Jammed"));
    }
}
