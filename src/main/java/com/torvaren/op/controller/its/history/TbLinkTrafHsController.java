/*
 * Serves read-only endpoints under /api/history/traf-hs/link for the processed traffic history of
 * links. The /local endpoint lists the local centre's links. The root path takes one link ID and a
 * time window and returns that link's processed history rows. Both handlers are stateless
 * pass-throughs to services injected through the final fields.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.dto.its.link.TbLinkTrafHsDto;
import com.torvaren.op.service.its.link.TbLinkService;
import com.torvaren.op.service.its.link.TbLinkTrafHsService;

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

@Api(tags = {"02.이력조회-3.가공데이터이력-1.링크"})
@Validated
@RestController
@RequestMapping(value = "/api/history/traf-hs/link")
@RequiredArgsConstructor
public class TbLinkTrafHsController {
    // Backs only the /local link list; the collection-history controller also exposes the same
    // local-link lookup under /link/local.
    private final TbLinkService linkService;
    private final TbLinkTrafHsService service;

    /**
     * 링크정보 > 지역센터 전체조회
     */
    @ApiOperation(value = "링크정보 전체조회-지역센터(TB_LINK)",
            response = TbLinkDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "/local", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findLinkLocalAll() {
        return linkService.findLocalAll();
    }

    /**
     * 링크소통상황 가공이력조회(TB_LINK_TRAF_HS)
     */
    @ApiOperation(value = "링크이력조회(TB_LINK_TRAF_HS)",
            response = TbLinkTrafHsDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLinkTrafHsDto> findLinkTrafHsAllByDateRange(
            @ApiParam(name = "LINK_ID", value = "링크 ID(link_id)", example = "2280212200", required = true) @RequestParam Long LINK_ID,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220112000000", required = true) @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220112235959", required = true) @RequestParam String TO_DT
    ) {
        // The time bounds are forwarded as strings without parsing. The YYYYMMDDHH24MI00 start
        // format and the YYYYMMDDHH24MI59 end format make a window such as 20220112000000 to
        // 20220112235959 cover whole minutes at both ends.
        return service.findAllByDateRange(LINK_ID, FROM_DT, TO_DT);
    }
}
