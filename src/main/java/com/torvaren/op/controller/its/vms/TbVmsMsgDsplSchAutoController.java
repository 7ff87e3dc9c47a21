/*
 * Serves read endpoints for automatic VMS display schedules and one endpoint that renders a
 * traffic-information form for a VMS controller. Each handler takes the controller management
 * number from the path and passes it, with any type code, phase, form id or request body, to
 * TbVmsMsgDsplSchService, returning the service result unchanged. Schedule type codes are 0
 * traffic, 1 incident, 2 construction/event, 3 publicity, 4 detour, 7 congestion and 8 disaster
 * safety. The per-type list endpoints do not pass a code themselves; each calls its own service
 * method instead. The class holds no state beyond the injected service.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchDto;
import com.torvaren.op.dto.its.vms.VmsFormDrawTrafDto;
import com.torvaren.op.dto.its.vms.VmsFormIfscDto;
import com.torvaren.op.service.its.vms.TbVmsMsgDsplSchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "12.VMS-3.스케줄관리-1.자동 스케줄 관리")
@Validated
@RestController
@RequestMapping(value = "/api/vms/schedule/auto")
@RequiredArgsConstructor
public class TbVmsMsgDsplSchAutoController {

    /**
     * Sole collaborator; the controller does no filtering or transformation of what it returns.
     */
    private final TbVmsMsgDsplSchService service;

    //--------------------------------------------------------------------------------------------------------------------//
    // 자동 스케줄 관리 {
    @ApiOperation(value = "VMS 폼 스케줄 목록 조회(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllVmsDsplSchedule(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                           @PathVariable Long id) {
        // Returns all schedules for controller id, with no type restriction; a non-numeric id
        // fails Long conversion before this method runs.
        return service.findAllVmsDsplSchedule(id);
    }

    @ApiOperation(value = "VMS 제어기 유형별 폼 스케줄 목록 조회(TB_VMS_TRFC_INFR_DSPL_SCH)", response = VmsFormIfscDto.class)
    @GetMapping(value = "/form/ifsc/{id}/{type}/{phase}", produces = "application/json; charset=utf8")
    public VmsFormIfscDto findAllVmsFormIfsc(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true) @PathVariable Long id,
                                             @ApiParam(name = "type", value = "VMS 스케쥴 코드(0:교통정보,1:돌발,2:공사/행사,3:홍보,4:우회도로,7:정체,8:재난안전)", example = "0", required = true) @PathVariable String type,
                                             @ApiParam(name = "phase", value = "스케쥴 PHASE", example = "1", required = true) @PathVariable Integer phase) {
        // The type stays a String and is passed unchecked, while phase must parse as an Integer.
        // For example, GET /form/ifsc/10005/0/1 asks the service for traffic-information form data
        // of controller 10005 at phase 1, returned as a single object rather than a list.
        return service.findAllVmsFormIfsc(id, type, phase);
    }

    @ApiOperation(value = "VMS 제어기 유형별 폼 스케줄 목록 조회(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list-form/{id}/{type}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllVmsDsplSchedule(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                           @PathVariable Long id,
                                                           @ApiParam(name = "type", value = "VMS 스케쥴 코드(0:교통정보,1:돌발,2:공사/행사,3:홍보,4:우회도로,7:정체,8:재난안전)", example = "0", required = true) @PathVariable String type) {
        // The service overload takes a list of type codes, so the single path value is wrapped;
        // GET /list-form/10005/7 becomes the one-element fixed-size list ["7"]. This method shares
        // its name with the id-only handler above; Java picks between them by parameter count, and
        // Spring routes by path.
        List<String> trfcSituTypeCd = Arrays.asList(type);
        return service.findAllVmsDsplSchedule(id, trfcSituTypeCd);
    }

    @ApiOperation(value = "VMS 교통정보 폼 그리기", response = VmsFormDrawTrafDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "/list/traffic/draw/{id}/{form}", produces = "application/json; charset=utf8")
    public VmsFormDrawTrafDto drawTrafficForm(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                              @PathVariable Long id,
                                              @ApiParam(name = "form", value = "VMS 폼 ID", example = "10092", required = true)
                                              @PathVariable Integer form,
                                              @RequestBody @Valid VmsFormDrawTrafDto.VmsFormDrawTrafReq req) {
        // @Valid makes Spring validate the request body before this call; a body that fails its
        // constraints is rejected and the service is never reached. The form id, for example
        // 10092, is passed with the controller id so the service knows which form to render.
        return service.drawTrafficForm(id, form, req);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-교통정보(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/traffic/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllTrafficByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                            @PathVariable Long id) {
        // Traffic-information schedules (code 0) for the controller, fetched through a dedicated
        // service method rather than by passing the code.
        return service.findAllTraffic(id);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-정체(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/congest/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllCongestByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                            @PathVariable Long id) {
        // Congestion schedules (code 7) for the controller.
        return service.findAllCongest(id);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-돌발(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/incident/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllIncidentByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                             @PathVariable Long id) {
        // Incident schedules (code 1) for the controller.
        return service.findAllIncident(id);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-공사/행사(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/event/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllEventByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                          @PathVariable Long id) {
        // Construction/event schedules (code 2) for the controller.
        return service.findAllEvent(id);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-홍보(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/notice/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllHongboByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                           @PathVariable Long id) {
        // Publicity schedules (code 3), served at /list/notice/{id}.
        return service.findAllHongbo(id);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-우회도로(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/detour/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllDetourByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                           @PathVariable Long id) {
        // Detour schedules (code 4) for the controller.
        return service.findAllDetour(id);
    }

    @ApiOperation(value = "VMS 폼 정보 조회-재난안전(TB_VMS_TRFC_INFR_DSPL_SCH)", response = TbVmsMsgDsplSchDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list/safety/{id}", produces = "application/json; charset=utf8")
    public List<TbVmsMsgDsplSchDto> findAllSafetyByVmsType(@ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
                                                           @PathVariable Long id) {
        // Disaster-safety schedules (code 8), served at /list/safety/{id}.
        return service.findAllSafety(id);
    }
    // } 자동 스케줄 관리
    //--------------------------------------------------------------------------------------------------------------------//

}
