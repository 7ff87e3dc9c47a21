/*
 * Serves /api/database/user-infr, where most handlers read, update, merge or delete TB_USER_INFR
 * rows through TbUserInfrService, including a password change and a per-user menu lookup. Two
 * read-only lists of TB_USERGROP_INFR and TB_OPERSYST rows come from their own services. Each
 * handler forwards the path id and body unchanged and returns the service's result as JSON. The
 * single and list forms of merge and delete sit on the same base path and are told apart by HTTP
 * method and by whether an id segment is present. No state is shared beyond the three injected
 * services.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.oper.TbOperSystDto;
import com.torvaren.op.dto.its.oper.TbUserGropInfrDto;
import com.torvaren.op.dto.its.oper.TbUserInfrDto;
import com.torvaren.op.dto.its.oper.UserMenuDto;
import com.torvaren.op.service.its.oper.TbOperSystService;
import com.torvaren.op.service.its.oper.TbUserGropInfrService;
import com.torvaren.op.service.its.oper.TbUserInfrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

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
 * @packageName    : com.torvaren.op.controller.its.database
 * @fileName       : TbUserInfrController
 * @description    : 사용자 정보 Controller
 */
@Api(tags = {"09.기초데이터관리-10.운영자관리"})
@Validated
@RestController
@RequestMapping("/api/database/user-infr")
@RequiredArgsConstructor
public class TbUserInfrController {

    // All three services are final fields set by the Lombok constructor, so each is injected once
    // and shared by every request.
    private final TbUserInfrService service;
    private final TbUserGropInfrService userGroupInfrService;
    private final TbOperSystService operSystService;


    // /user-grop and /oper-syst are literal paths, so Spring prefers them over GET /{id`};
    // otherwise these requests would be read as user ids.
    @ApiOperation(value = "운영자그룹조회(TB_USERGROP_INFR)", response = TbUserGropInfrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/user-grop"}, produces = "application/json; charset=utf8")
    public List<TbUserGropInfrDto> findAllUserGropInfr() {
        return userGroupInfrService.findAllUserGropInfr();
    }

    @ApiOperation(value = "운영시스템조회(TB_OPERSYST)", response = TbOperSystDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/oper-syst"}, produces = "application/json; charset=utf8")
    public List<TbOperSystDto> findAllOperSyst() {
        return operSystService.findAllOperSyst();
    }

    @ApiOperation(value = "사용자 비밀번호변경(TB_USER_INFR)", response = TbUserInfrDto.class)
    @PutMapping(value = {"/pswd/{id}"}, produces = "application/json; charset=utf8")
    public TbUserInfrDto updatePswdById(@ApiParam(
            name = "id",
            value = "사용자 ID",
            example = "",
            required = true
    ) @PathVariable("id") String id, @RequestBody TbUserInfrDto.TbUserPswdUpdReq req) {
        // The password request is bound without @Valid, so it reaches the service as sent,
        // together with the path id.
        return service.updatePswdById(id, req);
    }

    @ApiOperation(value = "사용자정보 전체조회(TB_USER_INFR)", response = TbUserInfrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    public List<TbUserInfrDto> findAll() {
        return service.findAll();
    }

    @ApiOperation(value = "사용자정보 개별조회(TB_USER_INFR)", response = TbUserInfrDto.class)
    @GetMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    public TbUserInfrDto findById(@PathVariable String id) {
        return service.findById(id);
    }

    @ApiOperation(value = "사용자정보 정보변경(TB_USER_INFR)", response = TbUserInfrDto.class)
    @PutMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    public TbUserInfrDto updateById(@PathVariable String id, @RequestBody @Valid TbUserInfrDto.TbUserInfrUpdReq req) {
        // @Valid with the class-level @Validated rejects a request that breaks its constraints
        // before updateById runs, so the service never sees it.
        return service.updateById(id, req);
    }

    @ApiOperation(value = "사용자정보 정보변경/생성-목록(TB_USER_INFR)", response = TbUserInfrDto.class, responseContainer = "ArrayList")
    @PostMapping(value = {""}, produces = "application/json; charset=utf8")
    public List<TbUserInfrDto> mergeInfoList(@RequestBody @Valid List<TbUserInfrDto.TbUserInfrUpdReq> listReq) {
        // POST on the bare path takes a list of requests, while POST on /{id} takes one request.
        // Both go to merge methods, and only the single form also passes the path id.
        return service.mergeInfoList(listReq);
    }

    @ApiOperation(value = "사용자정보 정보변경/생성-개별(TB_USER_INFR)", response = TbUserInfrDto.class)
    @PostMapping(value = {"/{id}" }, produces = "application/json; charset=utf8")
    public TbUserInfrDto mergeInfo(@PathVariable("id") String id, @RequestBody @Valid TbUserInfrDto.TbUserInfrUpdReq req) {
        return service.mergeInfo(id, req);
    }

    @ApiOperation(value = "사용자정보 정보삭제-개별(TB_USER_INFR)", response = TbUserInfrDto.class)
    @DeleteMapping(value = {"/{id}"}, produces = "application/json; charset=utf8")
    public TbUserInfrDto deleteDataById(@PathVariable("id") String id) {
        // DELETE /{id} removes one user and returns its DTO, while DELETE on the bare path reads
        // its ids from the request body instead of the URL.
        return service.deleteById(id);
    }

    @ApiOperation(value = "사용자정보 정보삭제-목록(TB_USER_INFR)", response = TbUserInfrDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = {""}, produces = "application/json; charset=utf8")
    public List<TbUserInfrDto> deleteDataByIds(@RequestBody @Valid List<String> ids) {
        return service.deleteByIds(ids);
    }

    @ApiOperation(value = "사용자정보 접근제한 메뉴정보", response = UserMenuDto.class)
    @GetMapping(value = {"/menu-auth/{id}"}, produces = "application/json; charset=utf8")
    public List<UserMenuDto> findByIdMenuAthr(@ApiParam(
            name = "id",
            value = "사용자 ID",
            example = "ADMIN",
            required = true
    ) @PathVariable String id) {
        // The service builds the menu list from the user id alone. The example value ADMIN only
        // fills the generated docs.
        return service.findByIdMenuAthr(id);
    }
}
