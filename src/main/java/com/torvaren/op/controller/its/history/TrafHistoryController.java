/*
 * Declares GET mappings under /api/history/traf-hs. Each handler passes the request straight to
 * one injected service and returns that service's list, serialized as UTF-8 JSON. The three /local
 * endpoints take no input and return every link, IFSC or road record from the matching service's
 * findLocalAll. The other three take an entity id plus FROM_DT and TO_DT strings and return
 * history rows from the matching TrafHs service's findAllByDateRange. The controller does no
 * checking or conversion of its own and keeps no state beyond the six service references set in
 * the constructor.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.ifsc.TbIfscDto;
import com.torvaren.op.dto.its.ifsc.TbIfscTrafHsDto;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.dto.its.link.TbLinkTrafHsDto;
import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.dto.its.road.TbRoadTrafHsDto;
import com.torvaren.op.service.its.ifsc.TbIfscService;
import com.torvaren.op.service.its.ifsc.TbIfscTrafHsService;
import com.torvaren.op.service.its.link.TbLinkService;
import com.torvaren.op.service.its.link.TbLinkTrafHsService;
import com.torvaren.op.service.its.road.TbRoadService;
import com.torvaren.op.service.its.road.TbRoadTrafHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "02.이력조회-3.가공데이터이력")
@RequestMapping("/api/history/traf-hs")
public class TrafHistoryController {
    private static final Logger log = LoggerFactory.getLogger(TrafHistoryController.class);

    /**
     * History services, one per entity kind; each answers the date-range queries for the table
     * named in its endpoint's ApiOperation text.
     */
    private final TbLinkTrafHsService linkTrafHsService;
    private final TbIfscTrafHsService ifscTrafHsService;
    private final TbRoadTrafHsService roadTrafHsService;

    /**
     * Master-data services; only the three /local listing endpoints use them.
     */
    private final TbLinkService linkService;
    private final TbIfscService ifscService;
    private final TbRoadService roadService;

    @ApiOperation(value = "링크정보 전체조회-지역센터(TB_LINK)",
            response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/link/local", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findLinkLocalAll() {
        // There is no paging or filtering here: whatever list findLocalAll returns goes out as the
        // JSON array, so an empty list is sent as [].
        return linkService.findLocalAll();
    }

    @ApiOperation(value = "정보제공구간 전체조회-지역센터(TB_IFSC)",
            response = TbIfscDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/ifsc/local", produces = "application/json; charset=utf8")
    public List<TbIfscDto> findIfscLocalAll() {
        // Same contract as the link listing, backed by the IFSC service.
        return ifscService.findLocalAll();
    }

    @ApiOperation(value = "도로 전체조회-지역센터(TB_ROAD)",
            response = TbRoadDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/road/local", produces = "application/json; charset=utf8")
    public List<TbRoadDto> findRoadLocalAll() {
        // Same contract as the link listing, backed by the road service.
        return roadService.findLocalAll();
    }

    @ApiOperation(value = "링크이력조회(TB_LINK_TRAF_HS)",
            response = TbLinkTrafHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/link", produces = "application/json; charset=utf8")
    public List<TbLinkTrafHsDto> findLinkTrafHsAllByDateRange(
            @ApiParam(name = "LINK_ID", value = "링크 ID(link_id)", required = true, example = "2280212200")
            @RequestParam Long LINK_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", required = true, example = "20220112000000")
            @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", required = true, example = "20220112235959")
            @RequestParam String TO_DT
    ) {
        // Spring rejects the request before this line if any of the three query parameters is
        // missing or LINK_ID cannot be converted to a Long. The time strings reach the service
        // unparsed, so their format is only what the ApiParam text shows, e.g. FROM_DT
        // 20220112000000 and TO_DT 20220112235959 to cover one whole day.
        return linkTrafHsService.findAllByDateRange(LINK_ID, FROM_DT, TO_DT);
    }

    @ApiOperation(value = "정보제공구간이력조회(TB_IFSC_TRAF_HS)",
            response = TbIfscTrafHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/ifsc", produces = "application/json; charset=utf8")
    public List<TbIfscTrafHsDto> findIfscTrafHsAllByDateRange(
            @ApiParam(name = "IFSC_ID", value = "정보제공구간 ID(ifsc_id)", required = true, example = "2200000029")
            @RequestParam Long IFSC_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", required = true, example = "20220112000000")
            @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", required = true, example = "20220112235959")
            @RequestParam String TO_DT
    ) {
        // Same binding rules as the link history query, with IFSC_ID as the numeric key passed to
        // the IFSC history service.
        return ifscTrafHsService.findAllByDateRange(IFSC_ID, FROM_DT, TO_DT);
    }

    @ApiOperation(value = "도로이력조회(TB_ROAD_TRAF_HS)",
            response = TbRoadTrafHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/road", produces = "application/json; charset=utf8")
    public List<TbRoadTrafHsDto> findRoadTrafHsAllByDateRange(
            @ApiParam(name = "ROAD_ID", value = "도로 ID(road_id)", required = true, example = "3200000173")
            @RequestParam Long ROAD_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", required = true, example = "20220112000000")
            @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", required = true, example = "20220112235959")
            @RequestParam String TO_DT
    ) {
        // Same binding rules as the link history query, with ROAD_ID as the numeric key passed to
        // the road history service.
        return roadTrafHsService.findAllByDateRange(ROAD_ID, FROM_DT, TO_DT);
    }

    /**
     * All six services are required constructor arguments stored in final fields, so every handler
     * can call its service without a null check.
     */
    public TrafHistoryController(TbLinkTrafHsService linkTrafHsService, TbIfscTrafHsService ifscTrafHsService, TbRoadTrafHsService roadTrafHsService, TbLinkService linkService, TbIfscService ifscService, TbRoadService roadService) {
        this.linkTrafHsService = linkTrafHsService;
        this.ifscTrafHsService = ifscTrafHsService;
        this.roadTrafHsService = roadTrafHsService;
        this.linkService = linkService;
        this.ifscService = ifscService;
        this.roadService = roadService;
    }
}
