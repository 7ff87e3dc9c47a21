/*
 * Serves VMS control history under /api/vms/history/ctrl for a time window and a list of VMS ids.
 * The single GET handler binds the three query parameters and passes them unchanged to
 * TbVmsCtrlHsService.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsCtrlHsDto;
import com.torvaren.op.service.its.vms.TbVmsCtrlHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Swagger tag that places this endpoint in the history section of the API docs.
 */
@Api(tags = "12.VMS-4.이력조회-3.제어이력조회")
@RestController
@Validated
@RequestMapping(value = "/api/vms/history/ctrl")
public class TbVmsCtrlHsController {

    /**
     * Injected service that runs the history lookup.
     */
    private final TbVmsCtrlHsService service;

    public TbVmsCtrlHsController(TbVmsCtrlHsService service) {
        this.service = service;
    }

    /**
     * VMS제어이력 조회(TB_VMS_CTL_HS)
     *
     * @param id - VMS 관리번호 목록
     * @return List TbVmsCtrlHsDto
     */
    @ApiOperation(
            value = "VMS제어이력 조회(TB_VMS_CTL_HS)", response = TbVmsCtrlHsDto.class, responseContainer = "ArrayList"
    )
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsCtrlHsDto> findAllByDateRange(
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", required = true, example = "20210112152000")
            @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", required = true, example = "20221112152000")
            @RequestParam String TO_DT,
            @ApiParam(name = "id", value = "VMS 관리번호 목록", required = true, example = "[10014,10015]")
            @RequestParam List<Long> id

    ) {
        // FROM_DT and TO_DT stay strings; the ApiParam examples show a 14-digit year-to-second
        // form such as 20210112152000. They are passed in the order from, to, ids, and no range or
        // format check is done here, so a reversed window or malformed value reaches the service
        // as is.
        return service.findAllByDateRange(FROM_DT, TO_DT, id);
    }

}
