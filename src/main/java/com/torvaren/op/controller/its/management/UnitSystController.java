/*
 * Reports process status records from TB_UNIT_SYST_STTS through a single GET endpoint that returns
 * the list from TbUnitSystService.findAllStts. Lombok generates the constructor from the final
 * service field.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.op.service.its.unit.TbUnitSystService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags={"00.교통상황관리-0.메인-1.프로세스 상태정보"})
@Validated
@RestController
@RequestMapping(value = "/api/manage/main/process")
@RequiredArgsConstructor
public class UnitSystController {
    private final TbUnitSystService service;

    @ApiOperation(value="프로세스 상태(TB_UNIT_SYST_STTS)", response = TbUnitSystSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/stts", produces = "application/json; charset=utf8")
    public List<TbUnitSystSttsDto> findAllProcessStts() {
        // No filtering or paging happens here, so the response holds every record the service
        // returns.
        return this.service.findAllStts();
    }
}
