/*
 * Exposes REST endpoints under /api/vms/manager/symbl-vmp0 for TB_VMS_SYMB_LIB symbol image
 * records: list all, fetch one, create or update, delete, count usage, and get a new id. Each
 * handler does no work of its own and returns what the injected service returns, which Spring
 * serializes to JSON. Because the class carries @Validated, request bodies marked @Valid are
 * checked before the service is called.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.service.its.vms.TbVmsSymbLibVmp0Service;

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

@Api(tags = "12.VMS-1.정보 관리-3.VMS 심벌이미지 관리")
@Validated
@RestController
@RequestMapping(value = "/api/vms/manager/symbl-vmp0")
@RequiredArgsConstructor
public class TbVmsSymbLibVmp0Controller {

    /**
     * Set through the constructor Lombok generates for final fields, so Spring injects it once and
     * every handler shares it.
     */
    private final TbVmsSymbLibVmp0Service service;


    /**
     * vms 전체조회
     */
    @ApiOperation(value = "VMS 심벌이미지 전체조회(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsSymbLibDto> findAllSymbolImage() {
        return this.service.findAllSymbolImage();
    }

    /**
     * vms 개별조회
     */
    @ApiOperation(value = "VMS 심벌이미지 개별조회(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibDto findById(@PathVariable Integer id) {
        // Spring converts the path segment to Integer before entry, so a segment such as abc fails
        // conversion and this never runs. /new-id goes to its own literal mapping instead of here.
        return this.service.findById(id);
    }

    /**
     * vms 개별변경 / 생성
     */
    @ApiOperation(value = "VMS 심벌이미지 정보변경/생성-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibDto mergeInfo(@PathVariable("id") Integer id
            , @RequestBody @Valid TbVmsSymbLibDto.TbVmsSymbLibUpdReq req) {
        // A body that fails its @Valid checks is rejected before this line. Only req reaches the
        // service; the path id is bound but not passed on.
        return this.service.mergeInfo(req);
    }

    /**
     * vms 개별삭제
     */
    @ApiOperation(value = "VMS 심벌이미지 정보삭제-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibDto deleteDataById(@PathVariable("id") Integer id) {
        return this.service.deleteDataById(id);
    }

    /**
     * VMS 심벌이미지 사용여부 조회
     */
    @ApiOperation(value = "VMS 심벌이미지 사용여부 조회(TB_VMS_SYMB_LIB)", response = UsageCountDto.class)
    @GetMapping(value = "/usage/{id}", produces = "application/json; charset=utf8")
    public UsageCountDto findUsageCountBySymbolId(@PathVariable Integer id) {
        // Sits under its own /usage/ prefix, so it does not clash with the single-segment /{id}
        // routes.
        return this.service.findUsageCountBySymbolId(id);
    }

    /**
     * vms 신규 ID 조회
     */
    @ApiOperation(value = "VMS 심벌이미지 신규 ID 조회(TB_VMS_SYMB_LIB)", response = NewIdIntegerDto.class)
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdIntegerDto getNewSymbolId() {
        return this.service.getNewSymbolId();
    }

}
