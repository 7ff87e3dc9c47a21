/*
 * Integration test for the parking lot endpoints under /api/parking/manager/info. rows() empties
 * PARKINGLOT, upserts the 'parking' operator so the user row exists whatever ran before, and logs
 * in for a session. The single test then saves, overwrites, reads, counts and deletes lot P001,
 * sending its writes with that session.
 */
package com.torvaren.op.controller.its.parking;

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
 * Parking lots (/api/parking/manager/info).
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
class ParkingLotJobsTest {
    /**
     * JSON body for lot P001. %s and %d fill the name and capacity, so the two saves below differ
     * only in those fields.
     */
    static final String LOT = "{\"parking_id\":\"P001\",\"parking_name\":\"%s\",\"parking_cnt\":%d,\"coordx\":127.1234,\"coordy\":37.5678,"
            + "\"pis_flag\":\"Y\",\"e_location\":\"Centre\",\"e_address\":\"Main st\"}";

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    MockHttpSession session;

    @BeforeEach
    void rows() throws Exception {
        jdbc.update("DELETE FROM PARKINGLOT");
        // MERGE keyed on USER_ID inserts the operator or overwrites the existing row, so repeated
        // runs never add a second user row.
        jdbc.update("MERGE INTO TB_USER_INFR (USER_ID, PWD, NAME, DEL_YN) KEY (USER_ID) VALUES ('parking', 'pw', 'Parking', 'N')");
        session = (MockHttpSession) mvc.perform(post("/api/auth/login.do").param("username", "parking").param("password", "pw"))
                .andReturn().getRequest().getSession(false);
    }

    @Test
    void parkingLotIsSavedUpdatedCountedAndDeleted() throws Exception {
        // The save response echoes the stored lot, including the e_location field.
        mvc.perform(post("/api/parking/manager/info/P001").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(LOT, "Lot A", 120)))
                .andExpect(jsonPath("$.e_location").value("Centre"));
        // A second post to the same id overwrites the lot. The count stays 1 and the read returns
        // "Lot B" with capacity 80.
        mvc.perform(post("/api/parking/manager/info/P001").session(session).contentType(MediaType.APPLICATION_JSON).content(String.format(LOT, "Lot B", 80)));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM PARKINGLOT", Integer.class)).isEqualTo(1);
        mvc.perform(get("/api/parking/manager/info/P001"))
                .andExpect(jsonPath("$.parking_name").value("Lot B"))
                .andExpect(jsonPath("$.parking_cnt").value(80))
                .andExpect(jsonPath("$.coordx").value(127.1234))
                .andExpect(jsonPath("$.e_address").value("Main st"));
        mvc.perform(get("/api/parking/manager/info")).andExpect(jsonPath("$[0].pis_flag").value("Y"));
        // The usage count is 1 for the existing lot and 0 for an unknown id, rather than a 404.
        mvc.perform(get("/api/parking/manager/info/usage/P001")).andExpect(jsonPath("$.count").value(1));
        mvc.perform(get("/api/parking/manager/info/usage/P002")).andExpect(jsonPath("$.count").value(0));

        // Delete returns the removed lot. Afterwards both the read and a second delete answer 404.
        mvc.perform(delete("/api/parking/manager/info/P001").session(session)).andExpect(jsonPath("$.parking_name").value("Lot B"));
        mvc.perform(get("/api/parking/manager/info/P001")).andExpect(status().isNotFound());
        mvc.perform(delete("/api/parking/manager/info/P001").session(session)).andExpect(status().isNotFound());
    }
}
