/*
 * Exposes one GET endpoint that returns traffic-information provision result statistics for a time
 * window. The handler first checks the level type against a fixed set of four values. Only then
 * does it pass all three query parameters to the service unchanged. How the date strings are read
 * is left entirely to the service.
 */
package com.torvaren.op.controller.its.analysis;

import com.torvaren.op.dto.its.analysis.TbTrfcPrcnStatDto;
import com.torvaren.op.service.its.link.TbTrfcPrcnStatService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.NoSuchElementException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 교통정보제공결과 컨트롤러
 */
@RestController
@RequestMapping("/api/analysis/offr-result")
@Slf4j
@RequiredArgsConstructor
@Api(tags = "04.분석-3.교통정보제공결과분석")
public class TbTrfcPrcnStatController {

    /**
     * The only collaborator, injected through the Lombok-generated constructor, so every accepted
     * request ends in exactly one call to it.
     */
    private final TbTrfcPrcnStatService service;

    /**
     * R : 교통정보제공결과분석 목록 조회
     */
    @ApiOperation(value = "교통정보제공결과분석(TB_TRFC_PRCN_STAT)", response = TbTrfcPrcnStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbTrfcPrcnStatDto> findAllByDateRange(
            @ApiParam(name = "OFFR_TYPE", value = "링크레벨구분, LINK(링크), IFSC(서비스링크), ROAD(도로), VMS(VMS)", example = "LINK", required = true)
            @RequestParam String OFFR_TYPE,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210101000000", required = true)
            @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220312235959", required = true)
            @RequestParam String TO_DT) throws NoSuchElementException {
        // The comparison ignores case, so "link" or "Vms" pass. The value is forwarded exactly as
        // sent and not normalised: "link" reaches the service in lower case. A missing parameter
        // is rejected by Spring before this point because it is required.
        if (!"LINK".equalsIgnoreCase(OFFR_TYPE) &&
                !"IFSC".equalsIgnoreCase(OFFR_TYPE) &&
                !"ROAD".equalsIgnoreCase(OFFR_TYPE) &&
                !"VMS".equalsIgnoreCase(OFFR_TYPE)) {
            // Any other value, such as "NODE", stops the request with NoSuchElementException
            // before the service is called.
            throw new NoSuchElementException("요청 파라미터가 잘못 됐습니다: " + OFFR_TYPE);
        }
        // FROM_DT and TO_DT are not checked here, so their format and their order are handled only
        // by the service.
        return service.findAllByDateRange(OFFR_TYPE, FROM_DT, TO_DT);
    }

}
