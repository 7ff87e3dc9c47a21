/*
 * Runs traffic statistics through TrafficTermStatisticsMapper over a date range only, with no hour
 * bounds. Fifteen methods cover three id kinds, LINK_ID, IFSC_ID and ROAD_ID, each in 15M, HH, DD,
 * MN and YY variants. Each builds a fresh three-key map and returns the mapper's list unchanged,
 * so results depend only on the arguments and the mapper.
 */
package com.torvaren.op.service.its.statistics;

import com.torvaren.op.dao.mapper.its.statistics.TrafficTermStatisticsMapper;
import com.torvaren.op.dto.its.statistics.TrafficStatDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class TrafficTermStatisticsService {

    private final TrafficTermStatisticsMapper mapper;

    /**
     * The map holds FROM_DT, TO_DT and LINK_ID. Unlike the hour service there are no FROM_HH or
     * TO_HH keys, so a query that reads them would find nothing under those names.
     */
    public List<TrafficStatDto> findAllLink15M(String fromDt,
                                               String toDt,
                                               String LINK_ID) {
        // A new map is made on each call, so concurrent requests never share parameters.
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLink15M(param);
    }

    /**
     * Same three keys as findAllLink15M; only the mapper method changes.
     */
    public List<TrafficStatDto> findAllLinkHH(String fromDt,
                                               String toDt,
                                               String LINK_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLinkHH(param);
    }

    /**
     * DD variant of the link query with the same keys. A null LINK_ID is stored as a null value
     * rather than left out.
     */
    public List<TrafficStatDto> findAllLinkDD(String fromDt,
                                              String toDt,
                                              String LINK_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLinkDD(param);
    }

    /**
     * MN variant. The dates pass through as raw strings, so their format must suit the mapper's
     * query for this grouping.
     */
    public List<TrafficStatDto> findAllLinkMN(String fromDt,
                                              String toDt,
                                              String LINK_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLinkMN(param);
    }

    /**
     * YY variant, the last of the link family; its keys must stay in step with the other four.
     */
    public List<TrafficStatDto> findAllLinkYY(String fromDt,
                                              String toDt,
                                              String LINK_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLinkYY(param);
    }

    /**
     * The IFSC family swaps LINK_ID for IFSC_ID as the third key, while FROM_DT and TO_DT stay the
     * same.
     */
    public List<TrafficStatDto> findAllIfsc15M(String fromDt,
                                               String toDt,
                                               String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfsc15M(param);
    }

    /**
     * HH variant for IFSC_ID; the map is identical to findAllIfsc15M.
     */
    public List<TrafficStatDto> findAllIfscHH(String fromDt,
                                              String toDt,
                                              String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfscHH(param);
    }

    /**
     * DD variant for IFSC_ID; a null id reaches the mapper as a null value.
     */
    public List<TrafficStatDto> findAllIfscDD(String fromDt,
                                              String toDt,
                                              String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfscDD(param);
    }

    /**
     * MN variant for IFSC_ID, passing the raw date strings through.
     */
    public List<TrafficStatDto> findAllIfscMN(String fromDt,
                                              String toDt,
                                              String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfscMN(param);
    }

    /**
     * YY variant for IFSC_ID; only the mapper method differs from its siblings.
     */
    public List<TrafficStatDto> findAllIfscYY(String fromDt,
                                              String toDt,
                                              String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfscYY(param);
    }

    /**
     * The road family uses ROAD_ID as the third key, with the same two date keys as the other
     * families.
     */
    public List<TrafficStatDto> findAllRoad15M(String fromDt,
                                               String toDt,
                                               String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoad15M(param);
    }

    /**
     * HH variant for ROAD_ID, with the same three keys as findAllRoad15M.
     */
    public List<TrafficStatDto> findAllRoadHH(String fromDt,
                                              String toDt,
                                              String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoadHH(param);
    }

    /**
     * DD variant for ROAD_ID; the dates are not checked or reordered here.
     */
    public List<TrafficStatDto> findAllRoadDD(String fromDt,
                                              String toDt,
                                              String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoadDD(param);
    }

    /**
     * MN variant for ROAD_ID; its map matches the rest of the road family.
     */
    public List<TrafficStatDto> findAllRoadMN(String fromDt,
                                              String toDt,
                                              String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoadMN(param);
    }

    /**
     * YY variant for ROAD_ID, the last of the fifteen mapper-backed queries.
     */
    public List<TrafficStatDto> findAllRoadYY(String fromDt,
                                              String toDt,
                                              String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoadYY(param);
    }
}
