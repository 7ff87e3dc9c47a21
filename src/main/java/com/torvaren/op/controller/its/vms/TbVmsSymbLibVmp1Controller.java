/*
 * Serves REST endpoints under /api/vms/manager/symbl-vmp1 for TB_VMS_SYMB_LIB background image
 * records. It also offers one read of figure-type information provision sections drawn from the
 * controller, IFSC and IFSC relation tables. Two injected services split the work: the IFSC
 * relation service answers /figure-ifsc and the symbol library service handles every other route.
 * The single-record read and merge use the IFSC-combined DTO, while list and delete use the plain
 * symbol DTO. Each handler just returns the service result for JSON serialization.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscRltnDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibIfscVMP1Dto;
import com.torvaren.op.service.its.vms.TbVmsIfscRltnService;
import com.torvaren.op.service.its.vms.TbVmsSymbLibVmp1Service;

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

@Api(tags = "12.VMS-1.정보 관리-5.VMS 소통정보 배경이미지 관리")
@Validated
@RestController
@RequestMapping(value = "/api/vms/manager/symbl-vmp1")
@RequiredArgsConstructor
public class TbVmsSymbLibVmp1Controller {

    private final TbVmsSymbLibVmp1Service service;
    /**
     * Used only by findFigureIfscAll. Both services come in through the Lombok-generated
     * constructor for final fields.
     */
    private final TbVmsIfscRltnService vmsIfscRltnService;

    /**
     * ifsc에서 도형식 관제구간 정보제공 조회
     */
    @ApiOperation(value = "VMS 도형식 정보제공구간 전체조회(TB_VMS_CTLR, TB_VMS_IFSC, TB_VMS_IFSC_RLTN)", response = TbVmsIfscRltnDto.class)
    @GetMapping(value = "/figure-ifsc", produces = "application/json; charset=utf8")
    public List<TbVmsIfscRltnDto> findFigureIfscAll() {
        // Spring prefers the literal /figure-ifsc path over /{id}, so this request is never parsed
        // as an integer id.
        return this.vmsIfscRltnService.findFigureIfscAll();
    }

    /**
     * vms 전체조회
     */
    @ApiOperation(value = "VMS 소통정보 배경이미지 전체조회(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsSymbLibDto> findAllSymbolImage() {
        return this.service.findAllSymbolImage();
    }

    /**
     * vms 개별조회
     */
    @ApiOperation(value = "VMS 소통정보 배경이미지 개별조회(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibIfscVMP1Dto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibIfscVMP1Dto findById(@PathVariable Integer id) {
        // Calls findAllById rather than findById and returns the IFSC-combined DTO instead of the
        // plain symbol DTO. A non-integer id fails path conversion before this runs.
        return this.service.findAllById(id);
    }

    /**
     * vms 개별변경 / 생성
     */
    @ApiOperation(value = "VMS 소통정보 배경이미지 정보변경/생성-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibIfscVMP1Dto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibIfscVMP1Dto mergeInfo(@PathVariable("id") Integer id
            , @RequestBody @Valid TbVmsSymbLibIfscVMP1Dto.TbVmsSymbLibIfscVMP1UpdReq req) {
        // Delegates to mergeSymbIfscInfo with only the validated body; the path id is not
        // forwarded. A body that fails its @Valid checks is rejected before this line.
        return this.service.mergeSymbIfscInfo(req);
    }

    /**
     * vms 개별삭제
     */
    @ApiOperation(value = "VMS 소통정보 배경이미지 정보삭제-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibDto deleteDataById(@PathVariable("id") Integer id) {
        // Returns the plain symbol DTO, unlike the single-record read and merge handlers.
        return this.service.deleteDataById(id);
    }

    /**
     * VMS 소통정보 배경이미지 사용여부 조회
     */
    @ApiOperation(value = "VMS 소통정보 배경이미지 사용여부 조회(TB_VMS_SYMB_LIB)", response = UsageCountDto.class)
    @GetMapping(value = "/usage/{id}", produces = "application/json; charset=utf8")
    public UsageCountDto findUsageCountBySymbolId(@PathVariable Integer id) {
        // Kept under the /usage/ prefix so it stays apart from the /{id} routes. The id is
        // converted to Integer in the same way as there.
        return this.service.findUsageCountBySymbolId(id);
    }

    /**
     * vms 신규 ID 조회
     */
    @ApiOperation(value = "VMS 소통정보 배경이미지 신규 ID 조회(TB_VMS_SYMB_LIB)", response = NewIdIntegerDto.class)
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdIntegerDto getNewSymbolId() {
        // Takes no input and returns the service's NewIdIntegerDto as it is.
        return this.service.getNewSymbolId();
    }

}
