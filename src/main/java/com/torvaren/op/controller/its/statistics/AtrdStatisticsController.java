/*
 * Turns day and month inputs into 14-digit timestamp ranges and hands them to
 * AtrdStatisticsService. The hourly query covers a single day. The daily query covers a whole
 * month and also passes an hour-minute band through unchanged for the service to apply.
 */
package com.torvaren.op.controller.its.statistics;

import com.torvaren.op.dto.its.atrd.AtrdStatDailyDto;
import com.torvaren.op.dto.its.atrd.AtrdStatHourlyDto;
import com.torvaren.op.service.its.atrd.AtrdStatisticsService;
import com.torvaren.utils.ItsUtils;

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
@RequestMapping(value = "/api/statistics/atrd")
@Api(tags = { "03.통계-3.간선도로통계" })
@AllArgsConstructor
public class AtrdStatisticsController {

    private final static Logger log = LoggerFactory.getLogger(AtrdStatisticsController.class);

    private final AtrdStatisticsService service;

    @ApiOperation(value = "시간대별통계(TB_ROAD_HH_STAT)", response = AtrdStatHourlyDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hourly", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<AtrdStatHourlyDto> findAllHourly(@ApiParam(name = "STAT_DAY", value = "통계일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String STAT_DAY) {

        // Pads the day out to its first and last second, so STAT_DAY 20211201 gives 20211201000000
        // to 20211201235959. No length check is made, so a malformed day yields malformed bounds.
        String FROM_DT = STAT_DAY + "000000";
        String TO_DT = STAT_DAY + "235959";

        return service.findAllHourly(FROM_DT, TO_DT);
    }

    @ApiOperation(value = "일별통계(TB_ROAD_15M_STAT)", response = AtrdStatDailyDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/daily", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<AtrdStatDailyDto> findAllDaily(@ApiParam(name = "STAT_DAY", value = "통계월(YYYYMM)", example = "202206", required = true) @RequestParam String STAT_DAY,
                                          @ApiParam(name = "FROM_HM", value = "시작시각(HH24MI)", example = "0000", required = true) @RequestParam String FROM_HM,
                                          @ApiParam(name = "TO_HM", value = "종료시각(HH24MI)", example = "2359", required = true) @RequestParam String TO_HM) {

        // STAT_DAY is a month here: 202206 becomes 20220601000000 by appending day 01 and
        // midnight. The end bound appends 235959 to whatever ItsUtils.getLastDayOfMonth returns
        // for that month, which leaves month length to that helper.
        String FROM_DT = STAT_DAY + "01000000";
        String TO_DT = ItsUtils.getLastDayOfMonth(STAT_DAY) + "235959";

        // FROM_HM and TO_HM are not merged into the date bounds; they reach the service as
        // separate four-digit values such as 0000 and 2359.
        return service.findAllDaily(FROM_DT, TO_DT, FROM_HM, TO_HM);
    }

}
