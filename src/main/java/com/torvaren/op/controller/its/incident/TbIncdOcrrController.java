/*
 * Exposes the incident REST endpoints under /api/manage/incident, where each handler delegates to
 * one of three injected services: TbIncdOcrrService for incident records, TbIncdOcrrVmsService for
 * the VMS message tied to an incident, and TbIncdEstmSectService for automatically estimated
 * incidents. The controller keeps no state beyond these services and returns whatever they yield
 * as JSON. Request bodies are bean-validated before a merge handler runs, so an invalid body never
 * reaches a service. Literal paths such as /new-id, /registered, /progress and /auto sit beside
 * the /{id} pattern, and Spring matches the literal ones first.
 */
package com.torvaren.op.controller.its.incident;

import com.torvaren.op.dto.its.incident.IncdNewIdDto;
import com.torvaren.op.dto.its.incident.TbIncdEstmSectDto;
import com.torvaren.op.dto.its.incident.TbIncdOcrrDto;
import com.torvaren.op.dto.its.incident.TbIncdOcrrVmsDto;
import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.service.its.incident.TbIncdEstmSectService;
import com.torvaren.op.service.its.incident.TbIncdOcrrService;
import com.torvaren.op.service.its.incident.TbIncdOcrrVmsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-2.돌발관리-1.돌발상황정보관리")
@Validated
@RestController
@RequestMapping("/api/manage/incident")
@RequiredArgsConstructor
public class TbIncdOcrrController {

    /**
     * Lombok's RequiredArgsConstructor builds the constructor from these three final fields, so
     * Spring injects all of them when it creates the controller.
     */
    private final TbIncdOcrrService service;
    private final TbIncdOcrrVmsService vmsService;
    private final TbIncdEstmSectService autoService;

    @ApiOperation(value = "신규생성돌발ID조회(TB_INCD_OCRR)", response = IncdNewIdDto.class)
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public IncdNewIdDto getNewIncdId() {
        return service.getNewIncdId();
    }

    @ApiOperation(value = "신규돌발정보조회(TB_INCD_OCRR)", response = TbIncdOcrrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/registered", produces = "application/json; charset=utf8")
    public List<TbIncdOcrrDto> findAllRegistered() {
        return service.findAllRegistered();
    }

    @ApiOperation(value = "진행중돌발정보조회(TB_INCD_OCRR)", response = TbIncdOcrrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/progress", produces = "application/json; charset=utf8")
    public List<TbIncdOcrrDto> findAllProgress() {
        return service.findAllProgress();
    }

    @ApiOperation(value = "진행/종료돌발 이력정보조회(TB_INCD_OCRR)", response = TbIncdOcrrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdOcrrDto> findAllProgressHistory(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021011200", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2022061223", required = true) @RequestParam String TO_DT
    ) {
        // The caller sends hour precision (YYYYMMDDHH24), and appending minutes and seconds widens
        // it to a full timestamp that starts at second zero of that hour, so 2021011200 becomes
        // 20210112000000.
        FROM_DT = FROM_DT + "0000";
        // The end is pushed to the last second of its hour so that the whole final hour is
        // included, so 2022061223 becomes 20220612235959.
        TO_DT = TO_DT + "5959";
        return  service.findAllProgressHistory(FROM_DT, TO_DT);
    }

    @ApiOperation(value = "VMS 돌발상황 정보 조회(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class)
    @GetMapping(value = "/vms/incd/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrVmsDto findIncdOcrrVmsById(@ApiParam(name = "id", value = "돌발 ID", example = "L08000000001", required = true) @PathVariable String id) {
        return vmsService.findById(id);
    }

    @ApiOperation(value = "VMS 돌발상황 정보변경/생성-개별(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class)
    @PostMapping(value = "/vms/incd/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrVmsDto mergeIncdOcrrVmsInfo(@ApiParam(name = "id", value = "돌발 ID", example = "L08000000001", required = true) @PathVariable(value = "id") String id,
                                             @ApiParam(name = "req", value = "VMS 돌발 정보", example = "", required = true) @RequestBody @Valid TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq req) {
        // Only the validated body goes to the service, and the same TbIncdOcrrVmsService.mergeInfo
        // also backs POST /api/tb_incd_ocrr_vms/{id} in the other controller.
        return vmsService.mergeInfo(req);
    }

    @ApiOperation(value = "돌발구간 VMS 목록조회(TB_INCD_OCRR)", response = TbVmsCtlrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vms/link/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsCtlrDto> findAllVmsList(@ApiParam(name = "id", value = "링크 ID", example = "2280077300", required = true) @PathVariable Long id) {
        // The link ID is bound as a Long, so a non-numeric path segment fails conversion and the
        // request is rejected before the service is called.
        return service.findAllVmsList(id);
    }

    @ApiOperation(value = "돌발상황 발생 개별조회(TB_INCD_OCRR)", response = TbIncdOcrrDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrDto findById(@PathVariable String id) {
        // This variable route is matched only after the literal GET paths above, so /new-id,
        // /registered and /progress never arrive here as an id.
        return service.findById(id);
    }

    @ApiOperation(value = "돌발상황 발생 정보변경/생성-개별(TB_INCD_OCRR)", response = TbIncdOcrrDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrDto mergeInfo(@PathVariable(value = "id") String id, @RequestBody @Valid TbIncdOcrrDto.TbIncdOcrrUpdReq req) {
        // The body's constraints are checked before this runs, and a body that fails them produces
        // an error response with no merge performed.
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "돌발상황 정보 오보처리(TB_INCD_OCRR)", response = TbIncdOcrrDto.class)
    @PostMapping(value = "/mis-info/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrDto mergeMisInfo(@PathVariable(value = "id") String id) {
        // No body is read here: the incident ID alone tells the service which record to handle as
        // a false report, and the resulting record is returned.
        return service.misInfo(id);
    }



    @ApiOperation(value = "자동 돌발 정보 전체조회(TB_INCD_ESTM_SECT)", response = TbIncdEstmSectDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/auto", produces = "application/json; charset=utf8")
    public List<TbIncdEstmSectDto> findAllAutoIncd() {
        // No parameters are passed, so any filtering of the estimated-section rows is left to the
        // service.
        return autoService.findAll();
    }
}
