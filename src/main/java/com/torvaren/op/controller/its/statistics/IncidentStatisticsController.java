/*
 * Converts day, month and year inputs into 14-digit timestamp bounds for
 * IncidentStatisticsService, grouped by type and by section, each at daily, monthly and yearly
 * grain. Every handler pads FROM_DT to the first second of its period and TO_DT to the last second
 * of its period. It then calls the matching service method with that pair. Type and section
 * endpoints of the same grain build their bounds in the same way and differ only in the service
 * method and DTO they use.
 */
package com.torvaren.op.controller.its.statistics;

import com.torvaren.op.dto.its.statistics.IncidentSectStatDto;
import com.torvaren.op.dto.its.statistics.IncidentTypeStatDto;
import com.torvaren.op.service.its.statistics.IncidentStatisticsService;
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
@RequestMapping(value = "/api/statistics/incident")
@Api(tags = { "03.통계-4.돌발상황통계" })
@AllArgsConstructor
public class IncidentStatisticsController {

    private final static Logger log = LoggerFactory.getLogger(IncidentStatisticsController.class);

    // Only collaborator; Lombok's @AllArgsConstructor skips the static logger, so the generated
    // constructor takes just this service.
    private final IncidentStatisticsService service;

    @ApiOperation(value = "유형별통계-일간통계(TB_INCD_TYPE_DD_STAT)", response = IncidentTypeStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/type/dd", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<IncidentTypeStatDto> findAllTypeDD(@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20210101", required = true) @RequestParam String FROM_DT,
                                                   @ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20210102", required = true) @RequestParam String TO_DT) {

        // Daily grain: FROM_DT 20210101 becomes 20210101000000 and TO_DT 20210102 becomes
        // 20210102235959, so the range runs from the first second of the start day to the last
        // second of the end day.
        String fromDt = FROM_DT + "000000";
        String toDt = TO_DT + "235959";

        return service.findAllTypeDD(fromDt, toDt);
    }

    @ApiOperation(value = "유형별통계-월간통계(TB_INCD_TYPE_MN_STAT)", response = IncidentTypeStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/type/mn", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<IncidentTypeStatDto> findAllTypeMN(@ApiParam(name = "FROM_DT", value = "조회시작월(YYYYMM)", example = "20210101", required = true) @RequestParam String FROM_DT,
                                                   @ApiParam(name = "TO_DT", value = "조회종료월(YYYYMM)", example = "20210102", required = true) @RequestParam String TO_DT) {

        // Monthly grain expects six-digit months: FROM_DT 202101 becomes 20210101000000 by adding
        // day 01 and midnight.
        String fromDt = FROM_DT + "01000000";
        // The end bound appends 235959 to what ItsUtils.getLastDayOfMonth returns for TO_DT, which
        // leaves month length and leap years to that helper.
        String toDt = ItsUtils.getLastDayOfMonth(TO_DT) + "235959";

        return service.findAllTypeMN(fromDt, toDt);
    }

    @ApiOperation(value = "유형별통계-년간통계(TB_INCD_TYPE_MN_STAT)", response = IncidentTypeStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/type/yy", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<IncidentTypeStatDto> findAllTypeYY(@ApiParam(name = "FROM_DT", value = "조회시작년도(YYYY)", example = "2022", required = true) @RequestParam String FROM_DT,
                                                   @ApiParam(name = "TO_DT", value = "조회종료년도(YYYY)", example = "2022", required = true) @RequestParam String TO_DT) {

        // Yearly grain needs no helper because the first and last days of a year are fixed: 2022
        // gives 20220101000000 to 20221231235959.
        String fromDt = FROM_DT + "0101000000";
        String toDt = TO_DT + "1231235959";

        return service.findAllTypeYY(fromDt, toDt);
    }

    @ApiOperation(value = "구간별통계-일간통계(TB_INCD_SECT_DD_STAT)", response = IncidentSectStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/sect/dd", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<IncidentSectStatDto> findAllSectDD(@ApiParam(name = "FROM_DT", value = "조회시작일(YYYYMMDD)", example = "20210101", required = true) @RequestParam String FROM_DT,
                                                   @ApiParam(name = "TO_DT", value = "조회종료일(YYYYMMDD)", example = "20210102", required = true) @RequestParam String TO_DT) {

        // Same daily padding as findAllTypeDD.
        String fromDt = FROM_DT + "000000";
        String toDt = TO_DT + "235959";

        return service.findAllSectDD(fromDt, toDt);
    }

    @ApiOperation(value = "구간별통계-월간통계(TB_INCD_SECT_MN_STAT)", response = IncidentSectStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/sect/mn", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<IncidentSectStatDto> findAllSectMN(@ApiParam(name = "FROM_DT", value = "조회시작월(YYYYMM)", example = "20210101", required = true) @RequestParam String FROM_DT,
                                                   @ApiParam(name = "TO_DT", value = "조회종료월(YYYYMM)", example = "20210102", required = true) @RequestParam String TO_DT) {

        // Same monthly bounds as findAllTypeMN, with the end day again taken from
        // ItsUtils.getLastDayOfMonth.
        String fromDt = FROM_DT + "01000000";
        String toDt = ItsUtils.getLastDayOfMonth(TO_DT) + "235959";

        return service.findAllSectMN(fromDt, toDt);
    }

    @ApiOperation(value = "구간별통계-년간통계(TB_INCD_SECT_MN_STAT)", response = IncidentSectStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/sect/yy", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<IncidentSectStatDto> findAllSectYY(@ApiParam(name = "FROM_DT", value = "조회시작년도(YYYY)", example = "2022", required = true) @RequestParam String FROM_DT,
                                                   @ApiParam(name = "TO_DT", value = "조회종료년도(YYYY)", example = "2022", required = true) @RequestParam String TO_DT) {

        // Same yearly bounds as findAllTypeYY. No input length is checked, so a value other than
        // four digits produces a malformed bound that is passed on as is.
        String fromDt = FROM_DT + "0101000000";
        String toDt = TO_DT + "1231235959";

        return service.findAllSectYY(fromDt, toDt);
    }

}
