/*
 * Gathers the current traffic feeds for the main view through four GET endpoints, one each for
 * link, ifsc, road and VMS. Each endpoint calls findAllTraf on its own service and returns the
 * shared TrafDto shape, so clients read every source the same way. Lombok's
 * @RequiredArgsConstructor builds the constructor from the four final service fields, so adding a
 * final field adds a constructor parameter that must be supplied.
 */
package com.torvaren.op.controller.its.management;

import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.service.its.ifsc.TbIfscTrafService;
import com.torvaren.op.service.its.link.TbLinkTrafService;
import com.torvaren.op.service.its.road.TbRoadTrafService;
import com.torvaren.op.service.its.vms.TbVmsCmtrInfrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags={"00.교통상황관리-0.메인-4.현재소통정보"})
@Validated
@RestController
@RequestMapping(value = "/api/manage/main/traffic")
@RequiredArgsConstructor
public class TrafController {
    // Each service backs exactly one endpoint and results are never combined, so a client that
    // needs several sources makes one request per source.
    private final TbLinkTrafService linkTrafService;
    private final TbIfscTrafService ifscTrafService;
    private final TbRoadTrafService roadTrafService;
    private final TbVmsCmtrInfrService vmsTrafService;

    @ApiOperation(value="링크소통정보(TB_LINK_TRAF)", response = TrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/link", produces = "application/json; charset=utf8")
    public List<TrafDto> findAllTrafLink() {
        return this.linkTrafService.findAllTraf();
    }

    @ApiOperation(value="정보제공구간소통정보(TB_IFSC_TRAF)", response = TrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/ifsc", produces = "application/json; charset=utf8")
    public List<TrafDto> findAllTrafIfsc() {
        return this.ifscTrafService.findAllTraf();
    }

    @ApiOperation(value="도로소통정보(TB_ROAD_TRAF)", response = TrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/road", produces = "application/json; charset=utf8")
    public List<TrafDto> findAllTrafRoad() {
        return this.roadTrafService.findAllTraf();
    }

    @ApiOperation(value="VMS정보제공구간소통정보(TB_VMS_CMTRINFR)", response = TrafDto.class, responseContainer = "ArrayList")
    @GetMapping(value="/vms", produces = "application/json; charset=utf8")
    public List<TrafDto> findAllTrafVms() {
        // This uses the same service type as TbVmsCmtrInfrController, but its findAllTraf returns
        // the common TrafDto rather than TbVmsCmtrInfrDto.
        return this.vmsTrafService.findAllTraf();
    }
}
