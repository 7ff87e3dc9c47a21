/*
 * Serves read-only endpoints under /api/history/clct-analysis for analysing collected link traffic
 * data against the collection systems that supplied it. Two lookup endpoints return the
 * collection-system setup list and the local road-link list, which a client can use to choose
 * links. The root path returns analysis rows for a time window, optionally narrowed to given link
 * IDs. Each handler only forwards to one of three injected services and keeps no state.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.code.TbClctSystStupDto;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsAnalDto;
import com.torvaren.op.service.its.code.TbClctSystStupService;
import com.torvaren.op.service.its.link.TbLinkService;
import com.torvaren.op.service.its.link.TbLinkTrafClctHsService;
import com.sun.istack.Nullable;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import lombok.RequiredArgsConstructor;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"02.이력조회-4.수집데이터분석"})
@Validated
@RestController
@RequestMapping(value = "/api/history/clct-analysis")
@RequiredArgsConstructor
public class TbLinkTrafClctHsAnalController {
    private final TbLinkService linkService;
    private final TbClctSystStupService clctSystStupService;
    // This is the same service type the collection-history controller uses; only its analysis
    // query is called here.
    private final TbLinkTrafClctHsService service;

    /**
     * 수집시스템 전체조회
     */
    @ApiOperation(value = "수집시스템 조회(TB_CLCT_SYST_STUP)",
            response = TbClctSystStupDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "/clct-syst-stup", produces = "application/json; charset=utf8")
    public List<TbClctSystStupDto> findAllClctSystStup(
    ) {
        return clctSystStupService.findAll();
    }
    /**
     * 링크정보 도로정보 전체조회
     */
    @ApiOperation(value = "링크정보 도로정보 전체조회-지역센터(TB_LINK)",
            response = TbLinkDto.class)
    @GetMapping(value = "/road-link", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findLocalRoadLinkAll(
    ) {
        return linkService.findLocalRoadLinkAll();
    }

    /**
     * 소통상황 수집데이터/분석(TB_LINK_TRAF_CLCT_HS, TB_CLCT_SYST_STUP)
     */
    @ApiOperation(value = "링크 소통상황 수집데이터분석(TB_LINK_TRAF_CLCT_HS, TB_CLCT_SYST_STUP)",
            response = TbLinkTrafClctHsAnalDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLinkTrafClctHsAnalDto> findAllAnalByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152059", required = true) @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "링크 ID 목록", example = "{2280212200,2280212300}", required = false) @RequestParam(required = false, name="id") @Nullable List<Long> id_list
    ) {

        // id_list is optional. A request with id=2280212200&id=2280212300, or with the
        // comma-separated id=2280212200,2280212300, binds to a two-element list. Leaving id out
        // passes null, so the service must handle null as well as a list. The two time strings are
        // forwarded unchanged.
        return service.findAllAnalByDateRange(FROM_DT, TO_DT, id_list);
    }
}
