/*
 * Gathers status queries under /api/common/stts, delegating each endpoint to the service that owns
 * that kind of data and returning the result untouched. One summary service answers the two
 * facility-overview endpoints, a separate per-device service answers each communication-error
 * list, and two more services answer process and DBMS status. The three device error endpoints
 * share the SttsCommErrDto shape, so a client can parse CCTV, VMS and VDS failures the same way.
 * They differ only in path segment and in the service called.
 */
package com.torvaren.op.controller.its.common;

import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.its.dbms.TbDbmsSttsDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.op.service.its.cctv.TbCctvCtlrService;
import com.torvaren.op.service.its.common.CommonSttsService;
import com.torvaren.op.service.its.dbms.TbDbmsSttsService;
import com.torvaren.op.service.its.unit.TbUnitSystService;
import com.torvaren.op.service.its.vds.TbVdsCtlrService;
import com.torvaren.op.service.its.vms.TbVmsCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"00.공통-01.상태조회"})
@Validated
@RestController
@RequestMapping("/api/common/stts")
@RequiredArgsConstructor
public class CommonSttsController {
    // Used only by /summary and /total. Both return FcltSttsListDto but call different service
    // methods, so each endpoint keeps its own query logic even though the response type matches.
    private final CommonSttsService service;

    // Each of these five services backs exactly one endpoint below. Because the constructor is
    // generated from the final fields, adding another status source means adding another field
    // here.
    private final TbDbmsSttsService dbmsSttsService;
    private final TbCctvCtlrService cctvService;
    private final TbVmsCtlrService vmsService;
    private final TbVdsCtlrService vdsService;
    private final TbUnitSystService unitSystService;

    @ApiOperation(value = "ITS 프로세스 상태", response = TbUnitSystSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/process/its", produces = "application/json; charset=utf8")
    public List<TbUnitSystSttsDto> findAllItsProcessStts() {
        return this.unitSystService.findAllStts();
    }

    @ApiOperation(value = "시설물 상태현황(종합)", response = FcltSttsListDto.class)
    @GetMapping(value = "/summary", produces = "application/json; charset=utf8")
    public FcltSttsListDto findAllFcltSttsSummary() {
        return this.service.findAllFcltSttsSummary();
    }

    @ApiOperation(value = "시설물 상태현황(종합)", response = FcltSttsListDto.class)
    @GetMapping(value = "/total", produces = "application/json; charset=utf8")
    public FcltSttsListDto findAllFcltSttsTotal() {
        return this.service.findAllFcltSttsTotal();
    }

    @ApiOperation(value = "CCTV 통신상태(장애)", response = SttsCommErrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/cctv/error", produces = "application/json; charset=utf8")
    public List<SttsCommErrDto> findAllCctvCommError() {
        // The CCTV, VMS and VDS services all expose findAllListCommError, which keeps the three
        // error endpoints parallel.
        return this.cctvService.findAllListCommError();
    }

    @ApiOperation(value = "VMS 통신상태(장애)", response = SttsCommErrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vms/error", produces = "application/json; charset=utf8")
    public List<SttsCommErrDto> findAllVmsCommError() {
        return this.vmsService.findAllListCommError();
    }

    @ApiOperation(value = "VDS 통신상태(장애)", response = SttsCommErrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vds/error", produces = "application/json; charset=utf8")
    public List<SttsCommErrDto> findAllVdsCommError() {
        return this.vdsService.findAllListCommError();
    }

    @ApiOperation(value = "DBMS STTS", response = TbDbmsSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/dbms", produces = "application/json; charset=utf8")
    public List<TbDbmsSttsDto> findAllDbmsStts() {
        // Returns the DBMS status list exactly as the service reads it, with no filtering or
        // paging in the controller.
        return this.dbmsSttsService.findAll();
    }
}
