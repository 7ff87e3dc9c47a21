/*
 * Exposes REST endpoints that read, list, create/update and delete monitoring entries for four
 * monitoring kinds, each under its own path segment: phase, scenario, camera and module. Every
 * endpoint is a thin wrapper that fixes the kind as an integer code (1 phase, 2 scenario, 3
 * camera, 4 module) and hands it to the shared helper methods or straight to
 * TbVmsMonitoringService. The service owns the data and the results; the controller keeps no state
 * of its own besides the injected service, so handlers can run in any order.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.MonitoringListDto;
import com.torvaren.op.dto.its.vms.TbVmsMonitoringDto;
import com.torvaren.op.service.its.vms.TbVmsMonitoringService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler below is mounted under this base path, so a full route looks like
 * /api/vms/monitoring/edit/scenario/camera/{name}; the Api tag only groups these endpoints in the
 * Swagger docs.
 */
@Api(tags = "12.VMS-0.시스템-2.모니터링-0.모니터링 시나리오 관리")
@Validated
@RestController
@RequestMapping(value = "/api/vms/monitoring/edit/scenario")
@RequiredArgsConstructor
@Slf4j
public class TbVmsMonitoringController {

    /**
     * The one dependency, injected through the Lombok-generated constructor; every result this
     * controller returns comes from it unchanged.
     */
    private final TbVmsMonitoringService service;

    //--------------------------------------------------------------------------------------------------------------------//
    // 모니터링 유형(1:현시, 2:시나리오, 3:영상, 4:모듈)별 공통 처리
    public List<MonitoringListDto> findAllMonitoringList(Integer monitoringType) {
        // These helpers carry no mapping annotation, so Spring does not expose them as routes;
        // they let each kind section pass its fixed code instead of repeating service calls. The
        // code is passed through without any range check, so a value outside 1 to 4 reaches the
        // service as is.
        return service.findAllMonitoringList(monitoringType);
    }

    /**
     * Returns every monitoring entry of the given kind as the service reports it.
     */
    public List<TbVmsMonitoringDto> findAllMonitoring(Integer monitoringType) {
        return service.findAllMonitoring(monitoringType);
    }

    /**
     * Looks up entries of one kind by name; the service returns a list, so a name can yield zero
     * or several entries.
     */
    public List<TbVmsMonitoringDto> findByName(Integer monitoringType, String name) {
        // The kind and name are written at error level on every lookup, so each call shows up in
        // error logs even when it succeeds.
        log.error("{}, {}", monitoringType, name);
        return service.findByName(monitoringType, name);
    }

    /**
     * Creates or updates the named entry of one kind; the caller supplies the name separately from
     * the request body, and the service returns the resulting entry list.
     */
    public List<TbVmsMonitoringDto> mergeInfo(Integer monitoringType, String name, TbVmsMonitoringDto.TbVmsMonitoringUpdReq req) {
        return service.mergeInfo(monitoringType, name, req);
    }

    /**
     * Removes the named entry of one kind and returns the list the service produces afterwards.
     */
    public List<TbVmsMonitoringDto> deleteByName(Integer monitoringType, String name) {
        return service.deleteByName(monitoringType, name);
    }

