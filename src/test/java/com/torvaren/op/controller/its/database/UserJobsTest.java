/*
 * Checks the account and permission endpoints over MockMvc, from the jasypt helper and menu
 * authority through operator and web-member accounts to connection history. rows() empties the
 * seven tables involved and inserts a signed-in operator, usr1, in group G1, plus a deleted group
 * G2. It also adds a top menu OP with menus M01 and M02, and one authority row that denies M02 to
 * G1. Each test calls the HTTP paths, sending the session on writes, then checks the JSON reply or
 * reads the table back.
 */
package com.torvaren.op.controller.its.database;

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
 * Jasypt utility, menu permissions, operator accounts, group menus, web members and
 * connection history, through their HTTP paths.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class UserJobsTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        // Connection history and authority rows are listed before the users, groups and menus they
        // refer to.
        for (String t : new String[] {"TB_USERCNNC_HS", "TB_GROP_MENU_ATHR", "TB_OPERSYST_MENU", "TB_USERGROP_INFR",
                "TB_OPERSYST", "TB_USER_INFR", "TB_MS_WEB_MEMBER"}) {
            jdbc.update("DELETE FROM " + t);
        }
        // An operator of this class alone: the program keeps at most 20 sessions per operator.
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN, GROP_ID) VALUES ('usr1', 'secret', 'Operator', 'N', 'G1')");
        // G2 is deleted, so the group list in operatorAccountsAreCreatedUpdatedAndSoftDeleted
        // shows G1 alone.
        jdbc.update("INSERT INTO TB_USERGROP_INFR (GROP_ID, GROP_NM, DEL_YN) VALUES ('G1', 'Group one', 'N')");
        jdbc.update("INSERT INTO TB_USERGROP_INFR (GROP_ID, GROP_NM, DEL_YN) VALUES ('G2', 'Gone', 'Y')");
        // Values follow the table's column order; M01 and M02 share their third and last values,
        // and that last value, 'OP', is the ID of the row named 'Operating'.
        jdbc.update("INSERT INTO TB_OPERSYST_MENU VALUES ('OP', 'N', 1, 'Operating', 'OP')");
        jdbc.update("INSERT INTO TB_OPERSYST_MENU VALUES ('M01', 'N', 2, 'Menu A', 'OP')");
        jdbc.update("INSERT INTO TB_OPERSYST_MENU VALUES ('M02', 'N', 2, 'Menu B', 'OP')");
        // The only authority row denies M02 to G1; M01 has no row, which the menu checks rely on.
        jdbc.update("INSERT INTO TB_GROP_MENU_ATHR (GROP_ID, OPERSYST_MENU_ID, ATHR_YN) VALUES ('G1', 'M02', 'N')");
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "usr1").param("password", "secret"))
                .andReturn().getRequest().getSession(false);
    }

    @Test
    void jasyptEncryptsAndDecryptsBackForASignedInOperator() throws Exception {
        // The key is the configured jasypt.encryptor.password (k1-check-key in the test profile).
        String enc = mvc.perform(get("/api/auth/encrypt/hello")).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        // The expected value is a constant, so encrypting the same input under the test profile's
        // key must give the same output on every run.
        assertThat(enc).isEqualTo("5RA0z9CwK+w=");
        // Decryption returns the plain text with a session and redirects without one, while the
        // encryption above was allowed without a session.
        assertThat(mvc.perform(get("/api/auth/decrypt/" + enc).session(session)).andReturn().getResponse().getContentAsString()).isEqualTo("hello");
        mvc.perform(get("/api/auth/decrypt/" + enc)).andExpect(status().is3xxRedirection());
    }

    @Test
    void userMenusFollowTheGroupAuthority() throws Exception {
        // The auth path lists the two menus below OP but not OP itself; M01, which has no
        // authority row, comes back as Y, and M02 as its stored N.
        mvc.perform(get("/api/auth/menu-auth/usr1"))
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[?(@.menu_id=='M01')].athr_yn").value("Y"))
                .andExpect(jsonPath("$[?(@.menu_id=='M02')].athr_yn").value("N"));
        // The database path returns only stored authority rows, so it lists M02 alone.
        mvc.perform(get("/api/database/user-infr/menu-auth/usr1"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].menu_id").value("M02"));
    }

    @Test
    void operatorAccountsAreCreatedUpdatedAndSoftDeleted() throws Exception {
        // The steps run in order, each using the row the one before left: create, change the
        // password given the current one, list groups, then delete.
        mvc.perform(post("/api/database/user-infr/op2").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"user_id\":\"op2\",\"pwd\":\"a1\",\"name\":\"Op Two\",\"del_yn\":\"N\",\"grop_id\":\"G1\"}"))
                .andExpect(jsonPath("$.name").value("Op Two"));
        mvc.perform(put("/api/database/user-infr/pswd/op2").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"old_pwd\":\"a1\",\"pwd\":\"a2\"}"))
                .andExpect(jsonPath("$.pwd").value("a2"));
        // Only the live group G1 is listed, since G2 is deleted.
        mvc.perform(get("/api/database/user-infr/user-grop")).andExpect(jsonPath("$[*].grop_id").value(org.hamcrest.Matchers.contains("G1")));
        // Delete answers with DEL_YN 'Y', and the row stays in the table with the changed
        // password, read back as 'a2Y'.
        mvc.perform(delete("/api/database/user-infr/op2").session(session)).andExpect(jsonPath("$.del_yn").value("Y"));
        assertThat(jdbc.queryForObject("SELECT PWD || DEL_YN FROM TB_USER_INFR WHERE USER_ID = 'op2'", String.class)).isEqualTo("a2Y");
    }

    @Test
    void wrongOldPasswordAndUnknownUserAnswer404() throws Exception {
        // A wrong old password answers 404, the same as an unknown user, and the stored password
        // stays as it was.
        mvc.perform(put("/api/database/user-infr/pswd/usr1").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"old_pwd\":\"wrong\",\"pwd\":\"new\"}"))
                .andExpect(status().isNotFound());
        assertThat(jdbc.queryForObject("SELECT PWD FROM TB_USER_INFR WHERE USER_ID = 'usr1'", String.class)).isEqualTo("secret");
        mvc.perform(get("/api/database/user-infr/nobody")).andExpect(status().isNotFound());
    }

    @Test
    void groupMenuAuthorityMergeUpdatesTheRow() throws Exception {
        // The merge updates the existing G1/M02 row instead of adding one, so the table still has
        // one row; athr_yn_desc is the code in brackets followed by its label.
        mvc.perform(post("/api/database/grop-menu-athr").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("[{\"grop_id\":\"G1\",\"opersyst_menu_id\":\"M02\",\"athr_yn\":\"Y\"}]"))
                .andExpect(jsonPath("$[0].athr_yn_desc").value("[Y] 권한있음"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_GROP_MENU_ATHR", Integer.class)).isEqualTo(1);
        // The list has two entries with M02 second; its opersyst_nm is the name of the OP menu
        // that the M02 row points at.
        mvc.perform(get("/api/database/grop-menu-athr"))
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[1].opersyst_menu_id").value("M02"))
                .andExpect(jsonPath("$[1].athr_yn").value("Y"))
                .andExpect(jsonPath("$[1].opersyst_nm").value("Operating"));
    }

    @Test
    void webMemberAccountIsUnlocked() throws Exception {
        // A member locked after five failed logins; the unlock PUT resets the count to 0 and the
        // lock flag to N, both in the reply and in the table.
        jdbc.update("INSERT INTO TB_MS_WEB_MEMBER (EMAIL, USERNAME, PASSWORD, LOGIN_FAIL_COUNT, IS_ACCOUNT_LOCK, DEL_YN) VALUES ('a@b.c', 'A', 'x', 5, 'Y', 'N')");
        mvc.perform(put("/api/database/web-member/a@b.c").session(session))
                .andExpect(jsonPath("$.login_fail_count").value(0))
                .andExpect(jsonPath("$.is_account_lock").value("N"));
        assertThat(jdbc.queryForObject("SELECT IS_ACCOUNT_LOCK FROM TB_MS_WEB_MEMBER", String.class)).isEqualTo("N");
        // After the delete the member is no longer found, and the read answers 404.
        mvc.perform(delete("/api/database/web-member/a@b.c").session(session)).andExpect(status().isOk());
        mvc.perform(get("/api/database/web-member/a@b.c")).andExpect(status().isNotFound());
    }

    @Test
    void webMemberMergeEncodesANewPasswordOnly() throws Exception {
        // The expected stored value is computed with the entity's own encodePassword on 'pw1', so
        // the test doesn't depend on how the encoding works.
        String encoded = com.torvaren.op.entity.its.oper.TbMsWebMember.builder().password("").build().encodePassword("pw1");
        String body = "{\"email\":\"n@b.c\",\"username\":\"N\",\"password\":\"%s\",\"del_yn\":\"N\"}";
        // A plain password in the body is stored encoded.
        mvc.perform(post("/api/database/web-member/n@b.c").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(body, "pw1")))
                .andExpect(jsonPath("$.password").value(encoded));
        // The stored (encoded) password sent back unchanged stays as it is.
        mvc.perform(post("/api/database/web-member/n@b.c").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(body, encoded)))
                .andExpect(jsonPath("$.password").value(encoded));
        // After both merges the table holds the single encoding, not an encoding of the encoded
        // string.
        assertThat(jdbc.queryForObject("SELECT PASSWORD FROM TB_MS_WEB_MEMBER WHERE EMAIL = 'n@b.c'", String.class)).isEqualTo(encoded);
    }

    @Test
    void connectionHistoryKeepsToTheRange() throws Exception {
        // Values follow the column order. The range sent below covers only the first row's first
        // value, so one row comes back, and its third value appears as logout_hms; the second row,
        // with no logout, falls outside.
        jdbc.update("INSERT INTO TB_USERCNNC_HS VALUES ('20240105090000', 'usr1', '20240105100000')");
        jdbc.update("INSERT INTO TB_USERCNNC_HS VALUES ('20240107090000', 'usr1', null)");
        mvc.perform(get("/api/history/user-cnns-hs").param("FROM_DT", "20240105000000").param("TO_DT", "20240105235959"))
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].logout_hms").value("20240105100000"));
    }
}
