/*
 * Takes POST commands aimed at one VMS controller (reset, power, luminance, parameters, on/off
 * times, operating mode) plus four reload notifications, and hands each to VmsControlService,
 * returning its response object. Five of the six per-controller handlers first ask LoginController
 * for the session user id, log it, and copy it into the validated request body when it is
 * non-empty, so the service sees the logged-in user in place of any id the client sent. The
 * on/off-time handler and the notify handlers take no servlet request and pass their input on
 * unchanged.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.controller.its.LoginController;
import com.torvaren.op.dto.its.vms.VmsControlDto;
import com.torvaren.op.service.its.vms.VmsControlService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "12.VMS-0.제어")
@Validated
@RestController
@RequestMapping("/api/vms/control")
@RequiredArgsConstructor
@Slf4j
public class VmsControlController {

    private final VmsControlService service;

    /**
     * Another controller injected as a bean. It is used only for getSessionUserId, which is how
     * these handlers find out who issued a command.
     */
    private final LoginController loginController;


    @ApiOperation(value = "VMS 제어기 제어", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/reset/{id}"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlReset(
            @ApiParam(name = "id", value = "제어기번호", example = "10021", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "VMS 제어기 제어 정보", example = "[ADMIN]", required = true)
            @RequestBody @Valid VmsControlDto.VmsControlReq req,
            HttpServletRequest request
    ) {

        // Looked up on every call from the incoming HttpServletRequest. equals is called on the
        // result next, so this code relies on a non-null String.
        String userId = loginController.getSessionUserId(request);

        // Logs the session user id under the label UUID each time a reset is requested.
        log.info("UUID: {}", userId);

        // An empty id leaves req's userId as it was bound from the JSON body. A non-empty one, for
        // example a session id of "op1", overwrites whatever the body held.
        if (!userId.equals("")) {
            req.setUserId(userId);
        }

        // The path id and the possibly updated body go to the service together. This method does
        // not check the id against anything in the body.
        return service.controlReset(id, req);
    }


    @ApiOperation(value = "VMS 제어기 전광판 ON/OFF 제어", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/power/{id}"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlPower(
            @ApiParam(name = "id", value = "제어기번호", example = "10021", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "VMS 제어기 제어 정보", example = "[ADMIN]", required = true)
            @RequestBody @Valid VmsControlDto.VmsControlReq req,
            HttpServletRequest request
    ) {

        // Same session-user steps as controlReset; only the service method that receives the
        // request differs.
        String userId = loginController.getSessionUserId(request);

        log.info("UUID: {}", userId);

        if (!userId.equals("")) {
            req.setUserId(userId);
        }

        // Power on/off is carried in the same VmsControlReq type as reset, and the service decides
        // which field it reads.
        return service.controlPower(id, req);
    }

    @ApiOperation(value = "VMS 제어기 휘도 제어", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/luminance/{id}"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlLuminance(
            @ApiParam(name = "id", value = "제어기번호", example = "10021", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "VMS 제어기 제어 정보", example = "[ADMIN]", required = true)
            @RequestBody @Valid VmsControlDto.VmsControlReq req,
            HttpServletRequest request
    ) {

        // Same lookup, log and conditional overwrite as the other per-controller commands.
        String userId = loginController.getSessionUserId(request);

        log.info("UUID: {}", userId);

        if (!userId.equals("")) {
            req.setUserId(userId);
        }

        // Luminance also uses VmsControlReq, so the body shape is the same as for reset and power.
        return service.controlLuminance(id, req);
    }

    @ApiOperation(value = "VMS 제어기 파라미터 설정", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/param/{id}"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlParam(
            @ApiParam(name = "id", value = "제어기번호", example = "10021", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "VMS 제어기 파라미터 설정 정보", example = "[ADMIN]", required = true)
            @RequestBody @Valid VmsControlDto.VmsControlParamReq req,
            HttpServletRequest request
    ) {

        // The body here is a VmsControlParamReq, but it gets the same session-user step, so that
        // type must also offer setUserId.
        String userId = loginController.getSessionUserId(request);

        log.info("UUID: {}", userId);

        if (!userId.equals("")) {
            req.setUserId(userId);
        }

        return service.controlParam(id, req);
    }

    @ApiOperation(value = "VMS 제어기 전광판 ON-OFF 시각 설정", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/on-off-time/{id}"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlOnOffTime(
            @ApiParam(name = "id", value = "제어기번호", example = "10021", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "VMS 제어기 전광판 ON-OFF 시각 설정 정보", example = "[ADMIN]", required = true)
            @RequestBody @Valid VmsControlDto.VmsControlOnOffTimeReq req
    ) {
        // This handler has no HttpServletRequest parameter, so no session lookup happens and the
        // body reaches the service exactly as bound and validated.
        return service.controlOnOffTime(id, req);
    }

    @ApiOperation(value = "VMS 제어기 운영모드 설정", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/opr-mode/{id}"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlOprMode(
            @ApiParam(name = "id", value = "제어기번호", example = "10021", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "VMS 제어기 운영모드 설정 정보(A:자동, F:고정, B:기본)", example = "[A]", required = true)
            @RequestBody @Valid VmsControlDto.VmsControlOprModeReq req,
            HttpServletRequest request
    ) {

        // Same session-user steps as the other commands before the mode change is forwarded.
        String userId = loginController.getSessionUserId(request);

        log.info("UUID: {}", userId);

        if (!userId.equals("")) {
            req.setUserId(userId);
        }

        // The API description lists the modes as A, F and B, but this method does not limit the
        // value; only the constraints the DTO declares under @Valid apply.
        return service.controlOprMode(id, req);
    }

    @ApiOperation(value = "VMS 이미지 심볼 재로딩 요청", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/notify/image-symbol"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlNotifyImageSymbol() {
        // Takes no input at all. Each of the four notify endpoints makes one parameterless service
        // call and returns its response.
        return service.controlNotifyImageSymbol();
    }

    @ApiOperation(value = "VMS 이미지 트레픽 재로딩 요청", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/notify/image-traffic"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlNotifyImageTraffic() {
        // Reload request for traffic images, with no id, body or session lookup.
        return service.controlNotifyImageTraffic();
    }

    @ApiOperation(value = "VMS 폼 재로딩 요청", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/notify/vms-form"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlNotifyVmsForm() {
        // Reload request for forms, forwarded with no arguments.
        return service.controlNotifyVmsForm();
    }

    @ApiOperation(value = "VMS 정보제공구간 재로딩 요청", response = VmsControlDto.VmsControlRes.class)
    @PostMapping(value = {"/notify/vms-ifsc"}, produces = "application/json; charset=utf8")
    public VmsControlDto.VmsControlRes controlNotifyVmsIfsc() {
        // Reload request for information-provision sections, forwarded with no arguments.
        return service.controlNotifyVmsIfsc();
    }

}
