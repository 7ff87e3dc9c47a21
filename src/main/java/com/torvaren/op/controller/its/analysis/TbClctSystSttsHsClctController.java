/*
 * Serves the traffic-collection result list under /api/analysis/clct-result. It forwards a
 * required FROM_DT and TO_DT pair unchanged to TbClctSystSttsHsService.findAllClctSystByDateRange.
 */
package com.torvaren.op.controller.its.analysis;

import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsClctDto;
import com.torvaren.op.service.its.link.TbClctSystSttsHsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/analysis/clct-result")
@Api(tags={"04.분석-1.교통정보수집결과분석"})
public class TbClctSystSttsHsClctController {

	private static final Logger log = LoggerFactory.getLogger(TbClctSystSttsHsClctController.class);
	private final TbClctSystSttsHsService service; 

	// Both bounds are 14-digit timestamp strings. The documented example runs from 000000 to
	// 235959 on the same date, one full day. No parsing or range check happens here, and a request
	// missing either bound is rejected by Spring.
	@ApiOperation(value = "교통정보수집결과분석(TB_CLCT_SYST_STTS_HS)", response = TbClctSystSttsHsClctDto.class, responseContainer = "ArrayList")
	@GetMapping(path="", produces={"application/json; charset=utf8"})
	public List<TbClctSystSttsHsClctDto> findAllClctSystByDateRange(
			@ApiParam(name="FROM_DT", value="조회시작시각(YYYYMMDDHH24MI00)", example="20220122000000", required=true) @RequestParam(required=true) String FROM_DT, 
			@ApiParam(name="TO_DT", value="조회종료시각(YYYYMMDDHH24MI59)", example="20220122235959", required=true) @RequestParam(required=true) String TO_DT) 
	{
		return service.findAllClctSystByDateRange(FROM_DT, TO_DT);
	}

	public TbClctSystSttsHsClctController(TbClctSystSttsHsService service) {
		this.service = service;
	}
	
}
