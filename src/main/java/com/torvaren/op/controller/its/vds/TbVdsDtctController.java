/*
 * Exposes create, read, update and delete endpoints for VDS detector master records under
 * /api/Vds/manager/dtct, plus a lookup of detector type (direction) codes. Every handler delegates
 * to TbVdsDtctService in one call and returns its result as UTF-8 JSON.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.code.VdsDtctTypeDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctDto;
import com.torvaren.op.service.its.vds.TbVdsDtctService;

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
 * TBL_NM : TB_VDS_DTCT_MSTR [검지기마스터]
 *********************************************************
 */

@Api(tags = {"13.VDS-1.VDS 관리-1.검지기관리"})
@RestController
@RequestMapping(value = "/api/Vds/manager/dtct")
@RequiredArgsConstructor
@Validated
public class TbVdsDtctController {
    // Final field filled by the Lombok-generated constructor; it is the only collaborator of this
    // class.
    private final TbVdsDtctService service;

    /** 전체 검지기 정보 조회. */
    @ApiOperation(value = "VDS 검지기 마스터 전체조회(TB_VDS_DTCT_MSTR)", response = TbVdsDtctDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctDto> findAllList() {
        return service.findAllList();
    }

    /** ID로 고유 검지기 정보 조회. */
    @ApiOperation(value = "VDS 검지기 마스터 개별조회(TB_VDS_DTCT_MSTR)", response = TbVdsDtctDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctDto findById(@PathVariable String id) {
        return service.findById(id);
    }

    // The body is checked by @Valid before mergeInfo runs, and only the validated body is handed
    // to the service.
    @ApiOperation(value = "VDS 검지기 마스터 정보변경/생성-개별(TB_VDS_DTCT_MSTR)", response = TbVdsDtctDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctDto mergeInfo(@PathVariable("id") String id, @Valid @RequestBody TbVdsDtctDto.TbVdsDtctMstrUpdReq req) {
        return service.mergeInfo(req);
    }

    // Deletes by the raw path id; whether a missing id raises an error is left to the service.
    @ApiOperation(value = "VDS 검지기 마스터 정보삭제-개별(TB_VDS_DTCT_MSTR)", response = TbVdsDtctDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctDto deleteDataById(@PathVariable("id") String id) {
        return service.deleteById(id);
    }

    // GET /dtct-type takes precedence over GET /{id} because Spring prefers a literal path segment
    // to a template variable, so the code list request is never treated as a detector lookup.
    @ApiOperation(value = "VDS 검지기 유형(방향) 코드", response = VdsDtctTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/dtct-type", produces = "application/json; charset=utf8")
    public List<VdsDtctTypeDto> findAllDtctType() {
        return service.findAllDtctType();

    }

}
