/*
 * Serves read-only JSON views of BIT devices and BIS process status under /api/bis, and only while
 * the bis profile is active. Each handler is one GET mapping that forwards straight to a service
 * and returns its result unchanged, so any filtering, counting or error selection happens in
 * BitService or BisProcessService. Every endpoint except the process one goes through BitService.
 */
package com.torvaren.op.controller.bis;

import com.torvaren.op.dto.bis.BitDto;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.op.service.bis.BisProcessService;
import com.torvaren.op.service.bis.BitService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Profile;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * BIS 상태정보 조회
 * 
 *
 */
@Profile("bis")
@Api(tags = {"91.BIS"})
@Validated
@RequiredArgsConstructor
@RestController
@RequestMapping(value = "/api/bis")
public class BisController {

    // Used only by the process status endpoint; every BIT endpoint goes through bitService.
    private final BisProcessService bisService;
    private final BitService bitService;
    
	/**
	 * BIT 목록 정보조회
	 * 
	 * @return List<BitDto>
	 */
	@ApiOperation(value = "BIT 정보조회(목록)", response = BitDto.class, responseContainer = "ArrayList")    
    @GetMapping(value = "/bit", produces = "application/json; charset=utf8")
    public List<BitDto> findAllBitList() {
        
    	// Returns the BIT list as BitDto objects, with no paging or filtering applied here.
    	return bitService.findAllList();
    }
    
    /**
     * BIT 상태현황 summary
     * 
     * @return FcltSttsSummaryDto
     */
    @ApiOperation(value = "BIT 상태현황(Summary)", response = FcltSttsSummaryDto.class, responseContainer = "ArrayList")  
    @GetMapping(value = "/stts/bit/summary", produces = "application/json; charset=utf8")
    public FcltSttsSummaryDto findAllRseSttsSummary() {
    	// Returns one summary object. For the summary together with the device rows, use
    	// /stts/bit/total.
    	return bitService.findAllSttsSummary();
    }

	/**
	 * BIT 상태현황(Summary+List) - List 포함(기본파라미터사용)
	 * 
	 * @return FcltSttsListDto (Summary + List)
	 */
	@ApiOperation(value = "BIT 상태현황(Summary+List)", response = FcltSttsListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/stts/bit/total", produces = "application/json; charset=utf8")
    public FcltSttsListDto findAllBitSttsTotal() {
        
    	// Always passes true, so clients of /stts/bit/total cannot choose this flag; code needing
    	// the other setting must call the service directly.
    	return bitService.findAllListSttsTotal(true);
    }
    
    /**
     * BIT 통신상태(장애)
     * 
     * @return List<SttsCommErrDto> 
     */
    @ApiOperation(value = "BIT 통신상태(장애)", response = SttsCommErrDto.class, responseContainer = "ArrayList")  
    @GetMapping(value = "/stts/bit/error", produces = "application/json; charset=utf8")
    public List<SttsCommErrDto> findAllBitCommError() {
    	// Returns only communication error entries as SttsCommErrDto, whereas /stts/bit returns
    	// FcltSttsDto status rows.
    	return bitService.findAllListCommError();
    }
    
    /**
     * BIT 상태현황(List)
     * 
     * @return List<FcltSttsDto>
     */
    @ApiOperation(value = "BIT 상태현황(List)", response = FcltSttsDto.class, responseContainer = "ArrayList")  
    @GetMapping(value = "/stts/bit", produces = "application/json; charset=utf8")
    public List<FcltSttsDto> findAllBitListCommStts() {
    	return bitService.findAllListCommStts();
    }
    
    /**
     * BIS 프로세스 상태
     * 
     * @return List<TbUnitSystSttsDto>
     */
    @ApiOperation(value = "BIS 프로세스 상태", response = TbUnitSystSttsDto.class, responseContainer = "ArrayList")    
    @GetMapping(value = "/stts/process", produces = "application/json; charset=utf8")
    public List<TbUnitSystSttsDto> findAllBisProcessStts() {
        
    	// Delegates to BisProcessService rather than BitService, and returns unit system status
    	// rows for the BIS processes.
    	return bisService.findAllStts();
    }
}
