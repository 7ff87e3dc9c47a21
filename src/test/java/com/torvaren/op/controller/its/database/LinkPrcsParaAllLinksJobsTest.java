/*
 * Drives the endpoints that write link parameters for every link at once, then checks the rows
 * they leave behind. Each test starts from the rows() data: two live links, 425001 and 425002, and
 * a deleted link, 425003, that already has a collection-system row. It also starts from a
 * signed-in session, posts one request and reads the parameter tables back through JdbcTemplate.
 * Every read is narrowed by MINE, so rows of other links in the shared database can't change the
 * expected lists, which name exactly the live links.
 */
package com.torvaren.op.controller.its.database;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Map;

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

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvaren.op.dto.its.link.LinkParaClctSystDto.LinkParaClctSystUpdateReq;
import com.torvaren.op.dto.its.link.LinkParaDetlDto.LinkParaDetlUpdateReq;
import com.torvaren.op.dto.its.link.LinkParaStupDto.LinkParaStupUpdateReq;
import com.torvaren.op.dto.its.link.LinkPrcsParaDto.LinkPrcsParaUpdateReq;

/**
 * The all-links writes rewrite the link parameter tables through the
 * mapper.LinkPrcsParaMapper batch, one row set per link that is not deleted (TbLinkRepository.findAll
 * returns only links whose nodes exist).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class LinkPrcsParaAllLinksJobsTest {

    /**
     * Appended to every SELECT so only this class's three links are read, sorted by LINK_ID; a
     * caller may add more ORDER BY keys after it with a comma, as the collection-system checks do
     * with CLCT_SYST_CD.
     */
    static final String MINE = " WHERE LINK_ID BETWEEN 425001 AND 425003 ORDER BY LINK_ID";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    ObjectMapper json;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // The operator is dropped and inserted again, so the login below always finds one row with
        // a known password, whatever an earlier run left.
        jdbc.update("DELETE FROM TB_USER_INFR WHERE USER_ID = 'oper425'");
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('oper425', 'pw', 'Operator', 'N')");
        // Parameter tables are cleared before TB_LINK, and only for the three IDs this class owns,
        // so links of other classes stay in place.
        for (String t : new String[] {"TB_LINK_PARA_STUP", "TB_LINK_PARA_DETL", "TB_LINK_PARA_CLCT_SYST", "TB_LINK"})
            jdbc.update("DELETE FROM " + t + " WHERE LINK_ID BETWEEN 425001 AND 425003");
        jdbc.update("DELETE FROM TB_NODE WHERE NODE_ID = 425900");
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME) VALUES (425900, 'Node')");
        // 425003 has DEL_YN 'Y' and is the link the all-links writes must leave without rows; all
        // three links use node 425900 as both ends, so each has an existing node.
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, F_NODE, T_NODE, ROAD_USE, DEL_YN) VALUES (425001, 425900, 425900, '0', 'N'), "
                + "(425002, 425900, 425900, '0', 'N'), (425003, 425900, 425900, '0', 'Y')");
        // A stale row for the deleted link: the first test expects it gone after the write,
        // because its containsExactly over the whole ID range lists no 425003 entry.
        jdbc.update("INSERT INTO TB_LINK_PARA_CLCT_SYST (LINK_ID, CLCT_SYST_CD, FUSN_PRRT, FUSN_WGHT) VALUES (425003, 'OLD', 1, 1)");
        // getSession(false) returns the session the login request created; the writes below carry
        // it through .session(session).
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "oper425").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    /**
     * Two systems in a fixed order; their codes sort DSRC before VDS, which is the order the
     * expected strings use.
     */
    List<LinkParaClctSystUpdateReq> systems() {
        return List.of(new LinkParaClctSystUpdateReq("VDS", 1, 0.7), new LinkParaClctSystUpdateReq("DSRC", 2, 0.3));
    }

    @Test
    void clctSystForAllLinksGivesEveryLiveLinkEverySystem() throws Exception {
        mvc.perform(post("/api/database/link-para-clct-syst").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content(json.writeValueAsString(systems())))
                .andExpect(status().isOk());
        // With ORDER BY LINK_ID, CLCT_SYST_CD the rows come out as link 425001 and then 425002,
        // each as DSRC:2 and then VDS:1, so both systems reached each live link and the old 425003
        // row is gone.
        assertThat(jdbc.queryForList("SELECT LINK_ID, CLCT_SYST_CD, FUSN_PRRT FROM TB_LINK_PARA_CLCT_SYST" + MINE + ", CLCT_SYST_CD"))
                .extracting(r -> r.get("LINK_ID") + ":" + r.get("CLCT_SYST_CD") + ":" + r.get("FUSN_PRRT"))
                .containsExactly("425001:DSRC:2", "425001:VDS:1", "425002:DSRC:2", "425002:VDS:1");
    }

    @Test
    void prcsParaForAllLinksRewritesAllThreeTables() throws Exception {
        // One request carries all three parts: the four setup codes, the detail values with
        // FLTR_LWST_SPED left unset, and the same two systems.
        LinkPrcsParaUpdateReq req = new LinkPrcsParaUpdateReq(new LinkParaStupUpdateReq("FM1", "UM2", "AM3", "SM4"),
                LinkParaDetlUpdateReq.builder().FLTR_MIN_TFVL(5).FLTR_MAX_TFVL(900).SMTH_WGHT_AVRG_PRST(0.6).ADJS_15M_PTRN_APLY_YN("Y").build(),
                systems());
        mvc.perform(post("/api/database/link-prcs-para").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content(json.writeValueAsString(req)))
                .andExpect(status().isOk());

        // Both live links get FM1 and SM4, the first and last of the four setup codes.
        List<Map<String, Object>> stup = jdbc.queryForList("SELECT LINK_ID, FLTR_MTHD_CD, SMTH_MTHD_CD FROM TB_LINK_PARA_STUP" + MINE);
        assertThat(stup).extracting(r -> r.get("LINK_ID") + ":" + r.get("FLTR_MTHD_CD") + ":" + r.get("SMTH_MTHD_CD"))
                .containsExactly("425001:FM1:SM4", "425002:FM1:SM4");
        List<Map<String, Object>> detl = jdbc.queryForList("SELECT LINK_ID, FLTR_MAX_TFVL, SMTH_WGHT_AVRG_PRST, ADJS_15M_PTRN_APLY_YN, FLTR_LWST_SPED FROM TB_LINK_PARA_DETL" + MINE);
        assertThat(detl).hasSize(2);
        // Under MINE's ordering detl.get(1) is link 425002; the values are read through Number so
        // the check holds whatever numeric type the driver returns.
        assertThat(((Number) detl.get(1).get("FLTR_MAX_TFVL")).intValue()).isEqualTo(900);
        assertThat(((Number) detl.get(1).get("SMTH_WGHT_AVRG_PRST")).doubleValue()).isEqualTo(0.6);
        // A detail field the builder never set comes back as a null column value.
        assertThat(detl.get(1)).containsEntry("ADJS_15M_PTRN_APLY_YN", "Y").containsEntry("FLTR_LWST_SPED", null);
        // The link and system are joined in SQL, so the check compares one plain string per row.
        assertThat(jdbc.queryForList("SELECT LINK_ID || ':' || CLCT_SYST_CD FROM TB_LINK_PARA_CLCT_SYST" + MINE + ", CLCT_SYST_CD", String.class))
                .containsExactly("425001:DSRC", "425001:VDS", "425002:DSRC", "425002:VDS");
    }
}
