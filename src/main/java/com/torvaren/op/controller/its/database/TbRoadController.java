/*
 * Exposes HTTP endpoints under /api/database/road that read road records and change their name,
 * section grade and relation rows. Each handler passes its path id and body straight to one of two
 * injected services and returns that service's result as JSON. Road rows go through TbRoadService,
 * while the /rltn paths read and write TB_ROAD_IFSC_RLTN rows through TbRoadIfscRltnService. The
 * handlers share no state beyond the two service fields, and they need no call order among
 * themselves.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.dto.its.road.TbRoadIfscRltnDto;
import com.torvaren.op.service.its.road.TbRoadIfscRltnService;
import com.torvaren.op.service.its.road.TbRoadService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @packageName    : com.torvaren.op.controller.its.database
 * @fileName       : TbRoadController
 * @description    : 도로관리 controller
 */
@Api(tags = {"09.기초데이터관리-04.도로"})
@Validated
@RestController
@RequestMapping("/api/database/road")
@RequiredArgsConstructor
public class TbRoadController {

    // Both services are final fields set through the Lombok-generated constructor, so Spring
    // injects them once and every request uses the same instances.
    private final TbRoadService service;
    private final TbRoadIfscRltnService ifscRltnService;

    @ApiOperation(value = "도로 전체조회(TB_ROAD)", response = TbRoadDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    public List<TbRoadDto> findAll() {
        return service.findAll();
    }

    // GET /list and GET /local are literal paths, so Spring matches them ahead of the /{id}
    // pattern. Without that precedence, a request for /list would reach findById and fail Long
    // conversion. Any filtering that sets these lists apart happens inside the service.
    @ApiOperation(value = "도로 전체조회-삭제되지 않은 정보(TB_ROAD)", response = TbRoadDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/list"}, produces = "application/json; charset=utf8")
    public List<TbRoadDto> findAllList() {
        return service.findAllList();
    }

    @ApiOperation(value = "도로 전체조회-지역센터(TB_ROAD)", response = TbRoadDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/local"}, produces = "application/json; charset=utf8")
    public List<TbRoadDto> findLocalAll() {
        return service.findLocalAll();
    }

    @ApiOperation(value = "도로 개별조회(TB_ROAD)", response = TbRoadDto.class)
    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    public TbRoadDto findById(@PathVariable Long id) {
        // A path segment that is not a whole number fails Long conversion before this body runs,
        // so the service only receives numeric ids.
        return service.findById(id);
    }

    @ApiOperation(value = "도로 정보제공구간구성정보조회-개별(TB_ROAD_IFSC_RLTN)", response = TbRoadIfscRltnDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/rltn/{id}"}, produces = "application/json; charset=utf8")
    public List<TbRoadIfscRltnDto> findLinkRltnById(@ApiParam(
            name = "id",
            value = "도로 ID",
            example = "3200000006",
            required = true
    ) @PathVariable Long id) {
        // GET and PUT on /rltn/{id} share one path and are told apart by HTTP method. The example
        // id only appears in the generated API docs.
        return ifscRltnService.findIfscRltnById(id);
    }

    @ApiOperation(value = "도로 정보제공구간구성정보변경/생성-개별(TB_ROAD_IFSC_RLTN)", response = TbRoadIfscRltnDto.class)
    @PutMapping(value = {"/rltn/{id}"}, produces = "application/json; charset=utf8")
    public List<TbRoadIfscRltnDto> updateIfscRltn(@ApiParam(
            name = "id",
            value = "도로 ID",
            example = "3200000006",
            required = true
    ) @PathVariable Long id, @RequestBody List<TbRoadIfscRltnDto.TbRoadIfscRltnUpdReq> req) {
        // The whole list of requests is handed to the service together with the road id, in the
        // order it arrived in the body.
        return ifscRltnService.updateIfscRltn(id, req);
    }

    @ApiOperation(value = "도로 명칭변경(TB_ROAD)", response = TbRoadDto.class)
    @PutMapping(value = {"/name/{id}"}, produces = "application/json; charset=utf8")
    public TbRoadDto updateNameById(@PathVariable Long id, @RequestBody TbRoadDto.TbRoadNameUpdReq req) {
        return service.updateNameById(id, req);
    }

    @ApiOperation(value = "도로 구간등급 변경(TB_ROAD)", response = TbRoadDto.class)
    @PutMapping(value = {"/sect-grad/{id}"}, produces = "application/json; charset=utf8")
    public TbRoadDto updateSectGradById(@PathVariable Long id, @RequestBody @Valid TbRoadDto.TbRoadSectGradUpdReq req) {
        // Because of @Valid together with the class-level @Validated, Spring checks the grade
        // request's constraints first. A failing body produces an error response, and the service
        // is never called.
        return service.updateSectGradById(id, req);
    }
}
