/*
 * Serves a single read-only endpoint, GET /api/vds/monitoring/ctlr-stts, that returns the status
 * of every VDS controller as a JSON list.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsCtlrSttsDto;
import com.torvaren.op.service.its.vds.TbVdsCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * TBL_NM : TB_VDS_CTLR_STTS [제어기상태]
 *********************************************************
 */
@Api(tags = {"13.VDS-1.VDS 관리-2.제어기 상태 모니터링"})
@RestController
@RequestMapping(value = "/api/vds/monitoring/ctlr-stts")
@RequiredArgsConstructor
@Validated
public class TbVdsCtlrSttsController {
    // Uses TbVdsCtlrService, the same service as the controller management endpoints, whose
    // findAllStts supplies the status rows.
    private final TbVdsCtlrService service;

    /** 전체 제어기 상태 조회. */
    @ApiOperation(value = "VDS 제어기 상태 전체조회(TB_VDS_CTLR_STTS)", response = TbVdsCtlrSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsCtlrSttsDto> findAllVdsStts() {
        // No filtering or paging happens here; the full list from the service is returned as one
        // JSON array.
        return service.findAllStts();
    }

}
