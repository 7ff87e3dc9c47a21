/*
 * Offers read-only lookups of facility status error history under /api/facility/stts-error. It
 * draws on two services: the statistics service supplies the facility type list, and the error
 * history service supplies the error list for a type and time window.
 */
package com.torvaren.op.controller.its.facility;

import com.torvaren.op.dto.its.facility.FcltSttsErrorDto;
import com.torvaren.op.dto.its.statistics.FcltSttsStatTypeDto;
import com.torvaren.op.service.its.facility.TbFcltSttsErrorHsService;
import com.torvaren.op.service.its.statistics.FcltSttsStatisticsService;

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

@Api(tags = "01.시설물관리-1.시설물-3.시설물 장애관리-2.장애내역조회")
@Validated
@RestController
@RequestMapping(value = "/api/facility/stts-error")
@RequiredArgsConstructor
public class TbFcltSttsErrorHsController {

    private final TbFcltSttsErrorHsService service;
    /**
     * Used only for the type list, and its flag argument is always true at the call site.
     */
    private final FcltSttsStatisticsService sttsStatisticsService;

    /* TB_FCLT_STTS_ERROR_HS */

    @ApiOperation(value = "시설물 장애내역조회 시설물구분 목록 조회",  response = FcltSttsStatTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/fclt-type", produces = "application/json; charset=utf8")
    public List<FcltSttsStatTypeDto> findAllFcltTypeList() { return sttsStatisticsService.findAllFcltSttsType(true); }

    /**
     * All three filters are path segments, so a request looks like /list/{type}/{fromDt}/{toDt},
     * with the times given as digit strings in the format named by the ApiParam descriptions.
     */
    @ApiOperation(value = "시설물 장애내역조회",  response = FcltSttsErrorDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/{type}/{fromDt}/{toDt}", produces = "application/json; charset=utf8")
    public List<FcltSttsErrorDto> findAllFcltSttsErrorList(@ApiParam(name = "type", value = "시설물구분", example = "VMS", required = true) @PathVariable("type") String type
            , @ApiParam(name = "fromDt", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220613000000", required = true) @PathVariable("fromDt") String fromDt
            , @ApiParam(name = "toDt", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220613235959", required = true) @PathVariable("toDt") String toDt) {
        // The strings are passed through unparsed, and this controller does no format check and
        // doesn't check that fromDt comes before toDt.
        return service.findAllFcltSttsErrorList(type, fromDt, toDt);
    }
}
