/*
 * Handles facility failure repair history as JSON under /api/facility/fail-pair. It lists the
 * entries for one failure history sequence and offers single and bulk update, merge and delete.
 * Individual entries are addressed by the composite TbFcltFailRparHsKey type rather than by a
 * plain string, both in paths and in the bulk delete body. Each handler forwards to the injected
 * service and returns its result.
 */
package com.torvaren.op.controller.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltFailRparHsDto;
import com.torvaren.op.entity.its.facility.TbFcltFailRparHsKey;
import com.torvaren.op.service.its.facility.TbFcltFailRparHsService;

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

@Api(tags = "01.시설물관리-1.시설물-3.시설물 장애관리-1.장애조치내역")
@Validated
@RestController
@RequestMapping(value = "/api/facility/fail-pair")
@RequiredArgsConstructor
public class TbFcltFailRparHsController {

    private final TbFcltFailRparHsService service;

    /* TB_FCLT_FAIL_RPAR_HS */

    @ApiOperation(value = "시설물 장애 조치 내역 조회(TB_FCLT_FAIL_RPAR_HS)",  response = TbFcltFailRparHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/{failHsSeq}", produces = "application/json; charset=utf8")
    public List<TbFcltFailRparHsDto> findAllFailHsList(@ApiParam(name = "failHsSeq", value = "장애이력 일련번호", example="2022030001", required = true) @PathVariable String failHsSeq) { return service.findAllFailHsList(failHsSeq); }

    /**
     * Spring must convert the single path string into a TbFcltFailRparHsKey before this method
     * runs. If it can't, the request ends in a binding error and the service is never reached.
     */
    @ApiOperation(value = "시설물 장애 조치 내역 정보변경(TB_FCLT_FAIL_RPAR_HS)", response = TbFcltFailRparHsDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltFailRparHsDto updateById(@PathVariable TbFcltFailRparHsKey id, @RequestBody @Valid TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq req) {
        return service.updateById(id, req);
    }

    /**
     * Bulk merge of a validated JSON array of update requests, done in one service call.
     */
    @ApiOperation(value = "시설물 장애 조치 내역 정보변경/생성-목록(TB_FCLT_FAIL_RPAR_HS)",  response = TbFcltFailRparHsDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltFailRparHsDto> mergeInfoList(@RequestBody @Valid List<TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq> listReq) { return service.mergeInfoList(listReq); }

    @ApiOperation(value = "시설물 장애 조치 내역 정보변경/생성-개별(TB_FCLT_FAIL_RPAR_HS)", response = TbFcltFailRparHsDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltFailRparHsDto mergeInfo(@PathVariable("id") TbFcltFailRparHsKey id, @RequestBody @Valid TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq req) {
        return service.mergeInfo(req);
    }

    /**
     * This shares the /{id} pattern with GET, PUT and POST, and the HTTP method alone picks the
     * handler. Only GET reads that segment as a plain failHsSeq string.
     */
    @ApiOperation(value = "시설물 장애 조치 내역 정보삭제-개별(TB_FCLT_FAIL_RPAR_HS)", response = TbFcltFailRparHsDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltFailRparHsDto deleteDataById(@PathVariable("id") TbFcltFailRparHsKey id) { return service.deleteById(id); }

    /**
     * Here the keys arrive as a JSON array in the body, so the request-body converter reads each
     * key from a JSON element instead of converting it from a path string.
     */
    @ApiOperation(value = "시설물 장애 조치 내역 정보삭제-목록(TB_FCLT_FAIL_RPAR_HS)",  response = TbFcltFailRparHsDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltFailRparHsDto> deleteDataByIds(@RequestBody @Valid List<TbFcltFailRparHsKey> ids) { return service.deleteByIds(ids); }
}
