/*
 * Serves read-only HTTP GET endpoints for ATRD traffic statistics under one base path. Each
 * handler copies its path or query values into a parameter object and returns, unchanged, the list
 * the injected service produces. Three search families share one shape: a term search bounded by
 * FROM_DT and TO_DT, an hour search that adds FROM_HM and TO_HM, and a specified-time search that
 * replaces the date range with a statDays list. Each family is repeated for links, ifsc sections
 * and roads. A second copy, under paths ending in /atrd, takes ATRD_ID in place of the single
 * element id. Apart from the service reference, the class keeps no state, so the endpoints need no
 * particular call order.
 */
package com.torvaren.op.controller.its.statistics;

import com.torvaren.op.dto.its.atrd.AtrdRltnIdDto;
import com.torvaren.op.dto.its.atrd.AtrdTrafficStatDto;
import com.torvaren.op.dto.its.atrd.TbAtrdDto;
import com.torvaren.op.dto.its.statistics.TrafficHourParam;
import com.torvaren.op.dto.its.statistics.TrafficSpecParam;
import com.torvaren.op.dto.its.statistics.TrafficTermParam;
import com.torvaren.op.service.its.atrd.AtrdTrafficStatisticsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = { "/api/statistics/atrd-traffic" })
@RequiredArgsConstructor
@Api(tags = "03.통계-2.간선도로소통정보통계")
public class AtrdTrafficStatisticsController {

    private static final Logger log = LoggerFactory.getLogger(AtrdTrafficStatisticsController.class);

    // This is the one collaborator, and each handler delegates to it. It is set once through the
    // generated constructor and never reassigned, so it cannot change between requests. Any
    // filtering, date handling or aggregation happens behind it, because this class passes values
    // through untouched.
    private final AtrdTrafficStatisticsService service;

