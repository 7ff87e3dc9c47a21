/*
 * Serves VMS display history under /api/vms/history/dspl through two GETs. One lists entries for
 * several VMS ids within a time window. The other returns the images for one VMS at one display
 * time. Both pass their query parameters directly to TbVmsDsplHsService and return its lists as
 * JSON.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsDsplHsDto;
import com.torvaren.op.dto.its.vms.TbVmsDsplHsImageDto;
import com.torvaren.op.service.its.vms.TbVmsDsplHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Swagger tag that groups these two endpoints as display history.
 */
@Api(tags = "12.VMS-4.이력조회-2.표출이력조회")
@RestController
@Validated
@RequestMapping(value = "/api/vms/history/dspl")
public class TbVmsDsplHsController {
    /**
     * The single service both endpoints delegate to.
     */
    private final TbVmsDsplHsService service;

    public TbVmsDsplHsController(TbVmsDsplHsService service) {
        this.service = service;
    }

    /**
     * VMS 표출 이력 조회-목록(TB_VMS_DSPL_HS)
     *
     * @param id - VMS 관리번호 목록
     * @return List TbVmsDsplHsDto
     */
    @ApiOperation(
            value = "VMS 표출 이력 조회-목록(TB_VMS_DSPL_HS)", response = TbVmsDsplHsDto.class, responseContainer = "ArrayList"
    )
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVmsDsplHsDto> findAllByDateRange(
            @ApiParam(name = "id", value = "VMS 관리번호 목록", required = true, example = "[10014,10015]")
            @RequestParam List<Long> id,
            @ApiParam(name = "FROM_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", required = true, example = "20210112152000")
            @RequestParam String FROM_DT,
            @ApiParam(name = "TO_DT", value = "조회종료시각(YYYYMMDDHH24MI59)", required = true, example = "20221112152000")
            @RequestParam String TO_DT

    ) {
        // The parameters are declared with id first, but the service receives them as from, to,
        // ids. Since binding is by name, this reordering does not affect callers. The date strings
        // are passed through without parsing or range checks.
        return service.findAllByDateRange(FROM_DT, TO_DT, id);
    }

    /**
     * VMS 표출 이력 조회-이미지(TB_VMS_DSPL_HS)
     *
     * @param id - VMS 관리번호
     * @return List TbVmsDsplHsImageDto
     */
    @ApiOperation(
            value = "VMS 표출 이력 조회-이미지(TB_VMS_DSPL_HS)", response = TbVmsDsplHsImageDto.class, responseContainer = "ArrayList"
    )
    @GetMapping(value = "/images", produces = "application/json; charset=utf8")
    public List<TbVmsDsplHsImageDto> findAllImageByDateRange(
            @ApiParam(name = "id", value = "VMS 관리번호", required = true, example = "10016")
            @RequestParam Long id,
            @ApiParam(name = "DSPL_DT", value = "조회시작시각(YYYYMMDDHH24MI00)", required = true, example = "20220302151210")
            @RequestParam String DSPL_DT
    ) {
        // This endpoint takes one id and a single timestamp, DSPL_DT, rather than a window. The
        // ApiParam example is 20220302151210, and it is passed as a string with the id placed
        // first.
        return service.findAllImageByDateRange(id, DSPL_DT);
    }

}
