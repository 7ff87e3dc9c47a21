/*
 * Exposes REST endpoints under /api/database/link to read road links and to change a link's road
 * name or section grade. Each handler passes its path id, and for updates the validated body, to
 * TbLinkService and returns the result as JSON. The id-based handlers declare
 * NoSuchElementException and rethrow it unchanged, so a missing link surfaces exactly as the
 * service raised it.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.link.TbLinkDto;
import com.torvaren.op.service.its.link.TbLinkService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.NoSuchElementException;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "09.기초데이터관리-02.링크")
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/database/link")
public class TbLinkController {

    /**
     * This is the only dependency, injected through the constructor Lombok generates for final
     * fields.
     */
    private final TbLinkService service;

    /**
     * 링크정보 전체 조회
     *
     * @return List<TbLinkDto>
     */
    @ApiOperation(value = "링크정보 전체조회(TB_LINK)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findAll() {
        return service.findAll();
    }

    /**
     * 링크정보 전체 조회 - 삭제되지 않은 정보
     *
     * @return List<TbLinkDto>
     */
    @ApiOperation(value = "링크정보 전체조회-삭제되지 않은 정보(TB_LINK)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findAllList() {
        // /list and /local are literal segments, so Spring matches them before the /{id} pattern.
        return service.findAllList();
    }

    /**
     * 링크정보 전체 조회 - 지역센터
     *
     * @return List<TbLinkDto>
     */
    @ApiOperation(value = "링크정보 전체조회-지역센터(TB_LINK)", response = TbLinkDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/local", produces = "application/json; charset=utf8")
    public List<TbLinkDto> findLocalAll() {
        return service.findLocalAll();
    }

    /**
     * 링크정보 개별조회
     *
     * @param id ID
     * @return TbLinkDto
     */
    @ApiOperation(value = "링크정보 개별조회(TB_LINK)", response = TbLinkDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbLinkDto findById(@PathVariable final Long id) throws NoSuchElementException {
        // The catch rethrows the same exception object, so behaviour matches a direct call.
        // Nothing is logged or translated here.
        try {
            return service.findById(id);
        } catch (NoSuchElementException e) {
            throw e;
        }
    }

    /**
     * 링크정보 도로명변경
     *
     * @param id  ID
     * @param req 수정정보
     * @return TbLinkDto
     */
    @ApiOperation(value = "링크정보 도로명변경(TB_LINK)", response = TbLinkDto.class)
    @PutMapping(value = "/name/{id}", produces = "application/json; charset=utf8")
    public TbLinkDto updateNameById(
            @PathVariable final Long id,
            @RequestBody @Valid final TbLinkDto.TbLinkNameUpdReq req) throws NoSuchElementException {
        try {
            // An unknown id propagates from the service as NoSuchElementException, as in findById.
            // @Valid checks the name request before this call.
            return service.updateNameById(id, req);
        } catch (NoSuchElementException e) {
            throw e;
        }
    }

    /**
     * 링크정보 구간등급 변경
     *
     * @param id ID
     * @param req 수정정보
     * @return TbLinkDto
     */
    @ApiOperation(value = "링크정보 구간등급 변경(TB_LINK)", response = TbLinkDto.class)
    @PutMapping(value = "/sect-grad/{id}", produces = "application/json; charset=utf8")
    public TbLinkDto updateSectGradById(
            @PathVariable final Long id,
            @RequestBody @Valid final TbLinkDto.TbLinkSectGradUpdReq req) throws NoSuchElementException {
        try {
            // The grade request is bean-validated first, so the service only sees bodies that pass
            // their constraints.
            return service.updateSectGradById(id, req);
        } catch (NoSuchElementException e) {
            throw e;
        }
    }
}
