/*
 * Exposes form management under /api/vms/form/manage: listing, lookup by type or id, object lists
 * and details, update, merge, delete, new-id lookup, copy and usage lookup. Every handler is a
 * one-line hand-off to TbVmsFormService, and request bodies are validated by @Valid first. Update,
 * merge, delete and copy use the same service methods as the /cs-api controller, but here they
 * have no key segment and use PUT or DELETE where that controller uses POST.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.NewIdIntegerDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsFormDetlDto;
import com.torvaren.op.dto.its.vms.TbVmsFormDto;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectDetlDto;
import com.torvaren.op.service.its.vms.TbVmsFormService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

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
 * Same Swagger group name as the /cs-api controller but without its suffix, so the two appear as
 * separate sections in the docs.
 */
@Api(tags = "12.VMS-2.폼관리-1.문자식/도형식 폼관리")
@RestController
@Validated
@RequestMapping(value = "/api/vms/form/manage")
public class TbVmsFormController {

    /**
     * The only collaborator; all endpoints delegate here.
     */
    private final TbVmsFormService service;

    /**
     * Spring supplies the service through this constructor.
     */
    public TbVmsFormController(TbVmsFormService service) {
        this.service = service;
    }

    /**
     * VMS FORM 전체조회(TB_VMS_FORM)
     *
     * @return List<TbVmsFormDto>
     */
    @ApiOperation(
            value = "VMS FORM 전체조회(TB_VMS_FORM)",
            response = TbVmsFormDto.class,
            responseContainer = "ArrayList"
    )
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAll() {
        // Returns every form as the service produces it, with no paging at this layer.
        return service.findAll();
    }

    /**
     * VMS FORM 유형별 조회(TB_VMS_FORM)
     *
     * @param type - VMS 크기유형
     * @return List<TbVmsFormDto>
     */
    @ApiOperation(
            value = "VMS FORM 유형별 조회(TB_VMS_FORM)",
            response = TbVmsFormDto.class,
            responseContainer = "ArrayList"
    )
    @GetMapping(value = "/form/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllByType(
            @ApiParam(name = "type", value = "VMS 크기유형", required = true, example = "VMP2")
            @PathVariable("type") String type
    ) {
        // Calls findAllByTypeSimple rather than a method named after this handler, so the shape of
        // the returned DTOs is set by that service method. The ApiParam example type is VMP2.
        return service.findAllByTypeSimple(type);
    }

    /**
     * VMS FORM 개별조회(TB_VMS_FORM)
     *
     * @param id - 폼 ID
     * @return TbVmsFormDto
     */
    @ApiOperation(
            value = "VMS FORM 개별조회(TB_VMS_FORM)",
            response = TbVmsFormDto.class
    )
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto findById(@PathVariable Integer id) {
        // The id is bound as an Integer, so a non-numeric path segment fails during binding,
        // before this method runs.
        return service.findById(id);
    }

    /**
     * VMS FORM 객체 목록 조회(TB_VMS_FORM)
     *
     * @param id - 폼 ID
     * @return List<TbVmsFormObjectDetlDto>
     */
    @ApiOperation(
            value = "VMS FORM 객체 목록 조회(TB_VMS_FORM)",
            response = TbVmsFormObjectDetlDto.class,
            responseContainer = "ArrayList"
    )
    @GetMapping(value = "/object/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsFormObjectDetlDto> findByVmsFormObject(@PathVariable Integer id) {
        // The /object/ prefix keeps this route apart from /{id}; it returns the form's objects as
        // a list.
        return service.findByVmsFormObject(id);
    }

    /**
     * VMS FORM 객체 목록 상세 조회(TB_VMS_FORM)
     *
     * @param id - 폼 ID
     * @return TbVmsFormDetlDto
     */
    @ApiOperation(
            value = "VMS FORM 객체 목록 상세 조회(TB_VMS_FORM)",
            response = TbVmsFormDetlDto.class,
            responseContainer = "ArrayList"
    )
    @GetMapping(value = "/form/detail/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDetlDto findByVmsFormObjectDetail(@PathVariable Integer id) {
        // Returns one TbVmsFormDetlDto, although the ApiOperation declares an ArrayList container.
        return service.findByVmsFormObjectDetail(id);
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
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto updateById(@PathVariable Integer id, @RequestBody @Valid TbVmsFormDto.TbVmsFormUpdReq req) {
        // PUT on /{id} passes both the path id and the body to the service. POST on the same path
        // goes to mergeInfo, which ignores the id.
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
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto mergeInfo(
            @PathVariable("id") Integer id,
            @RequestBody @Valid TbVmsFormDto.TbVmsFormUpdReq req
    ) {
        // Only the body is forwarded, so the body, not the path id, decides which form is merged.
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
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsFormDto deleteDataById(@PathVariable("id") Integer id) {
        // HTTP DELETE on /{id}; returns the DTO that the service gives back for the deleted form.
        return service.deleteById(id);
    }

    /**
     * 신규 VMS FORM ID 조회(TB_VMS_FORM)
     *
     * @return NewIdIntegerDto
     */
    @ApiOperation(
            value = "신규 VMS FORM ID 조회(TB_VMS_FORM)",
            response = NewIdIntegerDto.class
    )
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdIntegerDto getNewVmsFormId() {
        // This literal path takes precedence over the /{id} pattern, so /new-id is never read as
        // an id.
        return service.getNewVmsFormId();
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
    @PostMapping(value = "/form/copy-add", produces = "application/json; charset=utf8")
    public TbVmsFormDto formCopyAdd(@RequestBody @Valid TbVmsFormDto.TbVmsFormCopyReq req) {
        // The copy source and new form details come entirely from the validated body; there is no
        // path variable.
        return service.formCopyAdd(req);
    }

    /**
     * VMS FORM 사용 여부 조회
     *
     * @param id - 폼 ID
     * @return UsageCountDto
     */
    @ApiOperation(
            value = "VMS FORM 사용 여부 조회",
            response = UsageCountDto.class
    )
    @GetMapping(value = "/usage/{id}", produces = "application/json; charset=utf8")
    public UsageCountDto findUsageId(
            @ApiParam(name = "id", value = "폼 ID", required = true, example = "10005") @PathVariable Integer id
    ) {
        // The ApiParam example id is 10005. The form id is passed unchanged, and the service
        // computes the count returned in UsageCountDto.
        return service.findUsageId(id);
    }
}
