/*
 * Read-only endpoint for the fixed display schedules of one VMS controller. It has the same shape
 * as the default-schedule controller, differing only in base path and in the service query it
 * calls.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto;
import com.torvaren.op.service.its.vms.TbVmsMsgDsplSchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 고정 스케줄 관리 - API 서비스 컨트롤러
 *
 * <pre>com.torvaren.op.controller.its.vms</pre>
 * ClassName : TbVmsMsgDsplSchFixedController
 */
@Api(tags = {"12.VMS-3.스케줄관리-2.고정 스케줄 관리"})
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/vms/schedule/fixed")
public class TbVmsMsgDsplSchFixedController {
    // Shared schedule service; only its fixed-schedule query is used here.
    private final TbVmsMsgDsplSchService service; // 스케줄

    //##############################################################################
    //### [TB_VMS_TRFC_INFR_DSPL_SCH] VMS 폼 스케줄 정보조회 ###
    //##############################################################################
    @ApiOperation(value = "VMS 폼 스케줄 목록 조회(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllVmsDsplSchedule(
            @ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true) @PathVariable Long id
    ) {
        // Passes the path id to findAllFixed and returns the result unchanged. No schedule
        // filtering or sorting happens in this layer.
        return service.findAllFixed(id);
    }
}
