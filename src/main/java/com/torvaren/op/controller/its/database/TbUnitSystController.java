/*
 * Maps /api/database/unit-syst to TbUnitSystService, offering a list, a single read, a merge and a
 * delete of TB_UNIT_SYST rows by string id. Each handler returns the service result as JSON, and
 * the injected service is the only shared state.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.unit.TbUnitSystDto;
import com.torvaren.op.service.its.unit.TbUnitSystService;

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

/**
 * @packageName    : com.torvaren.op.controller.its.database
 * @fileName       : TbUnitSystController
 * @description    : 단위 시스템 controller
 */
@Api(tags = {"09.기초데이터관리-11.프로세스관리"})
@Validated
@RestController
@RequestMapping("/api/database/unit-syst")
@RequiredArgsConstructor
public class TbUnitSystController {

    private final TbUnitSystService service;

    @ApiOperation(value = "단위 시스템 전체조회(TB_UNIT_SYST)", response = TbUnitSystDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    public List<TbUnitSystDto> findAll() {
        return service.findAll();
    }

    @ApiOperation(value = "단위 시스템 개별조회(TB_UNIT_SYST)", response = TbUnitSystDto.class)
    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    public TbUnitSystDto findById(@ApiParam(
            name = "id",
            value = "단위 시스템 ID",
            example = "OPER01",
            required = true
    ) @PathVariable String id) {
        // Ids here are strings, so any single path segment reaches the service unconverted. The
        // example value only fills the generated docs.
        return service.findById(id);
    }

    @ApiOperation(value = "단위 시스템 정보변경/생성-개별(TB_UNIT_SYST)", response = TbUnitSystDto.class)
    @PostMapping(value = {"/{id}" }, produces = "application/json; charset=utf8")
    public TbUnitSystDto mergeInfo(@PathVariable("id") String id, @RequestBody @Valid TbUnitSystDto.TbUnitSystUpdReq req) {
        // @Valid runs the request's constraints before this call, and only the request body is
        // handed to the service. Whatever record the service merges is therefore identified from
        // the body's contents.
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "단위 시스템 정보삭제-개별(TB_UNIT_SYST)", response = TbUnitSystDto.class)
    @DeleteMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    public TbUnitSystDto deleteDataById(@PathVariable("id") String id) {
        // POST and DELETE share /{id} and differ only by HTTP method. The deletion result comes
        // back as a single DTO.
        return service.deleteById(id);
    }
}
