/*
 * REST endpoints shared by the VMS schedule screens, split into three groups: lookups of VMS form
 * templates by sign size type, display-schedule reads, and batch writes. Every handler delegates
 * to one of two injected services. The controller does no data access of its own. Its only logic
 * is in findAllByVmsTypeKind, which turns a form kind number into a list of form type codes before
 * querying. Request bodies on the write endpoints carry @Valid, and the class carries @Validated,
 * so Spring validation runs before the service sees the lists.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsFormDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchDelReq;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchEditUpdReq;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto.TbVmsTrfcInfrDsplSchUpdReq;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchVmsListDto;
import com.torvaren.op.service.its.vms.TbVmsFormService;
import com.torvaren.op.service.its.vms.TbVmsMsgDsplSchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Arrays;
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
 * VMS 정보제공 스케줄 - 스케줄 공통 API
 *
 * <pre>com.torvaren.op.controller.its.vms</pre>
 * ClassName : TbVmsMsgDsplSchController
 */
@Api(tags = {"12.VMS-3.스케줄관리-0.공통"})
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/vms/schedule/common")
public class TbVmsMsgDsplSchController {
    // Schedule service; it handles the schedule VMS lists and the single-controller, batch create,
    // batch merge and batch delete operations.
    private final TbVmsMsgDsplSchService service; // 스케줄
    // Form service; it serves all template lookups under the /form and /form-list paths.
    private final TbVmsFormService formService; // VMS 폼

