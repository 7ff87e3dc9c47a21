/*
 * Exposes facility company records as JSON under /api/facility/company. One GET lists them all,
 * one POST merges a list of update requests, and one DELETE removes entries by a list of ids. Each
 * handler passes its input straight to the injected service and returns the service's result
 * unchanged.
 */
package com.torvaren.op.controller.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltCmpyDto;
import com.torvaren.op.service.its.facility.TbFcltCmpyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "01.시설물관리-1.시설물-2.시설물 업체관리")
@Validated
@RestController
@RequestMapping(value = "/api/facility/company")
@RequiredArgsConstructor
public class TbFcltCmpyController {

    /**
     * Set through the constructor that Lombok generates for final fields, so Spring injects it
     * once and it stays fixed for the controller's lifetime.
     */
    private final TbFcltCmpyService service;

    /* TB_FCLT_CMPY */

    @ApiOperation(value = "시설물업체 전체조회(TB_FCLT_CMPY)",  response = TbFcltCmpyDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltCmpyDto> findAll() { return service.findAll(); }

    @ApiOperation(value = "시설물업체 정보변경/생성-목록(TB_FCLT_CMPY)",  response = TbFcltCmpyDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltCmpyDto> mergeInfoList(@RequestBody @Valid List<TbFcltCmpyDto.TbFcltCmpyUpdReq> listReq) { return service.mergeInfoList(listReq); }

    /**
     * The ids travel in the DELETE request body as a JSON array of strings, not in the path.
     */
    @ApiOperation(value = "시설물업체 정보삭제-목록(TB_FCLT_CMPY)",  response = TbFcltCmpyDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltCmpyDto> deleteDataByIds(@RequestBody @Valid List<String> ids) { return service.deleteByIds(ids); }
}
