/*
 * Serves read-only endpoints under /api/history/traf-hs/road for the processed traffic history of
 * roads. A client lists local-centre roads through /local, then sends one road ID and a time
 * window to the root path to get that road's history rows. Both handlers keep no state, and each
 * calls one injected service.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.dto.its.road.TbRoadTrafHsDto;
import com.torvaren.op.service.its.road.TbRoadService;
import com.torvaren.op.service.its.road.TbRoadTrafHsService;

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

@Api(tags = {"02.이력조회-3.가공데이터이력-3.도로"})
@Validated
@RestController
@RequestMapping(value = "/api/history/traf-hs/road")
@RequiredArgsConstructor
public class TbRoadTrafHsController {
    // Used only by /local; the history query goes through the processed-history service below.
    private final TbRoadService roadService;
    private final TbRoadTrafHsService service;

    /**
     * 도로정보 > 지역센터 전체조회
     */
    @ApiOperation(value = "도로 전체조회-지역센터(TB_ROAD)",
            response = TbRoadDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "/local", produces = "application/json; charset=utf8")
    public List<TbRoadDto> findRoadLocalAll() {
        return roadService.findLocalAll();
    }
    /**
     * 도로이력조회(TB_ROAD_TRAF_HS)
     */
    @ApiOperation(value = "도로이력조회(TB_ROAD_TRAF_HS)",
            response = TbRoadTrafHsDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbRoadTrafHsDto> findRoadTrafHsAllByDateRange(
            @ApiParam(name = "ROAD_ID", value = "도로 ID(road_id)", example = "3200000173", required = true) @RequestParam Long ROAD_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220112000000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220112235959", required = true) @RequestParam String TO_DT
    ) {
        // ROAD_ID, FROM_DT and TO_DT are all required, so Spring rejects a request that lacks any
        // of them before this call. The date strings, for example 20220112000000 and
        // 20220112235959, reach the service unchanged.
        return service.findAllByDateRange(ROAD_ID, FROM_DT, TO_DT);
    }

}