    //##############################################################################
    //### [TB_VMS_FORM] VMS 폼 제어기별 조회 ###
    //##############################################################################
    @ApiOperation(value = "VMS 폼 정보 조회(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        // Returns every form registered for the size type, with no filtering by form category.
        return formService.findAllByVmsType(type);
    }
    @ApiOperation(value = "VMS 크기유형별 폼유형 별 정보 조회(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form-list/{type}/{kind}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllByVmsTypeKind(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type,
            @ApiParam(name = "kind", value = "VMS 폼유형 코드(0:교통정보,1:돌발,2:공사/행사,3:홍보,4:우회도로,7:정체,8:재난안전)", example = "0", required = true) @PathVariable Integer kind
    ) {
        // Left unassigned on purpose: each case below either assigns it or returns early, so the
        // compiler can prove it is set before the final query.
        List<Integer> formTypeCd;
        // The Integer path variable is unboxed here. Only the seven listed kinds reach the
        // service; kinds 5 and 6, and any other number, fall to default.
        switch (kind) {
            case 0 -> {// 교통정보
                // Traffic information is the only kind that spans several codes. For example,
                // kind=0 queries forms whose type code is any of 11, 12, 13, 14 or 15.
                formTypeCd = Arrays.asList(11, 12, 13, 14, 15);
            }
            case 1 -> {// 돌발
                formTypeCd = Arrays.asList(20);
            }
            case 2 -> {// 공사/행사
                formTypeCd = Arrays.asList(30);
            }
            case 3 -> {// 홍보
                formTypeCd = Arrays.asList(40);
            }
            case 4 -> {// 우회도로
                formTypeCd = Arrays.asList(50);
            }
            case 7 -> {// 정체
                // Congestion (kind 7) maps to code 16. That code sits next to the traffic range
                // 11–15 but is requested separately and is not part of kind 0.
                formTypeCd = Arrays.asList(16);
            }
            case 8 -> {// 재난안전
                formTypeCd = Arrays.asList(60);
            }
            default -> {
                // An unknown kind returns an empty list without calling the service, so the caller
                // gets [] rather than an error. For example, /form-list/VMP2/5 yields [].
                return new ArrayList<>();
            }
        }
        // The size type and the resolved code list go to the service together, so the results are
        // filtered on both.
        return formService.findAllByVmsTypeAndFormType(type, formTypeCd);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-교통정보(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/traffic/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllTrafficByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        // This and the five sibling endpoints below build no code list here. The category
        // selection is left to a dedicated form-service method, unlike the kind-number mapping
        // above.
        return formService.findAllTraffic(type);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-정체(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/congest/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllCongestByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        return formService.findAllCongest(type);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-돌발(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/incident/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllIncidentByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        return formService.findAllIncident(type);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-공사/행사(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/event/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllEventByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        return formService.findAllEvent(type);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-홍보(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/notice/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllHongboByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        return formService.findAllHongbo(type);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-우회도로(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/detour/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllDetourByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        return formService.findAllDetour(type);
    }
    @ApiOperation(value = "VMS 폼 정보 조회-재난안전(TB_VMS_FORM)", response = TbVmsFormDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/form/safety/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsFormDto> findAllSafetyByVmsType(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type
    ) {
        return formService.findAllSafety(type);
    }

    //##############################################################################
    //### [TB_VMS_TRFC_INFR_DSPL_SCH] VMS 제어기별 표출 일정 정보변경/생성 ###
    //##############################################################################
    @ApiOperation(value = "VMS 교통 정보 표출 일정 정보변경/생성-목록(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> mergeInfoList(
            @ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true) @PathVariable Long id
            , @RequestBody @Valid List<TbVmsTrfcInfrDsplSchUpdReq> listReq
    ) {
        // Saves the schedule list for one VMS controller. The controller id comes from the path
        // and the rows come from the body, and the service merges the rows for that id and returns
        // the resulting DTO list.
        return service.mergeInfoList(id, listReq);
    }

    //##############################################################################
    //### [TB_VMS_TRFC_INFR_DSPL_SCH] VMS 스케줄 VMS 목록 조회 ###
    //##############################################################################
    @ApiOperation(value = "VMS 스케줄 VMS 목록 조회[전체 VMS 편집](TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchVmsListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vms-list/edit/{type}/{kind}/{form}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchVmsListDto> findAllByEditVmsList(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type,
            @ApiParam(name = "kind", value = "VMS 스케줄 종류(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄,...)", example = "3", required = true) @PathVariable String kind,
            @ApiParam(name = "form", value = "VMS 폼 번호", example = "10404", required = true) @PathVariable Integer form
    ) {
        // Shared with findAllByAddVmsList. The trailing true selects the edit variant of the VMS
        // list for the given size type, schedule kind and form number. Here kind is a String and
        // uses the schedule-kind codes (5 fixed, 6 default), not the Integer form-kind codes of
        // /form-list.
        return service.findAllByAllEditVmsList(type, kind, form, true);
    }
    @ApiOperation(value = "VMS 스케줄 VMS 목록 조회[전체 VMS 등록](TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchVmsListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vms-list/add/{type}/{kind}/{form}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchVmsListDto> findAllByAddVmsList(
            @ApiParam(name = "type", value = "VMS 유형(크기) 코드", example = "VMP2", required = true) @PathVariable String type,
            @ApiParam(name = "kind", value = "VMS 스케줄 종류(0:교통정보,1:돌발,2:공사/행사문안,3:홍보문안,4:우회도로,5:고정스케줄, 6:기본스케줄,...)", example = "3", required = true) @PathVariable String kind,
            @ApiParam(name = "form", value = "VMS 폼 번호", example = "10065", required = true) @PathVariable Integer form
    ) {
        // Same service call with false, which selects the add variant of the VMS list for the same
        // inputs.
        return service.findAllByAllEditVmsList(type, kind, form, false);
    }

    //##############################################################################
    //### [TB_VMS_TRFC_INFR_DSPL_SCH] VMS 교통 정보 표출 일정 정보변경/생성 ###
    //##############################################################################
    @ApiOperation(value = "VMS 교통 정보 표출 일정 정보변경/생성-목록[전체 VMS 등록 - 저장](TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/batch", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> batchCreateInfoList(
            @RequestBody @Valid List<TbVmsTrfcInfrDsplSchEditUpdReq> listReq
    ) {
        // POST creates schedules for many VMS controllers at once. Each request row carries its
        // own target, so there is no path id.
        return service.batchCreateInfoList(listReq);
    }
    @ApiOperation(value = "VMS 교통 정보 표출 일정 정보변경/생성-목록[전체 VMS 편집 - 저장](TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @PutMapping(value = "/batch", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> batchMergeInfoList(
            @RequestBody @Valid List<TbVmsTrfcInfrDsplSchEditUpdReq> listReq
    ) {
        // PUT takes the same request type as the POST above but routes to the merge operation,
        // used when saving from the edit view.
        return service.batchMergeInfoList(listReq);
    }
    @ApiOperation(value = "VMS 교통 정보 표출 일정 정보삭제-목록-[전체 VMS 편집 - 삭제](TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsTrfcInfrDsplSchDelReq.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "/batch", produces = "application/json; charset=utf8")
    public List<TbVmsTrfcInfrDsplSchDelReq> batchDeleteDataByIds(
            @RequestBody @Valid List<TbVmsTrfcInfrDsplSchDelReq> ids
    ) {
        // DELETE reads its identifiers from a request body rather than from the path, and returns
        // the list of delete requests that the service hands back.
        return service.batchDeleteByIds(ids);
    }
}
