/*
 * Serves VMS status history over a time range for a chosen set of controllers, in two variants:
 * the full history and the failure history. Both take the same three query parameters and pass
 * them unchanged to the history service. FROM_DT and TO_DT stay strings and are neither parsed nor
 * range-checked here. They are expected in the 14-digit form shown in the parameter examples.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsSttsHsDto;
import com.torvaren.op.service.its.vms.TbVmsSttsHsService;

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
 * VMS 상태 이력 조회 - 상태이력 조회
 *
 * <pre>com.torvaren.op.controller.its.vms</pre>
 * ClassName : TbVmsSttsHsController
 */
@Api(tags = {"12.VMS-4.이력조회-1.상태이력조회"})
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/vms/history/stts")
public class TbVmsSttsHsController {
    // History service; each endpoint maps to one of its two date-range queries.
    private final TbVmsSttsHsService service; // VMS 상태 이력

    //##############################################################################
    //### 상태 이력 조회 ###
    //##############################################################################
    @ApiOperation(value = "VMS 상태 이력 조회(TB_CCTV_STTS_HS)", response = TbVmsSttsHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsSttsHsDto> findAllByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152000", required = true) @RequestParam String TO_DT
            , @ApiParam(name = "id", value = "VMS 관리번호 목록", example = "[10014,10015]", required = true) @RequestParam List<Long> id
    ) {
        // The id parameter binds to a list, so several controller numbers can be requested in one
        // call by repeating the parameter or by giving comma-separated values. Start, end and ids
        // reach the service in that order.
        return service.findAllByDateRange(FROM_DT, TO_DT, id);
    }

    // Identical inputs to the full history query, but routed to the failure-only query. Change the
    // two endpoints' parameters together so they stay interchangeable for callers.
    @ApiOperation(value = "VMS 장애 이력 조회(TB_CCTV_STTS_HS)", response = TbVmsSttsHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/fail", produces = "application/json; charset=utf8")
    public List<TbVmsSttsHsDto> findAllFailByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152000", required = true) @RequestParam String TO_DT
            , @ApiParam(name = "id", value = "VMS 관리번호 목록", example = "[10014,10015]", required = true) @RequestParam List<Long> id
    ) {
        // The failure filtering is left to the service; this layer only forwards the range and the
        // id list.
        return service.findAllFailByDateRange(FROM_DT, TO_DT, id);
    }
}
