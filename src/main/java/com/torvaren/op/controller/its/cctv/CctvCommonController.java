/*
 * Offers one read-only GET endpoint, /api/cctv/common/cctv-list, that returns the CCTV controller
 * list straight from TbCctvCtlrService.findAllList.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto;
import com.torvaren.op.service.its.cctv.TbCctvCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-0.공통")
@Validated
@RestController
@RequestMapping("/api/cctv/common")
@RequiredArgsConstructor
public class CctvCommonController {
    /**
     * The same service and list method back TbCctvCtlrController's list endpoint, so both routes
     * return the same data.
     */
    private final TbCctvCtlrService service;

    @ApiOperation(value = "CCTV 목록 조회-삭제되지 않은(TB_CCTV_CTLR)", response = TbCctvCtlrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/cctv-list", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvCtlrDto> findAllCctvList() {
        return service.findAllList();
    }
}
