/*
 * Serves the current status of all VMS controllers in one unparameterised GET. The list comes
 * entirely from the controller service, and no filtering or paging is done here.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsSttsDto;
import com.torvaren.op.service.its.vms.TbVmsCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * VMS 상태 모니터링(현재)
 * REST API 서비스 컨트롤러
 *
 * <pre>com.torvaren.op.controller.its.vms</pre>
 * ClassName : TbVmsSttsController
 */
@Api(tags = {"12.VMS-0.시스템-2.모니터링-3.상태모니터링"})
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/vms/monitoring/stts")
public class TbVmsSttsController {
    // The controller service rather than a dedicated status service; this endpoint uses only its
    // status query.
    private final TbVmsCtlrService service; // VMS 제어기

    //##############################################################################
    //### [TB_VMS_STTS_PRST] VMS 상태 현재 전체조회 ###
    //##############################################################################
    @ApiOperation(value = "VMS 상태 현재 전체조회(TB_VMS_STTS_PRST)", response = TbVmsSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsSttsDto> findAllVmsStts() {
        // Takes no id or filter, so each call returns whatever status set the service's
        // findAllStts provides.
        return service.findAllStts();
    }
}
