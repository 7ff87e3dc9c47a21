/*
 * Serves read-only JSON endpoints under /api/history/traf-hs/ifsc for the processed traffic
 * history of information-provision sections. A client first calls /local to get the section list,
 * then sends a chosen section ID and a time window to the root path to get that section's history
 * rows. Both handlers keep no state and pass straight through to their services, which Lombok's
 * generated constructor injects through the two final fields.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.ifsc.TbIfscDto;
import com.torvaren.op.dto.its.ifsc.TbIfscTrafHsDto;
import com.torvaren.op.service.its.ifsc.TbIfscService;
import com.torvaren.op.service.its.ifsc.TbIfscTrafHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import lombok.RequiredArgsConstructor;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"02.이력조회-3.가공데이터이력-2.정보제공구간"})
@Validated
@RestController
@RequestMapping(value = "/api/history/traf-hs/ifsc")
@RequiredArgsConstructor
public class TbIfscTrafHsController {
    // Used only by the /local list endpoint; the history query goes through the other service.
    private final TbIfscService ifscService;
    private final TbIfscTrafHsService service;

    /**
     * 정보제공구간 > 지역센터 전체조회
     */
    @ApiOperation(value = "정보제공구간 전체조회-지역센터(TB_IFSC)",
            response = TbIfscDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "/local", produces = "application/json; charset=utf8")
    public List<TbIfscDto> findIfscLocalAll() {
        return ifscService.findLocalAll();
    }

    /**
     * 정보제공구간 > 정보제공구간 이력조회
     */
    @ApiOperation(value = "정보제공구간이력조회(TB_IFSC_TRAF_HS)",
            response = TbIfscTrafHsDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIfscTrafHsDto> findIfscTrafHsAllByDateRange(
            @ApiParam(name = "IFSC_ID", value = "정보제공구간 ID(ifsc_id)", example = "2200000029", required = true) @RequestParam Long IFSC_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220112000000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220112235959", required = true) @RequestParam String TO_DT
    ) {
        // FROM_DT and TO_DT reach the service as raw strings, with no parsing here; for example,
        // 20220112000000 to 20220112235959 spans one whole day. Spring rejects a missing parameter
        // or a non-numeric IFSC_ID before this line runs.
        return service.findAllByDateRange(IFSC_ID, FROM_DT, TO_DT);
    }

}
