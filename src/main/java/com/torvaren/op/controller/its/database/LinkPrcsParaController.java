/*
 * Routes processing-parameter requests to LinkPrcsParaService without transforming anything; per
 * the operation text they span TB_LINK_PARA_STUP, TB_LINK_PARA_DETL and TB_LINK_PARA_CLCT_SYST.
 * Reads return a LinkPrcsParaInfo assembled by the service. Both write endpoints return the
 * service's LinkPrcsParaUpdateReq as the response body.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.link.LinkPrcsParaDto;
import com.torvaren.op.service.its.link.LinkPrcsParaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/database/link-prcs-para")
@Api(tags = {"09.기초데이터관리-06.가공파라미터관리-01.가공파라미터관리"})
public class LinkPrcsParaController {

    private final LinkPrcsParaService service;

    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "개별정보조회(TB_LINK_PARA_STUP, TB_LINK_PARA_DETL, TB_LINK_PARA_CLCT_SYST)", response= LinkPrcsParaDto.LinkPrcsParaInfo.class)
    public LinkPrcsParaDto.LinkPrcsParaInfo findById (@PathVariable Long id) {
        return service.findListById(id);
    }

    // Spring converts a comma-separated path segment into the id list, so POST
    // /api/database/link-prcs-para/3,7 calls the service with [3, 7]. The @Valid body is checked
    // before the service runs, and a validation failure ends the request there.
    @PostMapping(value = {"/{ids}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "개별정보변경/생성(TB_LINK_PARA_STUP, TB_LINK_PARA_DETL, TB_LINK_PARA_CLCT_SYST)", response= LinkPrcsParaDto.LinkPrcsParaUpdateReq.class)
    public LinkPrcsParaDto.LinkPrcsParaUpdateReq mergeById (@PathVariable List<Long> ids,
                                                            @RequestBody @Valid LinkPrcsParaDto.LinkPrcsParaUpdateReq req) {
        return service.mergeById(ids, req);
    }

    // With no path id, the whole request body goes to mergeAll, and its result comes back in the
    // same DTO type the client sent.
    @PostMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "전체정보변경/생성(TB_LINK_PARA_STUP, TB_LINK_PARA_DETL, TB_LINK_PARA_CLCT_SYST)", response= LinkPrcsParaDto.LinkPrcsParaUpdateReq.class)
    public LinkPrcsParaDto.LinkPrcsParaUpdateReq updateById (@RequestBody LinkPrcsParaDto.LinkPrcsParaUpdateReq req) {
        return service.mergeAll(req);
    }

}
