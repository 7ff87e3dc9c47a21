/*
 * Serves three dashboard grade-count status lists under /api/common/dashboard, one per level:
 * link, ifsc and road. Each endpoint takes no input and forwards to its own DashboardService
 * method. All three return lists of the same CmtrGradCountSttsDto, so clients can read them with
 * one model.
 */
package com.torvaren.op.controller.its.dashboard;

import com.torvaren.op.dto.its.dashboard.CmtrGradCountSttsDto;
import com.torvaren.op.service.its.dashboard.DashboardService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"00.공통-03.DASHBOARD"})
@Validated
@RestController
@RequestMapping("/api/common/dashboard")
@RequiredArgsConstructor
public class DashboardController {
    // The only dependency. Because every endpoint delegates here, any filtering or ordering of the
    // counts must live in the service.
    private final DashboardService service;

    @ApiOperation(value = "소통등급갯수상태-링크", response = CmtrGradCountSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/cmtr-grad-count-stts/link", produces = "application/json; charset=utf8")
    public List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsLink() {
        return this.service.findAllCmtrGradCountSttsLink();
    }

    @ApiOperation(value = "소통등급갯수상태-정보제공구간", response = CmtrGradCountSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/cmtr-grad-count-stts/ifsc", produces = "application/json; charset=utf8")
    public List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsIfsc() {
        return this.service.findAllCmtrGradCountSttsIfsc();
    }

    @ApiOperation(value = "소통등급갯수상태-도로", response = CmtrGradCountSttsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/cmtr-grad-count-stts/road", produces = "application/json; charset=utf8")
    public List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsRoad() {
        return this.service.findAllCmtrGradCountSttsRoad();
    }
}
