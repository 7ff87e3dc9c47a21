/*
 * Serves current link traffic under /api/manage/traffic/current/link in the same shape as the ifsc
 * controller. A GET on the bare path returns the findAll result of TbLinkTrafService, and /{id}
 * fetches one record.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.link.TbLinkTrafDto;
import com.torvaren.op.service.its.link.TbLinkTrafService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-1.교통정보관리-1.현재소통정보조회-링크")
@Validated
@RestController
@RequestMapping("/api/manage/traffic/current/link")
@RequiredArgsConstructor
public class TbLinkTrafController {

    /**
     * Shared by both handlers and injected once through the Lombok constructor.
     */
    private final TbLinkTrafService service;

    /**
     * 링크 소통상황 전체조회(TB_LINK_TRAF)
     */
    @ApiOperation(value = "링크 소통상황 전체조회(TB_LINK_TRAF)"
            , response = TbLinkTrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "" }, produces = "application/json; charset=utf8")
    public List<TbLinkTrafDto> findAll() {
        // Pass-through of service.findAll. The same service also backs the missing-traffic
        // endpoint in SystOprController via findAllMissTraf.
        return service.findAll();
    }

    /**
     * 링크 소통상황 개별조회(TB_LINK_TRAF)
     */
    @ApiOperation(value = "링크 소통상황 개별조회(TB_LINK_TRAF)", response = TbLinkTrafDto.class)
    @GetMapping(value = { "/{id}" }, produces = "application/json; charset=utf8")
    public TbLinkTrafDto findById(@ApiParam(name = "id", value = "링크 ID"
            , example = "2280081600", required = true)
            @PathVariable Long id) {
        // For /2280081600 the path binds 2280081600L. That number is above the int maximum of
        // 2147483647, so a Long parameter is needed to hold it. Non-numeric ids fail binding
        // before findById runs.
        return service.findById(id);
    }

}
