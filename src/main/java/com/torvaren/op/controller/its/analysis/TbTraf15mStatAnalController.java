/*
 * Serves traffic history analysis under /api/analysis/traf-hs for links, service links (IFSC) and
 * roads. Each endpoint chooses one of three services by HIST_TYPE, compared without regard to
 * case, and forwards the time arguments unchanged. The stat endpoint returns counts over a FROM_DT
 * to TO_DT range; the hist endpoint returns the data for a single STAT_DT. Any other HIST_TYPE
 * ends in a NoSuchElementException.
 */
package com.torvaren.op.controller.its.analysis;

import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListDto;
import com.torvaren.op.service.its.ifsc.TbIfsc15mStatService;
import com.torvaren.op.service.its.link.TbLink15mStatService;
import com.torvaren.op.service.its.road.TbRoad15mStatService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/analysis/traf-hs")
@Api(tags={"04.분석-4.소통정보이력분석"})
public class TbTraf15mStatAnalController {

	private static final Logger log = LoggerFactory.getLogger(TbTraf15mStatAnalController.class);
	// The three services expose matching method names and return types, so both endpoints can
	// switch between them while passing the same arguments.
	private final TbLink15mStatService linkService; 
	private final TbIfsc15mStatService ifscService; 
	private final TbRoad15mStatService roadService; 

	@ApiOperation(value = "0.이력목록조회(TB_IFSC_15M_STAT)", response = TbTraf15mStatCountDto.class, responseContainer = "ArrayList")
	@GetMapping(path="/stat", produces={"application/json; charset=utf8"})
	public List<TbTraf15mStatCountDto> findAllCountByDateRange(
			@ApiParam(name="HIST_TYPE", value="LINK(링크), IFSC(서비스링크), ROAD(도로)", example="IFSC", required=true) @RequestParam(required=true) String HIST_TYPE, 
			@ApiParam(name="FROM_DT", value="조회시작시각(YYYYMMDDHH24MI00)", example="20210202000000", required=true) @RequestParam(required=true) String FROM_DT, 
			@ApiParam(name="TO_DT", value="조회종료시각(YYYYMMDDHH24MI59)", example="20210202235959", required=true) @RequestParam(required=true) String TO_DT) 
	throws NoSuchElementException 
	{
		// For example, HIST_TYPE=ifsc matches IFSC and goes to ifscService. A value such as LANE
		// matches none of the three and falls through to the exception.
		if("LINK".equalsIgnoreCase(HIST_TYPE)) {
			return linkService.findAllCountByDateRange(FROM_DT, TO_DT);
		}else if("IFSC".equalsIgnoreCase(HIST_TYPE)) {
			return ifscService.findAllCountByDateRange(FROM_DT, TO_DT);
		}else if("ROAD".equalsIgnoreCase(HIST_TYPE)) {
			return roadService.findAllCountByDateRange(FROM_DT, TO_DT);
		}else{
			// The message includes the rejected value. The exception is not caught here and leaves
			// the method as thrown.
			throw new NoSuchElementException("요청 파라미터가 잘못 됐습니다: " + HIST_TYPE);
		}
	}

	@ApiOperation(value = "1.이력데이터조회(TB_IFSC_15M_STAT)", response = TbTraf15mStatListDto.class, responseContainer = "ArrayList")
	@GetMapping(path="/hist", produces={"application/json; charset=utf8"})
	public List<TbTraf15mStatListDto> findAllDataByDateRange(
			@ApiParam(name="HIST_TYPE", value="LINK(링크), IFSC(서비스링크), ROAD(도로)", example="IFSC", required=true) @RequestParam(required=true) String HIST_TYPE,
			@ApiParam(name="STAT_DT", value="이력시각(YYYYMMDDHH24MI00)", example="20210202000000", required=true) @RequestParam(required=true) String STAT_DT) 
	throws NoSuchElementException 
	{
		// Uses the same dispatch as the stat endpoint, but passes one STAT_DT instead of a range.
		if("LINK".equalsIgnoreCase(HIST_TYPE)) {
			return linkService.findAllDataByDateRange(STAT_DT);
		}else if("IFSC".equalsIgnoreCase(HIST_TYPE)) {
			return ifscService.findAllDataByDateRange(STAT_DT);
		}else if("ROAD".equalsIgnoreCase(HIST_TYPE)) {
			return roadService.findAllDataByDateRange(STAT_DT);
		}else{
			throw new NoSuchElementException("요청 파라미터가 잘못 됐습니다: " + HIST_TYPE);
		}
	}

	public TbTraf15mStatAnalController(TbLink15mStatService linkService, TbIfsc15mStatService ifscService,
			TbRoad15mStatService roadService) {
		this.linkService = linkService;
		this.ifscService = ifscService;
		this.roadService = roadService;
	}
	
}
