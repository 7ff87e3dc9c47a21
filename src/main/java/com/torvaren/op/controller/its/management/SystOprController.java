/*
 * Groups four parameterless read-only endpoints under /api/manage/main/syst-opr, each backed by a
 * different service: findAllProgress for incidents, findAll for estimated incident sections,
 * findAllCurrentTraf for TbReptCngsSect rows, and findAllMissTraf for link traffic. Every handler
 * makes exactly one service call and returns its list as JSON. Any row selection, ordering or
 * combining of the tables named in the operation descriptions happens inside the services.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.ifsc.TbReptCngsSectTrafDto;
import com.torvaren.op.dto.its.incident.TbIncdEstmSectDto;
import com.torvaren.op.dto.its.incident.TbIncdOcrrDto;
import com.torvaren.op.dto.its.link.TbLinkTrafDto;
import com.torvaren.op.service.its.ifsc.TbReptCngsSectService;
import com.torvaren.op.service.its.incident.TbIncdEstmSectService;
import com.torvaren.op.service.its.incident.TbIncdOcrrService;
import com.torvaren.op.service.its.link.TbLinkTrafService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-0.메인-3.시스템 운영 정보")
@Validated
@RestController
@RequestMapping("/api/manage/main/syst-opr")
@RequiredArgsConstructor
public class SystOprController {

    private final TbIncdOcrrService incdOcrrService;
    private final TbReptCngsSectService reptCngsSectService;
    private final TbLinkTrafService linkTrafService;
    /**
     * Used only by the /auto-incd endpoint.
     */
    private final TbIncdEstmSectService incdAutoService;

    /**
     * 돌발상황정보(TB_INCD_OCRR)
     */
    @ApiOperation(value = "돌발상황정보(TB_INCD_OCRR)", response = TbIncdOcrrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/incd-ocrr" }, produces = "application/json; charset=utf8")
    public List<TbIncdOcrrDto> findIncdOcrrAll() {
        // Calls findAllProgress rather than a plain findAll, so which incident rows are returned
        // is decided by the service, not here.
        return incdOcrrService.findAllProgress();
    }

    /**
     * 시스템 자동돌발상황정보(TB_INCD_ESTM_SECT)
     */
    @ApiOperation(value = "시스템 자동돌발상황정보(TB_INCD_ESTM_SECT)", response = TbIncdEstmSectDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/auto-incd" }, produces = "application/json; charset=utf8")
    public List<TbIncdEstmSectDto> findAll() {
        // The handler is named findAll, but it is routed at /auto-incd and returns
        // incdAutoService.findAll unchanged.
        return incdAutoService.findAll();
    }

    /**
     * 반복정체구간(TB_REPT_CNGS_SECT, TB_IFSC, TB_IFSC_TRAF)
     */
    @ApiOperation(value = "반복정체구간(TB_REPT_CNGS_SECT, TB_IFSC, TB_IFSC_TRAF)"
            , response = TbReptCngsSectTrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/repeat-congest" }, produces = "application/json; charset=utf8")
    public List<TbReptCngsSectTrafDto> findCurrentReptCngsSectAll() {
        // Any combining of the three tables listed in the operation description happens in
        // findAllCurrentTraf; the controller does no joining.
        return reptCngsSectService.findAllCurrentTraf();
    }

    /**
     * 소통정보결측구간(TB_LINK_TRAF, TB_LINK)
     */
    @ApiOperation(value = "소통정보결측구간(TB_LINK_TRAF, TB_LINK)"
            , response = TbLinkTrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value = { "/miss-link-traf" }, produces = "application/json; charset=utf8")
    public List<TbLinkTrafDto> findMissingLinkTrafAll() {
        // Same shape as the other handlers: the service chooses the rows and the controller only
        // serializes them.
        return linkTrafService.findAllMissTraf();
    }

}
