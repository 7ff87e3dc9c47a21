/*
 * Accepts two VDS controller commands over POST, a reset and a still-image request, each addressed
 * by the controller number in the path. Both handlers first read the logged-in user from the HTTP
 * session through LoginController and stamp it onto the request body. They then hand the path id
 * and body to VdsControlService and return its VdsControlRes unchanged.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.controller.its.LoginController;
import com.torvaren.op.dto.its.vds.VdsControlDto;
import com.torvaren.op.service.its.vds.VdsControlService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * VDS 검지기 제어 Controller
 *
 */
@Api(tags = "13.VDS-0.제어")
@Validated
@RestController
@RequestMapping("/api/vds/control")
@AllArgsConstructor
public class VdsControlController {

    private static final Logger log = LoggerFactory.getLogger(VdsControlController.class);

    private final VdsControlService service;

    /**
     * Another controller, used here only as a helper that reads the session user id from the
     * servlet request.
     */
    private final LoginController loginController;


    @ApiOperation(value = "VDS 제어기 리셋",
            response = VdsControlDto.VdsControlRes.class)
    @PostMapping(value = "/reset/{id}", produces = "application/json; charset=utf8")
    public VdsControlDto.VdsControlRes controlReset(@ApiParam(name = "id", value = "제어기번호", example = "1", required = true) @PathVariable("id") String id,
                                             @ApiParam(name = "req", value = "제어기번호", example = "1", required = true) @RequestBody @Valid VdsControlDto.VdsControlResetReq req,
                                             HttpServletRequest request) {
        String userId = this.loginController.getSessionUserId(request);
        log.info("UUID: {}", userId);
        // The session user takes precedence. When getSessionUserId yields a non-empty id, it
        // overwrites the userId the client put in the body; otherwise the body's value is kept.
        if (!userId.equals("")) {
            req.setUserId(userId);
        }
        return this.service.controlReset(id, req);
    }

    @ApiOperation(value = "VDS 영상 이미지 요청",
            response = VdsControlDto.VdsControlRes.class)
    @PostMapping(value = "/stop-image/{id}", produces = "application/json; charset=utf8")
    public VdsControlDto.VdsControlRes requestStopImage(@ApiParam(name = "id", value = "제어기번호", example = "1", required = true) @PathVariable("id") String id,
                                                 @ApiParam(name = "req", value = "VDS 영상정보 요청", example = "[1, 0, ADMIN]", required = true) @RequestBody @Valid VdsControlDto.VdsControlStopImageReq req,
                                                 HttpServletRequest request) {
        // Same session-user override as in controlReset, applied before the frame number is
        // adjusted.
        String userId = this.loginController.getSessionUserId(request);
        log.info("UUID: {}", userId);
        if (!userId.equals("")) {
            req.setUserId(userId);
        }
        // The service always receives frame 0, whatever frame the client asks for. For example,
        // frameNo 3 becomes 0, and 0 passes through unchanged.
        if (req.getFrameNo() != 0) {
            req.setFrameNo(0);
        }
        return this.service.requestStopImage(id, req);
    }

}
