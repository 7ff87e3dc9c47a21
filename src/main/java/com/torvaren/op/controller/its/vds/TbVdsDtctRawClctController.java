/*
 * Answers GET /api/vds/history/dtct-clct-hs with raw collection records for the listed detectors
 * within a time window, delegating the whole query to TbVdsDtctRawClctService.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctRawClctDto;
import com.torvaren.op.service.its.vds.TbVdsDtctRawClctService;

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
 * TBL_NM : TB_VDS_DTCT_RAW_CLCT [검지기수집]
 *********************************************************
 */
@Api(tags = {"13.VDS-2.VDS 이력조회-2.검지기 원시수집 이력"})
@RestController
@RequestMapping(value = "/api/vds/history/dtct-clct-hs")
@RequiredArgsConstructor
@Validated
public class TbVdsDtctRawClctController {
    // Sole dependency, injected through the Lombok-generated constructor.
    private final TbVdsDtctRawClctService service;

    /** VDS 검지기 원시 수집 이력 조회 */
    @ApiOperation(value = "VDS 검지기 원시 수집 이력조회(TB_VDS_DTCT_RAW_CLCT)", response = TbVdsDtctRawClctDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctRawClctDto> findAllByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152059", required = true) @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "검지기 ID 목록", example = "[00010001, 0010002]", required = true) @RequestParam List<String> id) {
        // FROM_DT, TO_DT and id are all required, so a request missing any of them fails before
        // this line. The time strings go through unparsed and unchecked, and id accepts either a
        // comma-separated value or repeated id parameters, so two detector ids arrive as a
        // two-element list either way.
        return service.findAllByDateRange(FROM_DT, TO_DT, id);
    }

}
