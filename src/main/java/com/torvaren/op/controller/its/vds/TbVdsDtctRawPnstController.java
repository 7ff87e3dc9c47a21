/*
 * Returns the current collection state of every VDS detector at GET /api/vds/monitoring/dtct-stts,
 * taken unchanged from TbVdsDtctRawPnstService.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctRawPnstDto;
import com.torvaren.op.service.its.vds.TbVdsDtctRawPnstService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * TBL_NM : TB_VDS_DTCT_RAW_PNST [검지기수집 현황]
 *********************************************************
 */
@Api(tags = {"13.VDS-1.VDS 관리-3.검지기 수집 모니터링"})
@RestController
@RequestMapping(value = "/api/vds/monitoring/dtct-stts")
@RequiredArgsConstructor
@Validated
public class TbVdsDtctRawPnstController {
    // Injected by the Lombok-generated constructor.
    private final TbVdsDtctRawPnstService service;

    // Takes no parameters, so there is no filtering or paging; the whole list the service builds
    // is serialized as one JSON array.
    @ApiOperation(value = "VDS 검지기 수집 현황 조회(TB_VDS_DTCT_RAW_PNST)", response = TbVdsDtctRawPnstDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctRawPnstDto> findAll() {
        return service.findAll();
    }

}
