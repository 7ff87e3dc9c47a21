/*
 * Integration test for VMS form handling through two APIs: the session-based /api/vms/form/manage
 * endpoints and the /cs-api form endpoints that take a key in the path. Each test starts from
 * empty form, object, font, schedule and symbol tables, so ids handed out begin at 10000 and each
 * copy takes the next id. The tests cover merge, read, copy, list, update, usage count and delete,
 * then check the database directly after each step. Merging an existing id replaces its objects,
 * and unknown ids answer 404.
 */
package com.torvaren.op.controller.its.vms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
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
 * VMS forms (/api/vms/form/manage) and the C/S client's form editing (/cs-api/vms/form/manage).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VmsFormJobsTest {
    /**
     * Form body template: id, name and a comma-joined list of OBJ entries; type VMP2 is shared by
     * every form posted here.
     */
    static final String FORM = "{\"vms_form_id\":%d,\"vms_type_cd\":\"VMP2\",\"vms_form_type_cd\":11,\"vms_form_bckg_hue_cd\":0,"
            + "\"vms_form_nm\":\"%s\",\"objects\":[%s]}";
    /**
     * Object body template: object id, owning form id and display text; font type code 1 matches
     * the font shape row seeded below.
     */
    static final String OBJ = "{\"form_object_id\":%d,\"vms_form_id\":%d,\"vms_form_object_type_cd\":4,\"vms_font_type_cd\":1,"
            + "\"vms_font_hue_cd\":3,\"vms_dspl_txt\":\"%s\"}";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Objects are cleared before forms, and every table starts empty so new-id and list
        // lengths are predictable.
        for (String t : new String[] {"TB_VMS_FORM_OBJECT", "TB_VMS_FORM", "TB_VMS_FONT_SHPE", "TB_VMS_TRFC_INFR_DSPL_SCH", "TB_VMS_SYMB_LIB"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Code 1 is the font type used in OBJ, which is why the detail read reports "Dialog" as
        // vms_font_shpe_nm.
        jdbc.update("INSERT INTO TB_VMS_FONT_SHPE (VMS_FONT_SHPE_CD, VMS_FONT_SHPE_NM) VALUES (1, 'Dialog')");
        // MERGE ... KEY inserts or overwrites by USER_ID, so reruns do not fail on the existing
        // user.
        jdbc.update("MERGE INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) KEY (USER_ID) VALUES ('vmsform', 'pw', 'Form', 'N')");
        // Only the session is kept; no cookies are sent with these requests.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "vmsform").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    @Test
    void formIsMergedReadCopiedCountedAndDeleted() throws Exception {
        // With no forms present, the first id offered is 10000.
        mvc.perform(get("/api/vms/form/manage/new-id")).andExpect(jsonPath("$.new_id").value(10000));
        mvc.perform(post("/api/vms/form/manage/10000").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content(String.format(FORM, 10000, "Form A", String.format(OBJ, 1, 10000, "HELLO") + "," + String.format(OBJ, 2, 10000, "B"))))
                .andExpect(jsonPath("$.vms_form_nm").value("Form A"));
        // imag_fmt "bmp" is not in the posted body, and each object row also carries its form's
        // name.
        mvc.perform(get("/api/vms/form/manage/form/detail/10000"))
                .andExpect(jsonPath("$.form.imag_fmt").value("bmp"))
                .andExpect(jsonPath("$.objects.length()").value(2))
                .andExpect(jsonPath("$.objects[0].vms_dspl_txt").value("HELLO"))
                .andExpect(jsonPath("$.objects[0].vms_font_shpe_nm").value("Dialog"))
                .andExpect(jsonPath("$.objects[1].vms_form_nm").value("Form A"));

        // The copy takes the next id, 10001, and copies the objects too, as the query after it
        // shows.
        mvc.perform(post("/api/vms/form/manage/form/copy-add").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"vms_form_id\":10000,\"vms_form_nm\":\"Copy\"}"))
                .andExpect(jsonPath("$.vms_form_id").value(10001))
                .andExpect(jsonPath("$.vms_form_nm").value("Copy"));
        assertThat(jdbc.queryForObject("SELECT VMS_DSPL_TXT FROM TB_VMS_FORM_OBJECT WHERE VMS_FORM_ID = 10001 AND FORM_OBJECT_ID = 1", String.class))
                .isEqualTo("HELLO");
        // Both forms are VMP2; the copy is the second entry in the list.
        mvc.perform(get("/api/vms/form/manage/form/VMP2")).andExpect(jsonPath("$[1].vms_form_nm").value("Copy"));

        // An update body without objects still changes the form's fields.
        mvc.perform(put("/api/vms/form/manage/10001").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"vms_form_id\":10001,\"vms_type_cd\":\"VMP2\",\"vms_form_type_cd\":12,\"vms_form_bckg_hue_cd\":1,\"vms_form_nm\":\"Renamed\"}"))
                .andExpect(jsonPath("$.vms_form_type_cd").value(12));
        // A schedule row naming form 10001 is inserted so the usage count below reads 1.
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (1, '0', 1, 10001)");
        mvc.perform(get("/api/vms/form/manage/usage/10001")).andExpect(jsonPath("$.count").value(1));

        // Delete answers with the deleted form and also removes its objects.
        mvc.perform(delete("/api/vms/form/manage/10000").session(session)).andExpect(jsonPath("$.vms_form_nm").value("Form A"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_FORM_OBJECT WHERE VMS_FORM_ID = 10000", Integer.class)).isZero();
        mvc.perform(get("/api/vms/form/manage")).andExpect(jsonPath("$.length()").value(1));
    }

    @Test
    void mergingAgainReplacesTheObjectsAndUnknownIdsAnswer404() throws Exception {
        mvc.perform(post("/api/vms/form/manage/10000").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(FORM, 10000, "Form A", String.format(OBJ, 1, 10000, "A") + "," + String.format(OBJ, 2, 10000, "B"))));
        // Merging the same id again leaves one form row and swaps its objects: only "C" remains,
        // not A, B and C.
        mvc.perform(post("/api/vms/form/manage/10000").session(session).contentType(MediaType.APPLICATION_JSON)
                .content(String.format(FORM, 10000, "Form B", String.format(OBJ, 3, 10000, "C"))));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_FORM", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForList("SELECT VMS_DSPL_TXT FROM TB_VMS_FORM_OBJECT", String.class)).containsExactly("C");

        mvc.perform(get("/api/vms/form/manage/999")).andExpect(status().isNotFound());
        mvc.perform(delete("/api/vms/form/manage/999").session(session)).andExpect(status().isNotFound());
        // PUT on an unknown id answers 404 and does not create the form, as the count after it
        // confirms.
        mvc.perform(put("/api/vms/form/manage/999").session(session).contentType(MediaType.APPLICATION_JSON).content("{\"vms_form_nm\":\"X\"}"))
                .andExpect(status().isNotFound());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_FORM WHERE VMS_FORM_ID = 999", Integer.class)).isZero();
    }

    @Test
    void csClientEditsFormsAndSymbolsWithTheKeyOnly() throws Exception {
        String base = "/cs-api/vms/form/manage";
        // No session is sent; the key in the path is what these calls rely on.
        mvc.perform(post(base + "/merge/AUTH_KEY_PLACEHOLDER/10005").contentType(MediaType.APPLICATION_JSON)
                        .content(String.format(FORM, 10005, "CS", String.format(OBJ, 1, 10005, "X"))))
                .andExpect(jsonPath("$.vms_form_nm").value("CS"));
        mvc.perform(post(base + "/copy/AUTH_KEY_PLACEHOLDER/10005").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"vms_form_id\":10005,\"vms_form_nm\":\"CS copy\"}"))
                .andExpect(jsonPath("$.vms_form_id").value(10006));
        // The C/S client updates through POST rather than PUT.
        mvc.perform(post(base + "/update/AUTH_KEY_PLACEHOLDER/10006").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"vms_form_id\":10006,\"vms_form_type_cd\":20,\"vms_form_bckg_hue_cd\":0,\"vms_form_nm\":\"CS upd\"}"))
                .andExpect(jsonPath("$.vms_form_type_cd").value(20));
        mvc.perform(post(base + "/delete/AUTH_KEY_PLACEHOLDER/10005")).andExpect(jsonPath("$.vms_form_id").value(10005));
        // After deleting 10005 only the renamed copy remains, and queryForObject shows its one
        // object now belongs to 10006.
        assertThat(jdbc.queryForList("SELECT VMS_FORM_NM FROM TB_VMS_FORM", String.class)).containsExactly("CS upd");
        assertThat(jdbc.queryForObject("SELECT VMS_FORM_ID FROM TB_VMS_FORM_OBJECT", Integer.class)).isEqualTo(10006);

        // The symbol merge echoes imag_data unchanged and stores VMS_TYPE_CD VMP0 for the 0 path
        // segment, a value the body does not carry.
        mvc.perform(post(base + "/symb/0/merge/AUTH_KEY_PLACEHOLDER/6000").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"symb_lib_nmbr\":6000,\"symb_expl\":\"arrow\",\"imag_data\":\"AQID\"}"))
                .andExpect(jsonPath("$.imag_data").value("AQID"));
        assertThat(jdbc.queryForObject("SELECT VMS_TYPE_CD FROM TB_VMS_SYMB_LIB WHERE SYMBLIB_NMBR = 6000", String.class)).isEqualTo("VMP0");

        // A wrong key answers 404 and nothing is deleted.
        mvc.perform(post(base + "/delete/WRONG/10006")).andExpect(status().isNotFound());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_FORM", Integer.class)).isEqualTo(1);
    }
}
