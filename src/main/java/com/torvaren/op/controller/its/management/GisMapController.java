/*
 * Serves map layer data under /api/manage/main/map. One endpoint returns the type list from the
 * common-code service. Three endpoints return vertex arrays for links, ifsc and roads, each chosen
 * by a level taken from the path. Every method forwards straight to its own service and returns
 * that result as a JSON array, so the controller keeps no state beyond the four injected services.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.code.FcltTypeDto;
import com.torvaren.op.dto.its.ifsc.TbIfscVrtxArrDto;
import com.torvaren.op.dto.its.link.TbLinkVrtxArrDto;
import com.torvaren.op.dto.its.road.TbRoadVrtxArrDto;
import com.torvaren.op.service.its.code.TbCmmnCdService;
import com.torvaren.op.service.its.ifsc.TbIfscVrtxArrService;
import com.torvaren.op.service.its.link.TbLinkVrtxArrService;
import com.torvaren.op.service.its.road.TbRoadVrtxArrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-0.메인-0.지도")
@Validated
@RestController
@RequestMapping("/api/manage/main/map")
@RequiredArgsConstructor
public class GisMapController {

    /**
     * All four services are final and assigned once by the Lombok constructor, so requests only
     * read them.
     */
    private final TbCmmnCdService cmmnCdService;
    private final TbLinkVrtxArrService linkService;
    private final TbIfscVrtxArrService ifscService;
    private final TbRoadVrtxArrService roadService;

    /**
     * 시설물유형 전체 조회
     */
    @ApiOperation(value = "시설물 유형(TB_CMMN_CD)", response = FcltTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/fclt-type" }, produces = "application/json; charset=utf8")
    public List<FcltTypeDto> findFcltTypeAll() {
        // Takes no input; the whole list comes from selectAllFcltType on the common-code service.
        return cmmnCdService.selectAllFcltType();
    }

    /**
     * 링크버텍스검색(TB_LINK_VRTX_ARR)
     */
    @ApiOperation(value = "링크버텍스검색(TB_LINK_VRTX_ARR)", response = TbLinkVrtxArrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/vrtx/link/{levl}" }, produces = "application/json; charset=utf8")
    public List<TbLinkVrtxArrDto> findLinkByLevl(@ApiParam(name = "levl", value = "레벨(1,2)", example = "1", required = true)
    @PathVariable Integer levl) {
        // Spring converts the path segment to an Integer. A non-numeric segment such as
        // /vrtx/link/a fails conversion and never reaches the service. Any integer is passed on
        // unchanged, including values other than the 1 and 2 shown in the parameter docs.
        return linkService.findAllByLevl(levl);
    }

    /**
     * 정보제공구간검색(TB_IFSC_VRTX_ARR)
     */
    @ApiOperation(value = "정보제공구간검색(TB_IFSC_VRTX_ARR)", response = TbIfscVrtxArrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/vrtx/ifsc/{levl}" }, produces = "application/json; charset=utf8")
    public List<TbIfscVrtxArrDto> findIfscByLevl(@ApiParam(name = "levl", value = "레벨(3,4,5)", example = "3", required = true)
    @PathVariable Integer levl) {
        // Uses the same conversion as the link endpoint. The 3, 4, 5 values in the docs are not
        // checked here, so the service decides what any other level returns.
        return ifscService.findAllByLevl(levl);
    }

    /**
     * 도로검색(TB_ROAD_VRTX_ARR)
     */
    @ApiOperation(value = "도로검색(TB_ROAD_VRTX_ARR)", response = TbRoadVrtxArrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/vrtx/road/{levl}" }, produces = "application/json; charset=utf8")
    public List<TbRoadVrtxArrDto> findRoadByLevl(@ApiParam(name = "levl", value = "레벨(6,7)", example = "6", required = true)
    @PathVariable Integer levl) {
        // Works like the other vertex lookups: /vrtx/road/6 calls roadService.findAllByLevl(6) and
        // returns its list as-is.
        return roadService.findAllByLevl(levl);
    }

}
