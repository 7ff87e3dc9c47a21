/*
 * Exposes two read-only JSON endpoints under /api/manage/main/fclt. Each one returns whatever
 * CommonSttsService gives back, with no parameters, filtering or reshaping in the controller.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.facility.FcltSttsCntDto;
import com.torvaren.op.dto.its.facility.FcltSttsDto;
import com.torvaren.op.service.its.common.CommonSttsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-0.메인-2.시설물")
@Validated
@RestController
@RequestMapping("/api/manage/main/fclt")
@RequiredArgsConstructor
public class FacilityController {

    /**
     * Set once by the constructor that Lombok generates for final fields. Both handlers share this
     * single service.
     */
    private final CommonSttsService service;

    /**
     * 시설물 상태 조회
     */
    @ApiOperation(value = "시설물 상태", response = FcltSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/stts" }, produces = "application/json; charset=utf8")
    public List<FcltSttsDto> findFcltSttsAll() {
        // Returns the service list unchanged. Spring serializes it to a JSON array, so an empty
        // list is sent as [].
        return service.findFcltSttsAll();
    }

    /**
     * 시설물 상태 현황 조회
     */
    @ApiOperation(value = "시설물 상태 현황", response = FcltSttsCntDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/stts-cnt" }, produces = "application/json; charset=utf8")
    public List<FcltSttsCntDto> findFcltSttsCntAll() {
        // Same pass-through as /stts, but serves the count rows from findFcltSttsCntAll at
        // /stts-cnt.
        return service.findFcltSttsCntAll();
    }

}