    //--------------------------------------------------------------------------------------------------------------------//
    // 현시
    @ApiOperation(value = "현시 모니터링 화면 목록 조회(TB_CCTV_MONITORING)", response = MonitoringListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/phase/list", produces = "application/json; charset=utf8")
    public List<MonitoringListDto> findAllPhaseMonitoringList() {
        // The screen-list endpoints call the service directly rather than through a helper; the
        // result is the same service call with the kind fixed to 1.
        return service.findAllMonitoringList(1);
    }

    @ApiOperation(value = "현시 모니터링 정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/phase", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findAllPhase() {
        // Phase kind uses code 1, so GET /phase is findAllMonitoring(1).
        return findAllMonitoring(1);
    }

    @ApiOperation(value = "현시 모니터링 개별정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/phase/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findByNamePhase(@PathVariable String name) {
        // The name comes from the path, for example GET /phase/main looks up "main" under kind 1.
        return findByName(1, name);
    }

    @ApiOperation(value = "현시 모니터링 정보변경/생성(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/phase", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> mergeInfoPhase(@RequestBody TbVmsMonitoringDto.TbVmsMonitoringUpdReq req) {
        // The name is read from the request body's monitoringNm, not from the URL, so a POST to
        // /phase with monitoringNm "main" creates or updates "main" under kind 1.
        return mergeInfo(1, req.getMonitoringNm(), req);
    }

    @ApiOperation(value = "현시 모니터링 정보삭제(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "/phase/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> deleteByNamePhase(@PathVariable("name") String name) {
        // Deletion takes its name from the path, unlike the merge endpoint, which takes it from
        // the body.
        return deleteByName(1, name);
    }

    //--------------------------------------------------------------------------------------------------------------------//
    // 시나리오
    @ApiOperation(value = "시나리오 모니터링 화면 목록 조회(TB_CCTV_MONITORING)", response = MonitoringListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/scenario/list", produces = "application/json; charset=utf8")
    public List<MonitoringListDto> findAllScenarioMonitoringList() {
        // Scenario kind uses code 2 for all five of its endpoints.
        return service.findAllMonitoringList(2);
    }

    @ApiOperation(value = "시나리오 모니터링 정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/scenario", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findAllScenario() {
        return findAllMonitoring(2);
    }

    @ApiOperation(value = "시나리오 모니터링 개별정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/scenario/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findByNameScenario(@PathVariable String name) {
        // GET /scenario/{name} resolves to findByName(2, name), so it also logs at error level.
        return findByName(2, name);
    }

    @ApiOperation(value = "시나리오 모니터링 정보변경/생성(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/scenario", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> mergeInfoScenario(@RequestBody TbVmsMonitoringDto.TbVmsMonitoringUpdReq req) {
        // As with phase, the entry name comes from the body field, so the same JSON body posted
        // here and to /phase targets kind 2 instead of kind 1.
        return mergeInfo(2, req.getMonitoringNm(), req);
    }

    @ApiOperation(value = "시나리오 모니터링 정보삭제(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "/scenario/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> deleteByNameScenario(@PathVariable("name") String name) {
        return deleteByName(2, name);
    }

    //--------------------------------------------------------------------------------------------------------------------//
    // 영상
    @ApiOperation(value = "영상 모니터링 화면 목록 조회(TB_CCTV_MONITORING)", response = MonitoringListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/camera/list", produces = "application/json; charset=utf8")
    public List<MonitoringListDto> findAllCameraMonitoringList() {
        // Camera kind uses code 3 for all five of its endpoints.
        return service.findAllMonitoringList(3);
    }

    @ApiOperation(value = "영상 모니터링 정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/camera", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findAllCamera() {
        return findAllMonitoring(3);
    }

    @ApiOperation(value = "영상 모니터링 개별정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/camera/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findByNameCamera(@PathVariable String name) {
        return findByName(3, name);
    }

    @ApiOperation(value = "영상 모니터링 정보변경/생성(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/camera", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> mergeInfoCamera(@RequestBody TbVmsMonitoringDto.TbVmsMonitoringUpdReq req) {
        // The merge request for kind 3 is named by the body's monitoringNm.
        return mergeInfo(3, req.getMonitoringNm(), req);
    }

    @ApiOperation(value = "영상 모니터링 정보삭제(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "/camera/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> deleteByNameCamera(@PathVariable("name") String name) {
        return deleteByName(3, name);
    }

    //--------------------------------------------------------------------------------------------------------------------//
    // 모듈
    @ApiOperation(value = "영상 모니터링 화면 목록 조회(TB_CCTV_MONITORING)", response = MonitoringListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/module/list", produces = "application/json; charset=utf8")
    public List<MonitoringListDto> findAllModuleMonitoringList() {
        // Module kind uses code 4 for all five of its endpoints.
        return service.findAllMonitoringList(4);
    }

    @ApiOperation(value = "모듈 모니터링 정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/module", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findAllModule() {
        return findAllMonitoring(4);
    }

    @ApiOperation(value = "모듈 모니터링 개별정보조회(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/module/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> findByNameModule(@PathVariable String name) {
        return findByName(4, name);
    }

    @ApiOperation(value = "모듈 모니터링 정보변경/생성(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/module", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> mergeInfoModule(@RequestBody TbVmsMonitoringDto.TbVmsMonitoringUpdReq req) {
        // The merge request for kind 4 is named by the body's monitoringNm.
        return mergeInfo(4, req.getMonitoringNm(), req);
    }

    @ApiOperation(value = "모듈 모니터링 정보삭제(TB_VMS_MONITORING)", response = TbVmsMonitoringDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "/module/{name}", produces = "application/json; charset=utf8")
    public List<TbVmsMonitoringDto> deleteByNameModule(@PathVariable("name") String name) {
        // Deletes the module entry named in the path and returns the service's resulting list for
        // kind 4.
        return deleteByName(4, name);
    }

}
