/*
 * Serves one statistics query under /api/statistics/unit-syst-stts, which forwards a FROM_DT and
 * TO_DT window unchanged to TbUnitSystSttsHsService and returns its list.
 */
package com.torvaren.op.controller.its.statistics;

import com.torvaren.op.dto.its.unit.TbUnitSystSttsHsStatDto;
import com.torvaren.op.service.its.unit.TbUnitSystSttsHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "03.통계-6.프로세스상태통계")
@RestController
@RequestMapping(value = "/api/statistics/unit-syst-stts")
public class TbUnitSystSttsHsStatController {

    private final static Logger log = LoggerFactory.getLogger(TbUnitSystSttsHsStatController.class);

    private final TbUnitSystSttsHsService service;

    @ApiOperation(value = "프로세스상태통계조회", response = TbUnitSystSttsHsStatDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<TbUnitSystSttsHsStatDto> findAllStatByDateRange(@ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", example = "20220120155759", required = true) @RequestParam String FROM_DT,
                                                                @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", example = "20220224112028", required = true) @RequestParam String TO_DT) {

        // No padding or parsing happens here, so both bounds must already be full 14-digit
        // timestamps such as 20220120155759. Spring rejects requests with a missing parameter,
        // because @RequestParam is required by default.
        return service.findAllStatByDateRange(FROM_DT, TO_DT);
    }

    /**
     * As the only constructor, it is the one Spring uses to inject the service, which then stays
     * fixed for the controller's lifetime.
     */
    public TbUnitSystSttsHsStatController(TbUnitSystSttsHsService service) {
        this.service = service;
    }
}
