/*
 * Provides REST access under /api/vms/manager/info to VMS controller records: list all, fetch one,
 * merge, delete, fetch a new id, and set panel on/off times. Each handler forwards straight to
 * TbVmsCtlrService and returns its result as JSON, with no checks or logging of its own. Request
 * bodies are validated by @Valid before the service is called.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.dto.its.vms.VmsOnOffTimeDto;
import com.torvaren.op.service.its.vms.TbVmsCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * There is no key segment or key check here, unlike the /cs-api form controller.
 */
@Api(tags = "12.VMS-1.정보 관리-0.제어기관리")
@RestController
@Validated
@RequestMapping(value = "/api/vms/manager/info")
public class TbVmsCtlrController {
    /**
     * The only dependency; every endpoint delegates to it.
     */
    private final TbVmsCtlrService service;

    /**
     * Spring injects the service through this single constructor.
     */
    public TbVmsCtlrController(TbVmsCtlrService service) {
        this.service = service;
    }

    /**
     * VMS 제어기 전체조회(TB_VMS_CTLR)
     *
     * @return list<TbVmsCtlrDto>
     */
    @ApiOperation(
            value = "VMS 제어기 전체조회(TB_VMS_CTLR)", response = TbVmsCtlrDto.class
    )
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsCtlrDto> findAllList() {
        // Returns whatever list the service builds; no filtering or sorting is applied here.
        return service.findAllList();
    }

    /**
     * VMS 제어기 개별조회(TB_VMS_CTLR)
     *
     * @param id - VMS ID
     * @return TbVmsCtlrDto
     */
    @ApiOperation(
            value = "VMS 제어기 개별조회(TB_VMS_CTLR)", response = TbVmsCtlrDto.class
    )
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsCtlrDto findById(@PathVariable("id") Long id) {
        // The id is bound as a Long from the path. A non-numeric segment fails during binding,
        // before this method runs.
        return service.findById(id);
    }

    /**
     * VMS 제어기 정보변경/생성-개별(TB_VMS_CTLR)
     *
     * @param id - VMS ID
     * @return TbVmsCtlrDto
     */
    @ApiOperation(
            value = "VMS 제어기 정보변경/생성-개별(TB_VMS_CTLR)", response = TbVmsCtlrDto.class
    )
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsCtlrDto mergeInfo(
            @PathVariable("id") Long id,
            @RequestBody @Valid TbVmsCtlrDto.TbVmsCtlrUpdReq req
    ) {
        // Only the validated body reaches the service, so the path id does not select the record
        // that is merged.
        return service.mergeInfo(req);
    }

    /**
     * VMS 제어기 정보삭제-개별(TB_VMS_CTLR)
     *
     * @param id - VMS ID
     * @return TbVmsCtlrDto
     */
    @ApiOperation(
            value = "VMS 제어기 정보삭제-개별(TB_VMS_CTLR)",
            response = TbVmsCtlrDto.class
    )
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVmsCtlrDto deleteDataById(@PathVariable("id") Long id) {
        // Mapped to HTTP DELETE on the same path that POST uses for merge. The HTTP method alone
        // decides between merge and delete.
        return service.deleteById(id);
    }

    /**
     * 신규 VMS 제어기 ID 조회(TB_VMS_CTLR)
     *
     * @return NewIdLongDto
     */
    @ApiOperation(
            value = "신규 VMS 제어기 ID 조회(TB_VMS_CTLR)", response = NewIdLongDto.class
    )
    @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
    public NewIdLongDto getNewNmbr() {
        // Matched as a literal path, so /new-id is not captured by the /{id} GET above.
        return service.getNewNmbr();
    }

    /**
     * VMS 전광판 On/Off 시각 설정
     *
     * @param req - On/Off 시각
     * @return VmsOnOffTimeDto
     */
    @ApiOperation(
            value = "VMS 전광판 On/Off 시각 설정", response = VmsOnOffTimeDto.class
    )
    @PostMapping(value = "/panl-time", produces = "application/json; charset=utf8")
    public VmsOnOffTimeDto updatePanlOnOffTime(
            @RequestBody @Valid VmsOnOffTimeDto.VmsOnOffTimeSaveReq req
    ) {
        // Panel on/off times are saved from the body alone, with no controller id in the path; any
        // target is carried inside req.
        return service.updatePanlOnOffTime(req);
    }
}
