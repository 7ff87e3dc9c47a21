/*
 * Manages TbLinkSyopTraf records on one path, /api/manage/traffic/syop_traf, where the HTTP method
 * selects the action. GET lists current records, POST merges a list of update requests, and DELETE
 * removes records by key. POST and DELETE read a JSON array from the request body and return the
 * list the service produces, so each change is answered with records in the same call.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.link.TbLinkSyopTrafDto;
import com.torvaren.op.dto.its.link.TbLinkSyopTrafKeyDto;
import com.torvaren.op.service.its.link.TbLinkSyopTrafService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-1.교통정보관리-2.소통정보 제보관리")
@Validated
@RestController
@RequestMapping("/api/manage/traffic/syop_traf")
@RequiredArgsConstructor
public class TbLinkSyopTrafController {

    private final TbLinkSyopTrafService service;

    /**
     * 링크 운영자 소통상황 전체조회-현재(TB_LINK_SYOP_TRAF)
     */
    @ApiOperation(value = "링크 운영자 소통상황 전체조회-현재(TB_LINK_SYOP_TRAF)"
            , response = TbLinkSyopTrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "" }, produces = "application/json; charset=utf8")
    public List<TbLinkSyopTrafDto> findAllCurrent() {
        // Returns findAllCurrent, so which records count as current is decided by the service.
        return service.findAllCurrent();
    }

    /**
     * 링크 운영자 소통상황 정보변경/생성-목록(TB_LINK_SYOP_TRAF)
     */
    @ApiOperation(value = "링크 운영자 소통상황 정보변경/생성-목록(TB_LINK_SYOP_TRAF)"
            , response = TbLinkSyopTrafDto.class, responseContainer = "ArrayList")
    @PostMapping(value = { "" }, produces = "application/json; charset=utf8")
    public List<TbLinkSyopTrafDto> mergeInfoList(@RequestBody
                                 @Valid List<TbLinkSyopTrafDto.TbLinkSyopTrafUpdReq> listReq) {
        // The body is bound from a JSON array into update requests and marked @Valid. Together
        // with the class-level @Validated, element constraint failures stop the request before
        // mergeInfoList runs. Whether each entry inserts or updates is decided in the service.
        return service.mergeInfoList(listReq);
    }

    /**
     * 링크 운영자 소통상황 정보삭제-목록(TB_LINK_SYOP_TRAF)
     */
    @ApiOperation(value = "링크 운영자 소통상황 정보삭제-목록(TB_LINK_SYOP_TRAF)"
            , response = TbLinkSyopTrafKeyDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = { "" }, produces = "application/json; charset=utf8")
    public List<TbLinkSyopTrafDto> deleteDataByIds(@RequestBody
                                            @Valid List<TbLinkSyopTrafKeyDto> ids) {
        // A DELETE that carries a request body: clients must send the key list as JSON in the
        // body, because no ids are read from the path or query. The reply is the record list that
        // deleteByIds builds from those keys.
        return service.deleteByIds(ids);
    }

}
