/*
 * Exposes TB_LINK_PARA_STUP records under /api/database/link-para-stup, and each endpoint hands
 * its input straight to LinkParaStupService. The single-record endpoints get a TbLinkParaStup
 * entity back and wrap it in a LinkParaStupInfo DTO. The whole-table endpoint returns the
 * service's LinkParaStupUpdateReq unchanged.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.link.LinkParaStupDto;
import com.torvaren.op.entity.its.link.TbLinkParaStup;
import com.torvaren.op.service.its.link.LinkParaStupService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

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
@RequestMapping("/api/database/link-para-stup")
@Api(tags = {"09.기초데이터관리-06.가공파라미터관리-02.링크파라미터설정"})
public class LinkParaStupController {

    // Final, so Lombok's generated constructor takes it and Spring injects the service through
    // that constructor.
    private final LinkParaStupService service;

    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "개별조회(TB_LINK_PARA_STUP)", response= LinkParaStupDto.LinkParaStupInfo.class)
    public LinkParaStupDto.LinkParaStupInfo findById (@PathVariable Long id) {
        // When the service yields null for the id, null is returned, so Spring writes no body
        // instead of a DTO built from null.
        final TbLinkParaStup obj = service.findById(id);
        if (obj != null) {
            return new LinkParaStupDto.LinkParaStupInfo(obj);
        } else {
            return null;
        }
    }

    @PostMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "개별정보변경/생성(TB_LINK_PARA_STUP)", response= LinkParaStupDto.LinkParaStupInfo.class)
    public LinkParaStupDto.LinkParaStupInfo updateById (@PathVariable Long id,
            @RequestBody LinkParaStupDto.LinkParaStupUpdateReq req) {
        // The path id and the body go to the service together; as in findById, a null entity is
        // passed on as null rather than wrapped.
        final TbLinkParaStup obj = service.mergeById(id, req);
        if (obj != null) {
            return new LinkParaStupDto.LinkParaStupInfo(obj);
        } else {
            return null;
        }
    }

    // Overloads updateById without a path id, so a POST to the bare base path reaches this variant
    // instead of the id-based one.
    @PostMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "전체정보변경/생성(TB_LINK_PARA_STUP)", response= LinkParaStupDto.LinkParaStupUpdateReq.class)
    public LinkParaStupDto.LinkParaStupUpdateReq updateById (@RequestBody LinkParaStupDto.LinkParaStupUpdateReq req) {
        return service.mergeAll(req);
    }

}
