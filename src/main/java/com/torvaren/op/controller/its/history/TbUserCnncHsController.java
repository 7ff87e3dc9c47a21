/*
 * Serves one read-only endpoint under /api/history/user-cnns-hs that returns operator connection
 * history for a time window; it delegates straight to a single injected service and keeps no
 * state.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.oper.TbUserCnncHsDto;
import com.torvaren.op.service.its.oper.TbUserCnncHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import lombok.RequiredArgsConstructor;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"02.이력조회-0.운영자접속이력"})
@Validated
@RestController
@RequestMapping(value = "/api/history/user-cnns-hs")
@RequiredArgsConstructor
public class TbUserCnncHsController {
    private final TbUserCnncHsService service;

    /**
     * 사용자접속이력 전체조회
     */
    @ApiOperation(value = "사용자접속이력 전체조회(TB_USERCNNC_HS)",
            response = TbUserCnncHsDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbUserCnncHsDto> findAllByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220119135000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220208122859", required = true) @RequestParam String TO_DT
    ) {
        // Both bounds are required and passed on unchanged as strings. There is no per-user
        // filter, so every connection record the service finds between, for example,
        // 20220119135000 and 20220208122859 is returned.
        return service.findAllByDateRange(FROM_DT, TO_DT);
    }
}
