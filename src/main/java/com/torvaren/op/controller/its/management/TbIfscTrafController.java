/*
 * Provides current ifsc traffic under /api/manage/traffic/current/ifsc. The bare path returns the
 * full service list, and /{id} returns one record. Both results come straight from
 * TbIfscTrafService.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.ifsc.TbIfscTrafDto;
import com.torvaren.op.service.its.ifsc.TbIfscTrafService;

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

@Api(tags = "00.교통상황관리-1.교통정보관리-1.현재소통정보조회-정보제공구간")
@Validated
@RestController
@RequestMapping("/api/manage/traffic/current/ifsc")
@RequiredArgsConstructor
public class TbIfscTrafController {

    /**
     * A single injected service shared by both handlers.
     */
    private final TbIfscTrafService service;

    /**
     * 정보제공구간 소통상황 전체조회
     */
    @ApiOperation(value = "정보제공구간 소통상황 전체조회(TB_IFSC_TRAF)"
            , response = TbIfscTrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "" }, produces = "application/json; charset=utf8")
    public List<TbIfscTrafDto> findAll() {
        // The empty mapping value makes this handler answer GET on the class path itself, with no
        // trailing segment.
        return service.findAll();
    }

    /**
     * 정보제공구간 소통상황 개별조회
     */
    @ApiOperation(value = "정보제공구간 소통상황 개별조회(TB_IFSC_TRAF)", response = TbIfscTrafDto.class)
    @GetMapping(value = { "/{id}" }, produces = "application/json; charset=utf8")
    public TbIfscTrafDto findById(@ApiParam(name = "id", value = "정보제공구간 ID"
            , example = "2200000248", required = true)
            @PathVariable Long id) {
        // /2200000248 binds id to 2200000248L, which exceeds int range, so the parameter is a
        // Long. A non-numeric id fails conversion before the service runs, and what an unknown id
        // returns depends on service.findById.
        return service.findById(id);
    }

}
