/*
 * Integration test for VMS information sections and their relations to VMS controllers, run
 * against seeded TB_IFSC and TB_VMS_CTLR rows, some of them soft-deleted (DEL_YN 'Y'). Sections
 * are saved with three speed grades and ordered links to TB_IFSC rows. A separate endpoint resets
 * the grades of every section at once. Delete is refused with 417 while usage is found. Relations
 * are replaced per VMS, and the tests check which of them each read returns.
 */
package com.torvaren.op.controller.its.vms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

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

/**
 * VMS information sections (/api/vms/manager/vms-ifsc) and their relations to VMS
 * (/api/vms/manager/vms-ifsc-rltn).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VmsIfscJobsTest {
    /**
     * Section body template: id, name, detour id and a comma-joined link list; the three grades
     * are fixed, with grade 1 from 60 to 200.
     */
    static final String IFSC = "{\"vms_ifsc_id\":%d,\"vms_ifsc_nm\":\"%s\",\"detr_id\":%d,"
            + "\"grad1\":{\"lwstsped\":60,\"hghssped\":200},\"grad2\":{\"lwstsped\":30,\"hghssped\":60},\"grad3\":{\"lwstsped\":0,\"hghssped\":30},"
            + "\"ifscs\":[%s]}";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Every table is emptied so new-id, counts and list lengths start from zero rows.
        for (String t : new String[] {"TB_VMS_IFSC", "TB_VMS_IFSC_CMTR_GRAD", "TB_VMS_LINK_IFSC", "TB_VMS_CMTRINFR", "TB_VMS_IFSC_RLTN",
                "TB_VMS_FORM_OBJECT", "TB_VMS_CTLR", "TB_IFSC"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, IFSC_NM, STRT_NM, END_NM, DEL_YN) VALUES (501, 'Ifsc 501', 'S1', 'E1', 'N')");
        // Link target 502 is soft-deleted, which is why a section linked to both reads back with
        // only one link.
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, IFSC_NM, STRT_NM, END_NM, DEL_YN) VALUES (502, 'Ifsc 502', 'S2', 'E2', 'Y')");
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, VMS_TYPE_CD, DEL_YN) VALUES (1, 'VMS-1', 'Vms One', 'VMP1', 'N')");
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, VMS_TYPE_CD, DEL_YN) VALUES (2, 'VMS-2', 'Vms Two', 'VMP2', 'N')");
        // Controller 3 is soft-deleted, so reads by that VMS return nothing even when relation
        // rows exist.
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, VMS_TYPE_CD, DEL_YN) VALUES (3, 'VMS-3', 'Gone', 'VMP1', 'Y')");
        jdbc.update("MERGE INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) KEY (USER_ID) VALUES ('vmsifsc', 'pw', 'Ifsc', 'N')");
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "vmsifsc").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    /**
     * Posts one section to its own id and requires 200; an empty ifscs string sends an empty link
     * list.
     */
    void mergeIfsc(long id, String name, long detrId, String ifscs) throws Exception {
        mvc.perform(post("/api/vms/manager/vms-ifsc/" + id).session(session).contentType(MediaType.APPLICATION_JSON)
                        .content(String.format(IFSC, id, name, detrId, ifscs)))
                .andExpect(status().isOk());
    }

    @Test
    void sectionIsSavedWithGradesAndLinksAndGradesAreSetForAll() throws Exception {
        // With no sections present the first id offered is 1, unlike forms, which start at 10000.
        mvc.perform(get("/api/vms/manager/vms-ifsc/new-id")).andExpect(jsonPath("$.new_id").value(1));
        mergeIfsc(1001, "Sect 1", 0, "{\"ifsc_id\":501,\"ord\":1}");
        mergeIfsc(1002, "Sect 2", 0, "");
        // EDTN_CD reads EDI1 though the body has none, a detour id of 0 is left out of the answer,
        // and link rows carry names from TB_IFSC.
        mvc.perform(get("/api/vms/manager/vms-ifsc/1001"))
                .andExpect(jsonPath("$.edtn_cd").value("EDI1"))
                .andExpect(jsonPath("$.detr_id").doesNotExist())
                .andExpect(jsonPath("$.grad2.lwstsped").value(30))
                .andExpect(jsonPath("$.grad1.hghssped").value(200))
                .andExpect(jsonPath("$.ifscs[0].ifsc_nm").value("Ifsc 501"))
                .andExpect(jsonPath("$.ifscs[0].strt_nm").value("S1"));
        // The next id follows the highest id saved so far: 1002 gives 1003.
        mvc.perform(get("/api/vms/manager/vms-ifsc/new-id")).andExpect(jsonPath("$.new_id").value(1003));
        mvc.perform(get("/api/vms/manager/vms-ifsc")).andExpect(jsonPath("$.length()").value(2));

        // Sets the same three grades on every existing section.
        mvc.perform(post("/api/vms/manager/vms-ifsc/ifsc-grad").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"grad1\":{\"lwstsped\":70,\"hghssped\":250},\"grad2\":{\"lwstsped\":40,\"hghssped\":70},\"grad3\":{\"lwstsped\":0,\"hghssped\":40}}"))
                .andExpect(status().isOk());
        assertThat(jdbc.queryForList("SELECT VMS_IFSC_ID FROM TB_VMS_IFSC_CMTR_GRAD WHERE CMTR_GRAD_CD = '1' AND LWSTSPED = 70 ORDER BY 1", Long.class))
                .containsExactly(1001L, 1002L);
        // 2 sections × 3 grades = 6 rows, so the grades were replaced, not added.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_IFSC_CMTR_GRAD", Integer.class)).isEqualTo(6);

        // Delete answers with the removed section and also removes its grade and link rows; the
        // link table is empty afterwards because 1002 had no links.
        mvc.perform(delete("/api/vms/manager/vms-ifsc/1001").session(session)).andExpect(jsonPath("$.vms_ifsc_nm").value("Sect 1"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_IFSC_CMTR_GRAD WHERE VMS_IFSC_ID = 1001", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_LINK_IFSC", Integer.class)).isZero();
        mvc.perform(get("/api/vms/manager/vms-ifsc/1001")).andExpect(status().isNotFound());
    }

    @Test
    void usageBlocksTheDeleteAndSoftDeletedSectionsAreLeftOut() throws Exception {
        mergeIfsc(1001, "Sect 1", 0, "{\"ifsc_id\":501,\"ord\":1},{\"ifsc_id\":502,\"ord\":2}");
        // Section 1002 names 1001 as its detour, which counts as a use of 1001.
        mergeIfsc(1002, "Detour", 1001, "");
        mvc.perform(get("/api/vms/manager/vms-ifsc/1001")).andExpect(jsonPath("$.ifscs.length()").value(1));

        mvc.perform(get("/api/vms/manager/vms-ifsc/usage/1001")).andExpect(jsonPath("$.count").value(1));
        // While usage is found the delete answers 417 Expectation Failed.
        mvc.perform(delete("/api/vms/manager/vms-ifsc/1001").session(session)).andExpect(status().isExpectationFailed());
        jdbc.update("UPDATE TB_VMS_IFSC SET DETR_ID = NULL");
        jdbc.update("INSERT INTO TB_VMS_FORM_OBJECT (FORM_OBJECT_ID, VMS_FORM_ID, VMS_FORM_OBJECT_TYPE_CD, VMS_FONT_TYPE_CD, VMS_FONT_HUE_CD, VMS_IFSC_ID) VALUES (1, 1, 11, 1, 1, 1001)");
        // With the detour cleared and a form object now naming 1001, the usage reads 3 and the
        // delete is still refused, leaving the row in place.
        mvc.perform(get("/api/vms/manager/vms-ifsc/usage/1001")).andExpect(jsonPath("$.count").value(3));
        mvc.perform(delete("/api/vms/manager/vms-ifsc/1001").session(session)).andExpect(status().isExpectationFailed());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_IFSC WHERE VMS_IFSC_ID = 1001", Integer.class)).isEqualTo(1);
        // An unknown id answers 404 rather than 417.
        mvc.perform(delete("/api/vms/manager/vms-ifsc/999").session(session)).andExpect(status().isNotFound());
    }

    @Test
    void relationsAreReplacedPerVmsAndFilteredForFigures() throws Exception {
        // Sections are inserted directly: 1001 with edition EDI1, 1003 with EDI2.
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM, EDTN_CD) VALUES (1001, 'Sect 1', 'EDI1')");
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM, EDTN_CD) VALUES (1003, 'Sect 3', 'EDI2')");
        String rltn = "{\"vms_ctlr_nmbr\":%d,\"ifscs\":[%s]}";
        mvc.perform(post("/api/vms/manager/vms-ifsc-rltn/1").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(rltn, 1, "{\"vms_ifsc_id\":1003,\"dspl_prrt\":9}")));
        // The second post for VMS 1 replaces the first, so 1003's priority becomes 2 instead of 9.
        mvc.perform(post("/api/vms/manager/vms-ifsc-rltn/1").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(rltn, 1, "{\"vms_ifsc_id\":1001,\"dspl_prrt\":1},{\"vms_ifsc_id\":1003,\"dspl_prrt\":2}")));
        mvc.perform(post("/api/vms/manager/vms-ifsc-rltn/2").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(rltn, 2, "{\"vms_ifsc_id\":1001,\"dspl_prrt\":5}")));
        // VMS 3 is soft-deleted, yet its relation is still stored.
        mvc.perform(post("/api/vms/manager/vms-ifsc-rltn/3").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(rltn, 3, "{\"vms_ifsc_id\":1001,\"dspl_prrt\":5}")));
        assertThat(jdbc.queryForObject("SELECT DSPL_PRRT FROM TB_VMS_IFSC_RLTN WHERE VMS_CTLR_NMBR = 1 AND VMS_IFSC_ID = 1003", Integer.class)).isEqualTo(2);

        // Every stored relation is listed: two for VMS 1 and one each for VMS 2 and 3.
        mvc.perform(get("/api/vms/manager/vms-ifsc-rltn")).andExpect(jsonPath("$.length()").value(4));
        // Only one of VMS 1's two relations comes back, the one to the EDI1 section, joined with
        // the VMS and section names.
        mvc.perform(get("/api/vms/manager/vms-ifsc-rltn/1"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].vms_nm").value("Vms One"))
                .andExpect(jsonPath("$[0].vms_ifsc_nm").value("Sect 1"));
        mvc.perform(get("/api/vms/manager/vms-ifsc-rltn/3")).andExpect(jsonPath("$.length()").value(0));
        // Of the three VMS with relations, only VMS 1 is listed here.
        mvc.perform(get("/api/vms/manager/vms-ifsc-rltn/figure"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].vms_ctlr_nmbr").value(1));
        mvc.perform(get("/api/vms/manager/vms-ifsc-rltn/vms-ifsc")).andExpect(jsonPath("$.length()").value(2));
        // Usage of 1001 reads 2, although three relation rows name it.
        mvc.perform(get("/api/vms/manager/vms-ifsc/usage/1001")).andExpect(jsonPath("$.count").value(2));
    }
}
