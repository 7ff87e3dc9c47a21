/*
 * Serves four read-only GET endpoints under /api/its/common/weather, each returning a JSON list
 * taken straight from one of two injected services. The atmp paths go to atmpService and the frcs
 * paths go to frcsService, with a list method and a realtime-status method on each service. No
 * endpoint takes parameters or keeps state beyond the two final service references set by the
 * constructor, so calls may come in any order. The Swagger annotations only describe the responses
 * for generated API docs.
 */
package com.torvaren.op.controller.its.weather;

import com.torvaren.op.dto.its.weather.TbAtmpPltnRtPnstDto;
import com.torvaren.op.dto.its.weather.TbAtmpPltnSttnDto;
import com.torvaren.op.dto.its.weather.TbVilgFrcsDto;
import com.torvaren.op.dto.its.weather.TbVilgFrcsZoneDto;
import com.torvaren.op.service.its.weather.TbAtmpPltnSttnService;
import com.torvaren.op.service.its.weather.TbVilgFrcsZoneService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ITS 날씨정보
 *
 */
@Api(tags = "00.공통-02.기상정보")
@Validated
@RestController
@RequestMapping("/api/its/common/weather")
public class WeatherController  {

    /**
     * Serves both /atmp endpoints; final and assigned once in the constructor.
     */
    private final TbAtmpPltnSttnService atmpService;
    /**
     * Serves both /frcs endpoints, in the same way as atmpService.
     */
    private final TbVilgFrcsZoneService frcsService;

    @ApiOperation(value = "대기 오염 측정소 정보", response = TbAtmpPltnSttnDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/atmp/list", produces = "application/json; charset=utf8")
    public List<TbAtmpPltnSttnDto> findAllListAtmp() {
        // Returned unchanged, so an empty list from the service is sent as an empty JSON array.
        return atmpService.findAllList();
    }

    @ApiOperation(value = "대기 오염 실시간 현황", response = TbAtmpPltnRtPnstDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/atmp/status", produces = "application/json; charset=utf8")
    public List<TbAtmpPltnRtPnstDto> findAllRealtimeStatusAtmp() {
        // Realtime counterpart of /atmp/list on the same service; no filtering or mapping is done
        // here.
        return atmpService.findAllRealtimeStatus();
    }

    @ApiOperation(value = "동네 예보 구역 정보", response = TbVilgFrcsZoneDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/frcs/list", produces = "application/json; charset=utf8")
    public List<TbVilgFrcsZoneDto> findAllListFrcs() {
        return frcsService.findAllList();
    }

    @ApiOperation(value = "동네 예보 실시간 현황", response = TbVilgFrcsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/frcs/status", produces = "application/json; charset=utf8")
    public List<TbVilgFrcsDto> findAllRealtimeStatusFrcs() {
        return frcsService.findAllRealtimeStatus();
    }

    public WeatherController(TbAtmpPltnSttnService atmpService, TbVilgFrcsZoneService frcsService) {
        this.atmpService = atmpService;
        this.frcsService = frcsService;
    }

}
