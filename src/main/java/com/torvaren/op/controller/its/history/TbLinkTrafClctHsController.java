/*
 * Provides read-only endpoints under /api/history/clct-hs for the raw collection history of one
 * link. Two lookup endpoints return the collection-system setup list and the local link list so a
 * client can pick a link. The root path returns that link's collection records, joined with
 * collection-system data, for a time window. Handlers keep no state, and each delegates to one of
 * three services that Lombok's constructor injects over the final fields.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.code.TbClctSystStupDto;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.dto.its.link.TbLinkTrafClctHsHistDto;
import com.torvaren.op.service.its.code.TbClctSystStupService;
import com.torvaren.op.service.its.link.TbLinkService;
import com.torvaren.op.service.its.link.TbLinkTrafClctHsService;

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

@Api(tags = {"02.이력조회-2.수집데이터이력"})
@Validated
@RestController
@RequestMapping(value = "/api/history/clct-hs")
@RequiredArgsConstructor
public class TbLinkTrafClctHsController {
    // This is the same service type the analysis controller uses; this class calls only its
    // per-link history query.
    private final TbLinkTrafClctHsService service;
    private final TbClctSystStupService clctSystStupService;
    private final TbLinkService linkService;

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
     * 링크정보 > 지역센터 전체조회
     */
    @ApiOperation(value = "링크정보 전체조회-지역센터(TB_LINK)",
            response = TbLinkDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "/link/local", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findLocalAll() {
        return linkService.findLocalAll();
    }

    /**
     * 링크 소통상황 수집 이력 조회(TB_LINK_TRAF_CLCT_HS, TB_CLCT_SYST_STUP)
     */
    @ApiOperation(value = "링크 소통상황 수집 이력 조회(TB_LINK_TRAF_CLCT_HS, TB_CLCT_SYST_STUP)",
            response = TbLinkTrafClctHsHistDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLinkTrafClctHsHistDto> findAllByDateRange(
            @ApiParam(name = "LINK_ID", value = "링크 ID(link_id)", example = "2280212200", required = true) @RequestParam Long LINK_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152059", required = true) @RequestParam String TO_DT
    ) {

        // LINK_ID is required and must parse as a Long, so exactly one link is queried per call,
        // unlike the optional list in the analysis endpoint. A missing or non-numeric value fails
        // in Spring's binding before the service is reached. FROM_DT such as 20210112152000 and
        // TO_DT such as 20221112152059 are passed on as raw strings.
        return service.findAllByDateRange(LINK_ID, FROM_DT, TO_DT);
    }

}
