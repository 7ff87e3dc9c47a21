/*
 * Runs traffic statistics queries through TrafficHourStatisticsMapper for three kinds of target
 * id, LINK_ID, IFSC_ID and ROAD_ID, each in a 15M and an HH variant. Every method packs a date
 * range, an hour range and one target id into a fresh map and returns the mapper's rows unchanged.
 * Nothing is shared between calls except the mapper.
 */
package com.torvaren.op.service.its.statistics;

import com.torvaren.op.dao.mapper.its.statistics.TrafficHourStatisticsMapper;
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
public class TrafficHourStatisticsService {

    private final TrafficHourStatisticsMapper mapper;

    /**
     * The map carries five keys, and the caller's LINK_ID value is stored under the key LINK_ID.
     * Nothing is validated here, so the date and hour strings must already be in whatever form the
     * mapper's query expects.
     */
    public List<TrafficStatDto> findAllLink15M(String fromDt,
                                               String toDt,
                                               String fromHh,
                                               String toHh,
                                               String LINK_ID) {
        // The keys are plain strings read by the mapper. A misspelt key would not fail here; the
        // mapper would simply find no value under the name it expects.
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("FROM_HH", fromHh);
        param.put("TO_HH", toHh);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLink15M(param);
    }

    /**
     * Builds the same map as findAllLink15M and only calls a different mapper method, so the keys
     * of the two must be changed together.
     */
    public List<TrafficStatDto> findAllLinkHH(String fromDt,
                                               String toDt,
                                               String fromHh,
                                               String toHh,
                                               String LINK_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("FROM_HH", fromHh);
        param.put("TO_HH", toHh);
        param.put("LINK_ID", LINK_ID);
        return this.mapper.findAllLinkHH(param);
    }

    /**
     * Same shape as the link queries, but the id goes under IFSC_ID, so the mapper methods for
     * this family must read that key rather than LINK_ID.
     */
    public List<TrafficStatDto> findAllIfsc15M(String fromDt,
                                               String toDt,
                                               String fromHh,
                                               String toHh,
                                               String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("FROM_HH", fromHh);
        param.put("TO_HH", toHh);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfsc15M(param);
    }

    /**
     * HH counterpart of findAllIfsc15M, with the same five keys.
     */
    public List<TrafficStatDto> findAllIfscHH(String fromDt,
                                              String toDt,
                                              String fromHh,
                                              String toHh,
                                              String IFSC_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("FROM_HH", fromHh);
        param.put("TO_HH", toHh);
        param.put("IFSC_ID", IFSC_ID);
        return this.mapper.findAllIfscHH(param);
    }

    /**
     * ROAD_ID takes the place of the link or IFSC key, while the date and hour keys stay the same.
     */
    public List<TrafficStatDto> findAllRoad15M(String fromDt,
                                               String toDt,
                                               String fromHh,
                                               String toHh,
                                               String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("FROM_HH", fromHh);
        param.put("TO_HH", toHh);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoad15M(param);
    }

    /**
     * HH counterpart of findAllRoad15M; the mapper receives the same five keys.
     */
    public List<TrafficStatDto> findAllRoadHH(String fromDt,
                                              String toDt,
                                              String fromHh,
                                              String toHh,
                                              String ROAD_ID) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", fromDt);
        param.put("TO_DT", toDt);
        param.put("FROM_HH", fromHh);
        param.put("TO_HH", toHh);
        param.put("ROAD_ID", ROAD_ID);
        return this.mapper.findAllRoadHH(param);
    }
}
