/*
 * Exposes read-only JSON endpoints under /api/its/common. Each endpoint hands straight to one of
 * three injected services and returns that result unchanged. Lookup endpoints take a numeric path
 * id, and list endpoints take no input. No method here transforms, filters or caches data, so any
 * change to a response shape belongs in the services or DTOs. All three services are final fields
 * set through the Lombok-generated constructor, so Spring must supply every one of these beans for
 * the controller to start.
 */
package com.torvaren.op.controller.its.common;

import com.torvaren.op.dto.its.code.TbClctSystStupDto;
import com.torvaren.op.dto.its.code.TbSectGradClsfDto;
import com.torvaren.op.dto.its.common.CongestTrafficDto;
import com.torvaren.op.dto.its.common.DetlTrafIfscDto;
import com.torvaren.op.dto.its.common.DetlTrafLinkDto;
import com.torvaren.op.dto.its.common.DetlTrafRoadDto;
import com.torvaren.op.service.its.code.TbClctSystStupService;
import com.torvaren.op.service.its.code.TbSectGradClsfService;
import com.torvaren.op.service.its.common.CommonService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.NoSuchElementException;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = {"00.공통"})
@Validated
@RestController
@RequestMapping("/api/its/common")
@RequiredArgsConstructor
public class CommonController {
    // Backs only the /clct-syst-stup listing.
    private final TbClctSystStupService clctSystStupService;
    // Serves the congestion list and the three detail-traffic lookups, which differ only in path
    // segment (link, ifsc, road) and in the DTO returned.
    private final CommonService commonService;
    // Backs only the /sect-grad-cd/list endpoint.
    private final TbSectGradClsfService sectGradClsfService;

    @ApiOperation(value = "수집시스템 조회(TB_CLCT_SYST_STUP)", response = TbClctSystStupDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/clct-syst-stup", produces = "application/json; charset=utf8")
    public List<TbClctSystStupDto> findAllClctSystStup() {
        return this.clctSystStupService.findAll();
    }

    @ApiOperation(value = "지정체정보조회", response = CongestTrafficDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/congest-traffic", produces = "application/json; charset=utf8")
    public List<CongestTrafficDto> findAllCongestTraffic() {
        return this.commonService.findAllCongestTraffic();
    }

    @ApiOperation(value = "링크 교통정보상태", response = DetlTrafLinkDto.class)
    @GetMapping(value = "/detail-traffic/link/{id}", produces = "application/json; charset=utf8")
    public DetlTrafLinkDto findAllDetailTrafficLink(@ApiParam(name = "id", value = "링크 ID", example = "2030057800", required = true) @PathVariable Long id) throws NoSuchElementException {
        // A NoSuchElementException from the service is caught and thrown again unchanged, so it
        // still reaches Spring, and any mapping to an HTTP status happens outside this method. An
        // id that is not numeric fails Long conversion before this body runs.
        try {
            return this.commonService.findAllDetailTrafficLink(id);
        } catch (NoSuchElementException e) {
            throw e;
        }
    }

    @ApiOperation(value = "링크 교통정보상태", response = DetlTrafIfscDto.class)
    @GetMapping(value = "/detail-traffic/ifsc/{id}", produces = "application/json; charset=utf8")
    public DetlTrafIfscDto findAllDetailTrafficIfsc(@ApiParam(name = "id", value = "정보제공구간 ID", example = "2005132700", required = true) @PathVariable Long id) {
        // Nothing is declared or caught here, so whatever the service throws propagates directly;
        // the end result matches the link lookup.
        return this.commonService.findAllDetailTrafficIfsc(id);
    }

    @ApiOperation(value = "링크 교통정보상태", response = DetlTrafRoadDto.class)
    @GetMapping(value = "/detail-traffic/road/{id}", produces = "application/json; charset=utf8")
    public DetlTrafRoadDto findAllDetailTrafficRoad(@ApiParam(name = "id", value = "도로 ID", example = "2287001900", required = true) @PathVariable Long id) {
        return this.commonService.findAllDetailTrafficRoad(id);
    }

    @ApiOperation(value = "구간소통등급 목록 조회", response = TbSectGradClsfDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/sect-grad-cd/list", produces = "application/json; charset=utf8")
    public List<TbSectGradClsfDto> findAllSectGradCdList() {
        return this.sectGradClsfService.findAll();
    }
}
