/*
 * Manages response camera records under /api/resp-cctv/manager/info: listing, lookup by numeric
 * management number, create-or-update, delete, and fetching a new number. Each handler delegates
 * directly to TbRespCmraService, which the status controller for these cameras also uses. The
 * controller does no conversion beyond Spring's binding of the Long path variable and the
 * validated body.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbRespCmraDto;
import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.service.its.cctv.TbRespCmraService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@Validated
@RestController
@RequestMapping("/api/resp-cctv/manager/info")
@Api(tags = { "11.CCTV-11.감응 카메라 관리-01.정보관리" })
public class TbRespCmraController {
    private final TbRespCmraService service;

    @ApiOperation(value = "감응 카메라 정보 전체조회(TB_RESP_CMRA)", response = TbRespCmraDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbRespCmraDto> findAll() {
        return service.findAll();
    }

    // The path segment must parse as a Long; a non-numeric id such as abc fails binding before
    // findById runs.
    @ApiOperation(value = "감응 카메라 정보 개별조회(TB_RESP_CMRA)", response = TbRespCmraDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbRespCmraDto findById(@ApiParam(name = "id", value = "관리번호", example = "1", required = true) @PathVariable Long id) {
        return service.findById(id);
    }
    
    // The request body is validated before the call, and mergeInfo's returned DTO is sent back as
    // is.
    @ApiOperation(value = "감응 카메라 정보 정보변경/생성-개별(TB_RESP_CMRA)", response = TbRespCmraDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbRespCmraDto mergeInfo(@ApiParam(name = "id", value = "관리번호", example = "1", required = true) 
    							   @PathVariable("id") Long id,
    							   @Valid @RequestBody TbRespCmraDto.TbRespCmraUpdReq req) {
        return service.mergeInfo(req);
    }

    // Deletes one record by its numeric management number and returns the DTO the service hands
    // back.
    @ApiOperation(value = "감응 카메라 정보 정보삭제-개별(TB_RESP_CMRA)", response = TbRespCmraDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbRespCmraDto deleteDataById(@ApiParam(name = "id", value = "관리번호", example = "1", required = true) @PathVariable("id") Long id) {
        return service.deleteById(id);
    }

    // /new-id shares its GET prefix with /{id}, but Spring prefers the literal pattern. The
    // request therefore comes here and no Long conversion of "new-id" is attempted.
    @ApiOperation(value = "신규 감응 카메라 ID 조회(TB_RESP_CMRA)", response = NewIdLongDto.class)
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdLongDto getNewNmbr() {
        return service.getNewNmbr();
    }
}
