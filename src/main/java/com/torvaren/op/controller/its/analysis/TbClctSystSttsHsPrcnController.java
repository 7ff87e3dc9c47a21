/*
 * Serves the traffic-processing result list under /api/analysis/prcn-result. It uses the same
 * TbClctSystSttsHsService as the collection-result controller, but calls
 * findAllPrcsSystByDateRange.
 */
package com.torvaren.op.controller.its.analysis;

import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsPrcnDto;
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
@RequestMapping("/api/analysis/prcn-result")
@Api(tags={"04.분석-2.교통정보가공결과분석"})
public class TbClctSystSttsHsPrcnController {

	private static final Logger log = LoggerFactory.getLogger(TbClctSystSttsHsPrcnController.class);
	private final TbClctSystSttsHsService service; 

	// FROM_DT and TO_DT are forwarded unchanged as YYYYMMDDHH24MISS strings. The example pair
	// covers one full day, from 000000 to 235959. A request missing either is rejected by Spring
	// before this method runs.
	@ApiOperation(value = "교통정보가공결과분석(TB_CLCT_SYST_STTS_HS, TB_TRFC_PRCN_STAT)", response = TbClctSystSttsHsPrcnDto.class, responseContainer = "ArrayList")
	@GetMapping(path="", produces={"application/json; charset=utf8"})
	public List<TbClctSystSttsHsPrcnDto> findAllByDateRange(
			@ApiParam(name="FROM_DT", value="조회시작시각(YYYYMMDDHH24MI00)", example="20220121000000", required=true) @RequestParam(required=true) String FROM_DT, 
			@ApiParam(name="TO_DT", value="조회종료시각(YYYYMMDDHH24MI59)", example="20220121235959", required=true) @RequestParam(required=true) String TO_DT) 
	{
		return service.findAllPrcsSystByDateRange(FROM_DT, TO_DT);
	}

	public TbClctSystSttsHsPrcnController(TbClctSystSttsHsService service) {
		this.service = service;
	}
	
}
