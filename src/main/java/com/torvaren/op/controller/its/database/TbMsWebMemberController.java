/*
 * Exposes REST endpoints under /api/database/web-member for homepage administrator accounts
 * identified by a string id. It covers listing, single lookup, unlocking, merging and deleting
 * accounts. Every handler forwards to TbMsWebMemberService and returns its result as JSON.
 * Single-account endpoints share /{id` and differ by HTTP method: GET reads, PUT unlocks, POST
 * merges and DELETE removes. The empty path handles the list forms.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.oper.TbMsWebMemberDto;
import com.torvaren.op.service.its.oper.TbMsWebMemberService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Web Member 관리(Controller)
 */
@Api(tags = "09.기초데이터관리-14.홈페이지관리자관리")
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/database/web-member")
public class TbMsWebMemberController {

    /**
     * This is the only dependency, injected through the constructor Lombok generates for this
     * final field.
     */
    private final TbMsWebMemberService service;

    /**
     * 홈페이지관리자 전체조회
     *
     * @return List<TbMsWebMemberDto>
     */
    @ApiOperation(value = "홈페이지관리자 전체조회(TB_MS_WEB_MEMBER)", response = TbMsWebMemberDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbMsWebMemberDto> findAll() {
        return service.findAll();
    }

    /**
     * 홈페이지관리자 개별조회
     *
     * @param id Web Admin ID
     * @return TbMsWebMemberDto
     */
    @ApiOperation(value = "홈페이지관리자 개별조회(TB_MS_WEB_MEMBER)", response = TbMsWebMemberDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbMsWebMemberDto findById(@PathVariable String id) {
        // id is a free string segment, so any text is accepted here. Handling of an unknown id is
        // left to the service.
        return service.findById(id);
    }


    /**
     * 홈페이지관리자 계정잠금 해제
     *
     * @param id Web Admin ID
     * @return TbMsWebMemberDto
     */
    @ApiOperation(value = "홈페이지관리자 계정잠금 해제", response = TbMsWebMemberDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbMsWebMemberDto accountLockFree(@PathVariable String id) {
        // PUT on /{id} takes no request body. Only the id reaches the service, which unlocks the
        // account and returns it.
        return service.accountLockFree(id);
    }


    /**
     * 정보변경/생성 - 목록
     *
     * @param   listReq  정보
     * @return  List<TbMsWebMemberDto>
     */
    @ApiOperation(value = " 정보변경/생성-목록(TB_MS_WEB_MEMBER)", response = TbMsWebMemberDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbMsWebMemberDto> mergeInfoList(@RequestBody @Valid List<TbMsWebMemberDto.TbMsWebMemberUpdReq> listReq) {
        // Merges every request in the list in one call. @Valid with the class-level @Validated
        // asks Spring to check the list before the service runs.
        return service.mergeInfoList(listReq);
    }

    /**
     * 홈페이지관리자 정보변경/생성 - 개별
     *
     * @param   id  Web Admin ID
     * @param   req 정보
     * @return  TbMsWebMemberDto
     */
    @ApiOperation(value = "홈페이지관리자 정보변경/생성-개별(TB_MS_WEB_MEMBER)", response = TbMsWebMemberDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbMsWebMemberDto mergeInfo(
            @PathVariable("id") String id,
            @RequestBody @Valid TbMsWebMemberDto.TbMsWebMemberUpdReq req) {
        // @Valid causes the body's constraints to be checked before the merge is attempted.
        return service.mergeInfo(req);
    }

    /**
     * 홈페이지관리자 정보삭제 - 개별
     *
     * @param   id  Web Admin ID
     * @return  TbMsWebMemberDto
     */
    @ApiOperation(value = "홈페이지관리자 정보삭제-개별(TB_MS_WEB_MEMBER)", response = TbMsWebMemberDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbMsWebMemberDto deleteDataById(@PathVariable("id") String id) {
        // Returns the removed account's data as given back by the service.
        return service.deleteById(id);
    }

    /**
     * 정보삭제 - 목록
     *
     * @param   ids  Web Admin ID 목록
     * @return  List<TbMsWebMemberDto>
     */
    @ApiOperation(value = " 정보삭제-목록(TB_MS_WEB_MEMBER)", response = TbMsWebMemberDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbMsWebMemberDto> deleteDataByIds(@RequestBody @Valid List<String> ids) {
        // Reads the ids to delete from the JSON body, for example ["id1","id2"], rather than from
        // the URL, and returns the service's list.
        return service.deleteByIds(ids);
    }

}
