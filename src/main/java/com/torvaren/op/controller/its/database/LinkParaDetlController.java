/*
 * Reads and merges the TB_LINK_PARA_DETL record for a link id under /api/database/link-para-detl.
 * The id-based read and merge both wrap the service's single entity in a LinkParaDetlInfo DTO. The
 * base-path POST instead returns the service's request-type result unchanged. The two updateById
 * overloads differ only in route: POST /{id} versus POST on the base path.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.link.LinkParaDetlDto;
import com.torvaren.op.entity.its.link.TbLinkParaDetl;
import com.torvaren.op.service.its.link.LinkParaDetlService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <h1>링크파라미터상세 관리 컨트롤러</h1>
 */
@RestController
@RequestMapping(value = "/api/database/link-para-detl")
@Api(tags = {"09.기초데이터관리-06.가공파라미터관리-03.링크파라미터상세"})
@RequiredArgsConstructor
public class LinkParaDetlController {
    private final static Logger log = LoggerFactory.getLogger(LinkParaDetlController.class);
    private final LinkParaDetlService service;

    @ApiOperation(value = "개별조회(TB_LINK_PARA_DETL)", response = LinkParaDetlDto.LinkParaDetlInfo.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public LinkParaDetlDto.LinkParaDetlInfo findById(@PathVariable Long id) {
        TbLinkParaDetl obj = service.findById(id);
        // A null entity is returned as null rather than as an empty DTO or an error, so callers
        // must handle a missing body for an unknown id.
        if (obj != null) {
            return new LinkParaDetlDto.LinkParaDetlInfo(obj);
        }
        return null;
    }

    @ApiOperation(value = "개별정보변경/생성(TB_LINK_PARA_DETL)", response = LinkParaDetlDto.LinkParaDetlInfo.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public LinkParaDetlDto.LinkParaDetlInfo updateById(@PathVariable Long id, @RequestBody LinkParaDetlDto.LinkParaDetlUpdateReq req) {
        TbLinkParaDetl obj = service.mergeById(id, req);
        // Uses the same null handling after the merge. The response is built from the entity the
        // service returns, not from the request body that was sent.
        if (obj != null) {
            return new LinkParaDetlDto.LinkParaDetlInfo(obj);
        }
        return null;
    }

    @ApiOperation(value = "전체정보변경/생성(TB_LINK_PARA_DETL)", response = LinkParaDetlDto.LinkParaDetlUpdateReq.class)
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public LinkParaDetlDto.LinkParaDetlUpdateReq updateById(@RequestBody LinkParaDetlDto.LinkParaDetlUpdateReq req) {
        // Unlike the id-based POST, no entity-to-DTO conversion happens here.
        return service.mergeAll(req);
    }
}
