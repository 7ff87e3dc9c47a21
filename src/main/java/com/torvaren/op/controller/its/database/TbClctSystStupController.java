/*
 * Provides a single read-only endpoint that returns, as a list of TbClctSystStupDto, whatever
 * TB_CLCT_SYST_STUP rows the service hands back, with no filtering or state added in the
 * controller.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.code.TbClctSystStupDto;
import com.torvaren.op.service.its.code.TbClctSystStupService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"09.기초데이터관리-06.가공파라미터관리-00.수집시스템(공통)"})
@RestController
@RequiredArgsConstructor
@Validated
@RequestMapping("/api/database/clct-syst-stup")
public class TbClctSystStupController {
    // Injected through the Lombok-generated constructor; the controller only reads through it.
    private final TbClctSystStupService service;

    @GetMapping(value = {""}, produces = "application/json; charset=utf8")
    @ApiOperation(value = "수집시스템 조회(TB_CLCT_SYST_STUP)", response= TbClctSystStupDto.class, responseContainer = "ArrayList")
    public List<TbClctSystStupDto> findAll () {
        return this.service.findAll();
    }

}
