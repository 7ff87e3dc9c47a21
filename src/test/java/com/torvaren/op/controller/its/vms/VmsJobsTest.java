/*
 * Integration tests that run the whole Spring context and drive the VMS HTTP endpoints through
 * MockMvc, checking their JSON with jsonPath and their images by decoding the Base64 payloads with
 * ImageIO and sampling pixels. Before each test, rows() empties the VMS tables and logs in a
 * dedicated operator, whose session is then sent on save and delete requests. It also seeds two
 * board types, one usage and controllers 11 (type VT1) and 12 (type VT2). Each test adds its own
 * rows through JdbcTemplate, calls the endpoints and compares the responses with those rows or
 * with the database afterwards.
 */
package com.torvaren.op.controller.its.vms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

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

import com.jayway.jsonpath.JsonPath;
import com.torvaren.op.global.VmsSymbLibManager;

/**
 * VMS controllers, reference lookups, displayed forms, status, status history,
 * control history, display history and its rendered images.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class VmsJobsTest {

    /**
     * Fixed once, when the class initializes, in the 14-digit yyyyMMddHHmmss form that the date
     * columns use here; the status and display rows are stamped with it so that they carry a
     * present-day time.
     */
    static final String NOW = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    VmsSymbLibManager symbols;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Clearing these tables makes each test independent of run order; TB_VMS_SYMB_LIB is not
        // in the list, which is why the symbol test deletes its own row.
        for (String t : new String[] {"TB_VMS_CTLR", "TB_VMS_STTS_PRST", "TB_VMS_TYPE", "TB_VMS_USAG_TYPE", "TB_VMS_FORM", "TB_VMS_DSPL_PRST",
                "TB_VMS_TRFC_INFR_DSPL_SCH", "TB_VMS_STTS_HS", "TB_VMS_CTL_HS", "TB_VMS_DSPL_HS", "TB_VMS_FONT_COLR", "TB_VMS_FORM_OBJECT_TYPE",}) {
            jdbc.update("DELETE FROM " + t);
        }
        // Own operator per class: the program allows 20 sessions per user, and the context is shared.
        jdbc.update("DELETE FROM TB_USERCNNC_HS WHERE USER_ID = 'vms-oper'");
        // Connection history rows go first, then the user row, so that the INSERT below always
        // starts from an absent user.
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'vms-oper'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('vms-oper', 'secret', 'Operator', 'N')");
        // getSession(false) picks up the session that the login request created, and the write
        // requests reuse it to act as this operator.
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "vms-oper").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
        // VT1 is 160 by 48, which is the size the display history images are expected to have for
        // controller 11.
        jdbc.update("INSERT INTO TB_VMS_TYPE (VMS_TYPE_CD, VMS_TYPE_NM, USE_YN, ROW_NUM, COL_NUM, VMS_WDTH, VMS_HGHT) VALUES ('VT1', 'Type1', 'Y', 3, 10, 160, 48), ('VT2', 'Type2', 'Y', 2, 8, 96, 32)");
        jdbc.update("INSERT INTO TB_VMS_USAG_TYPE (VMS_USAG_TYPE_CD, VMS_USAG_TYPE_NM, USE_YN) VALUES ('VU1', 'Usage1', 'Y')");
        // Both controllers start undeleted, and only 12 has type VT2, so the per-type list below
        // has exactly one entry.
        jdbc.update("INSERT INTO TB_VMS_CTLR (VMS_CTLR_NMBR, VMS_CTLR_ID, VMS_NM, DEL_YN, VMS_TYPE_CD, VMS_USAG_TYPE_CD) VALUES "
                + "(11, 'VMS011', 'eleven', 'N', 'VT1', 'VU1'), (12, 'VMS012', 'twelve', 'N', 'VT2', 'VU1')");
    }

    @Test
    void controllersAreSavedListedByTypeSoftDeletedAndShareThePanelTimes() throws Exception {
        // With 11 and 12 seeded, the expected next number is 13, one past the highest.
        mvc.perform(get("/api/vms/manager/info/new-id")).andExpect(jsonPath("$.new_id").value(13));
        mvc.perform(get("/api/vms/common/vms-list/VT2")).andExpect(jsonPath("$[*].vms_ctlr_id", contains("VMS012")));
        // The number in the path and vms_ctlr_nmbr in the body are both 12; only vms_nm changes.
        mvc.perform(post("/api/vms/manager/info/12").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"vms_ctlr_nmbr\":12,\"vms_ctlr_id\":\"VMS012\",\"vms_nm\":\"twelve 2\",\"del_yn\":\"N\",\"vms_type_cd\":\"VT2\",\"vms_usag_type_cd\":\"VU1\"}"))
                .andExpect(status().isOk());
        // The type description joins the code and the name as "[code] name".
        mvc.perform(get("/api/vms/manager/info/12")).andExpect(jsonPath("$.vms_nm").value("twelve 2"))
                .andExpect(jsonPath("$.vms_type_desc").value("[VT2] Type2"));

        // Delete answers with the row itself, marked DEL_YN 'Y', and the next line shows that the
        // soft-deleted controller drops out of the list.
        mvc.perform(delete("/api/vms/manager/info/12").session(session)).andExpect(jsonPath("$.del_yn").value("Y"));
        mvc.perform(get("/api/vms/common/vms-list")).andExpect(jsonPath("$[*].vms_ctlr_id", contains("VMS011")));
        // An unknown controller number is answered with 404 rather than with an empty row.
        mvc.perform(delete("/api/vms/manager/info/99").session(session)).andExpect(status().isNotFound());

        // The result of 1 and the column check below show that the panel times are written only to
        // the controller that is not deleted; 12 keeps NULL.
        mvc.perform(post("/api/vms/manager/info/panl-time").session(session).contentType(MediaType.APPLICATION_JSON)
                .content("{\"panl_on_time\":\"0530\",\"panl_off_time\":\"2330\"}")).andExpect(jsonPath("$.result").value(1));
        assertThat(jdbc.queryForList("SELECT PANL_ON_TIME FROM TB_VMS_CTLR ORDER BY VMS_CTLR_NMBR", String.class)).containsExactly("0530", null);
    }

    @Test
    void referenceLookupsDescribeTheirCodes() throws Exception {
        // The colour value 42495 is 0x00A5FF, and the lookup reports it as r=255, g=165, b=0, so
        // red is read from the low byte and blue from the high byte.
        jdbc.update("INSERT INTO TB_VMS_FONT_COLR (VMS_FONT_COLR_CD, USE_YN, VMS_FONT_COLR_NM, VMS_FONT_COLR_VAL) VALUES (1, 'Y', 'Orange', 42495)");
        // The object types are keyed by form type; asking for form type 2 must return only code 4.
        jdbc.update("INSERT INTO TB_VMS_FORM_OBJECT_TYPE (VMS_FORM_OBJECT_TYPE_CD, VMS_FORM_TYPE_CD, VMS_FORM_OBJECT_TYPE_NM) VALUES (3, 1, 'Text'), (4, 2, 'Image')");
        mvc.perform(get("/api/vms/common/vms-usage")).andExpect(jsonPath("$[0].vms_usag_type_desc").value("[VU1] Usage1"));
        mvc.perform(get("/api/vms/common/vms-type")).andExpect(jsonPath("$[*].vms_type_desc", contains("[VT1] Type1", "[VT2] Type2")));
        mvc.perform(get("/api/vms/common/vms-form-font-colr"))
                .andExpect(jsonPath("$[0].color_r").value(255)).andExpect(jsonPath("$[0].color_g").value(165)).andExpect(jsonPath("$[0].color_b").value(0));
        mvc.perform(get("/api/vms/common/vms-form-object/2")).andExpect(jsonPath("$[*].vms_form_object_type_desc", contains("[4] Image")));
    }

    @Test
    void statusCountsTheSchedulesInForceAndTheDisplayedForms() throws Exception {
        // Only controller 11 gets a status row; the lookup still lists 12, with CMS1.
        jdbc.update("INSERT INTO TB_VMS_STTS_PRST (VMS_CTLR_NMBR, CONN_STTS_CD, RGST_DT) VALUES (11, 'CMS0', ?)", NOW);
        jdbc.update("INSERT INTO TB_VMS_FORM (VMS_FORM_ID, VMS_FORM_BCKG_HUE_CD, VMS_FORM_TYPE_CD, VMS_FORM_NM) VALUES (701, 0, 1, 'Form A')");
        // Against the counts asserted below, the '5' rows give fixed_total 2 but fixed_used 1
        // because the phase 2 row ended in 2020, the '1' row gives auto_used 1, and the '6' row
        // with USE_YN 'N' gives basic_total 1 with basic_used 0.
        jdbc.update("INSERT INTO TB_VMS_TRFC_INFR_DSPL_SCH (PHASE, TRFC_SITU_TYPE_CD, VMS_CTLR_NMBR, DSPL_STRT_HH, DSPL_END_HH, USE_YN, VMS_FORM_ID) VALUES "
                + "(1, '5', 11, '20200101000000', '20991231000000', 'Y', 701), (2, '5', 11, '20200101000000', '20200201000000', 'Y', 701), "
                + "(1, '1', 11, '20200101000000', '20991231000000', 'Y', 701), (1, '6', 11, '20200101000000', '20991231000000', 'N', 701)");
        // A 4 by 2 BMP with one yellow pixel at (1,1) becomes phase 1's stored image; phase 2 has
        // NULL, and both rows make provide_cnt 2.
        BufferedImage board = new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB);
        board.setRGB(1, 1, Color.YELLOW.getRGB());
        java.io.ByteArrayOutputStream bmp = new java.io.ByteArrayOutputStream();
        ImageIO.write(board, "bmp", bmp);
        jdbc.update("INSERT INTO TB_VMS_DSPL_PRST (PHASE, VMS_CTLR_NMBR, DSPL_DT, VMS_FORM_ID, VMS_MSG_DSPL_DRCT_CD, DSPL_HH, VMS_DSPL_MSG_IMAG) VALUES (1, 11, ?, 701, 1, 10, ?), (2, 11, ?, 701, 1, 10, NULL)", NOW, bmp.toByteArray(), NOW);
        mvc.perform(get("/api/vms/monitoring/stts"))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].cmnc_stts_cd", contains("CMS0")))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].fixed_total", contains(2)))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].fixed_used", contains(1)))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].auto_used", contains(1)))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].basic_total", contains(1)))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].basic_used", contains(0)))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 11)].provide_cnt", contains(2)))
                .andExpect(jsonPath("$[?(@.vms_ctlr_nmbr == 12)].cmnc_stts_cd", contains("CMS1")));

        // Messages come back grouped under the controller and ordered by phase.
        String json = mvc.perform(get("/api/vms/common/vms-form/dspl-prst").param("id", "11"))
                .andExpect(jsonPath("$[0].msgs[*].phase", contains(1, 2))).andExpect(jsonPath("$[0].svc_yn").value("Y"))
                .andReturn().getResponse().getContentAsString();
        // The stored BMP is served as PNG: bytes 1 to 3 of a PNG signature read "PNG", and the
        // yellow pixel at (1,1) survives the conversion.
        byte[] png = Base64.getDecoder().decode((String) JsonPath.read(json, "$[0].msgs[0].vms_dspl_msg_imag"));
        assertThat(new String(png, 1, 3, java.nio.charset.StandardCharsets.US_ASCII)).isEqualTo("PNG");
        assertThat(ImageIO.read(new ByteArrayInputStream(png)).getRGB(1, 1)).isEqualTo(Color.YELLOW.getRGB());
        // Only controller 11 has display rows, so the all-controllers list holds just 11.
        mvc.perform(get("/api/vms/common/vms-form/dspl-prst/all")).andExpect(jsonPath("$[*].vms_ctlr_nmbr", contains(11)));
        mvc.perform(get("/api/vms/common/vms-form/dspl-prst/11/2")).andExpect(jsonPath("$.msgs[*].phase", contains(2)));
        // Phase 3 has no row, so the single-phase lookup answers 404.
        mvc.perform(get("/api/vms/common/vms-form/dspl-prst/11/3")).andExpect(status().isNotFound());
    }

    @Test
    void statusAndControlHistoryByDateRange() throws Exception {
        // Two status rows for 11 and one for 12 fall on 2024-01-01; the range below covers that
        // whole day.
        jdbc.update("INSERT INTO TB_VMS_STTS_HS (RGST_DT, VMS_CTLR_NMBR, CONN_STTS_CD) VALUES ('20240101010000', 11, 'CMS0'), ('20240101020000', 11, 'CMS1'), ('20240101020000', 12, 'CMS1')");
        jdbc.update("INSERT INTO TB_VMS_CTL_HS (CTL_DT, CTL_TYPE, VMS_CTLR_NMBR, CTL_RESULT, CTL_VAL, USER_ID) VALUES ('20240101010000', 'RST', 11, 0, '1', 'oper1'), ('20240102010000', 'RST', 11, 0, '1', 'oper1')");
        // Rows come back in time order, and the controller id is joined in under the camel-case
        // key vmsCtlrId.
        mvc.perform(get("/api/vms/history/stts").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "11"))
                .andExpect(jsonPath("$[*].crtn_dt", contains("20240101010000", "20240101020000"))).andExpect(jsonPath("$[0].vmsCtlrId").value("VMS011"));
        // Ids are passed comma-separated, and only CMS1 rows come back, one for each controller,
        // so the CMS0 row of 11 is left out.
        mvc.perform(get("/api/vms/history/stts/fail").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "11,12"))
                .andExpect(jsonPath("$[*].cmnc_stts_cd", contains("CMS1", "CMS1")));
        // The second control row is dated 2024-01-02, outside the range, so only the first is
        // returned.
        mvc.perform(get("/api/vms/history/ctrl").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "11"))
                .andExpect(jsonPath("$[*].ctl_dt", contains("20240101010000"))).andExpect(jsonPath("$[0].vms_nm").value("eleven"));
    }

    @Test
    void displayHistoryIsListedAndEachPhaseRenderedOnTheBoardSize() throws Exception {
        // Phase 1 carries a message data string with text HELLO, and phase 2 a shorter one; the
        // images below are drawn from VMS_DSPL_MSG_DATA.
        jdbc.update("INSERT INTO TB_VMS_DSPL_HS (DSPL_DT, DSPL_PHASE_NUM, VMS_CTLR_NMBR, VMS_DSPL_MSG_DATA, VMS_DSPL_MSG_TXT, DSPL_HH) VALUES "
                + "('20240101030000', 1, 11, '000002|01000000100004001003010100HELLO', 'HELLO', 10), ('20240101030000', 2, 11, '000001', 'red', 10)");
        mvc.perform(get("/api/vms/history/dspl").param("FROM_DT", "20240101000000").param("TO_DT", "20240101235959").param("id", "11"))
                .andExpect(jsonPath("$[*].vms_dspl_msg_txt", contains("HELLO", "red")));

        // One image per phase of the given controller and display time, returned in phase order as
        // Base64.
        String json = mvc.perform(get("/api/vms/history/dspl/images").param("id", "11").param("DSPL_DT", "20240101030000"))
                .andExpect(jsonPath("$[*].dspl_phase_num", contains(1, 2))).andReturn().getResponse().getContentAsString();
        List<String> images = JsonPath.read(json, "$[*].imag_data");
        BufferedImage first = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(images.get(0))));
        // The image takes the board size of controller 11's type VT1, 160 by 48.
        assertThat(first.getWidth()).isEqualTo(160);
        assertThat(first.getHeight()).isEqualTo(48);
        assertThat(first.getRGB(0, 0)).isEqualTo(Color.GREEN.getRGB());
        // The search covers the area from (16,4) to the board's edge and stops at the first yellow
        // pixel it finds.
        boolean yellowText = false;
        for (int x = 16; x < 160 && !yellowText; x++) {
            for (int y = 4; y < 48 && !yellowText; y++) {
                yellowText = first.getRGB(x, y) == Color.YELLOW.getRGB();
            }
        }
        assertThat(yellowText).isTrue();
        BufferedImage second = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(images.get(1))));
        // (80,24) is the centre of the 160 by 48 board.
        assertThat(second.getRGB(80, 24)).isEqualTo(Color.RED.getRGB());
    }

    @Test
    void symbolsAreDrawnAndLaneImagesFilledWithTheGradeColour() throws Exception {
        // A 20 by 10 all-white PNG to be stored as symbol 901.
        BufferedImage white = new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 10; y++) {
                white.setRGB(x, y, Color.WHITE.getRGB());
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(white, "png", png);
        jdbc.update("DELETE FROM TB_VMS_SYMB_LIB WHERE SYMBLIB_NMBR = 901");
        jdbc.update("INSERT INTO TB_VMS_SYMB_LIB (SYMBLIB_NMBR, IMAG_DATA) VALUES (901, ?)", (Object) png.toByteArray());
        // Called after the insert, so that symbol 901 is present when the manager loads the
        // library.
        symbols.load();
        jdbc.update("INSERT INTO TB_VMS_DSPL_HS (DSPL_DT, DSPL_PHASE_NUM, VMS_CTLR_NMBR, VMS_DSPL_MSG_DATA) VALUES "
                + "('20240101040000', 1, 11, '000000|030000000000000000901+010050053|020000002000000000901')");

        String json = mvc.perform(get("/api/vms/history/dspl/images").param("id", "11").param("DSPL_DT", "20240101040000"))
                .andReturn().getResponse().getContentAsString();
        List<String> images = JsonPath.read(json, "$[*].imag_data");
        BufferedImage board = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(images.get(0))));
        // Red at (5,5), white from the symbol at (37,5) and black at (60,30) are what the test
        // expects from this data string.
        assertThat(board.getRGB(5, 5)).isEqualTo(Color.RED.getRGB());
        assertThat(board.getRGB(37, 5)).isEqualTo(Color.WHITE.getRGB());
        assertThat(board.getRGB(60, 30)).isEqualTo(Color.BLACK.getRGB());
    }
}
