/*
 * Serves TB_ATRD records keyed by string ids such as ATR2001 through list, lookup, usage-count,
 * merge and delete endpoints, each a one-line delegation to TbAtrdService. Per its operation text,
 * the usage endpoint's UsageCountDto is consulted when a new id is being made, so a client can
 * check an id before posting a merge to it. Class-level @Validated together with @Valid on the
 * merge body puts bean validation ahead of the service call.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.atrd.TbAtrdDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.service.its.atrd.TbAtrdService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"09.기초데이터관리-05.간선도로관리"})
@RequiredArgsConstructor
@RestController
@Validated
@RequestMapping("/api/database/atrd")
public class TbAtrdController {

    private final TbAtrdService service;

    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "간선도로 전체조회(TB_ATRD)", response= TbAtrdDto.class, responseContainer = "ArrayList")
    public List<TbAtrdDto> findAll() {
        return this.service.findAll();
    }

    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "간선도로 개별조회(TB_ATRD)", response= TbAtrdDto.class)
    public TbAtrdDto findById(@ApiParam(name = "id", value = "간선도로 ID", example = "ATR2001", required = true) @PathVariable String id) {
        return this.service.findById(id);
    }

    // Mapped under /usage/ so it stays apart from the /{id} lookup; GET
    // /api/database/atrd/usage/ATR2001 passes ATR2001 to findUsageId.
    @GetMapping(value = {"/usage/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "간선도로 사용여부 조회(신규 아이디 만들때 사용)", response= UsageCountDto.class)
    public UsageCountDto findUsageId(@ApiParam(name = "id", value = "간선도로 ID", example = "ATR2001", required = true) @PathVariable String id) {
        return this.service.findUsageId(id);
    }

    // The same /{id} path serves lookup, merge and delete, and Spring picks among them by HTTP
    // method. Here the path id and the validated body reach the service together.
    @PostMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "간선도로 정보변경/생성-개별(TB_ATRD)", response= TbAtrdDto.class)
    public TbAtrdDto mergeInfo (@PathVariable("id") String id, @RequestBody @Valid TbAtrdDto.TbAtrdUpdReq req) {
        return this.service.mergeInfo(id, req);
    }

    @DeleteMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "간선도로 정보삭제-개별(TB_ATRD)", response= TbAtrdDto.class)
    public TbAtrdDto deleteDataById (@PathVariable("id") String id) {
        return this.service.deleteById(id);
    }

}
