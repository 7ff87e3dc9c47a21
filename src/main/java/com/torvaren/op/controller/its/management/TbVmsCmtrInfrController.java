/*
 * Serves VMS traffic records from TB_VMS_CMTRINFR through two GET endpoints, a full listing and a
 * lookup by id. Each hands the call to TbVmsCmtrInfrService and returns its DTOs as UTF-8 JSON.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.vms.TbVmsCmtrInfrDto;
import com.torvaren.op.service.its.vms.TbVmsCmtrInfrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags={"00.교통상황관리-1.교통정보관리-1.현재소통정보조회-VMS정보제공구간"})
@Validated
@RestController
@RequestMapping(value = "/api/manage/traffic/current/vms")
public class TbVmsCmtrInfrController {
    // This constructor-injected service is the only collaborator, so the controller carries no
    // state of its own between requests.
    private final TbVmsCmtrInfrService service;

    @ApiOperation(value="VMS 소통정보 전체조회(TB_VMS_CMTRINFR)", response = TbVmsCmtrInfrDto.class, responseContainer = "ArrayList")
    @GetMapping(value="", produces = "application/json; charset=utf8")
    public List<TbVmsCmtrInfrDto> findAll() {
        return this.service.findAll();
    }

    @ApiOperation(value="VMS 소통정보 개별조회(TB_VMS_CMTRINFR)", response = TbVmsCmtrInfrDto.class)
    @GetMapping(value="/{id}", produces = "application/json; charset=utf8")
    public TbVmsCmtrInfrDto findById(
            @ApiParam(name = "id", value = "VMS정보제공구간 ID", example = "1", required = true)
            @PathVariable Long id) {
        return this.service.findById(id);
    }

    public TbVmsCmtrInfrController(TbVmsCmtrInfrService service) {
        this.service = service;
    }
}
