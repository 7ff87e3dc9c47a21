/*
 * Serves one read-only endpoint, GET /api/vds/common/vds-list, which returns the VDS controller
 * list from TbVdsCtlrService as JSON.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsCtlrDto;
import com.torvaren.op.service.its.vds.TbVdsCtlrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * VDS 공통 Controller
 *
 */
@Api(tags = "13.VDS-0.공통")
@Validated
@RestController
@RequestMapping("/api/vds/common")
@AllArgsConstructor
public class VdsCommonController {

    /**
     * Service for TB_VDS_CTLR rows, injected via the Lombok constructor; it is the only
     * dependency.
     */
    private final TbVdsCtlrService service;


    @ApiOperation(value = "VDS 목록 조회(TB_VDS_CTLR)",
            response = TbVdsCtlrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/vds-list", produces = "application/json; charset=utf8")
    public List<TbVdsCtlrDto> findVdsCtlrAll() {

        // No filter or paging is applied here; the list from findAllList is returned exactly as
        // the service gives it.
        return this.service.findAllList();
    }

}
