/*
 * Serves REST endpoints under /api/vms/manager/symbl-vmp2 for TB_VMS_SYMB_LIB traffic information
 * image records. It offers the same six routes as TbVmsSymbLibVmp0Controller: list, fetch, merge,
 * delete, usage count and new id. One injected service does all the work, and each handler returns
 * its result directly for JSON serialization. Fetch and merge exchange the IFSC-combined DTO,
 * while list and delete return the plain symbol DTO.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibIfscVMP2Dto;
import com.torvaren.op.service.its.vms.TbVmsSymbLibVmp2Service;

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

@Api(tags = "12.VMS-1.정보 관리-4.VMS 소통정보 이미지 관리")
@Validated
@RestController
@RequestMapping(value = "/api/vms/manager/symbl-vmp2")
@RequiredArgsConstructor
public class TbVmsSymbLibVmp2Controller {

    /**
     * Injected through the Lombok-generated constructor and shared by every handler.
     */
    private final TbVmsSymbLibVmp2Service service;

    /**
     * vms 전체조회
     */
    @ApiOperation(value = "VMS 소통정보 이미지 전체조회(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsSymbLibDto> findAllSymbolImage() {
        return this.service.findAllSymbolImage();
    }

    /**
     * vms 개별조회
     */
    @ApiOperation(value = "VMS 소통정보 이미지 개별조회(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibIfscVMP2Dto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibIfscVMP2Dto findById(@PathVariable Integer id) {
        // Uses findAllById and returns the IFSC-combined DTO. Spring must first turn the path into
        // an Integer, and /new-id is routed to its own literal mapping instead.
        return this.service.findAllById(id);
    }

    /**
     * vms 개별변경 / 생성
     */
    @ApiOperation(value = "VMS 소통정보 이미지 정보변경/생성-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibIfscVMP2Dto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibIfscVMP2Dto mergeInfo(@PathVariable("id") Integer id
            , @RequestBody @Valid TbVmsSymbLibIfscVMP2Dto.TbVmsSymbLibIfscVMP2UpdReq req) {
        // Only the body goes to mergeSymbIfscInfo, after the @Valid checks pass before entry. The
        // path id is bound but not passed on.
        return this.service.mergeSymbIfscInfo(req);
    }

    /**
     * vms 개별삭제
     */
    @ApiOperation(value = "VMS 소통정보 이미지 정보삭제-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibIfscVMP2Dto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibDto deleteDataById(@PathVariable("id") Integer id) {
        return this.service.deleteDataById(id);
    }

    /**
     * VMS 소통정보 이미지 사용여부 조회
     */
    @ApiOperation(value = "VMS 소통정보 이미지 사용여부 조회(TB_VMS_SYMB_LIB)", response = UsageCountDto.class)
    @GetMapping(value = "/usage/{id}", produces = "application/json; charset=utf8")
    public UsageCountDto findUsageCountBySymbolId(@PathVariable Integer id) {
        // The separate /usage/ prefix keeps this from clashing with the single-segment /{id}
        // routes. The id is converted to Integer the same way.
        return this.service.findUsageCountBySymbolId(id);
    }

    /**
     * vms 신규 ID 조회
     */
    @ApiOperation(value = "VMS 소통정보 이미지 신규 ID 조회(TB_VMS_SYMB_LIB)", response = NewIdIntegerDto.class)
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdIntegerDto getNewSymbolId() {
        // Takes no input and returns the service's NewIdIntegerDto as it is.
        return this.service.getNewSymbolId();
    }
}
