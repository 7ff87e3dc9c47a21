/*
 * Integration tests for the VMS schedule and monitoring-layout endpoints, run through MockMvc
 * against the full Spring context. Before each test, rows() empties the schedule tables and seeds
 * one board type VMP1 of 384 by 64 and three controllers, of which 2 is soft-deleted. It also adds
 * forms 20001 (form type 11) and 20002 (form type 16) and logs in a schedule user whose session is
 * sent on write requests. Tests add rows through JdbcTemplate, call the endpoints and check both
 * the JSON and the table contents afterwards. The helpers drawn and yellow decode returned images
 * and count near-yellow pixels, so that drawn text can be compared between requests.
 */
package com.torvaren.op.controller.its.vms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;
import com.torvaren.op.global.VmsIfscManager;
import com.torvaren.op.global.VmsManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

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
 * Luminance schedules, monitoring layouts, common display schedules, auto schedules with the
 * drawn traffic image, default and fixed schedules.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VmsScheduleJobsTest {
    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Reloaded in the auto-schedule test after its rows are inserted, together with
     * vmsIfscManager.
     */
    @Autowired
    VmsManager vmsManager;

    @Autowired
    VmsIfscManager vmsIfscManager;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        for (String t : new String[] {"TB_VMS_CTLR", "TB_VMS_TYPE", "TB_VMS_USAG_TYPE", "TB_VMS_STTS_PRST", "TB_VMS_LUM_SET_SCH", "TB_VMS_MONITORING",
                "TB_VMS_TRFC_INFR_DSPL_SCH", "TB_VMS_FORM", "TB_VMS_FORM_OBJECT", "TB_VMS_FONT_SHPE", "TB_VMS_IFSC"}) {
            jdbc.update("DELETE FROM " + t);
        }
        jdbc.update("INSERT INTO TB_VMS_TYPE (VMS_TYPE_CD, VMS_TYPE_NM, VMS_WDTH, VMS_HGHT) VALUES ('VMP1', 'Graphic', 384, 64)");
        jdbc.update("INSERT INTO TB_VMS_USAG_TYPE (VMS_USAG_TYPE_CD, VMS_USAG_TYPE_NM) VALUES ('VUT1', 'Road')");
        // Controller 2 gets DEL_YN 'Y', so the lists below see only controllers 1 and 3; every
        // controller gets a CMS0 status row.
        for (int n = 1; n <= 3; n++) {
            jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, VMS_TYPE_CD, VMS_USAG_TYPE_CD, DEL_YN) VALUES (?, ?, ?, 'VMP1', 'VUT1', ?)",
                    n, "VMS-" + n, "Vms " + n, n == 2 ? "Y" : "N");
            jdbc.update("INSERT INTO TB_VMS_STTS_PRST (VMS_CTLR_NMBR, CONN_STTS_CD) VALUES (?, 'CMS0')", n);
        }
        // Form type 11 puts 20001 in the form list, and type 16 makes 20002 the one found by the
        // congestion form lookup.
        jdbc.update("INSERT INTO TB_VMS_FORM (VMS_FORM_ID, VMS_TYPE_CD, VMS_FORM_TYPE_CD, VMS_FORM_BCKG_HUE_CD, VMS_FORM_NM) VALUES (20001, 'VMP1', 11, 0, 'Traffic')");
        jdbc.update("INSERT INTO TB_VMS_FORM (VMS_FORM_ID, VMS_TYPE_CD, VMS_FORM_TYPE_CD, VMS_FORM_BCKG_HUE_CD, VMS_FORM_NM) VALUES (20002, 'VMP1', 16, 0, 'Congest')");
        // MERGE with KEY inserts the user or overwrites it, so repeated test runs do not fail on a
        // duplicate USER_ID.
        jdbc.update("MERGE INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) KEY (USER_ID) VALUES ('vmssch', 'pw', 'Schedule', 'N')");
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "vmssch").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    @Test
    void luminanceScheduleIsMergedReadAndDeleted() throws Exception {
        // The same controller and time are posted twice, with luminance 7 and then 9; the count of
        // 1 below shows that the second post replaces the first.
        String lum = "{\"vms_ctlr_nmbr\":1,\"sch_time\":\"0600\",\"luminance\":%d,\"use_yn\":\"Y\"}";
        mvc.perform(post("/api/vms/schedule/lum_set_sch").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(lum, 7)));
        mvc.perform(post("/api/vms/schedule/lum_set_sch").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(lum, 9)))
                .andExpect(jsonPath("$.use_desc").value("[Y] 사용"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_LUM_SET_SCH", Integer.class)).isEqualTo(1);
        mvc.perform(get("/api/vms/schedule/lum_set_sch/1/0600"))
                .andExpect(jsonPath("$.luminance").value(9))
                .andExpect(jsonPath("$.vms_nm").value("Vms 1"));
        // The list names the controller id vms_ctrl_id, spelled differently from the other
        // endpoints.
        mvc.perform(get("/api/vms/schedule/lum_set_sch")).andExpect(jsonPath("$[0].vms_ctrl_id").value("VMS-1"));
        // Delete answers with the removed row; after that, both the read and a second delete
        // answer 404.
        mvc.perform(delete("/api/vms/schedule/lum_set_sch/1/0600").session(session)).andExpect(jsonPath("$.luminance").value(9));
        mvc.perform(get("/api/vms/schedule/lum_set_sch/1/0600")).andExpect(status().isNotFound());
        mvc.perform(delete("/api/vms/schedule/lum_set_sch/1/0600").session(session)).andExpect(status().isNotFound());
    }

    @Test
    void monitoringLayoutSeedsDefaultAndIsRenamedAndDeleted() throws Exception {
        String base = "/api/vms/monitoring/edit/scenario/scenario";
        // With TB_VMS_MONITORING empty, the list still reports a layout named Default with count
        // 2, the same as the number of undeleted controllers.
        mvc.perform(get(base + "/list"))
                .andExpect(jsonPath("$[0].monitoring_nm").value("Default"))
                .andExpect(jsonPath("$[0].count").value(2));
        // The body renames Default to " Night " with one entry; the list afterwards holds only the
        // trimmed "Night", so the rename replaces the old layout.
        mvc.perform(post(base).session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"org_monitoring_nm\":\"Default\",\"monitoring_nm\":\" Night \",\"infos\":[{\"monitoring_seq\":1,\"ctlr_nmbr\":3}]}"))
                .andExpect(jsonPath("$[0].vms_nm").value("Vms 3"));
        mvc.perform(get(base + "/list")).andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].monitoring_nm").value("Night"));
        // Saved layout rows carry MONITORING_TYPE 2, which is the type whose count must drop to
        // zero after the delete.
        mvc.perform(get(base + "/Night")).andExpect(jsonPath("$[0].monitoring_type").value(2));
        mvc.perform(get("/api/vms/monitoring/edit/scenario/phase")).andExpect(jsonPath("$.length()").value(0));
        mvc.perform(delete(base + "/Night").session(session)).andExpect(jsonPath("$[0].vms_ctlr_nmbr").value(3));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_MONITORING WHERE MONITORING_TYPE = 2", Integer.class)).isZero();
    }

    @Test
    void commonScheduleListsFormsAndSavesPerVmsAndInBatches() throws Exception {
        String base = "/api/vms/schedule/common";
        // Only 20001 is listed for VMP1 and code 0, so 20002 with form type 16 is left out.
        mvc.perform(get(base + "/form-list/VMP1/0")).andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].vms_form_id").value(20001));
        mvc.perform(get(base + "/form/congest/VMP1")).andExpect(jsonPath("$[0].vms_form_nm").value("Congest"));
        // Controller 1 starts with a '0' schedule at phase 2 and a '7' schedule at phase 1.
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (1, '0', 2, 20001)");
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (1, '7', 1, 20002)");

        // The body's controller 9, and the missing number in the second item, both come back as 1,
        // the number in the path.
        mvc.perform(post(base + "/1").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"vms_ctlr_nmbr\":9,\"trfc_situ_type_cd\":\"0\",\"phase\":1,\"vms_form_id\":20001,\"use_yn\":\"Y\"},"
                                + "{\"trfc_situ_type_cd\":\"8\",\"phase\":4,\"vms_form_id\":20002,\"use_yn\":\"Y\"}]"))
                .andExpect(jsonPath("$[0].vms_ctlr_nmbr").value(1))
                .andExpect(jsonPath("$[1].phase").value(1));
        // The stored rows show that the '0' phase 2 row was replaced, '8' phase 4 was stored as
        // phase 1, and '7', absent from the request, stayed untouched.
        assertThat(jdbc.queryForList("SELECT TRFC_SITU_TYPE_CD || '/' || PHASE FROM TB_VMS_TRFC_INFR_DSPL_SCH ORDER BY 1", String.class))
                .containsExactly("0/1", "7/1", "8/1");

        // Soft-deleted controller 2 is left out; controller 1, which already holds form 20001 for
        // code 0, is marked N, and controller 3 is marked Y.
        mvc.perform(get(base + "/vms-list/add/VMP1/0/20001"))
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[0].select_yn").value("N"))
                .andExpect(jsonPath("$[1].vms_ctlr_nmbr").value(3))
                .andExpect(jsonPath("$[1].select_yn").value("Y"));
        // The edit list holds only the controller that already has this schedule, controller 1.
        mvc.perform(get(base + "/vms-list/edit/VMP1/0/20001")).andExpect(jsonPath("$.length()").value(1));

        // Template filled with phase and display hours for controllers 1 and 3, in that order.
        String batch = "[{\"vms_ctlr_nmbr\":1,\"trfc_situ_type_cd\":\"0\",\"phase\":%d,\"vms_form_id\":20001,\"dspl_hh\":%d,\"use_yn\":\"Y\"},"
                + "{\"vms_ctlr_nmbr\":3,\"trfc_situ_type_cd\":\"0\",\"phase\":%d,\"vms_form_id\":20001,\"dspl_hh\":%d,\"use_yn\":\"Y\"}]";
        // Phase 0 lets the server choose: controller 1 already has '0' phase 1, so it gets 2,
        // while controller 3 has none and gets 1.
        mvc.perform(post(base + "/batch").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(batch, 0, 3, 0, 3)))
                .andExpect(jsonPath("$[0].phase").value(2))
                .andExpect(jsonPath("$[1].phase").value(1));
        // The update targets phase 2 of controller 1, which exists, and phase 5 of controller 3,
        // which does not; only the existing row is returned, with its form type joined in.
        mvc.perform(put(base + "/batch").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(batch, 2, 8, 5, 8)))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].vms_form_type_cd").value(11));
        assertThat(jdbc.queryForObject("SELECT DSPL_HH FROM TB_VMS_TRFC_INFR_DSPL_SCH WHERE VMS_CTLR_NMBR = 1 AND PHASE = 2 AND TRFC_SITU_TYPE_CD = '0'", Integer.class))
                .isEqualTo(8);
    }

    @Test
    void batchDeleteRemovesTheKnownKeysAndSkipsTheMissingOnes() throws Exception {
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (3, '0', 1, 20001)");
        // Phase 9 has no row and is skipped without an error; only the deleted phase 1 row is
        // returned.
        mvc.perform(delete("/api/vms/schedule/common/batch").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"vms_ctlr_nmbr\":3,\"trfc_situ_type_cd\":\"0\",\"phase\":9},{\"vms_ctlr_nmbr\":3,\"trfc_situ_type_cd\":\"0\",\"phase\":1}]"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].phase").value(1));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_VMS_TRFC_INFR_DSPL_SCH", Integer.class)).isZero();
    }

    @Test
    void autoScheduleDrawsTheTrafficFormWithTheSectionName() throws Exception {
        // Font shape 1 uses the Java logical font Dialog, and section 1001 supplies the name "Sect
        // 1" drawn into the form.
        jdbc.update("INSERT INTO TB_VMS_FONT_SHPE (VMS_FONT_SHPE_CD, VMS_FONT_SHPE_NM) VALUES (1, 'Dialog')");
        jdbc.update("INSERT INTO TB_VMS_IFSC (VMS_IFSC_ID, VMS_IFSC_NM) VALUES (1001, 'Sect 1')");
        // Form 20001 gets a single text object of object type 11, holding placeholder text 200
        // pixels wide at the top-left.
        jdbc.update("INSERT INTO TB_VMS_FORM_OBJECT (FORM_OBJECT_ID, VMS_FORM_ID, VMS_FORM_OBJECT_TYPE_CD, VMS_FONT_TYPE_CD, VMS_FONT_HUE_CD, VMS_FONT_STYL_CD,"
                + " VMS_FONT_SIZE, VMS_FONT_ALIGN, VMS_DSPL_TXT, VMS_DSPL_XCRDN, VMS_DSPL_YCRDN, VMS_DSPL_WIDTH) VALUES (1, 20001, 11, 1, 3, 1, 20, 0, 'placeholder text', 0, 0, 200)");
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID, FRST_VMS_IFSC_ID) VALUES (1, '0', 1, 20001, 1001)");
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (1, '7', 1, 20002)");
        // Both managers are loaded after the inserts, so that the section and controller rows
        // above are in place when they load.
        vmsManager.load();
        vmsIfscManager.load();

        // Drawn with section 1001, the form should show the section name in place of the
        // placeholder; the empty body in the next request draws it without a section.
        BufferedImage withSection = drawn(mvc.perform(post("/api/vms/schedule/auto/list/traffic/draw/1/20001").session(session)
                .contentType(MediaType.APPLICATION_JSON).content("{\"frst_vms_ifsc_id\":1001}"))
                .andExpect(jsonPath("$.imag_fmt").value("png")).andReturn().getResponse().getContentAsString(), "$.vms_form_imag");
        BufferedImage withText = drawn(mvc.perform(post("/api/vms/schedule/auto/list/traffic/draw/1/20001").session(session)
                .contentType(MediaType.APPLICATION_JSON).content("{}")).andReturn().getResponse().getContentAsString(), "$.vms_form_imag");
        assertThat(withSection.getWidth()).isEqualTo(384);
        assertThat(withSection.getHeight()).isEqualTo(64);
        // The image has the VMP1 board size, and its bottom-right corner is opaque black.
        assertThat(withSection.getRGB(383, 63)).isEqualTo(0xFF000000);
        // "Sect 1" is shorter than "placeholder text", so it should light fewer yellow pixels, but
        // more than zero.
        assertThat(yellow(withSection)).isPositive().isLessThan(yellow(withText));

        // The listed schedule's image must match the one drawn with the section, since its row
        // stores FRST_VMS_IFSC_ID 1001.
        BufferedImage listed = drawn(mvc.perform(get("/api/vms/schedule/auto/list/traffic/1")).andReturn().getResponse().getContentAsString(),
                "$[0].vms_form_imag");
        assertThat(yellow(listed)).isEqualTo(yellow(withSection));
        // The path gives controller, situation code and phase; the response nests the joined
        // section under frst_vms_ifsc.
        mvc.perform(get("/api/vms/schedule/auto/form/ifsc/1/0/1"))
                .andExpect(jsonPath("$.vms_form_type_cd").value(11))
                .andExpect(jsonPath("$.frst_vms_ifsc.vms_ifsc_nm").value("Sect 1"));
        // Both schedules of controller 1, '0' and '7', are listed.
        mvc.perform(get("/api/vms/schedule/auto/list/1")).andExpect(jsonPath("$.length()").value(2));
        mvc.perform(get("/api/vms/schedule/auto/list-form/1/7")).andExpect(jsonPath("$[0].vms_form_id").value(20002));
        mvc.perform(get("/api/vms/schedule/auto/list/congest/1")).andExpect(jsonPath("$[0].trfc_situ_type_cd").value("7"));
    }

    @Test
    void defaultAndFixedListsReturnTheirTypeWithThePngImage() throws Exception {
        // A black 4 by 2 BMP becomes form 20002's stored image, so the fixed list should serve it
        // converted to PNG.
        ByteArrayOutputStream bmp = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "bmp", bmp);
        jdbc.update("UPDATE TB_VMS_FORM SET VMS_FORM_IMAG = ? WHERE VMS_FORM_ID = 20002", (Object) bmp.toByteArray());
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (1, '5', 1, 20002)");
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (VMS_CTLR_NMBR, TRFC_SITU_TYPE_CD, PHASE, VMS_FORM_ID) VALUES (1, '6', 1, 20001)");

        // Only the '5' row appears in the fixed list, and only the '6' row in the default list
        // below.
        String fixed = mvc.perform(get("/api/vms/schedule/fixed/list/1"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].trfc_situ_type_cd").value("5"))
                .andExpect(jsonPath("$[0].imag_fmt").value("png"))
                .andReturn().getResponse().getContentAsString();
        assertThat(drawn(fixed, "$[0].vms_form_imag").getWidth()).isEqualTo(4);
        byte[] png = Base64.getDecoder().decode((String) JsonPath.read(fixed, "$[0].vms_form_imag"));
        // Bytes 1 to 3 of a PNG signature are the ASCII letters "PNG".
        assertThat(new String(png, 1, 3)).isEqualTo("PNG");
        mvc.perform(get("/api/vms/schedule/default/list/1"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].vms_form_id").value(20001));
    }

    /**
     * Reads the Base64 string at the given JsonPath and decodes it; ImageIO.read gives null if no
     * reader recognizes the bytes.
     */
    static BufferedImage drawn(String json, String path) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode((String) JsonPath.read(json, path))));
    }

    /**
     * Counts near-yellow pixels so that two drawings can be compared by how much text they lit;
     * for example, 0xFFFFFF00 counts, while white 0xFFFFFFFF does not because its blue is 0xFF.
     */
    static int yellow(BufferedImage image) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int rgb = image.getRGB(x, y);
                // The low byte is blue, bits 8 to 15 are green and bits 16 to 23 are red; blue
                // must be below 0x40 while red and green are above 0xC0.
                if ((rgb & 0xFF) < 0x40 && ((rgb >> 8) & 0xFF) > 0xC0 && ((rgb >> 16) & 0xFF) > 0xC0) {
                    n++;
                }
            }
        }
        return n;
    }
}
