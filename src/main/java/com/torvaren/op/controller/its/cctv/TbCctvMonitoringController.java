/*
 * Manages saved CCTV monitoring screen layouts under /api/cctv/monitoring/camera. Each layout is
 * identified by a monitoring name. Every handler passes the fixed type code MONITORING_TYPE_CCTV
 * as the first service argument, so the type-aware monitoring service is only queried or changed
 * for that type through this controller. Lookup, merge and delete by name all return lists of
 * monitoring DTOs.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvMonitoringDto;
import com.torvaren.op.dto.its.cctv.TbCctvMonitoringDto.TbCctvMonitoringUpdReq;
import com.torvaren.op.dto.its.common.MonitoringListDto;
import com.torvaren.op.service.its.cctv.TbCctvMonitoringService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-4.CCTV 영상 모니터링")
@Validated
@RestController
@RequestMapping("/api/cctv/monitoring")
@RequiredArgsConstructor
public class TbCctvMonitoringController {

    /**
     * The type code handed to the monitoring service on all five endpoints. Changing it redirects
     * every read and write made through this class.
     */
    private static final int MONITORING_TYPE_CCTV = 3;

    private final TbCctvMonitoringService service;

    @ApiOperation(value = "CCTV 카메라 모니터링 화면 목록 조회(TB_CCTV_MONITORING)", response = MonitoringListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/camera/list", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<MonitoringListDto> findAllMonitoringList() {
        // /camera/list returns MonitoringListDto summaries, while /camera returns full
        // TbCctvMonitoringDto rows.
        return service.findAllMonitoringList(MONITORING_TYPE_CCTV);
    }

    @ApiOperation(value = "CCTV 카메라 모니터링 화면 전체조회(TB_CCTV_MONITORING)", response = TbCctvMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/camera", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvMonitoringDto> findAll() {
        return service.findAllMonitoring(MONITORING_TYPE_CCTV);
    }

    @ApiOperation(value = "CCTV 카메라 모니터링 화면 개별조회-모니터링 명칭(TB_CCTV_MONITORING)", response = TbCctvMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/camera/{name}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvMonitoringDto> findByName(
            @ApiParam(name = "name", value = "모니터링이름", example = "Default", required = true)
            @PathVariable String name) {
        // /camera/list is a literal path, so Spring routes it ahead of /camera/{name}. A layout
        // literally named "list" is therefore not reachable through this GET.
        return service.findByName(MONITORING_TYPE_CCTV, name);
    }

    @ApiOperation(value = "CCTV 카메라 모니터링 화면 정보변경/생성(TB_CCTV_MONITORING)", response = TbCctvMonitoringDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/camera", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvMonitoringDto> mergeInfo(
            @ApiParam(name = "req", value = "모니터링 목록", example = "Default", required = true)
            @RequestBody @Valid TbCctvMonitoringUpdReq req) {
        // The monitoring name is taken from the body, not the URL. It is passed as its own
        // argument alongside the whole request.
        return service.mergeInfo(MONITORING_TYPE_CCTV, req.getMonitoringNm(), req);
    }

    @ApiOperation(value = "CCTV 카메라 모니터링 화면 정보삭제-모니터링 명칭(TB_CCTV_MONITORING)", response = TbCctvMonitoringDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "/camera/{name}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvMonitoringDto> deleteByName(
            @PathVariable("name") String name) {
        // Deletes by name within the CCTV type code only, and returns the list the service
        // produces.
        return service.deleteByName(MONITORING_TYPE_CCTV, name);
    }

}
