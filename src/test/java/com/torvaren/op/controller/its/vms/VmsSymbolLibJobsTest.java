/*
 * Exercises the VMS symbol library endpoints for the three image kinds through MockMvc against the
 * test database. Before each test, rows() empties the symbol, cell, form object, section, relation
 * and controller tables. It also adds section 1001, whose node names later show up in cell
 * replies, and logs in so that save and delete requests can carry the returned session; GET
 * requests are sent without it. Each test then saves through save(), reads back through the list,
 * single, new-id and usage routes, and checks a deletion or its refusal both in the replies and
 * directly in the tables.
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
 * Symbol images (VMP0), traffic background images with cells (VMP1), traffic images with one cell (VMP2).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VmsSymbolLibJobsTest {
    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Emptying these tables first keeps the expected new ids (6000, 7000, 8000) and row counts
        // independent of earlier tests.
        for (String t : new String[] {"TB_VMS_SYMB_LIB", "TB_VMS_SYMB_IFSC", "TB_VMS_FORM_OBJECT", "TB_VMS_IFSC", "TB_VMS_IFSC_RLTN", "TB_VMS_CTLR"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM, DSPL_STRT_NODE_NM, DSPL_END_NODE_NM) VALUES (1001, 'Sect 1', 'From', 'To')");
        // MERGE keyed on USER_ID updates the login user if it already exists, so running this
        // before every test does not hit a duplicate key.
        jdbc.update("MERGE INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) KEY (USER_ID) VALUES ('vmssymb', 'pw', 'Symbol', 'N')");
        // getSession(false) returns the session the login request ended with, without creating a
        // new one; the write calls below pass it along.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "vmssymb").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    /**
     * Posts the JSON body to symbl-<lib>/<id> with the logged-in session and fails the test unless
     * the answer is 200.
     */
    void save(String lib, int id, String body) throws Exception {
        mvc.perform(post("/api/vms/manager/symbl-" + lib + "/" + id).session(session).contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(status().isOk());
    }

    @Test
    void vmp0SymbolIsSavedListedByTypeAndDeleted() throws Exception {
        String base = "/api/vms/manager/symbl-vmp0";
        // A VMP1 row at 7000 is in place, yet the next VMP0 id is still 6000, so a number of
        // another type does not raise the id offered for VMP0.
        jdbc.update("INSERT INTO TB_VMS_SYMB_LIB (SYMBLIB_NMBR, VMS_TYPE_CD) VALUES (7000, 'VMP1')");
        mvc.perform(get(base + "/new-id")).andExpect(jsonPath("$.new_id").value(6000));
        save("vmp0", 6000, "{\"symb_lib_nmbr\":6000,\"symb_expl\":\"arrow\",\"imag_data\":\"AQID\"}");
        // After 6000 is saved the offered id moves to 6001, one above the highest saved VMP0
        // number.
        mvc.perform(get(base + "/new-id")).andExpect(jsonPath("$.new_id").value(6001));
        // The list holds the single symbol and returns its image data as the same text that was
        // posted.
        mvc.perform(get(base)).andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].imag_data").value("AQID"));
        mvc.perform(get(base + "/6000")).andExpect(jsonPath("$.symb_expl").value("arrow"));
        // The body carried no type or registration time, so the endpoint sets VMS_TYPE_CD to VMP0
        // itself and writes a 14-character RGST_DT.
        assertThat(jdbc.queryForObject("SELECT VMS_TYPE_CD || ':' || LENGTH(RGST_DT) FROM TB_VMS_SYMB_LIB WHERE SYMBLIB_NMBR = 6000", String.class))
                .isEqualTo("VMP0:14");
        // Delete answers with the removed symbol, and a later read of the same number gives 404.
        mvc.perform(delete(base + "/6000").session(session)).andExpect(jsonPath("$.symb_lib_nmbr").value(6000));
        mvc.perform(get(base + "/6000")).andExpect(status().isNotFound());
    }

    @Test
    void vmp1BackgroundKeepsOnlyTheCellsOfTheLastSave() throws Exception {
        String base = "/api/vms/manager/symbl-vmp1";
        // The first %s is the description and the second the comma-separated cell objects.
        String body = "{\"symb_lib_nmbr\":7000,\"symb_expl\":\"%s\",\"imag_data\":\"AQID\",\"cells\":[%s]}";
        save("vmp1", 7000, String.format(body, "bg", "{\"cell_id\":1,\"posx\":10,\"posy\":20,\"vms_ifsc_id\":1001},{\"cell_id\":2,\"posx\":30,\"posy\":40,\"vms_ifsc_id\":1001}"));
        // The second save sends one cell in place of the two from the first save.
        save("vmp1", 7000, String.format(body, "bg2", "{\"cell_id\":3,\"posx\":11,\"posy\":21,\"vms_ifsc_id\":1001}"));
        // Only cell 3 may remain after the re-save; dspl_strt_node_nm was not part of the saved
        // cell, and "From" comes from section 1001 inserted in rows().
        mvc.perform(get(base + "/7000"))
                .andExpect(jsonPath("$.symb_expl").value("bg2"))
                .andExpect(jsonPath("$.cells.length()").value(1))
                .andExpect(jsonPath("$.cells[0].cell_id").value(3))
                .andExpect(jsonPath("$.cells[0].dspl_strt_node_nm").value("From"));
        mvc.perform(get(base + "/new-id")).andExpect(jsonPath("$.new_id").value(7001));

        // figure-ifsc is checked only once a VMP1 controller exists and section 1001 is related to
        // it, and the test expects that section's name.
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, VMS_TYPE_CD, DEL_YN) VALUES (1, 'VMS-1', 'Vms One', 'VMP1', 'N')");
        jdbc.update("INSERT INTO TB_VMS_IFSC_RLTN (VMS_CTLR_NMBR, VMS_IFSC_ID, DSPL_PRRT) VALUES (1, 1001, 1)");
        mvc.perform(get(base + "/figure-ifsc")).andExpect(jsonPath("$[0].vms_ifsc_nm").value("Sect 1"));

        mvc.perform(delete(base + "/7000").session(session)).andExpect(status().isOk());
        // Deleting the background also removes its cells from TB_VMS_SYMB_IFSC.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_SYMB_IFSC", Integer.class)).isZero();
    }

    @Test
    void vmp2ImageIsSavedWithItsCellAndDeletedWithIt() throws Exception {
        String base = "/api/vms/manager/symbl-vmp2";
        mvc.perform(get(base + "/new-id")).andExpect(jsonPath("$.new_id").value(8000));
        // A VMP2 image carries a single cell object rather than a list.
        save("vmp2", 8000, "{\"symb_lib_nmbr\":8000,\"symb_expl\":\"img\",\"imag_data\":\"AQID\",\"cell\":{\"cell_id\":1,\"posx\":5,\"posy\":6,\"vms_ifsc_id\":1001}}");
        mvc.perform(get(base + "/8000"))
                .andExpect(jsonPath("$.cell.posy").value(6))
                .andExpect(jsonPath("$.cell.dspl_end_node_nm").value("To"));
        // The re-save omits imag_data and moves the cell to posy 7; the read that follows must
        // show the new position.
        save("vmp2", 8000, "{\"symb_lib_nmbr\":8000,\"symb_expl\":\"img\",\"cell\":{\"cell_id\":2,\"posx\":5,\"posy\":7,\"vms_ifsc_id\":1001}}");
        mvc.perform(get(base + "/8000")).andExpect(jsonPath("$.cell.posy").value(7));
        mvc.perform(get(base)).andExpect(jsonPath("$[0].symb_expl").value("img"));
        // Deleting 8000 answers with the removed record and must leave neither the library row nor
        // its cell behind.
        mvc.perform(delete(base + "/8000").session(session)).andExpect(jsonPath("$.symb_expl").value("img"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_SYMB_IFSC", Integer.class)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_SYMB_LIB", Integer.class)).isZero();
    }

    @Test
    void aSymbolUsedByAFormObjectCannotBeDeleted() throws Exception {
        // Minimal bodies are enough to create the two symbols; the VMP2 one also gets one cell
        // row.
        save("vmp0", 6000, "{\"symb_lib_nmbr\":6000,\"symb_expl\":\"arrow\"}");
        save("vmp2", 8000, "{\"symb_lib_nmbr\":8000,\"cell\":{\"cell_id\":1,\"vms_ifsc_id\":1001}}");
        for (int id : new int[] {6000, 8000}) {
            // Each symbol number gets a form object that refers to it through SYMBLIB_NMBR, with
            // FORM_OBJECT_ID equal to that number.
            jdbc.update("INSERT INTO TB_VMS_FORM_OBJECT (FORM_OBJECT_ID, VMS_FORM_ID, VMS_FORM_OBJECT_TYPE_CD, VMS_FONT_TYPE_CD, VMS_FONT_HUE_CD, SYMBLIB_NMBR)"
                    + " VALUES (?, 1, 2, 1, 1, ?)", id, id);
        }
        mvc.perform(get("/api/vms/manager/symbl-vmp0/usage/6000")).andExpect(jsonPath("$.count").value(1));
        // A symbol still referred to by a form object is refused with 417 Expectation Failed for
        // both types, and the counts below show that nothing was removed, including the VMP2 cell.
        mvc.perform(delete("/api/vms/manager/symbl-vmp0/6000").session(session)).andExpect(status().isExpectationFailed());
        mvc.perform(delete("/api/vms/manager/symbl-vmp2/8000").session(session)).andExpect(status().isExpectationFailed());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_SYMB_LIB", Integer.class)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_SYMB_IFSC", Integer.class)).isEqualTo(1);
        // Asking through the vmp1 route gives the same count for 6000, so the usage count here
        // follows the number, not the type in the path.
        mvc.perform(get("/api/vms/manager/symbl-vmp1/usage/6000")).andExpect(jsonPath("$.count").value(1));
        // A number that was never saved gives 404, which keeps the not-found case apart from the
        // in-use refusal.
        mvc.perform(delete("/api/vms/manager/symbl-vmp0/6001").session(session)).andExpect(status().isNotFound());
    }
}
