/*
 * Serves read-only GET endpoints under /api/vms/common that return VMS lookup data, the controller
 * list, the form each controller is currently showing, and the traffic data tied to one
 * controller. No handler does any work of its own: each passes its path or query values unchanged
 * to one injected service and returns that service's result, which Spring writes out as JSON. The
 * handlers share no state beyond the service references, and they can be called in any order.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.vms.TbVmsCmtrInfrDto;
import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.dto.its.vms.TbVmsDsplPrstDto;
import com.torvaren.op.dto.its.vms.TbVmsFontColrDto;
import com.torvaren.op.dto.its.vms.TbVmsFontShpeDto;
import com.torvaren.op.dto.its.vms.TbVmsFormObjectTypeDto;
import com.torvaren.op.dto.its.vms.TbVmsFormTypeDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscRltnDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplDrctDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplMthdDto;
import com.torvaren.op.dto.its.vms.TbVmsTypeDto;
import com.torvaren.op.dto.its.vms.TbVmsUsagTypeDto;
import com.torvaren.op.service.its.vms.TbVmsCmtrInfrService;
import com.torvaren.op.service.its.vms.TbVmsCtlrService;
import com.torvaren.op.service.its.vms.TbVmsDsplPrstService;
import com.torvaren.op.service.its.vms.TbVmsFontColrService;
import com.torvaren.op.service.its.vms.TbVmsFontShpeService;
import com.torvaren.op.service.its.vms.TbVmsFormObjectTypeService;
import com.torvaren.op.service.its.vms.TbVmsFormTypeService;
import com.torvaren.op.service.its.vms.TbVmsMsgDsplDrctService;
import com.torvaren.op.service.its.vms.TbVmsMsgDsplMthdService;
import com.torvaren.op.service.its.vms.TbVmsTypeService;
import com.torvaren.op.service.its.vms.TbVmsUsagTypeService;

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

@Api(tags = "12.VMS-0.공통")
@Validated
@RestController
@RequestMapping("/api/vms/common")
@RequiredArgsConstructor
public class VmsCommonController {

    /**
     * Each service field is set once through the generated constructor and is never reassigned, so
     * the handlers only read these references.
     */
    private final TbVmsUsagTypeService usagTypeService;

    private final TbVmsTypeService vmsTypeService;

    private final TbVmsCtlrService vmsCtlrService;

    private final TbVmsFormTypeService formTypeService;

    private final TbVmsMsgDsplMthdService msgDsplMthdService;

    private final TbVmsMsgDsplDrctService msgDsplDrctService;

    private final TbVmsFontShpeService fontShpeService;

    /**
     * Backs two endpoints: the full object-type list and the list narrowed by form type.
     */
    private final TbVmsFormObjectTypeService objectTypeService;

    private final TbVmsFontColrService fontColrService;

    /**
     * Backs all three display-state endpoints: the full list, the list by ids, and one entry by id
     * and phase.
     */
    private final TbVmsDsplPrstService dsplPrstService;

    /**
     * Despite the traffic-style field name, this holds a TbVmsCmtrInfrService, and only the
     * /vms-ifsc-traf endpoint uses it.
     */
    private final TbVmsCmtrInfrService vmsTrafService;


    /**
     * produces sets the response content type to JSON with UTF-8. A client whose Accept header
     * rules out JSON gets a not-acceptable response, and the service is never called.
     */
    @ApiOperation(value = "VMS 목록 조회(TB_VMS_CTLR)", response = TbVmsIfscRltnDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-list"}, produces = "application/json; charset=utf8")
    public List<TbVmsCtlrDto> findVmsCtlrAll() {
        // Returns the service's list with no filter applied. For a list narrowed by size-type
        // code, use findVmsCtlrAllByType.
        return vmsCtlrService.findAllList();
    }

    @ApiOperation(value = "VMS 목록 조회-크기유형별(TB_VMS_CTLR)", response = TbVmsIfscRltnDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-list/{type}"}, produces = "application/json; charset=utf8")
    public List<TbVmsCtlrDto> findVmsCtlrAllByType(
            @ApiParam(name = "type", value = "VMS 유형 코드", example = "VMP2", required = true)
            @PathVariable String type
    ) {
        // The type segment reaches the service as a raw string with no checks in this method. For
        // example, GET /api/vms/common/vms-list/VMP2 calls findAllListByType("VMP2"). The service
        // decides what counts as a match and what comes back for an unknown code.
        return vmsCtlrService.findAllListByType(type);
    }

    @ApiOperation(value = "VMS 제어기 용도 유형 조회(TB_VMS_USAG_TYPE)", response = TbVmsUsagTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-usage"}, produces = "application/json; charset=utf8")
    public List<TbVmsUsagTypeDto> findAllVmsUsageType() {
        // Usage-type lookup, passed straight through with no filtering or paging.
        return usagTypeService.findAll();
    }

    @ApiOperation(value = "VMS 제어기 유형(크기) 조회(TB_VMS_TYPE)", response = TbVmsTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-type"}, produces = "application/json; charset=utf8")
    public List<TbVmsTypeDto> findAllVmsType() {
        // Size-type lookup, passed straight through. Its codes are the kind of value that
        // /vms-list/{type} accepts.
        return vmsTypeService.findAll();
    }

    @ApiOperation(value = "VMS 폼 유형 조회(TB_VMS_FORM_TYPE)", response = TbVmsFormTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-type"}, produces = "application/json; charset=utf8")
    public List<TbVmsFormTypeDto> findVmsFormTypeAll() {
        // Form-type lookup. Its codes are the kind of value that /vms-form-object/{type} filters
        // on.
        return formTypeService.findAll();
    }

    @ApiOperation(value = "VMS 폼 표출방법 조회(TB_VMS_MSG_DSPL_MTHD)", response = TbVmsMsgDsplMthdDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-dspl-mthd"}, produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplMthdDto> findVmsFormDsplMthdAll() {
        // Display-method lookup for forms, returned as the service provides it.
        return msgDsplMthdService.findAll();
    }

    @ApiOperation(value = "VMS 폼 표출방향 조회(TB_VMS_MSG_DSPL_DRCT)", response = TbVmsMsgDsplDrctDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-dspl-drct"}, produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplDrctDto> findVmsFormDsplDrctAll() {
        // Display-direction lookup for forms, returned as the service provides it.
        return msgDsplDrctService.findAll();
    }

    @ApiOperation(value = "VMS 폼 폰트유형 조회(TB_VMS_FONT_SHPE)", response = TbVmsFontShpeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-font"}, produces = "application/json; charset=utf8")
    public List<TbVmsFontShpeDto> findVmsFormFontAll() {
        // Font-shape lookup, returned as the service provides it.
        return fontShpeService.findAll();
    }

    @ApiOperation(value = "VMS 폼 폰트색상 조회(TB_VMS_FONT_COLR)", response = TbVmsFontColrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-font-colr"}, produces = "application/json; charset=utf8")
    public List<TbVmsFontColrDto> findVmsFormFontColrAll() {
        // Font-colour lookup, returned as the service provides it.
        return fontColrService.findAll();
    }

    @ApiOperation(value = "VMS 폼 객체유형 조회-전체(TB_VMS_FORM_OBJECT_TYPE)", response = TbVmsFormObjectTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-object"}, produces = "application/json; charset=utf8")
    public List<TbVmsFormObjectTypeDto> findVmsFormObjectTypeAll() {
        // Unfiltered counterpart of findVmsFormObjectTypeAllByFormType below.
        return objectTypeService.findAll();
    }

    @ApiOperation(value = "VMS 폼 객체유형 조회(TB_VMS_FORM_OBJECT_TYPE)", response = TbVmsFormObjectTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form-object/{type}"}, produces = "application/json; charset=utf8")
    public List<TbVmsFormObjectTypeDto> findVmsFormObjectTypeAllByFormType(
            @ApiParam(name = "type", value = "VMS 폼 유형 코드", example = "11", required = true)
            @PathVariable Integer type
    ) {
        // type is bound as an Integer, so /vms-form-object/11 calls findAllByFormType(11). A
        // non-numeric segment such as /vms-form-object/abc fails type conversion and never reaches
        // the service.
        return objectTypeService.findAllByFormType(type);
    }




    /**********************************
     * 현재 게시 상태 조회 API
     **********************************/
    @ApiOperation(value = "VMS 표출 현재 폼 조회-전체(TB_VMS_DSPL_PRST)", response = TbVmsDsplPrstDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form/dspl-prst/all"}, produces = "application/json; charset=utf8")
    public List<TbVmsDsplPrstDto> findAllVmsDsplPrst() {
        // This method and the next share the name findAllVmsDsplPrst. Java tells them apart by
        // their parameter lists, and Spring routes to them by path: /all here, the plain path with
        // a query below.
        return dsplPrstService.findAll();
    }

    /**
     * id is a required query parameter bound to a List<Long>. Spring accepts either repeated
     * parameters (?id=10005&id=10006) or one comma-separated value (?id=10005,10006). A request
     * with no id at all is rejected before this method runs.
     */
    @ApiOperation(value = "VMS 표출 현재 폼 조회-목록(TB_VMS_DSPL_PRST)", response = TbVmsDsplPrstDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form/dspl-prst"}, produces = "application/json; charset=utf8")
    public List<TbVmsDsplPrstDto> findAllVmsDsplPrst(
            @ApiParam(name = "id", value = "VMS 제어기 관리번호 목록", example = "10005", required = true)
            @RequestParam List<Long> id
    ) {
        // The whole id list goes to the service in one call. This method neither removes
        // duplicates nor changes the order.
        return dsplPrstService.findAllByIds(id);
    }

    @ApiOperation(value = "VMS 표출 현재 폼 조회(PHASE)(TB_VMS_DSPL_PRST)", response = TbVmsDsplPrstDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-form/dspl-prst/{id}/{phase}"}, produces = "application/json; charset=utf8")
    public TbVmsDsplPrstDto findAllVmsDsplPrstPhase(
            @ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
            @PathVariable Long id,
            @ApiParam(name = "phase", value = "표출 메시지 Phase", example = "1", required = true)
            @PathVariable Integer phase
    ) {
        // Returns one DTO rather than a list, even though the name starts with findAll. Both
        // values come from the path, so /vms-form/dspl-prst/10005/1 calls
        // findAllByIdAndPhase(10005L, 1). What comes back when no row matches is up to the
        // service.
        return dsplPrstService.findAllByIdAndPhase(id, phase);
    }


    /**********************************
     * VMS정보제공구간소통정보(TB_VMS_CMTRINFR)
     **********************************/
    @ApiOperation(value = "VMS정보제공구간소통정보(TB_VMS_CMTRINFR)", response = TrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/vms-ifsc-traf/{id}"}, produces = "application/json; charset=utf8")
    public List<TbVmsCmtrInfrDto> findAllTrafVms(
            @ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
            @PathVariable Long id
    ) {
        // Returns the traffic rows the service finds for one controller id, typed as
        // TbVmsCmtrInfrDto elements.
        return vmsTrafService.findAllTrafByVms(id);
    }

}
