/*
 * Provides list, lookup, merge, delete and next-id endpoints for CCTV controller records under
 * /api/cctv/manager/info. Each handler is a single pass-through to one TbCctvCtlrService method
 * and adds no logic of its own. The list endpoint calls the same service method as
 * CctvCommonController, so both return the same data.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto;
import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto.TbCctvCtlrUpdReq;
import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.service.its.cctv.TbCctvCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-1.CCTV 관리-01.제어기관리")
@Validated
@RestController
@RequestMapping("/api/cctv/manager/info")
@RequiredArgsConstructor
public class TbCctvCtlrController {

    private final TbCctvCtlrService service;

    @ApiOperation(value = "CCTV 제어기 전체조회(TB_CCTV_CTLR)", response = TbCctvCtlrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvCtlrDto> findAllList() {
        return service.findAllList();
    }

    @ApiOperation(value = "CCTV 제어기 개별조회(TB_CCTV_CTLR)", response = TbCctvCtlrDto.class)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public TbCctvCtlrDto findById(
            @ApiParam(name = "id", value = "제어기 관리번호", example = "1", required = true)
            @PathVariable Long id) {
        // What happens for an id with no record is decided by the service.
        return service.findById(id);
    }

    @ApiOperation(value = "CCTV 제어기 정보변경/생성-개별(TB_CCTV_CTLR)", response = TbCctvCtlrDto.class)
    @PostMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public TbCctvCtlrDto mergeInfo(
            @ApiParam(name = "id", value = "제어기 관리번호", example = "1", required = true)
            @PathVariable("id") Long id,
            @RequestBody @Valid TbCctvCtlrUpdReq req) {
        // Only the body is handed to the service. The path id is bound but not forwarded, so which
        // record is merged is decided by the content of req.
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "CCTV 제어기 정보삭제-개별(TB_CCTV_CTLR)", response = TbCctvCtlrDto.class)
    @DeleteMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public TbCctvCtlrDto deleteDataById(
            @ApiParam(name = "id", value = "제어기 관리번호", example = "1", required = true)
            @PathVariable("id") Long id) {
        // Returns whatever DTO the service hands back for the deleted id.
        return service.deleteById(id);
    }

    @ApiOperation(value = "신규 CCTV 제어기 ID 조회(TB_CCTV_CTLR)", response = NewIdLongDto.class)
    @GetMapping(value = "/new-id", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public NewIdLongDto getNewNmbr() {
        // /new-id is a literal path, and Spring prefers literal patterns over /{id}. This request
        // therefore never reaches findById.
        return service.getNewNmbr();
    }

}
