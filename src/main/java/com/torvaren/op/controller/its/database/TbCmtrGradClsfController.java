/*
 * Reads and saves TB_CMTR_GRAD_CLSF classification rows through TbCmtrGradClsfService, either all
 * at once or filtered by a section grade code such as SRT1. Writes are batch-only: one POST takes
 * a list of update requests and returns the resulting DTO list from the service. The controller
 * keeps no state beyond the injected service.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.code.TbCmtrGradClsfDto;
import com.torvaren.op.service.its.code.TbCmtrGradClsfService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"09.기초데이터관리-07.소통등급관리"})
@RestController
@RequiredArgsConstructor
@Validated
@RequestMapping("/api/database/cmtr-grad-clsf")
public class TbCmtrGradClsfController {
    // Constructor-injected through Lombok, since the field is final.
    private final TbCmtrGradClsfService service;

    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "소통 등급 분류 전체조회(TB_CMTR_GRAD_CLSF)", response= TbCmtrGradClsfDto.class, responseContainer = "ArrayList")
    public List<TbCmtrGradClsfDto> findAll () {
        return this.service.findAll();
    }

    // The /list/ prefix keeps the grade code in its own path segment; GET
    // /api/database/cmtr-grad-clsf/list/SRT1 hands SRT1 to findAllGradeList.
    @GetMapping(value = {"/list/{sectGradCd}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "구간등급에 따른 소통등급 분류 목록 조회(TB_CMTR_GRAD_CLSF)", response= TbCmtrGradClsfDto.class, responseContainer = "ArrayList")
    public List<TbCmtrGradClsfDto> findAllGradeList (@ApiParam(name = "sectGradCd", value = "구간등급코드", example = "SRT1", required = true) @PathVariable String sectGradCd) {
        return this.service.findAllGradeList(sectGradCd);
    }

    // The list body is marked @Valid and the class carries @Validated, so bean validation applies
    // before mergeInfoList runs, and the service's list is returned as is.
    @PostMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "소통 등급 분류 정보변경/생성-목록(TB_CMTR_GRAD_CLSF)", response= TbCmtrGradClsfDto.class, responseContainer = "ArrayList")
    public List<TbCmtrGradClsfDto> mergeInfoList (@RequestBody @Valid List<TbCmtrGradClsfDto.TbCmtrGradClsfUpdReq> req) {
        return this.service.mergeInfoList(req);
    }

}
