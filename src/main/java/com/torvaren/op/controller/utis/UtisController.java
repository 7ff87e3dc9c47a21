/*
 * Exposes five GET endpoints under /api/utis, registered only when the Spring profile "utis" is
 * active, and all of them delegate to one RsemstService. The /rse path returns the record list.
 * The /stts/rse paths return status views: a summary object, a summary combined with a list, a
 * communication-error list, and a per-item status list. The controller adds no logic or state of
 * its own beyond the injected service.
 */
package com.torvaren.op.controller.utis;

import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.utis.RsemstDto;
import com.torvaren.op.service.utis.RsemstService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.context.annotation.Profile;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * UTIS
 *
 */
@Profile("utis")
@Api(tags = "92.UTIS")
@Validated
@RestController
@RequestMapping("/api/utis")
public class UtisController  {

    /**
     * Sole dependency, shared by every endpoint in this controller.
     */
    private final RsemstService service;

    @ApiOperation(value = "RSE 정보조회(목록)", response = RsemstDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/rse", produces = "application/json; charset=utf8")
    public List<RsemstDto> findAllRseList() {
        // Returns whatever list the service produces, unmodified.
        return service.findAllList();
    }

    @ApiOperation(value = "RSE 상태현황(Summary)", response = FcltSttsSummaryDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/stts/rse/summary", produces = "application/json; charset=utf8")
    public FcltSttsSummaryDto findAllRseSttsSummary() {
        // Returns a single summary object, not a list, serialized as one JSON object.
        return service.findAllSttsSummary();
    }

    @ApiOperation(value = "RSE 상태현황(Summary+List)", response = FcltSttsListDto.class)
    @GetMapping(value = "/stts/rse/total", produces = "application/json; charset=utf8")
    public FcltSttsListDto findAllRseSttsTotal() {
        // The argument is fixed at true, so this endpoint always requests that variant of the
        // total view, and callers cannot change it.
        return service.findAllListSttsTotal(true);
    }

    @ApiOperation(value = "RSE 통신상태(장애)", response = SttsCommErrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/stts/rse/error", produces = "application/json; charset=utf8")
    public List<SttsCommErrDto> findAllRseCommError() {
        // Error list from the service, passed through as-is; an empty result yields an empty
        // array.
        return service.findAllListCommError();
    }

    @ApiOperation(value = "RSE 상태현황(List)", response = FcltSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/stts/rse", produces = "application/json; charset=utf8")
    public List<FcltSttsDto> findAllListRseCommStts() {
        // Per-item status list; the summary-only view is the /stts/rse/summary endpoint.
        return service.findAllListCommStts();
    }

    /**
     * Constructor injection of the single service bean; Spring passes it because this is the only
     * constructor.
     */
    public UtisController(RsemstService service) {
        this.service = service;
    }

}
