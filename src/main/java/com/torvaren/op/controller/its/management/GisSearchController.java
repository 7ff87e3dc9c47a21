/*
 * Backs map search under /api/manage/main/search. Four GET endpoints take a text filter and
 * delegate to the node, link, ifsc or road service. A fifth endpoint fetches one node by numeric
 * id. The controller only binds request values and returns the service results as JSON, so how a
 * filter is matched is left entirely to each service's findByFilter.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.ifsc.TbIfscDto;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.dto.its.node.TbNodeDto;
import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.service.its.ifsc.TbIfscService;
import com.torvaren.op.service.its.link.TbLinkService;
import com.torvaren.op.service.its.node.TbNodeService;
import com.torvaren.op.service.its.road.TbRoadService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-0.메인-5.지도검색")
@Validated
@RestController
@RequestMapping("/api/manage/main/search")
@RequiredArgsConstructor
public class GisSearchController {

    /**
     * Each search target has its own service. nodeService also serves the single-node lookup at
     * /pos/{id}.
     */
    private final TbNodeService nodeService;
    private final TbLinkService linkService;
    private final TbIfscService ifscService;
    private final TbRoadService roadService;

    /**
     * 노드검색(TB_NODE)
     */
    @ApiOperation(value = "노드검색(TB_NODE)", response = TbNodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/node" }, produces = "application/json; charset=utf8")
    public List<TbNodeDto> findNodeByFilter(@ApiParam(name = "filter", value = "노드명/아이디", example = "교차로", required = false)
    @RequestParam String filter) {
        // filter is read from the query string, as in /node?filter=abc, and handed to the service
        // without trimming or case changes.
        return nodeService.findByFilter(filter);
    }

    /**
     * 링크검색(TB_LINK)
     */
    @ApiOperation(value = "링크검색(TB_LINK)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/link" }, produces = "application/json; charset=utf8")
    public List<TbLinkDto> findLinkByFilter(@ApiParam(name = "filter", value = "도로명/아이디", example = "지방도333호선", required = false)
    @RequestParam String filter) {
        // Same pattern against the link service; the raw filter string reaches
        // linkService.findByFilter exactly as sent.
        return linkService.findByFilter(filter);
    }

    /**
     * 정보제공구간검색(TB_IFSC)
     */
    @ApiOperation(value = "정보제공구간검색(TB_IFSC)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/ifsc" }, produces = "application/json; charset=utf8")
    public List<TbIfscDto> findIfscByFilter(@ApiParam(name = "filter", value = "구간명/아이디", example = "신갈우회도로", required = false)
    @RequestParam String filter) {
        // Same raw pass-through, here to ifscService.findByFilter.
        return ifscService.findByFilter(filter);
    }

    /**
     * 도로검색(TB_ROAD)
     */
    @ApiOperation(value = "도로검색(TB_ROAD)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/road" }, produces = "application/json; charset=utf8")
    public List<TbRoadDto> findRoadByFilter(@ApiParam(name = "filter", value = "도로명/아이디", example = "신수로", required = false)
    @RequestParam String filter) {
        // Road search with the same pass-through; the controller adds no default or wildcard to
        // the filter.
        return roadService.findByFilter(filter);
    }

    /**
     * 노드정보 개별조회-위치이동(TB_NODE)
     */
    @ApiOperation(value = "노드정보 개별조회-위치이동(TB_NODE)", response = TbNodeDto.class)
    @GetMapping(value = { "/pos/{id}" }, produces = "application/json; charset=utf8")
    public TbNodeDto findNodeById(@ApiParam(name = "id", value = "노드아이디", example = "2280022000", required = true)
    @PathVariable Long id) {
        // id comes from the path and must parse as a Long. For example, /pos/2280022000 binds
        // 2280022000L, a value above the int maximum of 2147483647, while /pos/x fails binding.
        // What an unknown id yields depends on nodeService.findById.
        return nodeService.findById(id);
    }

}
