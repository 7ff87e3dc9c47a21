/*
 * Exposes REST endpoints under /api/database/ifsc for reading information-provision sections, the
 * links that compose them, and changes to a section's name, grade and link composition. Each
 * handler passes its path id and request body as received to one of two injected services and
 * returns that service's result as JSON. Section reads and name or grade changes go to
 * TbIfscService. Reading and replacing link composition go to TbIfscLinkRltnService. The
 * controller holds no state besides the two services.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.ifsc.TbIfscDto;
import com.torvaren.op.dto.its.ifsc.TbIfscLinkRltnDto;
import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.service.its.ifsc.TbIfscLinkRltnService;
import com.torvaren.op.service.its.ifsc.TbIfscService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "09.기초데이터관리-03.정보제공구간")
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/database/ifsc")
public class TbIfscController {

    private final TbIfscService service;
    private final TbIfscLinkRltnService linkRltnService;

    /**
     * 정보제공구간 전체 조회
     *
     * @return List<TbIfscDto>
     */
    @ApiOperation(value = "정보제공구간 전체조회(TB_IFSC)", response = TbIfscDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIfscDto> findAll() {
        // Mapped to the empty path, so GET /api/database/ifsc itself returns the list. The
        // produces value means only clients accepting JSON are answered.
        return service.findAll();
    }

    /**
     * 정보제공구간 전체 조회 - 삭제되지 않은 정보
     *
     * @return List<TbIfscDto>
     */
    @ApiOperation(value = "정보제공구간 전체조회-삭제되지 않은 정보(TB_IFSC)", response = TbIfscDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list", produces = "application/json; charset=utf8")
    public List<TbIfscDto> findAllList() {
        // /list is a literal segment, so Spring matches it ahead of the /{id} pattern. The
        // not-deleted filtering is left to the service.
        return service.findAllList();
    }

    /**
     * 정보제공구간 조회 - 지역센터
     *
     * @return List<TbIfscDto>
     */
    @ApiOperation(value = "정보제공구간 전체조회-지역센터(TB_IFSC)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/local", produces = "application/json; charset=utf8")
    public List<TbIfscDto> findLocalAll() {
        return service.findLocalAll();
    }

    /**
     * 정보제공구간 개별조회
     *
     * @param id ID
     * @return TbIfscDto
     */
    @ApiOperation(value = "정보제공구간 개별조회(TB_IFSC)", response = TbIfscDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIfscDto findById(@PathVariable final Long id) {
        // Spring converts the path segment to Long before this runs, so a non-numeric id such as
        // /abc is rejected and never reaches the service.
        return service.findById(id);
    }

    /**
     * 정보제공구간 링크구성정보조회 - 개별
     *
     * @param id ID
     * @return List<TbIfscLinkRltnDto>
     */
    @ApiOperation(value = "정보제공구간 링크구성정보조회-개별(TB_IFSC_LINK_RLTN)", response = TbIfscLinkRltnDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/rltn/{id}", produces = "application/json; charset=utf8")
    public List<TbIfscLinkRltnDto> findLinkRltnById(
            @ApiParam(name = "id", value = "정보제공구간 ID", example = "2200000488", required = true)
            @PathVariable final Long id) {
        // Reads the section-link relation rows for one section, for example GET /rltn/2200000488
        // as in the parameter example.
        return linkRltnService.findLinkRltnById(id);
    }

    /**
     * 정보제공구간 링크구성정보 삭제/생성 - 개별
     *
     * @param id ID
     * @param req 수정정보
     * @return List<TbIfscLinkRltnDto>
     */
    @ApiOperation(value = "정보제공구간 링크구성정보변경/생성-개별(TB_IFSC_LINK_RLTN)", response = TbIfscLinkRltnDto.class)
    @PutMapping(value = "/rltn/{id}", produces = "application/json; charset=utf8")
    public List<TbIfscLinkRltnDto> updateLinkRltn(
            @ApiParam(name = "id", value = "정보제공구간 ID", example = "2200000488", required = true)
            @PathVariable final Long id,
            @RequestBody final List<TbIfscLinkRltnDto.TbIfscLinkRltnUpdReq> req) {
        // The whole list is handed over with the section id, so the service decides how existing
        // rows and the new list are reconciled. The body carries no @Valid, so no bean constraints
        // run first.
        return linkRltnService.updateLinkRltn(id, req);
    }

    /**
     * 정보제공구간 명칭 변경
     *
     * @param id ID
     * @param req 수정정보
     * @return TbIfscDto
     */
    @ApiOperation(value = "정보제공구간 명칭변경(TB_IFSC)", response = TbIfscDto.class)
    @PutMapping(value = "/name/{id}", produces = "application/json; charset=utf8")
    public TbIfscDto updateNameById(
            @PathVariable final Long id,
            @RequestBody final TbIfscDto.TbIfscNameUpdReq req) {
        return service.updateNameById(id, req);
    }

    /**
     * 정보제공구간 구간등급 변경
     *
     * @param id ID
     * @param req 수정정보
     * @return TbIfscDto
     */
    @ApiOperation(value = "정보제공구간 구간등급 변경(TB_IFSC)", response = TbIfscDto.class)
    @PutMapping(value = "/sect-grad/{id}", produces = "application/json; charset=utf8")
    public TbIfscDto updateSectGradById(
            @PathVariable final Long id,
            @RequestBody @Valid final TbIfscDto.TbIfscSectGradUpdReq req) {
        // @Valid together with @Validated on the class makes Spring reject a grade request that
        // breaks its constraints before the service is called.
        return service.updateSectGradById(id, req);
    }
}
