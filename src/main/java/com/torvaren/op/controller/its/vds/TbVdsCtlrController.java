/*
 * Exposes REST endpoints under /api/vds/manager/info for listing, reading, merging and deleting
 * VDS controller records, and for fetching a new controller id. Each handler forwards straight to
 * the shared TbVdsCtlrService and returns its result as UTF-8 JSON, adding no logic of its own.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.common.NewIdStringDto;
import com.torvaren.op.dto.its.vds.TbVdsCtlrDto;
import com.torvaren.op.service.its.vds.TbVdsCtlrService;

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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * TBL_NM : TB_VDS_CTLR [제어기정보] *********************************************************
 */
@Api(tags = {"13.VDS-1.VDS 관리-0.제어기관리"})
@RestController
@RequestMapping(value = "/api/vds/manager/info")
@RequiredArgsConstructor
@Validated
public class TbVdsCtlrController {
    // Filled by the Lombok-generated constructor for this final field; the same service type also
    // backs the controller status monitoring endpoint.
    private final TbVdsCtlrService service;

    /** 전체 제어기 정보 조회. */
    @ApiOperation(value = "VDS 제어기 전체조회(TB_VDS_CTLR)", response = TbVdsCtlrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsCtlrDto> findAllList() {
        return service.findAllList();
    }

    // The path segment is passed to the service as a raw string; any lookup or not-found handling
    // happens there.
    @ApiOperation(value = "VDS 제어기 개별조회(TB_VDS_CTLR)", response = TbVdsCtlrDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsCtlrDto findById(@PathVariable String id) {
        return service.findById(id);
    }

    // @Valid runs bean validation on the body before the service is called, so a constraint
    // failure rejects the request without reaching mergeInfo.
    @ApiOperation(value = "VDS 제어기 정보변경/생성-개별(TB_VDS_CTLR)", response = TbVdsCtlrDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsCtlrDto mergeInfo(@PathVariable("id") String id, @Valid @RequestBody TbVdsCtlrDto.TbVdsCtlrUpdReq req) {
        return service.mergeInfo(req);
    }

    // Deletes by the raw path id; the returned DTO is whatever the service's deleteById produces.
    @ApiOperation(value = "VDS 제어기 정보삭제-개별(TB_VDS_CTLR)", response = TbVdsCtlrDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsCtlrDto deleteDataById(@PathVariable("id") String id) {
        return service.deleteById(id);
    }

    // GET /new-id does not collide with GET /{id}: Spring ranks a literal path above a template
    // variable, so this handler always wins for that exact path.
    @ApiOperation(value = "신규 VDS 제어기 ID 조회(TB_VDS_CTLR)", response = NewIdStringDto.class)
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdStringDto getNewNmbr() {
        return service.getNewNmbr();
    }

}
