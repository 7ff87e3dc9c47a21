/*
 * Serves detector traffic statistics for a chosen list of detectors at 15-minute, hourly, daily
 * and monthly granularity. Each handler pads the caller's start and end values out to 14-digit
 * date-time strings, so that the whole last requested hour, day or month falls inside the range.
 * It then passes the bounds and the id list to VdsDtctTrafStatService and returns its rows as
 * JSON. The 15-minute and hourly endpoints take hour-precision input, the daily endpoint takes
 * days and the monthly endpoint takes months.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtct15mStatDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctDdStatDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctHhStatDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctMnStatDto;
import com.torvaren.op.service.its.vds.VdsDtctTrafStatService;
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
 * VDS 검지기 소통정보 통계 Controller
 *
 */
@RestController
@RequestMapping("/api/vds/statistics/dtct-traf")
@Api(tags = "13.VDS-3.VDS 통계조회-1.검지기 소통정보 통계")
@AllArgsConstructor
public class VdsDtctTrafStatController {

    private static final Logger log = LoggerFactory.getLogger(VdsDtctTrafStatController.class);

    /**
     * Performs the queries; each endpoint delegates to exactly one of its methods.
     */
    private final VdsDtctTrafStatService service;

    @ApiOperation(value = "15분 통계조회(TB_VDS_DTCT_15M_STAT)",
            response = TbVdsDtct15mStatDto.class)
    @GetMapping(value = "/15m", produces = "application/json; charset=utf8")
    public List<TbVdsDtct15mStatDto> findAll15M(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT
            , @ApiParam(name = "id", value = "검지기 ID 목록", example = "[00010001,00010002]", required = true) @RequestParam List<String> id
    ) {
        // Hour-precision input is widened to the full hour. FROM_DT 2021120100 becomes
        // 20211201000000, and TO_DT 2021120102 becomes 20211201025959, so rows inside the end hour
        // 02 are included.
        String fromDt = FROM_DT + "0000";
        String toDt = TO_DT + "5959";

        // Spring binds the id list from repeated id parameters or from one comma-separated value,
        // for example id=00010001,00010002.
        return this.service.findAll15M(fromDt, toDt, id);
    }

    @ApiOperation(value = "시간 통계조회(TB_VDS_DTCT_HH_STAT)",
            response = TbVdsDtctHhStatDto.class)
    @GetMapping(value = "/hh", produces = "application/json; charset=utf8")
    public List<TbVdsDtctHhStatDto> findAllHH(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24)", example = "2021120100", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24)", example = "2021120102", required = true) @RequestParam String TO_DT
            , @ApiParam(name = "id", value = "검지기 ID 목록", example = "[00010001,00010002]", required = true) @RequestParam List<String> id
    ) {
        // Same widening as the 15-minute query, because both endpoints accept hour-precision
        // input.
        String fromDt = FROM_DT + "0000";
        String toDt = TO_DT + "5959";

        return this.service.findAllHH(fromDt, toDt, id);
    }

    @ApiOperation(value = "일 통계조회(TB_VDS_DTCT_DD_STAT)",
            response = TbVdsDtctDdStatDto.class)
    @GetMapping(value = "/dd", produces = "application/json; charset=utf8")
    public List<TbVdsDtctDdStatDto> findAllDD(@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20211201", required = true) @RequestParam String TO_DT
            , @ApiParam(name = "id", value = "검지기 ID 목록", example = "[00010001,00010002]", required = true) @RequestParam List<String> id
    ) {
        // Day input covers whole days. 20211201 to 20211201 gives 20211201000000 to
        // 20211201235959, which is exactly one day.
        String fromDt = FROM_DT + "000000";
        String toDt = TO_DT + "235959";

        return this.service.findAllDD(fromDt, toDt, id);
    }

    @ApiOperation(value = "월 통계조회(TB_VDS_DTCT_MN_STAT)",
            response = TbVdsDtctMnStatDto.class)
    @GetMapping(value = "/mn", produces = "application/json; charset=utf8")
    public List<TbVdsDtctMnStatDto> findAllMN(@ApiParam(name = "FROM_DT", value = "조회시작월(YYYYMM)", example = "202112", required = true) @RequestParam String FROM_DT
            , @ApiParam(name = "TO_DT", value = "조회종료월(YYYYMM)", example = "202112", required = true) @RequestParam String TO_DT
            , @ApiParam(name = "id", value = "검지기 ID 목록", example = "[00010001,00010002]", required = true) @RequestParam List<String> id
    ) {
        // The start keeps day 00, so FROM_DT 202112 becomes 20211200000000, which is lower than
        // every 14-digit value dated within that month. The end appends 235959 to what
        // ItsUtils.getLastDayOfMonth returns for TO_DT.
        String fromDt = FROM_DT + "00000000";
        String toDt = ItsUtils.getLastDayOfMonth(TO_DT) + "235959";

        return this.service.findAllMN(fromDt, toDt, id);
    }

}
