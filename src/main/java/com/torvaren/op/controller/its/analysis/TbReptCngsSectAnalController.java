/*
 * Serves repeated-congestion section analysis under /api/analysis/rept-cngs through
 * TbReptCngsSectService. One endpoint lists the day-type codes; the other returns analysis rows
 * for one day type and one base month.
 */
package com.torvaren.op.controller.its.analysis;

import com.torvaren.op.dto.its.ifsc.TbReptCngsSectDto;
import com.torvaren.op.service.its.ifsc.TbReptCngsSectService;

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
@RequestMapping("/api/analysis/rept-cngs")
@Api(tags={"04.분석-6.반복정체구간분석"})
public class TbReptCngsSectAnalController {

	private static final Logger log = LoggerFactory.getLogger(TbReptCngsSectAnalController.class);
	private final TbReptCngsSectService service;

	// Returns the day-type list with no parameters.
	@ApiOperation(value = "반복정체 요일구분 목록 조회(TB_CMMN_CD)", response = TbReptCngsSectDto.ReptCngsDayType.class, responseContainer = "ArrayList")
	@GetMapping(path="/day-type", produces={"application/json; charset=utf8"})
	public List<TbReptCngsSectDto.ReptCngsDayType> findAllDayType() {
		return service.findAllDayType();
	}

	// DAY_TYPE_CD takes ALL or one of DTW1 to DTW7, and BASE_MN is a six-digit year-month such as
	// 202202. Both go to the service unchanged, so any special handling of ALL happens there and
	// not in this controller.
	@ApiOperation(value = "반복정체구간분석(TB_REPT_CNGS_SECT, TB_IFSC)", response = TbReptCngsSectDto.class, responseContainer = "ArrayList")
	@GetMapping(path="", produces={"application/json; charset=utf8"})
	public List<TbReptCngsSectDto> findAllAnalByDayTypeCdAndStatYm(
			@ApiParam(name="DAY_TYPE_CD", value="요일유형(ALL(전체), DTW1(월), DTW2(화), DTW3(수), DTW4(목), DTW5(금), DTW6(토), DTW7(일))", example="ALL", required=true) @RequestParam(required=true) String DAY_TYPE_CD, 
			@ApiParam(name="BASE_MN", value="기준월(YYYYMM)", example="202202", required=true) @RequestParam(required=true) String BASE_MN) 
	{
		return service.findAllAnalByDayTypeCdAndStatYm(DAY_TYPE_CD, BASE_MN);
	}

	public TbReptCngsSectAnalController(TbReptCngsSectService service) {
		this.service = service;
	}
	
}
