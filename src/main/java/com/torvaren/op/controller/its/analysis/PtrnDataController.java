/*
 * Serves pattern-data analysis under /api/analysis/pattern-data. One endpoint lists the day-type
 * options, both through PtrnDataService. The other packs eight required query parameters into a
 * PtrnDataParam for that service. No validation happens here, and every parameter is passed on
 * exactly as received.
 */
package com.torvaren.op.controller.its.analysis;

import com.torvaren.op.dto.its.analysis.PtrnDataDto;
import com.torvaren.op.dto.its.analysis.PtrnDataParam;
import com.torvaren.op.service.its.analysis.PtrnDataService;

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
@RequestMapping("/api/analysis/ptrn-data")
@Api(tags={"04.분석-5.패턴데이터분석"})
public class PtrnDataController {

	private static final Logger log = LoggerFactory.getLogger(PtrnDataController.class);
	private final PtrnDataService service;

	// Delegates straight to the service, with no parameters.
	@ApiOperation(value = "패턴 요일구분 목록 조회(TB_CMMN_CD)", response = PtrnDataDto.PtrnDataDayType.class, responseContainer = "ArrayList")
	@GetMapping(path="/day-type", produces={"application/json; charset=utf8"})
	public List<PtrnDataDto.PtrnDataDayType> findAllDayType() {
		return service.findAllDayType();
	}

	// Every parameter is required, so Spring rejects a request that lacks any of them before this
	// method runs. For example, PTRN_TYPE=LINK, PTRN_DATA=5M, ID=2280004600, PTRN_WEEK=DTW1,
	// BASE_MN=202112, COMP_MN=202111, FROM_HM=0000 and TO_HM=2359 asks for the 5-minute pattern of
	// that link over a full day, comparing the base month with the comparison month.
	@ApiOperation(value = "패턴데이터분석(TB_XXXX_5M_PTRN, TB_XXXX_15M_PTRN)", response = PtrnDataDto.class, responseContainer = "ArrayList")
	@GetMapping(path="", produces={"application/json; charset=utf8"})
	public List<PtrnDataDto> findAllByDateRange(
            @ApiParam(name="PTRN_TYPE", value="LINK(링크), IFSC(서비스링크), ROAD(도로) 선택", example="LINK", required=true) @RequestParam(required=true) String PTRN_TYPE,
            @ApiParam(name="PTRN_DATA", value="5M(5분패턴), 15M(15분패턴)", example="5M", required=true) @RequestParam(required=true) String PTRN_DATA,
            @ApiParam(name="ID", value="LINK_ID, IFSC_ID, ROAD_ID", example="2280004600", required=true) @RequestParam(required=true) String ID,
            @ApiParam(name="PTRN_WEEK", value="DTW1(월), DTW2(화), DTW3(수), DTW4(목), DTW5(금), DTW6(토), DTW7(일)", example="DTW1", required=true) @RequestParam(required=true) String PTRN_WEEK,
            @ApiParam(name="BASE_MN", value="기준월(YYYYMM)", example="202112", required=true) @RequestParam(required=true) String BASE_MN,
            @ApiParam(name="COMP_MN", value="비교월(YYYYMM)", example="202111", required=true) @RequestParam(required=true) String COMP_MN,
            @ApiParam(name="FROM_HM", value="시작시간대(HH24MI)", example="0000", required=true) @RequestParam(required=true) String FROM_HM,
            @ApiParam(name="TO_HM", value="종료시간대(HH24MI)", example="2359", required=true) @RequestParam(required=true) String TO_HM
            ) {
    	// The arguments are positional, so their order must match the PtrnDataParam constructor.
    	// The ninth argument is passed as an empty string.
    	PtrnDataParam cond = new PtrnDataParam(PTRN_TYPE, PTRN_DATA, ID, PTRN_WEEK, BASE_MN, COMP_MN, FROM_HM, TO_HM, ""); 
		return service.findAllByDateRange(cond);
	}

	public PtrnDataController(PtrnDataService service) {
		this.service = service;
	}
}
