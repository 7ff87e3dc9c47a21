/*
 * Serves read-only endpoints under /api/history/unit-syst-stts-hs for the status history of
 * processes. /type returns the process list so a client can choose a system ID. The root path
 * returns that system's status history for a single day. Both handlers forward directly to their
 * injected services.
 */
package com.torvaren.op.controller.its.history;

import com.torvaren.op.dto.its.unit.TbUnitSystDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsHistDto;
import com.torvaren.op.service.its.unit.TbUnitSystService;
import com.torvaren.op.service.its.unit.TbUnitSystSttsHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import lombok.RequiredArgsConstructor;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"02.이력조회-1.프로세스상태이력"})
@Validated
@RestController
@RequestMapping(value = "/api/history/unit-syst-stts-hs")
@RequiredArgsConstructor
public class TbUnitSystSttsHsHistController {
    private final TbUnitSystSttsHsService service;
    // Supplies the process list for /type; the history query uses the status-history service.
    private final TbUnitSystService unitService;

    /**
     * 프로세스목록조회
     */
    @ApiOperation(value = "프로세스목록조회(TB_UNIT_SYST)",
            response = TbUnitSystDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "/type", produces = "application/json; charset=utf8")
    public List<TbUnitSystDto> findAllProcess() {
        return unitService.findAllList();
    }

    /**
     * 이력조회(TB_UNIT_SYST_STTS_HS)
     */
    @ApiOperation(value = "이력조회(TB_UNIT_SYST_STTS_HS, TB_UNIT_SYST)",
            response = TbUnitSystSttsHsHistDto.class,
            responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbUnitSystSttsHsHistDto> findAllHistByDateRange(
            @ApiParam(name = "SYST_ID", value = "시스템 ID(syst_id)", example = "UTP01", required = true) @RequestParam String SYST_ID,
            @ApiParam(name = "CRTN_DT", value = "이력조회일자(YYYYMMDD)", example = "20220125", required = true) @RequestParam String CRTN_DT
    ) {
        // Unlike the other history endpoints, this one takes a single YYYYMMDD date such as
        // 20220125 rather than a start and end time. SYST_ID stays a String (for example UTP01)
        // rather than a Long, so no numeric conversion can fail here.
        return service.findAllHistByDateRange(SYST_ID, CRTN_DT);
    }
}