    // Takes no input and returns the full list from the service as a JSON array. The produces
    // attribute means a request whose Accept header excludes JSON is refused with 406 before the
    // method runs. The response and responseContainer attributes only describe the body in Swagger
    // and do not shape serialisation.
    @ApiOperation(value = "간선도로 목록 조회(TB_ATRD)", response = TbAtrdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/atrd", produces = "application/json; charset=utf8")
    public List<TbAtrdDto> findAtrdAll() {
        // An empty list from the service is serialised as an empty JSON array, not as an error.
        return service.findAtrdAll();
    }

    // The id comes from the {id} path segment rather than the query string. A request to
    // /atrd/link/ with no segment does not match this mapping at all, so the method never sees an
    // empty id from that route. The Swagger example value is documentation only.
    @ApiOperation(value = "간선도로 링크 목록 조회(TB_ATRD, TB_ATRD_ROAD_RLTN, TB_LINK)", response = AtrdRltnIdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/atrd/link/{id}", produces = "application/json; charset=utf8")
    public List<AtrdRltnIdDto> findAtrdRltnLinkAll(@ApiParam(name = "id", value = "ATRD_ID", example = "ATR2001", required = true) @PathVariable String id) {
        // The raw path segment goes to the service unchecked, so an unknown id produces whatever
        // the service returns for it, typically an empty list.
        return service.findAtrdRltnLinkAll(id);
    }

    // Same shape as the link lookup, but it asks the service for ifsc relations of one ATRD id.
    // Both routes return AtrdRltnIdDto, so the DTO alone does not tell a caller which relation
    // kind it holds.
    @ApiOperation(value = "간선도로 정보제공구간 목록 조회(TB_ATRD, TB_ATRD_ROAD_RLTN, TB_IFSC)", response = AtrdRltnIdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/atrd/ifsc/{id}", produces = "application/json; charset=utf8")
    public List<AtrdRltnIdDto> findAtrdRltnIfscAll(@ApiParam(name = "id", value = "ATRD_ID", example = "ATRD010", required = true) @PathVariable String id) {
        // Delegates directly and does not check that the id exists first.
        return service.findAtrdRltnIfscAll(id);
    }

    // The handler name says findAtrdRoadAll but it calls findAtrdRltnRoadAll. When tracing a
    // road-relation request into the service layer, search by the service name.
    @ApiOperation(value = "간선도로 도로 목록 조회(TB_ATRD, TB_ATRD_ROAD_RLTN, TB_ROAD)", response = AtrdRltnIdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/atrd/road/{id}", produces = "application/json; charset=utf8")
    public List<AtrdRltnIdDto> findAtrdRoadAll(@ApiParam(name = "id", value = "ATRD_ID", example = "ATRD010", required = true) @PathVariable String id) {
        // Returns road relations for the given ATRD id. This is the third and last reference
        // lookup before the statistics searches begin.
        return service.findAtrdRltnRoadAll(id);
    }

    // 기간검색
    @ApiOperation(value = "기간검색-링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLink15MTerm(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // @RequestParam without a name binds the query key that matches the Java parameter name,
        // so the keys are exactly LINK_ID, FROM_DT and TO_DT in upper case. Renaming a parameter
        // renames the public key. All three are required by default, and a missing one is rejected
        // with 400 before this line. The constructor is positional (id, from, to), so swapping
        // FROM_DT and TO_DT here would silently invert the range.
        TrafficTermParam cond = new TrafficTermParam(LINK_ID, FROM_DT, TO_DT);
        // The 15-minute link query is chosen purely by which service method is called. All five
        // term granularities build an identical TrafficTermParam. This controller does not check
        // the date strings for format or for FROM_DT not exceeding TO_DT.
        return service.findAllLink15MTerm(cond);
    }

    // Each path segment suffix maps to a service-name fragment: 15m to 15M, hh to HH, dd to DD, mn
    // to MN and yy to YY. Adding a granularity needs both a new mapping here and a matching
    // service method.
    @ApiOperation(value = "기간검색-링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkHHTerm(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // Same condition object as the 15-minute case. Only the hourly service call differs.
        TrafficTermParam cond = new TrafficTermParam(LINK_ID, FROM_DT, TO_DT);
        return service.findAllLinkHHTerm(cond);
    }

    // Daily link statistics. For example, GET .../term/link-dd?LINK_ID=L1&FROM_DT=a&TO_DT=b builds
    // TrafficTermParam("L1","a","b") and returns the service's daily rows.
    @ApiOperation(value = "기간검색-링크 일", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-dd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkDDTerm(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(LINK_ID, FROM_DT, TO_DT);
        return service.findAllLinkDDTerm(cond);
    }

    // Monthly link statistics. The path uses mn, not mm, and the service method uses MN to match.
    @ApiOperation(value = "기간검색-링크 월", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-mn", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkMNTerm(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(LINK_ID, FROM_DT, TO_DT);
        return service.findAllLinkMNTerm(cond);
    }

    // Yearly link statistics, the coarsest term granularity. This ends the link term routes.
    @ApiOperation(value = "기간검색-링크 년", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-yy", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkYYTerm(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(LINK_ID, FROM_DT, TO_DT);
        return service.findAllLinkYYTerm(cond);
    }

    // The ifsc routes reuse TrafficTermParam, but its first slot now holds IFSC_ID instead of
    // LINK_ID. The parameter object does not record which kind of id it carries, so the service
    // method called is the only thing that fixes how the id is read. Pairing the wrong service
    // call with these paths would query the wrong table without any error.
    @ApiOperation(value = "기간검색-서비스링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfsc15MTerm(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // A request to this route that sends LINK_ID instead of IFSC_ID fails with 400 for the
        // missing IFSC_ID key.
        TrafficTermParam cond = new TrafficTermParam(IFSC_ID, FROM_DT, TO_DT);
        return service.findAllIfsc15MTerm(cond);
    }

    // Hourly ifsc statistics, built the same way as the 15-minute case.
    @ApiOperation(value = "기간검색-서비스링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscHHTerm(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(IFSC_ID, FROM_DT, TO_DT);
        return service.findAllIfscHHTerm(cond);
    }

    // Daily ifsc statistics. The range strings pass through unchanged.
    @ApiOperation(value = "기간검색-서비스링크 일", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-dd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscDDTerm(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(IFSC_ID, FROM_DT, TO_DT);
        return service.findAllIfscDDTerm(cond);
    }

    // Monthly ifsc statistics, using the mn path suffix and the MN service fragment.
    @ApiOperation(value = "기간검색-서비스링크 월", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-mn", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscMNTerm(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(IFSC_ID, FROM_DT, TO_DT);
        return service.findAllIfscMNTerm(cond);
    }

    // Yearly ifsc statistics. This ends the ifsc term routes.
    @ApiOperation(value = "기간검색-서비스링크 년", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-yy", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscYYTerm(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(IFSC_ID, FROM_DT, TO_DT);
        return service.findAllIfscYYTerm(cond);
    }

    // The road term routes follow the same five-granularity pattern, with ROAD_ID in the first
    // slot of the shared TrafficTermParam.
    @ApiOperation(value = "기간검색-도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoad15MTerm(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // Only the query key name distinguishes this from the link and ifsc 15-minute handlers.
        // The condition object's structure is identical.
        TrafficTermParam cond = new TrafficTermParam(ROAD_ID, FROM_DT, TO_DT);
        return service.findAllRoad15MTerm(cond);
    }

    @ApiOperation(value = "기간검색-도로 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadHHTerm(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // Hourly road statistics.
        TrafficTermParam cond = new TrafficTermParam(ROAD_ID, FROM_DT, TO_DT);
        return service.findAllRoadHHTerm(cond);
    }

    @ApiOperation(value = "기간검색-도로 일", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-dd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadDDTerm(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // Daily road statistics.
        TrafficTermParam cond = new TrafficTermParam(ROAD_ID, FROM_DT, TO_DT);
        return service.findAllRoadDDTerm(cond);
    }

    @ApiOperation(value = "기간검색-도로 월", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-mn", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadMNTerm(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // Monthly road statistics.
        TrafficTermParam cond = new TrafficTermParam(ROAD_ID, FROM_DT, TO_DT);
        return service.findAllRoadMNTerm(cond);
    }

    @ApiOperation(value = "기간검색-도로 년", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-yy", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadYYTerm(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // Yearly road statistics, closing the single-element term routes.
        TrafficTermParam cond = new TrafficTermParam(ROAD_ID, FROM_DT, TO_DT);
        return service.findAllRoadYYTerm(cond);
    }

    // 시간대검색
    @ApiOperation(value = "시간대검색-링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/link-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLink15MHour(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // The hour search takes five required keys and builds TrafficHourParam in the fixed order
        // id, FROM_DT, TO_DT, FROM_HM, TO_HM. Mixing up the two date values or the two time values
        // would not fail here. This controller applies no check on the time strings either.
        TrafficHourParam cond = new TrafficHourParam(LINK_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        // The hour and spec families have only 15m and hh routes. A request such as /hour/link-dd
        // matches no mapping, unlike the term family, which also offers dd, mn and yy.
        return service.findAllLink15MHour(cond);
    }

    @ApiOperation(value = "시간대검색-링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/link-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkHHHour(@RequestParam String LINK_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // Hourly variant of the link hour search, with the same five required keys.
        TrafficHourParam cond = new TrafficHourParam(LINK_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        return service.findAllLinkHHHour(cond);
    }

    @ApiOperation(value = "시간대검색-서비스링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/ifsc-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfsc15MHour(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // IFSC_ID fills the first slot. The hour window and date range are passed on exactly as
        // received.
        TrafficHourParam cond = new TrafficHourParam(IFSC_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        return service.findAllIfsc15MHour(cond);
    }

    @ApiOperation(value = "시간대검색-서비스링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/ifsc-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscHHHour(@RequestParam String IFSC_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // Hourly ifsc hour search. Only the service call differs from the 15-minute case.
        TrafficHourParam cond = new TrafficHourParam(IFSC_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        return service.findAllIfscHHHour(cond);
    }

    @ApiOperation(value = "시간대검색-도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/road-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoad15MHour(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // Road 15-minute hour search, keyed by ROAD_ID.
        TrafficHourParam cond = new TrafficHourParam(ROAD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        return service.findAllRoad15MHour(cond);
    }

    @ApiOperation(value = "시간대검색-도로 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/road-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadHHHour(@RequestParam String ROAD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // Road hourly hour search. This ends the single-element hour routes.
        TrafficHourParam cond = new TrafficHourParam(ROAD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        return service.findAllRoadHHHour(cond);
    }

    // 지정시각검색
    @ApiOperation(value = "지정시각검색-링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/link-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLink15MSpec(@RequestParam String LINK_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // The spec search has no date range. It carries the id, a FROM_HM and TO_HM window, and
        // statDays bound as a List<String>. Spring accepts either repeated keys
        // (statDays=a&statDays=b) or one comma-separated value (statDays=a,b), and both give the
        // list [a, b]. The key is required, so leaving it out yields 400.
        TrafficSpecParam cond = new TrafficSpecParam(LINK_ID, FROM_HM, TO_HM, statDays);
        // The list reaches the service as bound. This class does not remove duplicates from the
        // days or check their format.
        return service.findAllLink15MSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/link-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkHHSpec(@RequestParam String LINK_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // Hourly link spec search, with the same four keys as the 15-minute case.
        TrafficSpecParam cond = new TrafficSpecParam(LINK_ID, FROM_HM, TO_HM, statDays);
        return service.findAllLinkHHSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-서비스링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/ifsc-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfsc15MSpec(@RequestParam String IFSC_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // Ifsc spec search at 15 minutes. The first slot holds IFSC_ID.
        TrafficSpecParam cond = new TrafficSpecParam(IFSC_ID, FROM_HM, TO_HM, statDays);
        return service.findAllIfsc15MSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-서비스링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/ifsc-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscHHSpec(@RequestParam String IFSC_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // Hourly ifsc spec search.
        TrafficSpecParam cond = new TrafficSpecParam(IFSC_ID, FROM_HM, TO_HM, statDays);
        return service.findAllIfscHHSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/road-15m", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoad15MSpec(@RequestParam String ROAD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // Road spec search at 15 minutes, keyed by ROAD_ID.
        TrafficSpecParam cond = new TrafficSpecParam(ROAD_ID, FROM_HM, TO_HM, statDays);
        return service.findAllRoad15MSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-도로 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/road-hh", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadHHSpec(@RequestParam String ROAD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // Hourly road spec search. This ends the single-element routes.
        TrafficSpecParam cond = new TrafficSpecParam(ROAD_ID, FROM_HM, TO_HM, statDays);
        return service.findAllRoadHHSpec(cond);
    }
    
    
    // 간선도로로 집계 START
    // 기간검색
    @ApiOperation(value = "기간검색-간선도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLink15MByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        // The ATRD section mirrors the routes above, adding a literal /atrd suffix. Because each
        // suffixed path is a distinct mapping, /term/link-15m and /term/link-15m/atrd never
        // collide. Here the first slot of the condition holds ATRD_ID. Sending LINK_ID to an /atrd
        // route fails with 400, because ATRD_ID is then missing.
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // This calls a ByAtrdId service method rather than the single-link one, so the same
        // TrafficTermParam shape is read as an ATRD id, not a link id.
        return service.findAllLink15MByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkHHByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Hourly link statistics selected by ATRD id.
        return service.findAllLinkHHByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-링크 일", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-dd/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkDDByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Daily link statistics by ATRD id.
        return service.findAllLinkDDByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-링크 월", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-mn/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkMNByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Monthly link statistics by ATRD id.
        return service.findAllLinkMNByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-링크 년", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/link-yy/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkYYByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Yearly link statistics by ATRD id.
        return service.findAllLinkYYByAtrdIdTerm(cond);
    }

    // The ifsc granularities under /atrd follow the same five-step pattern. Only the service call
    // changes from the link block.
    @ApiOperation(value = "기간검색-간선도로-서비스링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfsc15MByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        return service.findAllIfsc15MByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-서비스링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscHHByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Hourly ifsc statistics by ATRD id.
        return service.findAllIfscHHByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-서비스링크 일", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-dd/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscDDByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Daily ifsc statistics by ATRD id.
        return service.findAllIfscDDByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-서비스링크 월", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-mn/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscMNByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Monthly ifsc statistics by ATRD id.
        return service.findAllIfscMNByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-서비스링크 년", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/ifsc-yy/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscYYByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Yearly ifsc statistics by ATRD id.
        return service.findAllIfscYYByAtrdIdTerm(cond);
    }

    // Road term statistics selected by ATRD id. This block mirrors the single-road routes but
    // takes ATRD_ID as its query key.
    @ApiOperation(value = "기간검색-간선도로-도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoad15MByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        return service.findAllRoad15MByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-도로 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadHHByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Hourly road statistics by ATRD id.
        return service.findAllRoadHHByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-도로 일", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-dd/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadDDByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Daily road statistics by ATRD id.
        return service.findAllRoadDDByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-도로 월", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-mn/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadMNByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Monthly road statistics by ATRD id.
        return service.findAllRoadMNByAtrdIdTerm(cond);
    }

    @ApiOperation(value = "기간검색-간선도로-도로 년", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/term/road-yy/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadYYByAtrdIdTerm(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT) {
        TrafficTermParam cond = new TrafficTermParam(ATRD_ID, FROM_DT, TO_DT);
        // Yearly road statistics by ATRD id. This is the last term route.
        return service.findAllRoadYYByAtrdIdTerm(cond);
    }
    

    // 시간대검색
    @ApiOperation(value = "시간대검색-간선도로-링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/link-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLink15MByAtrdIdHour(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        // The ATRD hour routes build TrafficHourParam with ATRD_ID first, then the same two dates
        // and two times as the single-element version. As there, only 15m and hh exist.
        TrafficHourParam cond = new TrafficHourParam(ATRD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        return service.findAllLink15MByAtrdIdHour(cond);
    }

    @ApiOperation(value = "시간대검색-간선도로-링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/link-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkHHByAtrdIdHour(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        TrafficHourParam cond = new TrafficHourParam(ATRD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        // Hourly link hour search by ATRD id.
        return service.findAllLinkHHByAtrdIdHour(cond);
    }

    @ApiOperation(value = "시간대검색-간선도로-서비스링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/ifsc-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfsc15MByAtrdIdHour(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        TrafficHourParam cond = new TrafficHourParam(ATRD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        // Ifsc 15-minute hour search by ATRD id.
        return service.findAllIfsc15MByAtrdIdHour(cond);
    }

    @ApiOperation(value = "시간대검색-간선도로-서비스링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/ifsc-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscHHByAtrdIdHour(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        TrafficHourParam cond = new TrafficHourParam(ATRD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        // Ifsc hourly hour search by ATRD id.
        return service.findAllIfscHHByAtrdIdHour(cond);
    }

    @ApiOperation(value = "시간대검색-간선도로-도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/road-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoad15MByAtrdIdHour(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        TrafficHourParam cond = new TrafficHourParam(ATRD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        // Road 15-minute hour search by ATRD id.
        return service.findAllRoad15MByAtrdIdHour(cond);
    }

    @ApiOperation(value = "시간대검색-간선도로-도로 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hour/road-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadHHByAtrdIdHour(@RequestParam String ATRD_ID, @RequestParam String FROM_DT,
            @RequestParam String TO_DT, @RequestParam String FROM_HM, @RequestParam String TO_HM) {
        TrafficHourParam cond = new TrafficHourParam(ATRD_ID, FROM_DT, TO_DT, FROM_HM, TO_HM);
        // Road hourly hour search by ATRD id.
        return service.findAllRoadHHByAtrdIdHour(cond);
    }
    

    // 지정시각검색
    @ApiOperation(value = "지정시각검색-간선도로-링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/link-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLink15MByAtrdIdSpec(@RequestParam String ATRD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        // The ATRD spec routes take ATRD_ID, FROM_HM, TO_HM and statDays, all required, with no
        // date range. For example, GET
        // .../spec/link-15m/atrd?ATRD_ID=A1&FROM_HM=p&TO_HM=q&statDays=x,y builds
        // TrafficSpecParam("A1","p","q",[x, y]).
        TrafficSpecParam cond = new TrafficSpecParam(ATRD_ID, FROM_HM, TO_HM, statDays);
        return service.findAllLink15MByAtrdIdSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-간선도로-링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/link-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllLinkHHByAtrdIdSpec(@RequestParam String ATRD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        TrafficSpecParam cond = new TrafficSpecParam(ATRD_ID, FROM_HM, TO_HM, statDays);
        // Hourly link spec search by ATRD id.
        return service.findAllLinkHHByAtrdIdSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-간선도로-서비스링크 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/ifsc-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfsc15MByAtrdIdSpec(@RequestParam String ATRD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        TrafficSpecParam cond = new TrafficSpecParam(ATRD_ID, FROM_HM, TO_HM, statDays);
        // Ifsc 15-minute spec search by ATRD id.
        return service.findAllIfsc15MByAtrdIdSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-간선도로-서비스링크 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/ifsc-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllIfscHHByAtrdIdSpec(@RequestParam String ATRD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        TrafficSpecParam cond = new TrafficSpecParam(ATRD_ID, FROM_HM, TO_HM, statDays);
        // Ifsc hourly spec search by ATRD id.
        return service.findAllIfscHHByAtrdIdSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-간선도로-도로 15분", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/road-15m/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoad15MByAtrdIdSpec(@RequestParam String ATRD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        TrafficSpecParam cond = new TrafficSpecParam(ATRD_ID, FROM_HM, TO_HM, statDays);
        // Road 15-minute spec search by ATRD id.
        return service.findAllRoad15MByAtrdIdSpec(cond);
    }

    @ApiOperation(value = "지정시각검색-간선도로-도로 시간", response = AtrdTrafficStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/spec/road-hh/atrd", produces = "application/json; charset=utf8")
    public List<AtrdTrafficStatDto> findAllRoadHHByAtrdIdSpec(@RequestParam String ATRD_ID, @RequestParam String FROM_HM,
            @RequestParam String TO_HM, @RequestParam List<String> statDays) {
        TrafficSpecParam cond = new TrafficSpecParam(ATRD_ID, FROM_HM, TO_HM, statDays);
        // Hourly road spec search by ATRD id, the last route. Like every handler here, it returns
        // the service list as the JSON body unchanged.
        return service.findAllRoadHHByAtrdIdSpec(cond);
    }
    // 간선도로로 집계 END
    
}
