/*
 * Offers two read-only lookups backed by FcltSttsStatisticsService: a list of facility categories,
 * and a statistics query for one category over a time window. The second query takes a category
 * code as FCLT_CD, and nothing here checks that code against the first list.
 */
package com.torvaren.op.controller.its.statistics;

import com.torvaren.op.dto.its.statistics.FcltSttsStatErrorDto;
import com.torvaren.op.dto.its.statistics.FcltSttsStatTypeDto;
import com.torvaren.op.service.its.statistics.FcltSttsStatisticsService;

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
@RequestMapping(value = "/api/statistics/fclt-stts")
@Api(tags = { "03.통계-5.시설물통신단절통계" })
@AllArgsConstructor
public class FcltSttsStatisticsController {

    private final static Logger log = LoggerFactory.getLogger(FcltSttsStatisticsController.class);

    private final FcltSttsStatisticsService service;

    @ApiOperation(value = "0.시설물 구분목록", response = FcltSttsStatTypeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/type", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<FcltSttsStatTypeDto> findAll() {
        // Always passes false to the service, so this endpoint never reaches whatever the true
        // setting selects.
        return service.findAllFcltSttsType(false);
    }

    @ApiOperation(value = "1.통신단절통계조회", response = FcltSttsStatErrorDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<FcltSttsStatErrorDto> findAllLink15MTerm(@ApiParam(name = "FCLT_CD", value = "시설물 구분코드(CCTV, VMS, VDS, ...)", example = "CCTV", required = true) @RequestParam String FCLT_CD,
                                                         @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20210112152000", required = true) @RequestParam String FROM_DT,
                                                         @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20221112152059", required = true) @RequestParam String TO_DT) {

        // The code and both timestamps are forwarded untouched. Unlike the day- and month-based
        // statistics controllers, no padding is applied, so FROM_DT and TO_DT must already be full
        // 14-digit values like 20210112152000.
        return service.findAllFcltStts(FCLT_CD, FROM_DT, TO_DT);
    }

}
