/*
 * Answers history queries under /api/cctv/history, returning CCTV status history rows for a time
 * window and a list of CCTV numbers. One endpoint returns all such rows and the other returns only
 * failure rows. Both take the same three query parameters and forward them unchanged to
 * TbCctvSttsHsService, with no parsing or range checks here.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvSttsHsDto;
import com.torvaren.op.service.its.cctv.TbCctvSttsHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@Validated
@AllArgsConstructor
@RestController
@RequestMapping("/api/cctv/history")
@Api(tags = { "11.CCTV-3.CCTV 상태이력" })
public class TbCctvSttsHsController {
    private final TbCctvSttsHsService service;

    // All three parameters are required, so a request missing any of them is rejected before the
    // service runs. FROM_DT and TO_DT stay strings in the 14-digit form shown, e.g.
    // 20210112152000. The id list binds from comma-separated or repeated parameters, so ?id=1,2
    // and ?id=1&id=2 both give [1, 2].
    @ApiOperation(value = "CCTV 상태 이력 조회(TB_CCTV_STTS_HS)", response = TbCctvSttsHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/stts-hs", produces = "application/json; charset=utf8")
    public List<TbCctvSttsHsDto> findAllByDateRange(
    		@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152000", required = true) @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "CCTV 관리번호 목록", example = "[1,2]", required = true) @RequestParam List<Long> id
            ) {
        return service.findAllByDateRange(FROM_DT, TO_DT, id);
    }

    // Takes the same parameters with the same binding as the full history query; only the service
    // method differs.
    @ApiOperation(value = "CCTV 장애 이력 조회(TB_CCTV_STTS_HS)", response = TbCctvSttsHsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/stts-hs/fail", produces = "application/json; charset=utf8")
    public List<TbCctvSttsHsDto> findAllFailByDateRange(
    		@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152000", required = true) @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "CCTV 관리번호 목록", example = "[1,2]", required = true) @RequestParam List<Long> id
    	) {
        return service.findAllFailByDateRange(FROM_DT, TO_DT, id);
    }

}
