/*
 * Manages facility information records as JSON under /api/facility/manager/info. It lists
 * registered records, looks one up, and updates, merges and deletes them singly or in bulk. It
 * also lists unregistered facilities through a separate DTO, and POST /reg registers a batch of
 * them and returns the resulting records in the registered form. All work is delegated to the one
 * injected service.
 */
package com.torvaren.op.controller.its.facility;

import com.torvaren.op.dto.its.facility.TbFcltInfrDto;
import com.torvaren.op.dto.its.facility.UnRegisteredFcltInfrDto;
import com.torvaren.op.service.its.facility.TbFcltInfrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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

@Api(tags = "01.시설물관리-1.시설물-1.시설물 정보관리")
@Validated
@RestController
@RequestMapping(value = "/api/facility/manager/info")
@RequiredArgsConstructor
public class TbFcltInfrController {

    private final TbFcltInfrService service;

    /* TB_FCLT_INFR */

    @ApiOperation(value = "시설물 정보 전체조회(TB_FCLT_INFR)",  response = TbFcltInfrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltInfrDto> findAllList() { return service.findAllList(); }

    /**
     * GET /unreg is a literal path, so Spring routes it here rather than treating unreg as an id
     * for findById below.
     */
    @ApiOperation(value = "미등록 시설물 정보 전체조회(TB_FCLT_INFR)",  response = UnRegisteredFcltInfrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/unreg", produces = "application/json; charset=utf8")
    public List<UnRegisteredFcltInfrDto> findAllUnRegisteredList() { return service.findAllUnRegisteredList(); }

    /**
     * Input and output types differ: requests use the unregistered DTO's nested request type,
     * while the reply is a list of registered TbFcltInfrDto records. POST /reg also takes priority
     * over POST /{id}, so an id spelled reg can't reach the single merge.
     */
    @ApiOperation(value = "시설물 정보 정보등록(TB_FCLT_INFR)",  response = TbFcltInfrDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/reg", produces = "application/json; charset=utf8")
    public List<TbFcltInfrDto> mergeRegInfoList(@RequestBody @Valid List<UnRegisteredFcltInfrDto.TbRegFcltInfrUpdReq> listReq) { return service.mergeRegInfoList(listReq); }

    /**
     * The path id is handed to the service as it stands, and what a missing id yields is up to the
     * service.
     */
    @ApiOperation(value = "시설물 정보 개별조회(TB_FCLT_INFR)", response = TbFcltInfrDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltInfrDto findById(@PathVariable String id) { return service.findById(id); }

    @ApiOperation(value = "시설물 정보 정보변경(TB_FCLT_INFR)", response = TbFcltInfrDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltInfrDto updateById(@PathVariable String id, @RequestBody @Valid TbFcltInfrDto.TbFcltInfrUpdReq req) {
        return service.updateById(id, req);
    }

    /**
     * Bulk merge of a validated JSON array in one service call, returning the service's list.
     */
    @ApiOperation(value = "시설물 정보 정보변경/생성-목록(TB_FCLT_INFR)",  response = TbFcltInfrDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltInfrDto> mergeInfoList(@RequestBody @Valid List<TbFcltInfrDto.TbFcltInfrUpdReq> listReq) { return service.mergeInfoList(listReq); }

    @ApiOperation(value = "시설물 정보 정보변경/생성-개별(TB_FCLT_INFR)", response = TbFcltInfrDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltInfrDto mergeInfo(@PathVariable("id") String id, @RequestBody @Valid TbFcltInfrDto.TbFcltInfrUpdReq req) {
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "시설물 정보 정보삭제-개별(TB_FCLT_INFR)", response = TbFcltInfrDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbFcltInfrDto deleteDataById(@PathVariable("id") String id) { return service.deleteById(id); }

    /**
     * Bulk delete reads its ids from a JSON array in the body, unlike the single delete above,
     * which takes one id from the path.
     */
    @ApiOperation(value = "시설물 정보 정보삭제-목록(TB_FCLT_INFR)",  response = TbFcltInfrDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbFcltInfrDto> deleteDataByIds(@RequestBody @Valid List<String> ids) { return service.deleteByIds(ids); }
}
