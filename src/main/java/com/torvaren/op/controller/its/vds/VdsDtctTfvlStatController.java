/*
 * Serves detector traffic-volume statistics at hourly, daily and monthly granularity. Each handler
 * turns the caller's day, month or year into a pair of date-time strings bounding that period. It
 * passes them to VdsDtctTfvlStatService and returns the lists as JSON. The controller only builds
 * the bounds, and the service does all querying.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.VdsDtctTfvlDayDto;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlHourDto;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlMonthDto;
import com.torvaren.op.service.its.vds.VdsDtctTfvlStatService;
import com.torvaren.utils.ItsUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import lombok.AllArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * VDS 검지기 교통량 통계 Controller
 *
 */
@RestController
@RequestMapping("/api/vds/statistics/dtct-tfvl")
@Api(tags = "13.VDS-3.VDS 통계조회-2.검지기 교통량 통계")
@AllArgsConstructor
public class VdsDtctTfvlStatController {

    private static final Logger log = LoggerFactory.getLogger(VdsDtctTfvlStatController.class);

    private final VdsDtctTfvlStatService service;

    @ApiOperation(value = "시간대별 통계조회(TB_VDS_DTCT_HH_STAT)",
            response = VdsDtctTfvlHourDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hh", produces = "application/json; charset=utf8")
    public List<VdsDtctTfvlHourDto> findAllHourStatByDateRange(@ApiParam(name = "STAT_DAY", value = "통계일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String STAT_DAY) {
        // Builds a 14-digit bound pair covering the whole day: STAT_DAY 20211201 gives
        // 20211201000000 to 20211201235959. The input is concatenated as given, so a malformed day
        // yields malformed bounds.
        String FROM_DT = STAT_DAY + "000000";
        String TO_DT = STAT_DAY + "235959";

        return this.service.findAllHourStatByDateRange(FROM_DT, TO_DT);
    }

    @ApiOperation(value = "일별 통계조회(TB_VDS_DTCT_DD_STAT)",
            response = VdsDtctTfvlDayDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/dd", produces = "application/json; charset=utf8")
    public List<VdsDtctTfvlDayDto> findAllDayStatByDateRange(@ApiParam(name = "STAT_MONTH", value = "통계월(YYYYMM)", example = "202112", required = true) @RequestParam String STAT_MONTH
            , @ApiParam(name = "FROM_HM", value = "시작시간(HH24MI)", example = "0000", required = true) @RequestParam String FROM_HM
            , @ApiParam(name = "TO_HM", value = "종료시간(HH24MI)", example = "2200", required = true) @RequestParam String TO_HM) {
        // The start is midnight on day 01 of the month, so 202112 gives 20211201000000. The end
        // appends 235959 to the value that ItsUtils.getLastDayOfMonth returns for STAT_MONTH.
        String fromDt = STAT_MONTH + "01000000";
        String toDt = ItsUtils.getLastDayOfMonth(STAT_MONTH) + "235959";

        // FROM_HM and TO_HM (HH24MI, e.g. 0000 and 2200) go to the service unchanged, next to the
        // date bounds; the controller does not merge them into the bounds.
        return this.service.findAllDayStatByDateRange(fromDt, toDt, FROM_HM, TO_HM);
    }

    @ApiOperation(value = "월별 통계조회(TB_VDS_DTCT_MN_STAT)",
            response = VdsDtctTfvlMonthDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/mn", produces = "application/json; charset=utf8")
    public List<VdsDtctTfvlMonthDto> findAllMonthStatByDateRange(@ApiParam(name = "STAT_YEAR", value = "통계년(YYYY)", example = "2021", required = true) @RequestParam String STAT_YEAR) {
        // These year bounds are 12 characters. STAT_YEAR 2021 gives 202101000000 and 202112000000,
        // that is, month 01 and month 12 each followed by six zeros.
        String fromDt = STAT_YEAR + "01000000";
        String toDt = STAT_YEAR + "12000000";

        return this.service.findAllMonthStatByDateRange(fromDt, toDt);
    }

}
