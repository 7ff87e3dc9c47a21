/*
 * Accepts PTZ and preset commands for one CCTV controller, chosen by the path id, and relays them
 * to CctvControlService. Both handlers follow the same order. They read the user id from the HTTP
 * session through LoginController and log it. When that value is non-empty, they overwrite the
 * body's user id with it. Then they return the service result. A body that fails bean validation
 * is rejected before the handler runs.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.controller.its.LoginController;
import com.torvaren.op.dto.its.cctv.CctvControlDto.CctvControlPresetReq;
import com.torvaren.op.dto.its.cctv.CctvControlDto.CctvControlPtzReq;
import com.torvaren.op.dto.its.cctv.CctvControlDto.CctvControlRes;
import com.torvaren.op.service.its.cctv.CctvControlService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-0.제어")
@Validated
@RestController
@RequestMapping("/api/cctv/control")
@RequiredArgsConstructor
@Slf4j
public class CctvControlController {
    private final CctvControlService service;
    /**
     * Another controller injected as a bean and used here only for its session user lookup.
     */
    private final LoginController loginController;

    @ApiOperation(value = "CCTV PTZ 제어", response = CctvControlRes.class)
    @PostMapping(value = "/ptz/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public CctvControlRes controlPtz(
            @ApiParam(name = "id", value = "제어기번호", example = "1", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "CCTV PTZ 제어 정보", example = "[tilt-up, start, 20, ADMIN]", required = true)
            @RequestBody @Valid CctvControlPtzReq req,
            HttpServletRequest request) {
        String userId = loginController.getSessionUserId(request);
        log.info("UUID: {}", userId);
        // An empty session value leaves the user id that arrived in the request body in place. For
        // example, the "ADMIN" shown in the sample body stays as sent.
        if(!userId.equals("")) {
            req.setUserId(userId);
        }

        return service.controlPtz(id, req);
    }

    @ApiOperation(value = "CCTV Preset 제어", response = CctvControlRes.class)
    @PostMapping(value = "/preset/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public CctvControlRes controlPreset(
            @ApiParam(name = "id", value = "제어기번호", example = "1", required = true)
            @PathVariable("id") Long id,
            @ApiParam(name = "req", value = "CCTV Preset 제어 정보", example = "[preset, call, 1, 0, 0, ADMIN]", required = true)
            @RequestBody @Valid CctvControlPresetReq req,
            HttpServletRequest request) {
        String userId = loginController.getSessionUserId(request);
        log.info("UUID: {}", userId);
        if(!userId.equals("")) {
            req.setUserId(userId);
        }
        // The same session-over-body rule as in controlPtz has already been applied by this point.
        return service.controlPreset(id, req);
    }
}
