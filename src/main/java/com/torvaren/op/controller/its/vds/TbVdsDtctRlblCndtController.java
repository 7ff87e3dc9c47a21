/*
 * Manages VDS detector reliability condition records under /api/tb_vds_dtct_rlbl_cndt, with
 * single-record and list forms of merge and delete, plus full and single reads and a PUT update.
 * Records are addressed by the composite TbVdsDtctRlblCndtKey, which Spring must build from the
 * path segment before a handler runs. Each handler delegates to TbVdsDtctRlblCndtService in a
 * single call.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctRlblCndtDto;
import com.torvaren.op.entity.its.vds.TbVdsDtctRlblCndtKey;
import com.torvaren.op.service.its.vds.TbVdsDtctRlblCndtService;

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

/**
 * TBL_NM : TB_VDS_DTCT_RLBL_CNDT [VDS 검지기 신뢰성 조건]
 *********************************************************
 */

@Api(tags = {"VDS 검지기 신뢰도 조건"})
@RestController
@RequestMapping(value = "/api/tb_vds_dtct_rlbl_cndt")
@RequiredArgsConstructor
@Validated
public class TbVdsDtctRlblCndtController {
    private final TbVdsDtctRlblCndtService service;

    /** 전체 TB_VDS_DTCT_RLBL_CNDT 정보 조회. */
    @ApiOperation(value = "VDS 검지기 신뢰도 조건 전체조회(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctRlblCndtDto> findAll() {
        return service.findAll();
    }

    /** ID로 고유 TB_VDS_DTCT_RLBL_CNDT 정보 조회. */
    @ApiOperation(value = "VDS 검지기 신뢰도 조건 개별조회(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctRlblCndtDto findById(@PathVariable TbVdsDtctRlblCndtKey id) {
        // If the path segment cannot be converted into a TbVdsDtctRlblCndtKey, Spring fails the
        // request during binding and this call never happens.
        return service.findById(id);
    }

    // Unlike the POST forms, this passes both the path key and the validated body to the service.
    @ApiOperation(value = "VDS 검지기 신뢰도 조건 정보변경(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctRlblCndtDto updateById(@PathVariable TbVdsDtctRlblCndtKey id, @Valid @RequestBody TbVdsDtctRlblCndtDto.TbVdsDtctRlblCndtUpdReq req) {
        return service.updateById(id, req);
    }

    // POST without an id takes a JSON array; the @Valid on the list works with the class-level
    // @Validated so each element's constraints are checked, and one invalid element rejects the
    // whole request.
    @ApiOperation(value = "VDS 검지기 신뢰도 조건 정보변경/생성-목록(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctRlblCndtDto> mergeInfoList(@Valid @RequestBody List<TbVdsDtctRlblCndtDto.TbVdsDtctRlblCndtUpdReq> listReq) {
        return service.mergeInfoList(listReq);
    }

    // Per-record counterpart of mergeInfoList; the service receives only the validated body.
    @ApiOperation(value = "VDS 검지기 신뢰도 조건 정보변경/생성-개별(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctRlblCndtDto mergeInfo(@PathVariable("id") TbVdsDtctRlblCndtKey id
            , @Valid @RequestBody TbVdsDtctRlblCndtDto.TbVdsDtctRlblCndtUpdReq req) {
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "VDS 검지기 신뢰도 조건 정보삭제-개별(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctRlblCndtDto deleteDataById(@PathVariable("id") TbVdsDtctRlblCndtKey id) {
        return service.deleteById(id);
    }

    // DELETE with no path id reads the keys from a JSON array in the body, each bound to
    // TbVdsDtctRlblCndtKey, and hands the whole list to the service in one call.
    @ApiOperation(value = "VDS 검지기 신뢰도 조건 정보삭제-목록(TB_VDS_DTCT_RLBL_CNDT)", response = TbVdsDtctRlblCndtDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctRlblCndtDto> deleteDataByIds(@Valid @RequestBody List<TbVdsDtctRlblCndtKey> ids) {
        return service.deleteByIds(ids);
    }

}
