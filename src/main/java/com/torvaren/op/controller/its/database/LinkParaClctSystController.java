/*
 * Reads and bulk-writes the TB_LINK_PARA_CLCT_SYST rows for a link id under
 * /api/database/link-para-clct-syst. The read converts service entities into LinkParaClctSystInfo
 * DTOs here in the controller. Both writes hand the request list to the service and return
 * whatever list it gives back. The two updateById overloads are told apart only by route: POST
 * /{id} scopes the merge to one id, and POST on the bare base path calls mergeAll.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.link.LinkParaClctSystDto;
import com.torvaren.op.entity.its.link.TbLinkParaClctSyst;
import com.torvaren.op.service.its.link.LinkParaClctSystService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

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
 * <h1>링크파라미터수집시스템 관리 컨트롤러</h1>
 */
@RestController
@RequestMapping(value = "/api/database/link-para-clct-syst")
@Api(tags = {"09.기초데이터관리-06.가공파라미터관리-04.링크파라미터수집시스템"})
@RequiredArgsConstructor
public class LinkParaClctSystController {
    private final static Logger log = LoggerFactory.getLogger(LinkParaClctSystController.class);
    private final LinkParaClctSystService service;

    @ApiOperation(value = "개별목록조회(TB_LINK_PARA_CLCT_SYST)", response = LinkParaClctSystDto.LinkParaClctSystInfo.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public List<LinkParaClctSystDto.LinkParaClctSystInfo> findById(@PathVariable Long id) {
        // The service returns entities, not DTOs, so the conversion below is this controller's
        // job.
        List<TbLinkParaClctSyst> objList = service.findListById(id);
        List<LinkParaClctSystDto.LinkParaClctSystInfo> result = new ArrayList<>();
        // A null list from the service is treated like an empty one, so this endpoint always
        // answers with a list. For example, three entities give three DTOs in the same order, and
        // null gives an empty list.
        if (objList != null) {
            for (TbLinkParaClctSyst obj : objList) {
                result.add(new LinkParaClctSystDto.LinkParaClctSystInfo(obj));
            }
        }
        return result;
    }

    @ApiOperation(value = "개별정보변경/생성(TB_LINK_PARA_CLCT_SYST)", response = LinkParaClctSystDto.LinkParaClctSystUpdateReq.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> updateById(@PathVariable Long id, @RequestBody List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> req) {
        // The path id and the body list go to the service as separate arguments, and the service's
        // returned list becomes the response.
        return service.mergeById(id, req);
    }

    @ApiOperation(value = "전체정보변경/생성(TB_LINK_PARA_CLCT_SYST)", response = LinkParaClctSystDto.LinkParaClctSystUpdateReq.class)
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> updateById(@RequestBody List<LinkParaClctSystDto.LinkParaClctSystUpdateReq> req) {
        // Takes no id, so the request body alone decides which rows are merged.
        return service.mergeAll(req);
    }
}
