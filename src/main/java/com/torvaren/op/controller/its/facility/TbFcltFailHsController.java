/*
 * Serves facility failure history as JSON under /api/facility/fail-hs. It looks up failure type
 * codes, one facility's failure history and a new history sequence number, and it offers single
 * and bulk update, merge and delete. Every handler delegates to the one injected service and
 * returns its result, and the controller keeps no state between calls.
 */
package com.torvaren.op.controller.its.facility;

import com.torvaren.op.dto.its.facility.FcltFailTypeDto;
import com.torvaren.op.dto.its.facility.TbFcltFailHsDto;
import com.torvaren.op.service.its.facility.TbFcltFailHsService;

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

@Api(tags = "01.시설물관리-1.시설물-3.시설물 장애관리-0.장애내역")
@Validated
@RestController
@RequestMapping(value = "/api/facility/fail-hs")
@RequiredArgsConstructor
public class TbFcltFailHsController {

    private final TbFcltFailHsService service;

    /* TB_FCLT_FAIL_HS */

    @ApiOperation(value = "시설물 장애 유형 코드 조회",  response = FcltFailTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/fail-type", produces = "application/json; charset=utf8")
    public List<FcltFailTypeDto> findAllFailList() { return service.findAllFailType(); }

    /**
     * This method shares its name with the no-argument type lookup above; Java overloading tells
     * the two apart, and routing follows the mappings, not the names. Spring ranks literal paths
     * above path variables, so GET /fail-type and GET /new-hs-seq reach their own handlers instead
     * of being read as a fcltId here.
     */
    @ApiOperation(value = "시설물 장애 내역 조회(TB_FCLT_FAIL_HS)",  response = TbFcltFailHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/{fcltId}", produces = "application/json; charset=utf8")
    public List<TbFcltFailHsDto> findAllFailList(@ApiParam(name = "fcltId", value = "시설물 ID", example="010800E406000006", required = true) @PathVariable String fcltId) { return service.findAllFailList(fcltId); }

    /**
     * The service's string is returned as the body, so the next sequence number comes from the
     * service and not from any counter held in this controller.
     */
    @ApiOperation(value = "시설물 장애 내역 신규 장애이력일련번호 조회(TB_FCLT_FAIL_HS)",  response = String.class)
    @GetMapping(value = "/new-hs-seq", produces = "application/json; charset=utf8")
    public String findNewHsSeq() { return service.findNewHsSeq(); }

    /**
     * PUT passes both the path id and the validated body to the service.
     */
    @ApiOperation(value = "시설물 장애 내역 정보변경(TB_FCLT_FAIL_HS)", response = TbFcltFailHsDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltFailHsDto updateById(@PathVariable String id, @RequestBody @Valid TbFcltFailHsDto.TbFcltFailHsUpdReq req) {
        return service.updateById(id, req);
    }

    /**
     * Bulk merge: the JSON array is validated and handed to the service in one call, and the
     * returned list is the service's result for that batch.
     */
    @ApiOperation(value = "시설물 장애 내역 정보변경/생성-목록(TB_FCLT_FAIL_HS)",  response = TbFcltFailHsDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltFailHsDto> mergeInfoList(@RequestBody @Valid List<TbFcltFailHsDto.TbFcltFailHsUpdReq> listReq) { return service.mergeInfoList(listReq); }

    @ApiOperation(value = "시설물 장애 내역 정보변경/생성-개별(TB_FCLT_FAIL_HS)", response = TbFcltFailHsDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltFailHsDto mergeInfo(@PathVariable("id") String id, @RequestBody @Valid TbFcltFailHsDto.TbFcltFailHsUpdReq req) {
        return service.mergeInfo(req);
    }

    /**
     * Single delete takes its id from the path, while the bulk delete below reads a JSON array of
     * ids from the request body.
     */
    @ApiOperation(value = "시설물 장애 내역 정보삭제-개별(TB_FCLT_FAIL_HS)", response = TbFcltFailHsDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltFailHsDto deleteDataById(@PathVariable("id") String id) { return service.deleteById(id); }

    @ApiOperation(value = "시설물 장애 내역 정보삭제-목록(TB_FCLT_FAIL_HS)",  response = TbFcltFailHsDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltFailHsDto> deleteDataByIds(@RequestBody @Valid List<String> ids) { return service.deleteByIds(ids); }
}
