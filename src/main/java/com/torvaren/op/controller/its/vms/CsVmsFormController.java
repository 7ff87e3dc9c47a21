/*
 * Exposes form and symbol write operations for a client application under /cs-api/vms/form/manage,
 * where every POST URL carries a key segment and an id. Each handler follows the same order: it
 * logs the request at warn level, compares the key with one fixed string, and throws
 * NoSuchElementException on any mismatch. When the key matches, it hands the request to
 * TbVmsFormService, or to TbVmsSymbLibVmp0Service for the symbol merge, and returns that service's
 * DTO as JSON. The controller keeps no state beyond the two injected services.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormDto;
import com.torvaren.op.dto.its.vms.TbVmsSymbLibDto;
import com.torvaren.op.service.its.vms.TbVmsFormService;
import com.torvaren.op.service.its.vms.TbVmsSymbLibVmp0Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.NoSuchElementException;

import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * These routes sit under /cs-api rather than /api. They mirror the update, merge, delete and copy
 * operations of TbVmsFormController, but add the key path segment and its check.
 */
@Api(tags = "12.VMS-2.폼관리-1.문자식/도형식 폼관리(CS-APP)")
@RestController
@Validated
@RequestMapping(value = "/cs-api/vms/form/manage")
public class CsVmsFormController {
    /**
     * Logger used only for the warn-level request traces written at the top of each handler.
     */
    private static final Logger log = LoggerFactory.getLogger(CsVmsFormController.class);

    /**
     * Form service that receives the update, merge, delete and copy calls.
     */
    private final TbVmsFormService service;
    /**
     * Used only by the symbol merge endpoint, so symbol writes go through a different service from
     * form writes.
     */
    private final TbVmsSymbLibVmp0Service symbService;

    /**
     * The single constructor lets Spring inject both services. The fields are final and set once
     * here.
     */
    public CsVmsFormController(TbVmsFormService service, TbVmsSymbLibVmp0Service symbService) {
        this.service = service;
        this.symbService = symbService;
    }

    /**
     * VMS FORM 정보변경-폼정보만 업데이트(TB_VMS_FORM)
     *
     * @param id - 폼 ID
     * @return TbVmsFormDto
     */
    @ApiOperation(
            value = "VMS FORM 정보변경-폼정보만 업데이트(TB_VMS_FORM)",
            response = TbVmsFormDto.class
    )
    @PostMapping(value = "/update/{key}/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto updateById(
            @PathVariable("key") String key,
            @PathVariable Integer id,
            @RequestBody @Valid TbVmsFormDto.TbVmsFormUpdReq req
    ) throws NoSuchElementException {
        // The log call runs before the key check, so requests that are later rejected still leave
        // their id in the log.
        log.warn("Update Vms Form: {}", id);
        // StringUtils.equals gives an exact, case-sensitive match and returns false rather than
        // throwing when either side is null. Any key that is not this literal, including one that
        // differs only in case, is rejected.
        if (!StringUtils.equals(key, "AUTH_KEY_PLACEHOLDER")) {
            // The message contains the id, not the supplied key, so the key is never echoed back
            // in the exception.
            throw new NoSuchElementException("Authentication key mismatched: " + id);
        }
        // Both the path id and the body validated by @Valid go to the service, so the service
        // decides how the two are combined.
        return service.updateById(id, req);
    }

