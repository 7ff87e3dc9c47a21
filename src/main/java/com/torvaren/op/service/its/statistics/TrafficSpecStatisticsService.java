/*
 * Runs traffic statistics through TrafficSpecStatisticsMapper using an hour range and a list of
 * days in place of a date range. Each method wraps its arguments in a new TrafficSpecParam and
 * returns the mapper's rows as given. The three families differ only in which id they pass and
 * which mapper method they call.
 */
package com.torvaren.op.service.its.statistics;

import com.torvaren.op.dao.mapper.its.statistics.TrafficSpecStatisticsMapper;
import com.torvaren.op.dto.its.statistics.TrafficSpecParam;
import com.torvaren.op.dto.its.statistics.TrafficStatDto;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class TrafficSpecStatisticsService {

    private final TrafficSpecStatisticsMapper mapper;

    /**
     * TrafficSpecParam takes the id first, then fromHh, toHh and days, while this method takes the
     * id last. Because the id and the hours are all strings, a swapped order would still compile
     * and would send wrong values.
     */
    public List<TrafficStatDto> findAllLink15M(String fromHh,
                                               String toHh,
                                               List<String> days,
                                               String LINK_ID) {

        // days is passed on without checks, so an empty or null list reaches TrafficSpecParam as
        // is.
        TrafficSpecParam param = new TrafficSpecParam(LINK_ID, fromHh, toHh, days);
        return this.mapper.findAllLink15M(param);
    }

    public List<TrafficStatDto> findAllLinkHH(String fromHh,
                                              String toHh,
                                              List<String> days,
                                              String LINK_ID) {
        TrafficSpecParam param = new TrafficSpecParam(LINK_ID, fromHh, toHh, days);
        return this.mapper.findAllLinkHH(param);
    }

    /**
     * The IFSC_ID value fills the same first slot that the link id uses, so the parameter object
     * does not tell the families apart; only the mapper method does.
     */
    public List<TrafficStatDto> findAllIfsc15M(String fromHh,
                                               String toHh,
                                               List<String> days,
                                               String IFSC_ID) {
        TrafficSpecParam param = new TrafficSpecParam(IFSC_ID, fromHh, toHh, days);
        return this.mapper.findAllIfsc15M(param);
    }

    /**
     * HH counterpart of findAllIfsc15M, built from the same four arguments in the same constructor
     * order.
     */
    public List<TrafficStatDto> findAllIfscHH(String fromHh,
                                              String toHh,
                                              List<String> days,
                                              String IFSC_ID) {
        TrafficSpecParam param = new TrafficSpecParam(IFSC_ID, fromHh, toHh, days);
        return this.mapper.findAllIfscHH(param);
    }

    /**
     * Road queries follow the same pattern, with ROAD_ID in the id slot.
     */
    public List<TrafficStatDto> findAllRoad15M(String fromHh,
                                               String toHh,
                                               List<String> days,
                                               String ROAD_ID) {
        TrafficSpecParam param = new TrafficSpecParam(ROAD_ID, fromHh, toHh, days);
        return this.mapper.findAllRoad15M(param);
    }

    public List<TrafficStatDto> findAllRoadHH(String fromHh,
                                              String toHh,
                                              List<String> days,
                                              String ROAD_ID) {
        TrafficSpecParam param = new TrafficSpecParam(ROAD_ID, fromHh, toHh, days);
        return this.mapper.findAllRoadHH(param);
    }
}
