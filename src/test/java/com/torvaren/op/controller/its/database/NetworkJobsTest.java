/*
 * Exercises the road-network endpoints (nodes, links, IFSC sections, roads, arterial roads, map
 * layers, search and link parameters) over MockMvc against a small network built in rows(). Before
 * each test every table involved is emptied, then three nodes, three links, two IFSC sections and
 * one road are inserted. Link 2003 is deleted, and the sections and links are split between areas
 * LAT001 and LAT002; the expected lists in each test follow from that split. Writes go through
 * send() with the signed-in session, while reads are sent without it and still answer.
 */
package com.torvaren.op.controller.its.database;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.hamcrest.Matchers;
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
 * Nodes, links, IFSC, roads, arterial roads, GIS map and search, link parameters,
 * through their HTTP paths.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class NetworkJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Whole tables are emptied, and the tables whose rows point at links, nodes, IFSC sections
        // or roads (relations, vertex arrays, parameters, traffic) are listed before the tables
        // they point at.
        for (String t : new String[] {"TB_LINK_PARA_STUP", "TB_LINK_PARA_DETL", "TB_ATRD_ROAD_RLTN", "TB_ATRD", "TB_ROAD_IFSC_RLTN",
                "TB_IFSC_LINK_RLTN", "TB_LINK_VRTX_ARR", "TB_IFSC_VRTX_ARR", "TB_ROAD_VRTX_ARR", "TB_LINK_SYOP_TRAF",
                "TB_LINK_TRAF_CLCT_HS", "TB_REPT_CNGS_SECT", "TB_ROAD", "TB_IFSC", "TB_LINK", "TB_NODE", "TB_CMMN_CD", "TB_USER_INFR"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // All three node names contain 'gate', which the node search in gisLayersAndSearch relies
        // on to match all three.
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME, X_CRDN, Y_CRDN) VALUES (1001, 'North gate', 127.1, 37.5)");
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME, X_CRDN, Y_CRDN) VALUES (1002, 'South gate', 127.2, 37.4)");
        jdbc.update("INSERT INTO TB_NODE (NODE_ID, NODE_NAME, X_CRDN, Y_CRDN) VALUES (1003, 'East gate', 127.3, 37.3)");
        // 2001 runs from 1001 to 1002 and 2002 from 1002 to 1003, both live; 2003 closes the loop
        // back to 1001 but is deleted, so every list of live links leaves it out.
        link(2001, "LAT001", "N", 1001, 1002, "Main St");
        link(2002, "LAT002", "N", 1002, 1003, "Side St");
        link(2003, "LAT001", "Y", 1003, 1001, "Old St");
        // Section 3001 is in LAT001 and is made of links 2001 and 2002 in that order; section
        // 3002, in LAT002, starts with no links.
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, AREA_CD, DEL_YN, F_NODE_ID, T_NODE_ID, IFSC_NM, SECT_LNGT) VALUES (3001, 'LAT001', 'N', 1001, 1003, 'Main IFSC', 1200)");
        jdbc.update("INSERT INTO TB_IFSC (IFSC_ID, AREA_CD, DEL_YN, F_NODE_ID, T_NODE_ID, IFSC_NM, SECT_LNGT) VALUES (3002, 'LAT002', 'N', 1002, 1003, 'Side IFSC', 700)");
        jdbc.update("INSERT INTO TB_IFSC_LINK_RLTN VALUES (3001, 2001, 1)");
        jdbc.update("INSERT INTO TB_IFSC_LINK_RLTN VALUES (3001, 2002, 2)");
        // Road 4001 holds section 3001 alone at the start; its length of 1900 comes back in the
        // arterial-road reply.
        jdbc.update("INSERT INTO TB_ROAD (ROAD_ID, AREA_CD, DEL_YN, F_NODE_ID, T_NODE_ID, ROAD_NAME, SECT_LNGT) VALUES (4001, 'LAT001', 'N', 1001, 1003, 'Main Road', 1900)");
        jdbc.update("INSERT INTO TB_ROAD_IFSC_RLTN VALUES (3001, 4001, 1)");
        // An operator of this class alone: the program keeps at most 20 sessions per operator.
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('net1', 'secret', 'Operator', 'N')");
        // The session the login created is kept for the writes sent through send().
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "net1").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
    }

    /**
     * Inserts one link with ROAD_USE '0' and LINK_LENG 500 fixed; only the fields the tests vary
     * are parameters.
     */
    private void link(long id, String area, String delYn, long from, long to, String name) {
        jdbc.update("INSERT INTO TB_LINK (LINK_ID, AREA_CD, DEL_YN, F_NODE, T_NODE, ROAD_NAME, ROAD_USE, LINK_LENG) VALUES (?, ?, ?, ?, ?, ?, '0', 500)",
                id, area, delYn, from, to, name);
    }

    /**
     * Attaches the signed-in session and a JSON body to any request builder, and returns the
     * ResultActions so callers can chain expectations.
     */
    private org.springframework.test.web.servlet.ResultActions send(org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder req,
            String json) throws Exception {
        return mvc.perform(req.session(session).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    @Test
    void nodeIsRenamed() throws Exception {
        // The PUT replies with the updated node, and the list then shows the new name in its first
        // entry, node 1001.
        send(put("/api/database/node/name/1001"), "{\"node_name\":\"North Gate X\"}").andExpect(jsonPath("$.node_name").value("North Gate X"));
        mvc.perform(get("/api/database/node/list")).andExpect(jsonPath("$[0].node_name").value("North Gate X"));
        // No node 9 exists, so the lookup answers 404 rather than an empty body.
        mvc.perform(get("/api/database/node/9")).andExpect(status().isNotFound());
    }

    @Test
    void linksListTheirNodesAndAreEdited() throws Exception {
        // The full list holds only the live links, since 2003 is deleted; the local list holds
        // both LAT001 links, deleted 2003 included, and not 2002, which is in LAT002.
        mvc.perform(get("/api/database/link/list")).andExpect(jsonPath("$[*].link_id").value(Matchers.containsInAnyOrder(2001, 2002)));
        mvc.perform(get("/api/database/link/local")).andExpect(jsonPath("$[*].link_id").value(Matchers.containsInAnyOrder(2001, 2003)));
        send(put("/api/database/link/name/2001"), "{\"road_name\":\"Main Street\"}");
        send(put("/api/database/link/sect-grad/2001"), "{\"sect_grad_cd\":\"SRT2\"}");
        // The detail reply joins the link's nodes: from_node is the name of node 1001, and
        // to_y_crdn 37.4 is the Y coordinate of node 1002, the link's T_NODE.
        mvc.perform(get("/api/database/link/2001"))
                .andExpect(jsonPath("$.road_name").value("Main Street"))
                .andExpect(jsonPath("$.sect_grad_cd").value("SRT2"))
                .andExpect(jsonPath("$.from_node").value("North gate"))
                .andExpect(jsonPath("$.to_y_crdn").value(37.4));
        // Editing a link that doesn't exist answers 404.
        send(put("/api/database/link/name/9"), "{\"road_name\":\"x\"}").andExpect(status().isNotFound());
    }

    @Test
    void ifscLinkCompositionIsReplaced() throws Exception {
        // The relation PUT replaces the whole composition: 3001 had links 2001 and 2002, and after
        // sending only 2002 the reply lists one link, with that link's road name.
        send(put("/api/database/ifsc/rltn/3001"), "[{\"link_id\":2002,\"ord\":1}]")
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].road_name").value("Side St"));
        // to_node is the name of T_NODE_ID 1003, resolved in the reply to the name update.
        send(put("/api/database/ifsc/name/3001"), "{\"ifsc_nm\":\"Main 2\",\"strt_nm\":\"N\",\"end_nm\":\"E\"}")
                .andExpect(jsonPath("$.ifsc_nm").value("Main 2"))
                .andExpect(jsonPath("$.to_node").value("East gate"));
        // Only 3001 is in LAT001, so the local list holds that one section.
        mvc.perform(get("/api/database/ifsc/local")).andExpect(jsonPath("$[*].ifsc_id").value(Matchers.containsInAnyOrder(3001)));
    }

    @Test
    void roadIfscCompositionIsReplaced() throws Exception {
        // The body sends 3002 first with ORD 1 and 3001 with ORD 2; the table stores the ORD
        // given, as the check on 3002 shows, and the reply names both sections.
        send(put("/api/database/road/rltn/4001"), "[{\"ifsc_id\":3002,\"ord\":1},{\"ifsc_id\":3001,\"ord\":2}]")
                .andExpect(jsonPath("$[*].ifsc_nm").value(Matchers.containsInAnyOrder("Side IFSC", "Main IFSC")));
        assertThat(jdbc.queryForObject("SELECT ORD FROM TB_ROAD_IFSC_RLTN WHERE IFSC_ID = 3002", Integer.class)).isEqualTo(1);
        send(put("/api/database/road/sect-grad/4001"), "{\"sect_grad_cd\":\"SRT2\"}").andExpect(jsonPath("$.sect_grad_cd").value("SRT2"));
        mvc.perform(get("/api/database/road/rltn/4001")).andExpect(jsonPath("$.length()").value(2));
    }

    @Test
    void arterialRoadMergeReplacesItsRoadsAndUsageCounts() throws Exception {
        // The two placeholders are the arterial-road name and the inner road list, so the same
        // body can be sent with or without roads.
        String atrd = "{\"atrd_id\":\"ATR1\",\"atrd_nm\":\"%s\",\"drct_cd\":\"IFD1\",\"del_yn\":\"N\",\"roads\":[%s]}";
        // The first merge creates ATR1 with road 4001; the read then fills road_name and sect_lngt
        // from that road's TB_ROAD row.
        send(post("/api/database/atrd/ATR1"), String.format(atrd, "Ring", "{\"road_id\":4001,\"ord\":1}")).andExpect(status().isOk());
        mvc.perform(get("/api/database/atrd/ATR1")).andExpect(jsonPath("$.roads[0].road_name").value("Main Road"))
                .andExpect(jsonPath("$.roads[0].sect_lngt").value(1900));
        // Usage answers 1 for ATR1 after this merge, and 0 for an ID never stored, not 404.
        mvc.perform(get("/api/database/atrd/usage/ATR1")).andExpect(jsonPath("$.count").value(1));
        mvc.perform(get("/api/database/atrd/usage/ATR9")).andExpect(jsonPath("$.count").value(0));
        // Merging again with an empty road list updates the same row (TB_ATRD still has one) and
        // removes its road relations, so a merge replaces the road list instead of adding to it.
        send(post("/api/database/atrd/ATR1"), String.format(atrd, "Ring 2", ""));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_ATRD", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_ATRD_ROAD_RLTN", Integer.class)).isZero();
        // DELETE answers with the row it removed, which carries the second merge's name; a second
        // DELETE finds nothing and answers 404.
        mvc.perform(delete("/api/database/atrd/ATR1").session(session)).andExpect(jsonPath("$.atrd_nm").value("Ring 2"));
        mvc.perform(delete("/api/database/atrd/ATR1").session(session)).andExpect(status().isNotFound());
    }

    @Test
    void gisLayersAndSearch() throws Exception {
        // fclt_desc is built from this row as the code in brackets followed by its name, giving
        // '[CCTV] Camera'.
        jdbc.update("INSERT INTO TB_CMMN_CD (CMMN_CD, CMMN_CLSF_CD, CMMN_CD_KOR_NM, USE_YN) VALUES ('CCTV', 'FTC', 'Camera', 'Y')");
        // Vertex rows exist at level 1 for live 2001 and deleted 2003; the level-1 layer returns
        // only 2001, so the layer keeps to live links.
        jdbc.update("INSERT INTO TB_LINK_VRTX_ARR (LEVL, LINK_ID, CRDN_CNT, X_CRDN_ARR, Y_CRDN_ARR) VALUES (1, 2001, 2, '127.1,127.2', '37.5,37.4')");
        jdbc.update("INSERT INTO TB_LINK_VRTX_ARR (LEVL, LINK_ID, CRDN_CNT, X_CRDN_ARR, Y_CRDN_ARR) VALUES (1, 2003, 2, '127.3,127.1', '37.3,37.5')");
        jdbc.update("INSERT INTO TB_IFSC_VRTX_ARR (LEVL, IFSC_ID, CRDN_CNT, X_CRDN_ARR, Y_CRDN_ARR) VALUES (2, 3001, 2, '127.1,127.3', '37.5,37.3')");
        mvc.perform(get("/api/manage/main/map/fclt-type")).andExpect(jsonPath("$[0].fclt_desc").value("[CCTV] Camera"));
        mvc.perform(get("/api/manage/main/map/vrtx/link/1")).andExpect(jsonPath("$[*].id").value(Matchers.containsInAnyOrder(2001)));
        // The level in the path picks the rows: level 2 holds the one IFSC vertex array, returned
        // as its comma-joined coordinate string.
        mvc.perform(get("/api/manage/main/map/vrtx/ifsc/2")).andExpect(jsonPath("$[0].x_crdn_arr").value("127.1,127.3"));
        // 'gate' is in all three node names. 'St' matches Main St, Side St and Old St, but only
        // the two live links come back. The road search matches the ID 4001 given as the filter.
        mvc.perform(get("/api/manage/main/search/node").param("filter", "gate")).andExpect(jsonPath("$.length()").value(3));
        mvc.perform(get("/api/manage/main/search/link").param("filter", "St")).andExpect(jsonPath("$[*].link_id").value(Matchers.containsInAnyOrder(2001, 2002)));
        mvc.perform(get("/api/manage/main/search/road").param("filter", "4001")).andExpect(jsonPath("$[0].road_name").value("Main Road"));
        // The position lookup returns the node's X coordinate, 127.3 for node 1003.
        mvc.perform(get("/api/manage/main/search/pos/1003")).andExpect(jsonPath("$.x_crdn").value(127.3));
    }

    @Test
    void linkParameterMergeUpdatesOneLinkOrAllLiveLinks() throws Exception {
        // %1$s fills all four codes from one argument, so 1 gives F1, U1, A1 and S1, and 2 gives
        // F2 through S2.
        String stup = "{\"fltr_MTHD_CD\":\"F%1$s\",\"fusn_MTHD_CD\":\"U%1$s\",\"adjs_MTHD_CD\":\"A%1$s\",\"smth_MTHD_CD\":\"S%1$s\"}";
        // The per-link merge writes 2001 first; the all-links merge then overwrites it, so the
        // table holds F2 for 2001 and 2002 and no row for deleted 2003.
        send(post("/api/database/link-para-stup/2001"), String.format(stup, 1)).andExpect(jsonPath("$.link_ID").value(2001));
        send(post("/api/database/link-para-stup"), String.format(stup, 2)).andExpect(status().isOk());
        assertThat(jdbc.queryForList("SELECT LINK_ID || FLTR_MTHD_CD FROM TB_LINK_PARA_STUP ORDER BY LINK_ID", String.class))
                .containsExactly("2001F2", "2002F2");
        mvc.perform(get("/api/database/link-para-stup/2002")).andExpect(jsonPath("$.smth_MTHD_CD").value("S2"));
        // Both merges target 2002, and the second omits smth_WGHT_AVRG_PRST. The read shows that
        // field as null instead of the earlier 0.7, so a merge writes every field of the body,
        // with absent ones as null.
        send(post("/api/database/link-para-detl/2002"), "{\"fltr_MIN_TFVL\":1,\"fltr_MAX_TFVL\":900,\"smth_WGHT_AVRG_PRST\":0.7}");
        send(post("/api/database/link-para-detl/2002"), "{\"fltr_MIN_TFVL\":3,\"fltr_MAX_TFVL\":800}");
        mvc.perform(get("/api/database/link-para-detl/2002"))
                .andExpect(jsonPath("$.fltr_MIN_TFVL").value(3))
                .andExpect(jsonPath("$.smth_WGHT_AVRG_PRST").value(Matchers.nullValue()));
        // The all-links detail merge reaches both live links, giving two rows with FLTR_MIN_TFVL
        // 5.
        send(post("/api/database/link-para-detl"), "{\"fltr_MIN_TFVL\":5}");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_LINK_PARA_DETL WHERE FLTR_MIN_TFVL = 5", Integer.class)).isEqualTo(2);
    }
}