    /**
     * VMS FORM 정보변경/생성/업데이트-개별-객체정보포함(TB_VMS_FORM)
     *
     * @param id - 폼 ID
     * @return TbVmsFormDto
     */
    @ApiOperation(
            value = "VMS FORM 정보변경/생성/업데이트-개별-객체정보포함(TB_VMS_FORM)",
            response = TbVmsFormDto.class
    )
    @PostMapping(value = "/merge/{key}/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto mergeInfo(
            @PathVariable("key") String key,
            @PathVariable("id") Integer id,
            @RequestBody @Valid TbVmsFormDto.TbVmsFormUpdReq req
    ) throws NoSuchElementException {
        // Same log-then-check order as updateById; the request is logged whether or not the key
        // matches.
        log.warn("Merge Vms Form: {}", id);
        if (!StringUtils.equals(key, "AUTH_KEY_PLACEHOLDER")) {
            throw new NoSuchElementException("Authentication key mismatched: " + id);
        }
        // Only the request body reaches the service. The path id is used just for the log line and
        // the error message, so the body alone decides which form is merged.
        return service.mergeInfo(req);
    }

    /**
     * VMS FORM 정보삭제-개별(TB_VMS_FORM)
     *
     * @param id - 폼 ID
     * @return TbVmsFormDto
     */
    @ApiOperation(
            value = "VMS FORM 정보삭제-개별(TB_VMS_FORM)",
            response = TbVmsFormDto.class
    )
    @PostMapping(value = "/delete/{key}/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto deleteById(
            @PathVariable("key") String key,
            @PathVariable("id") Integer id
    ) throws NoSuchElementException {
        // This endpoint has no request body; the path id is the only input besides the key.
        log.warn("Delete Vms Form: {}", id);
        if (!StringUtils.equals(key, "AUTH_KEY_PLACEHOLDER")) {
            throw new NoSuchElementException("Authentication key mismatched: " + id);
        }
        // The service deletes by the path id and returns a TbVmsFormDto, which the caller receives
        // as JSON.
        return service.deleteById(id);
    }

    /**
     * VMS FORM 복사 추가
     *
     * @param req - TB_VMS_FORM
     * @return TbVmsFormDto
     */
    @ApiOperation(
            value = "VMS FORM 복사 추가",
            response = TbVmsFormDto.class
    )
    @PostMapping(value = "/copy/{key}/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto formCopyAdd(
            @PathVariable("key") String key,
            @PathVariable("id") Integer id,
            @RequestBody @Valid TbVmsFormDto.TbVmsFormCopyReq req
    ) throws NoSuchElementException {
        // Reading req here is possible because @Valid has already bound and validated the body
        // before the method body runs. The log therefore records the path id alongside the form id
        // and name taken from the body.
        log.warn("Copy Vms Form: {}, {}, {}", id, req.getVmsFormId(), req.getVmsFormNm());
        if (!StringUtils.equals(key, "AUTH_KEY_PLACEHOLDER")) {
            throw new NoSuchElementException("Authentication key mismatched: " + id);
        }
        // As with merge, only the body is passed on, so the path id has no effect on what is
        // copied.
        return service.formCopyAdd(req);
    }

    /**
     * VMS 심벌이미지 정보변경/생성-개별(TB_VMS_SYMB_LIB)
     *
     * @param id - 심벌 ID
     * @return TbVmsSymbLibDto
     */
    @ApiOperation(
            value = "VMS 심벌이미지 정보변경/생성-개별(TB_VMS_SYMB_LIB)", response = TbVmsSymbLibDto.class
    )
    @PostMapping(value = "/symb/0/merge/{key}/{id}", produces = "application/json; charset=utf8")
    public TbVmsSymbLibDto mergeVmsSymbInfo(
            @PathVariable("key") String key,
            @PathVariable("id") Integer id,
            @RequestBody @Valid TbVmsSymbLibDto.TbVmsSymbLibUpdReq req
    ) throws NoSuchElementException {
        // Logged with a symbol-specific label, so symbol merges can be told apart from form merges
        // in the log.
        log.warn("Merge Vms Symbol0: {}", id);
        if (!StringUtils.equals(key, "AUTH_KEY_PLACEHOLDER")) {
            throw new NoSuchElementException("Authentication key mismatched: " + id);
        }
        // The body is validated as TbVmsSymbLibUpdReq and merged through the symbol service. The
        // path id is not passed on.
        return symbService.mergeInfo(req);
    }
}
