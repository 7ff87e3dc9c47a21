/*
 * Serves lookup lists of incident-related codes under /api/manage/incident/code. Each plain
 * endpoint calls findAllByCmmnClsfCd on the shared TbIncdOcrrService with one fixed classification
 * string, such as "IST" or "VRT", so a new code list needs a new handler with its own string. Two
 * endpoints take a path id and hand off to one of these handlers. This lets a client fetch the
 * child list for a parent code without knowing the classification string. The controller keeps no
 * state of its own, and every result is whatever list the service returns.
 */
package com.torvaren.op.controller.its.incident;

import com.torvaren.op.dto.its.code.IncdCodeDto;
import com.torvaren.op.service.its.incident.TbIncdOcrrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "00.교통상황관리-2.돌발관리-0.코드조회")
@Validated
@RestController
@RequestMapping("/api/manage/incident/code")
public class TbIncdOcrrCodeController {

    /**
     * Single service used by every handler; the controller differs only in the string it passes.
     */
    private final TbIncdOcrrService service;

    @ApiOperation(value = "돌발상황 원본 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/ist", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllIST() {
        // The string is passed as written. Path /ist maps to "IST", and every other handler
        // follows the same pattern of a lower-case path and an upper-case string.
        return service.findAllByCmmnClsfCd("IST");
    }

    @ApiOperation(value = "돌발상황 소통 상황 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/ltcu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllLTCU() {
        return service.findAllByCmmnClsfCd("LTCU");
    }

    @ApiOperation(value = "돌발상황 확인(종료) 방법 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/icm", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllICM() {
        return service.findAllByCmmnClsfCd("ICM");
    }

    @ApiOperation(value = "돌발상황 유형 분류 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/idtu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllIDTU() {
        // The IDTU list holds the parent codes that /idtu/{id} accepts as its id.
        return service.findAllByCmmnClsfCd("IDTU");
    }

    @ApiOperation(value = "돌발상황 사고 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/actu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllACTU() {
        return service.findAllByCmmnClsfCd("ACTU");
    }

    @ApiOperation(value = "돌발상황 공사 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/crtu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllCRTU() {
        return service.findAllByCmmnClsfCd("CRTU");
    }

    @ApiOperation(value = "돌발상황 행사 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/evtu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllEVTU() {
        return service.findAllByCmmnClsfCd("EVTU");
    }

    @ApiOperation(value = "돌발상황 기상 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/wetu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllWETU() {
        return service.findAllByCmmnClsfCd("WETU");
    }

    @ApiOperation(value = "돌발상황 유형별 세부 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/idtu/{id}", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllIDTUSub(@ApiParam(name = "id", value = "돌발상황 유형 분류 코드(1,2,3,4)", required = true, example = "1") @PathVariable String id) {
        // This compares the raw path string, so only exact "1", "2" and "3" select ACTU, CRTU and
        // EVTU. For example, GET /idtu/2 returns the same list as GET /crtu.
        if ("1".equals(id)) {
            // Calls the sibling handler as an ordinary method call, so the result equals a direct
            // GET /actu.
            return this.findAllACTU();
        } else if ("2".equals(id)) {
            return this.findAllCRTU();
        } else if ("3".equals(id)) {
            return this.findAllEVTU();
        } else {
            // The else branch takes "4" and also any other value, such as "5", "01" or " 1", so an
            // unrecognised id yields the WETU list instead of an error.
            return this.findAllWETU();
        }
    }

    @ApiOperation(value = "돌발상황 심각도 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/srlu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllSRLU() {
        // Like the other plain handlers, this one passes a fixed string and adds no filtering of
        // its own.
        return service.findAllByCmmnClsfCd("SRLU");
    }

    @ApiOperation(value = "돌발상황 통행 제한 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/prtu", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllPRTU() {
        return service.findAllByCmmnClsfCd("PRTU");
    }

    @ApiOperation(value = "돌발상황 대응 수준 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/rsl", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllRSL() {
        return service.findAllByCmmnClsfCd("RSL");
    }

    @ApiOperation(value = "돌발상황 진행 단계 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/iss", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllISS() {
        return service.findAllByCmmnClsfCd("ISS");
    }

    @ApiOperation(value = "돌발상황 기상 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/dfw", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllDFW() {
        return service.findAllByCmmnClsfCd("DFW");
    }

    @ApiOperation(value = "VMS 돌발 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vit", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllVIT() {
        // The VIT list holds the parent codes that /vit/{id} accepts as its id.
        return service.findAllByCmmnClsfCd("VIT");
    }

    @ApiOperation(value = "VMS 돌발 유형 세부 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/idt", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllIDT() {
        // Child list that /vit/{id} returns for VIT1.
        return service.findAllByCmmnClsfCd("IDT");
    }

    @ApiOperation(value = "VMS 돌발 유형 세부 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/edt", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllEDT() {
        // Child list that /vit/{id} returns for every id other than VIT1.
        return service.findAllByCmmnClsfCd("EDT");
    }

    @ApiOperation(value = "VMS 돌발 세부 유형 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vit/{id}", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllVITSub(@ApiParam(name = "id", value = "VMS 돌발 유형 코드(VIT1,VIT2)", required = true, example = "VIT1") @PathVariable String id) {
        // Only the exact string "VIT1" selects the IDT list. The comparison is case-sensitive, so
        // "vit1" falls through to the else branch.
        if ("VIT1".equals(id)) {
            return this.findAllIDT();
        } else {
            // Every other id, "VIT2" or any unknown value, returns the EDT list, so this endpoint
            // never reports a bad id.
            return this.findAllEDT();
        }
    }

    @ApiOperation(value = "VMS 돌발 통제 코드",
            response = IncdCodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vrt", produces = "application/json; charset=utf8")
    public List<IncdCodeDto> findAllVRT() {
        // Plain handler like the others, passing "VRT" to the service.
        return service.findAllByCmmnClsfCd("VRT");
    }

    /**
     * The service is a required constructor argument held in a final field, so the handlers can
     * call it without a null check.
     */
    public TbIncdOcrrCodeController(TbIncdOcrrService service) {
        this.service = service;
    }

}
