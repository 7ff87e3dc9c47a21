/*
 * Provides history queries over VDS controller status under /api/vds/history/stts: one for all
 * status records and one, at /fail, for failure records. Both take the same three required query
 * parameters and pass them unchanged to TbVdsCtlrSttsHsService, which does the filtering.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsCtlrSttsHsDto;
import com.torvaren.op.service.its.vds.TbVdsCtlrSttsHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * TBL_NM : TB_VDS_CTLR_STTS_RAW [제어기상태 이력]
 *********************************************************
 */
@Api(tags = {"13.VDS-2.VDS 이력조회-1.제어기 상태이력"})
@RestController
@RequestMapping(value = "/api/vds/history/stts")
@RequiredArgsConstructor
@Validated
public class TbVdsCtlrSttsHsController {
    private final TbVdsCtlrSttsHsService service;

    // FROM_DT and TO_DT are 14-digit time strings passed through as text; this method neither
    // parses them nor checks that FROM_DT comes before TO_DT. Leaving out any of the three
    // parameters makes Spring reject the request, since @RequestParam is required by default.
    @ApiOperation(value = "VDS 제어기 상태 이력조회(TB_VDS_CTLR_STTS_RAW)", response = TbVdsCtlrSttsHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsCtlrSttsHsDto> findAllByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152000", required = true) @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "VDS 관리번호 목록", example = "[00000001,00000002]", required = true) @RequestParam List<String> id) {
        return service.findAllByDateRange(FROM_DT, TO_DT, id);
    }

    // Takes the same parameters as findAllByDateRange; Spring binds id from either a
    // comma-separated value such as id=00000001,00000002 or repeated id parameters, giving a
    // two-element list in both cases.
    @ApiOperation(value = "VDS 제어기 장애 이력조회(TB_VDS_CTLR_STTS_RAW)", response = TbVdsCtlrSttsHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/fail", produces = "application/json; charset=utf8")
    public List<TbVdsCtlrSttsHsDto> findAllFailByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152000", required = true) @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "VDS 관리번호 목록", example = "[00000001,00000002]", required = true) @RequestParam List<String> id) {
        return service.findAllFailByDateRange(FROM_DT, TO_DT, id);
    }
}
