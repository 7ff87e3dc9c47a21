/*
 * Serves one read-only GET at /api/cctv/monitoring/stts that returns CCTV status rows as a JSON
 * list. The rows come from TbCctvCtlrService.findAllStts rather than from a service dedicated to
 * status data.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvSttsDto;
import com.torvaren.op.service.its.cctv.TbCctvCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Validated
@AllArgsConstructor
@RestController
@RequestMapping("/api/cctv/monitoring/stts")
@Api(tags = { "11.CCTV-2.CCTV 상태 모니터링" })
public class TbCctvSttsController {
    // Supplied by the Lombok constructor; findAllStts is the only method used.
    private final TbCctvCtlrService service;

    @ApiOperation(value = "CCTV 상태 전체조회(TB_CCTV_STTS)", response = TbCctvSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbCctvSttsDto> findAll() {
        return service.findAllStts();
    }
}
