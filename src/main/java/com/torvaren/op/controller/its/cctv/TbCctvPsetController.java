/*
 * Reads, updates and deletes CCTV preset records under /api/cctv/pset, each handler forwarding to
 * TbCctvPsetService. A single preset is addressed by the controller id plus a preset number.
 * Lookup by id returns a list, and deletion needs both path segments.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvPsetDto;
import com.torvaren.op.dto.its.cctv.TbCctvPsetDto.TbCctvPsetUpdReq;
import com.torvaren.op.service.its.cctv.TbCctvPsetService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-5.CCTV 프리셋 설정")
@Validated
@RestController
@RequestMapping("/api/cctv/pset")
@RequiredArgsConstructor
public class TbCctvPsetController {

    private final TbCctvPsetService service;

    @ApiOperation(value = "CCTV 프리셋 전체조회(TB_CCTV_PSET)", response = TbCctvPsetDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvPsetDto> findAll() {
        return service.findAll();
    }

    @ApiOperation(value = "CCTV 프리셋 개별조회(TB_CCTV_PSET)", response = TbCctvPsetDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvPsetDto> findListById(@PathVariable Long id) {
        // Returns every preset the service finds for the id as a list. Deletion narrows to one
        // entry with psetnmbr.
        return service.findListById(id);
    }

    @ApiOperation(value = "CCTV 프리셋 정보변경(TB_CCTV_PSET)", response = TbCctvPsetDto.class)
    @PutMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public TbCctvPsetDto updateById(
            @PathVariable Long id,
            @RequestBody @Valid TbCctvPsetUpdReq req) {
        // Unlike the controller merge in TbCctvCtlrController, the path id is forwarded here
        // together with the validated body.
        return service.updateById(id, req);
    }

    @ApiOperation(value = "CCTV 프리셋 정보삭제-개별(TB_CCTV_PSET)", response = TbCctvPsetDto.class)
    @DeleteMapping(value = "/{id}/{psetnmbr}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public TbCctvPsetDto deleteDataById(@PathVariable("id") Long id, @PathVariable("psetnmbr") String psetnmbr) {
        // psetnmbr is bound as a String and passed on without numeric parsing, so its format is
        // judged by the service.
        return service.deleteById(id, psetnmbr);
    }

}
