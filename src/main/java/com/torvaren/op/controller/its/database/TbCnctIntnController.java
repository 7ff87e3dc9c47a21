/*
 * Manages TB_CNCT_INTN records keyed by Long ids, plus a lookup of type codes that the operation
 * text ties to TB_CMMN_CD, all by direct calls into TbCnctIntnService. Merge and delete each come
 * in a single-record and a list variant, told apart by whether the path carries an id. Update,
 * merge and delete bodies are marked @Valid and the class is @Validated, so input that fails
 * validation stops before the service is reached. The controller holds only the service reference
 * and keeps no per-request state.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.database.TbCnctIntnDto;
import com.torvaren.op.service.its.database.TbCnctIntnService;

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
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"09.기초데이터관리-12.연계기관관리"})
@RequiredArgsConstructor
@RestController
@Validated
@RequestMapping("/api/database/cnct-intn")
public class TbCnctIntnController {
    private final TbCnctIntnService service;

    // The literal /cnct-type path is preferred over the /{id} pattern by Spring's matching, so
    // this lookup is never parsed as a Long id.
    @GetMapping(value = {"/cnct-type"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계기관유형(TB_CMMN_CD)", response= TbCnctIntnDto.TbCnctType.class, responseContainer = "ArrayList")
    public List<TbCnctIntnDto.TbCnctType> findAllHldyType() {
        return this.service.findAllByCnctIntnType();
    }

    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 전체조회(TB_CNCT_INTN)", response= TbCnctIntnDto.class, responseContainer = "ArrayList")
    public List<TbCnctIntnDto> findAll() {
        return this.service.findAll();
    }

    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 개별조회(TB_CNCT_INTN)", response= TbCnctIntnDto.class)
    public TbCnctIntnDto findById(@ApiParam(name = "id", value = "연계기관 ID", example = "1", required = true) @PathVariable Long id) {
        return this.service.findById(id);
    }

    // Per the operation texts, PUT on /{id} only changes a record, while POST on the same path
    // changes or creates one; the HTTP method picks which service call runs.
    @PutMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 정보변경(TB_CNCT_INTN)", response= TbCnctIntnDto.class)
    public TbCnctIntnDto updateById(@ApiParam(name = "id", value = "연계기관 ID", example = "1", required = true) @PathVariable Long id, @RequestBody @Valid TbCnctIntnDto.TbCnctIntnUpdReq req) {
        return this.service.updateById(id, req);
    }

    // Accepts a JSON array of update requests at the base path and returns the service's resulting
    // list unchanged.
    @PostMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 정보변경/생성-목록(TB_CNCT_INTN)", response= TbCnctIntnDto.class, responseContainer = "ArrayList")
    public List<TbCnctIntnDto> mergeInfoList(@ApiParam(name = "listReq", value = "연계기관 정보 목록", required = true) @RequestBody @Valid List<TbCnctIntnDto.TbCnctIntnUpdReq> listReq) {
        return this.service.mergeInfoList(listReq);
    }

    @PostMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 정보변경/생성-개별(TB_CNCT_INTN)", response= TbCnctIntnDto.class)
    public TbCnctIntnDto mergeInfo(@ApiParam(name = "id", value = "연계기관 ID", example = "1", required = true) @PathVariable("id") Long id, @RequestBody @Valid TbCnctIntnDto.TbCnctIntnUpdReq req) {
        return this.service.mergeInfo(req);
    }

    @DeleteMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 정보삭제-개별(TB_CNCT_INTN)", response= TbCnctIntnDto.class)
    public TbCnctIntnDto deleteDataById(@ApiParam(name = "id", value = "연계기관 ID", example = "1", required = true) @PathVariable("id") Long id) {
        return this.service.deleteById(id);
    }

    // A DELETE to the base path has no path id, so the ids travel in the body as a JSON array, for
    // example [1, 2], and the service returns the affected DTOs as a list.
    @DeleteMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "연계 기관 정보삭제-목록(TB_CNCT_INTN)", response= TbCnctIntnDto.class, responseContainer = "ArrayList")
    public List<TbCnctIntnDto> deleteDataByIds(@ApiParam(name = "ids", value = "연계기관 ID 목록", required = true) @RequestBody @Valid List<Long> ids) {
        return this.service.deleteByIds(ids);
    }
}
