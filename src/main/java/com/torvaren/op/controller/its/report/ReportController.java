/*
 * Serves four read-only report queries under /api/report/report, two for facilities and two for
 * traffic. Each takes a required FROM_DT and TO_DT query pair and returns the list ReportService
 * builds for that window. The strings are passed on exactly as received, with no padding, parsing
 * or range check here. The caller must therefore send full timestamps in the 14-digit form shown
 * in the examples, such as 20220302000000 to 20220302235959 for one whole day.
 */
package com.torvaren.op.controller.its.report;

import com.torvaren.op.dto.its.report.ReportFacilityErrorDto;
import com.torvaren.op.dto.its.report.ReportFacilitySummaryDto;
import com.torvaren.op.dto.its.report.ReportTrafficCongestDto;
import com.torvaren.op.dto.its.report.ReportTrafficIncidentDto;
import com.torvaren.op.service.its.report.ReportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/report/report")
@Api(tags = { "05.보고서-1.보고서" })
@AllArgsConstructor
public class ReportController {

    private final static Logger log = LoggerFactory.getLogger(ReportController.class);

    // Single collaborator for every handler, assigned once through the generated constructor.
    private final ReportService service;

    // Both @RequestParam values are required by default, so Spring rejects a request missing
    // FROM_DT or TO_DT with a client error before the service is reached.
    @ApiOperation(value = "시설물보고서-시설물 현황", response = ReportFacilitySummaryDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/facility/summary", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<ReportFacilitySummaryDto> findAllFacilitySummary(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220302000000", required = true) @RequestParam String FROM_DT,
                                                             @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220302235959", required = true) @RequestParam String TO_DT) {
        return service.findAllFacilitySummary(FROM_DT,TO_DT);
    }

    // Takes the window in the same form as the summary endpoint and forwards it unchanged; how the
    // bounds are compared against stored records is left entirely to the service.
    @ApiOperation(value = "시설물보고서-장애 현황", response = ReportFacilityErrorDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/facility/error", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<ReportFacilityErrorDto> findAllFacilityError(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220302000000", required = true) @RequestParam String FROM_DT,
                                                         @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220302235959", required = true) @RequestParam String TO_DT) {
        return service.findAllFacilityError(FROM_DT,TO_DT);
    }

    // The traffic endpoints use the same parameter form as the facility endpoints; only the target
    // service method and the returned DTO type differ.
    @ApiOperation(value = "교통보고서-지/정체 현황", response = ReportTrafficCongestDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/traffic/congest", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<ReportTrafficCongestDto> findAllTrafficCongest(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220127000000", required = true) @RequestParam String FROM_DT,
                                                           @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220127235959", required = true) @RequestParam String TO_DT) {
        return service.findAllTrafficCongest(FROM_DT,TO_DT);
    }

    @ApiOperation(value = "교통보고서-돌발 현황", response = ReportTrafficIncidentDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/traffic/incident", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<ReportTrafficIncidentDto> findAllTrafficIncident(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220127000000", required = true) @RequestParam String FROM_DT,
                                                            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220127235959", required = true) @RequestParam String TO_DT) {
        return service.findAllTrafficIncident(FROM_DT,TO_DT);
    }

}
