/*
 * Serves road traffic records from TB_ROAD_TRAF through two GET endpoints: one returns the whole
 * list and one returns a single record by road id. Both pass the call straight to
 * TbRoadTrafService and return its DTOs as UTF-8 JSON.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.road.TbRoadTrafDto;
import com.torvaren.op.service.its.road.TbRoadTrafService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags={"00.교통상황관리-1.교통정보관리-1.현재소통정보조회-도로"})
@Validated
@RestController
@RequestMapping(value = "/api/manage/traffic/current/road")
public class TbRoadTrafController {
    private final TbRoadTrafService service;

    @ApiOperation(value="도로 소통상황 전체조회(TB_ROAD_TRAF)", response = TbRoadTrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value="", produces = "application/json; charset=utf8")
    public List<TbRoadTrafDto> findAll() {
        return this.service.findAll();
    }
    
    @ApiOperation(value="도로 소통상황 개별조회(TB_ROAD_TRAF)", response = TbRoadTrafDto.class)
    @GetMapping(value="/{id}", produces = "application/json; charset=utf8")
    public TbRoadTrafDto findById(
            @ApiParam(name = "id", value = "도로 ID", example = "3200000011", required = true)
            @PathVariable Long id) {
        return this.service.findById(id);
    }

    public TbRoadTrafController(TbRoadTrafService service) {
        this.service = service;
    }
}
