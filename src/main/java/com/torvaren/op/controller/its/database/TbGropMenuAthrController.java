/*
 * Lists and saves TB_GROP_MENU_ATHR rows, which the operation text describes as group-to-menu
 * permission entries, through TbGropMenuAthrService. GET and POST share the base path and differ
 * only by method. GET returns all rows, while POST takes a list of update requests and returns the
 * service's resulting list.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.oper.TbGropMenuAthrDto;
import com.torvaren.op.service.its.oper.TbGropMenuAthrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"09.기초데이터관리-13.운영자그룹메뉴관리"})
@RestController
@RequiredArgsConstructor
@Validated
@RequestMapping("/api/database/grop-menu-athr")
public class TbGropMenuAthrController {
    private final TbGropMenuAthrService service;

    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "운영자그룹메뉴 전체조회(TB_GROP_MENU_ATHR)", response= TbGropMenuAthrDto.class, responseContainer = "ArrayList")
    public List<TbGropMenuAthrDto> findAll () {
        return this.service.findAll();
    }

    // Saving is list-based only. Under the class-level @Validated, the @Valid body is checked
    // before mergeInfoList is called.
    @PostMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "그룹-메뉴권한 정보변경/생성-목록(TB_GROP_MENU_ATHR)", response= TbGropMenuAthrDto.class, responseContainer = "ArrayList")
    public List<TbGropMenuAthrDto> mergeInfoList (@RequestBody @Valid List<TbGropMenuAthrDto.TbGropMenuAthrUpdReq> req) {
        return this.service.mergeInfoList(req);
    }
}
