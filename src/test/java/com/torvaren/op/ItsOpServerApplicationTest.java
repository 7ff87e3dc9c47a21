/*
 * Boots the whole Spring application under the test profile and drives it through MockMvc,
 * checking the results in the database with JdbcTemplate. The tests cover a JSON read of unit
 * systems, a login followed by a write and a logout, and a refused login followed by a refused
 * write. rows() rebuilds the same rows before each test, so no test depends on another's writes.
 */
package com.torvaren.op;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.cookie;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import javax.servlet.http.Cookie;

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
import org.springframework.test.web.servlet.MvcResult;

/**
 * The program starts on the in-memory stand-in, answers a read, and logs an operator in and out.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class ItsOpServerApplicationTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // History is emptied so the COUNT(*) and queryForMap below see only rows the current test
        // wrote; queryForMap fails unless exactly one row matches.
        jdbc.update("DELETE FROM TB_USERCNNC_HS");
        jdbc.update("DELETE FROM TB_USER_INFR");
        jdbc.update("DELETE FROM TB_UNIT_SYST");
        // The stored PWD is the same text the login tests send, so "secret" succeeds and "wrong"
        // does not.
        jdbc.update("INSERT INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) VALUES ('oper1', 'secret', 'Operator', 'N')");
        // This is the only unit system row, which is why the read test can expect OPER01 at index
        // 0.
        jdbc.update("INSERT INTO TB_UNIT_SYST (SYST_ID, SYST_TYPE, SYST_NM, SYST_IP_1, PRGM_PORT, DEL_YN, STTS_DSPL_YN) VALUES ('OPER01', 'OPER', 'Operating', '127.0.0.1', '4602', 'N', 'Y')");
    }

    @Test
    void unitSystemsAnswerFromTheDatabase() throws Exception {
        // syst_desc is expected as "[" + SYST_ID + "] " + SYST_NM, here "[OPER01] Operating".
        mvc.perform(get("/api/database/unit-syst"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[0].syst_id").value("OPER01"))
                .andExpect(jsonPath("$[0].syst_desc").value("[OPER01] Operating"));
    }

    @Test
    void loginGivesSessionCookiesAndHistoryThenSavesAndLogsOut() throws Exception {
        // A successful form login redirects to the main page and sets the UUID cookie to the user
        // id.
        MvcResult login = mvc.perform(post("/api/auth/login.do").param("username", "oper1").param("password", "secret"))
                .andExpect(redirectedUrl("/application/op/00.main/main.html"))
                .andExpect(cookie().value("UUID", "oper1"))
                .andReturn();
        // The session the login created is passed to the later requests, which makes them count as
        // logged in.
        MockHttpSession session = (MockHttpSession) login.getRequest().getSession(false);
        assertThat(session.getAttribute("UUID")).isEqualTo("oper1");
        String time = login.getResponse().getCookie("TIME").getValue();
        Map<String, Object> hs = jdbc.queryForMap("SELECT * FROM TB_USERCNNC_HS WHERE USER_ID = 'oper1'");
        // The TIME cookie and the LOGIN_HMS column are expected to hold the same value.
        assertThat(hs.get("LOGIN_HMS")).isEqualTo(time);

        // VMS01 is not among the rows set up in rows(), so this POST creates it and the response
        // echoes the saved name.
        mvc.perform(post("/api/database/unit-syst/VMS01").session(session).contentType(MediaType.APPLICATION_JSON)
                        .content("{\"syst_id\":\"VMS01\",\"syst_type\":\"VMS\",\"syst_nm\":\"VMS server\",\"del_yn\":\"N\"}"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.syst_nm").value("VMS server"));
        assertThat(jdbc.queryForObject("SELECT SYST_NM FROM TB_UNIT_SYST WHERE SYST_ID = 'VMS01'", String.class)).isEqualTo("VMS server");

        // Logout receives the session together with the UUID and TIME cookies that the login set.
        mvc.perform(get("/api/auth/logout.do").session(session).cookie(new Cookie("UUID", "oper1"), new Cookie("TIME", time)))
                .andExpect(redirectedUrl("/application/login/login.html"))
                .andExpect(cookie().maxAge("UUID", 0))
                .andExpect(cookie().path("UUID", "/"));
        assertThat(session.isInvalid()).isTrue();
        // A length of 14 fits a yyyyMMddHHmmss logout time.
        assertThat(jdbc.queryForObject("SELECT LOGOUT_HMS FROM TB_USERCNNC_HS WHERE USER_ID = 'oper1'", String.class)).hasSize(14);
    }

    @Test
    void wrongPasswordIsRefusedAndWritesNeedALogin() throws Exception {
        // A bad password redirects with error=true, sets no UUID cookie and writes no history row.
        mvc.perform(post("/api/auth/login.do").param("username", "oper1").param("password", "wrong"))
                .andExpect(redirectedUrl("/application/login/login.html?error=true"))
                .andExpect(cookie().doesNotExist("UUID"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_USERCNNC_HS", Integer.class)).isZero();

        // With no session, the write is redirected instead of run, and the table stays without a
        // VMS01 row.
        mvc.perform(post("/api/database/unit-syst/VMS01").contentType(MediaType.APPLICATION_JSON).content("{\"syst_id\":\"VMS01\"}"))
                .andExpect(status().is3xxRedirection());
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM TB_UNIT_SYST WHERE SYST_ID = 'VMS01'", Integer.class)).isZero();
    }
}
