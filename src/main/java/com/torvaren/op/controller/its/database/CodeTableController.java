/*
 * Manages a two-level code table over HTTP under /api/database/code, with parent codes under
 * /clsf-cd and child codes under /cmmn-cd. Each handler passes its input to the matching service
 * and returns the service's DTO. Creating and updating both go through a POST merge. A child code
 * is addressed by the parent id alone when listing and by the parent id plus the sub key when
 * deleting, so a single-segment DELETE on /cmmn-cd has no handler.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.dto.its.code.TbCmmnClsfCdDto;
import com.torvaren.op.service.its.code.TbCmmnCdService;
import com.torvaren.op.service.its.code.TbCmmnClsfCdService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <h1>기초 운영코드 관리 컨트롤러</h1>
 */
@RestController
@RequestMapping(value = "/api/database/code")
@Api(tags = {"09.기초데이터관리-09.운영코드관리"})
@RequiredArgsConstructor
public class CodeTableController {
    private final static Logger log = LoggerFactory.getLogger(CodeTableController.class);
    // Owns the parent-level operations: list, merge and delete by a single String id.
    private final TbCmmnClsfCdService cmmnClsfCdService;
    // Owns the child-level operations, keyed by parent id for listing and by parent id plus sub
    // for deletion.
    private final TbCmmnCdService cmmnCdService;

    // 대분류코드 관련
    @ApiOperation(value = "대분류코드-전체조회(TB_CMMN_CLSF_CD)", response = TbCmmnClsfCdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/clsf-cd", produces = "application/json; charset=utf8")
    public List<TbCmmnClsfCdDto> findAllCmmnClsfCd() {
        return cmmnClsfCdService.findAll();
    }

    @ApiOperation(value = "대분류코드-정보변경/생성(TB_CMMN_CLSF_CD)", response = TbCmmnClsfCdDto.TbCmmnClsfCdUpdReq.class)
    @PostMapping(value = "/clsf-cd", produces = "application/json; charset=utf8")
    public TbCmmnClsfCdDto mergeInfoCmmnClsfCd(@RequestBody @Valid TbCmmnClsfCdDto.TbCmmnClsfCdUpdReq req) {
        return cmmnClsfCdService.mergeInfo(req);
    }

    @ApiOperation(value = "대분류코드-정보삭제(TB_CMMN_CLSF_CD)", response = TbCmmnClsfCdDto.class)
    @DeleteMapping(value = "/clsf-cd/{id}", produces = "application/json; charset=utf8")
    public TbCmmnClsfCdDto deleteDataByIdCmmnClsfCd(@PathVariable("id") String id) {
        return cmmnClsfCdService.deleteById(id);
    }

    // 소분류코드 관련
    @ApiOperation(value = "소분류코드-개별조회-목록(TB_CMMN_CD)", response = TbCmmnCdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/cmmn-cd/{id}", produces = "application/json; charset=utf8")
    public List<TbCmmnCdDto> findByIdCmmnCd(@PathVariable String id) {
        // The path id is the parent code, not a child key, so this lists the children under that
        // parent rather than fetching one row.
        return cmmnCdService.findAllByCmmnClsfCd(id);
    }

    @ApiOperation(value = "소분류코드-정보변경/생성(TB_CMMN_CD)", response = TbCmmnCdDto.class)
    @PostMapping(value = "/cmmn-cd", produces = "application/json; charset=utf8")
    public TbCmmnCdDto mergeInfoCmmnCd(@RequestBody @Valid TbCmmnCdDto.TbCmmnCdUpdReq req) {
        return cmmnCdService.mergeInfo(req);
    }

    @ApiOperation(value = "소분류코드-정보삭제(TB_CMMN_CD)", response = TbCmmnCdDto.class)
    @DeleteMapping(value = "/cmmn-cd/{id}/{sub}", produces = "application/json; charset=utf8")
    public TbCmmnCdDto deleteDataByIdCmmnCd(@PathVariable("id") String id, @PathVariable("sub") String sub) {
        // Both segments are needed to pick one child row, and they are passed in path order,
        // parent id first.
        return cmmnCdService.deleteById(id, sub);
    }
}
