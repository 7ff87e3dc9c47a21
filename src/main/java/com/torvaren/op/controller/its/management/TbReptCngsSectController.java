/*
 * Exposes the TB_REPT_CNGS_SECT records under one base path. Each endpoint passes straight through
 * to the injected TbReptCngsSectService. Two GETs list current records, split by a "Y" or "N"
 * flag. A POST merges a list of update requests, a PUT applies cnfm to a list of keys, and two
 * DELETEs remove records by key. The controller keeps no state beyond the service, so any ordering
 * or transaction rules rest with the service.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.ifsc.TbReptCngsSectDto;
import com.torvaren.op.dto.its.ifsc.TbReptCngsSectKeyDto;
import com.torvaren.op.service.its.ifsc.TbReptCngsSectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags={"00.교통상황관리-3.반복정체관리-1.반복정체구간관리"})
@Validated
@RestController
@RequestMapping(value = "/api/manage/rept-cngs/sect")
public class TbReptCngsSectController {
    // Set once through the constructor; every endpoint calls it and returns its result unchanged.
    private final TbReptCngsSectService service;

    @ApiOperation(value="반복 정체 구간 전체조회-현재 확정(TB_REPT_CNGS_SECT)", response = TbReptCngsSectDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/cnfm", produces = "application/json; charset=utf8")
    public List<TbReptCngsSectDto> findAllCurrentCnfm() {
        // "Y" selects the cnfm records, while findAllCurrentUnCnfm passes "N" to the same service
        // method, so both endpoints share one query that differs only by this flag.
        return this.service.findAllCurrent("Y");
    }

    @ApiOperation(value="반복 정체 구간 전체조회-현재 미확정(TB_REPT_CNGS_SECT)", response = TbReptCngsSectDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/un-cnfm", produces = "application/json; charset=utf8")
    public List<TbReptCngsSectDto> findAllCurrentUnCnfm() {
        return this.service.findAllCurrent("N");
    }

    @ApiOperation(value="반복 정체 구간 운영자등록-목록(TB_REPT_CNGS_SECT)", response = TbReptCngsSectDto.class, responseContainer = "ArrayList")
    @PostMapping(value="", produces = "application/json; charset=utf8")
    public List<TbReptCngsSectDto> mergeInfoList(@RequestBody @Valid List<TbReptCngsSectDto.TbReptCngsSectUpdReq> listReq) {
        return this.service.mergeInfoList(listReq);
    }

    @ApiOperation(value="반복 정체 구간 확정하기-목록(TB_REPT_CNGS_SECT)", response = TbReptCngsSectKeyDto.class, responseContainer = "ArrayList")
    @PutMapping(value="/cnfm", produces = "application/json; charset=utf8")
    public List<TbReptCngsSectKeyDto> cnfmInfoList(@RequestBody @Valid List<TbReptCngsSectKeyDto> listReq) {
        return this.service.cnfmInfoList(listReq);
    }

    @ApiOperation(value="반복 정체 구간 예상취소-목록(TB_REPT_CNGS_SECT)", response = TbReptCngsSectKeyDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value="/cancel-pred", produces = "application/json; charset=utf8")
    public List<TbReptCngsSectKeyDto> cancelPred(@RequestBody @Valid List<TbReptCngsSectKeyDto> ids) {
        return this.service.deleteByIds(ids);
    }

    @ApiOperation(value="반복 정체 구간 확정취소-목록(TB_REPT_CNGS_SECT)", response = TbReptCngsSectKeyDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value="/cancel-cnfm", produces = "application/json; charset=utf8")
    public List<TbReptCngsSectKeyDto> cancelCnfm(@RequestBody @Valid List<TbReptCngsSectKeyDto> ids) {
        // This is the same service call as cancelPred, so the two DELETE paths behave identically
        // here and return whatever key list the service gives back.
        return this.service.deleteByIds(ids);
    }

    public TbReptCngsSectController(TbReptCngsSectService service) {
        this.service = service;
    }
}
