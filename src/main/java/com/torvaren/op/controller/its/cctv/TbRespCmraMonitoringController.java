/*
 * Manages named monitoring layouts for response cameras under /api/resp-cctv/monitoring/camera. It
 * supports listing layouts, reading all of them or one by name, saving a layout from a request
 * body, and deleting by name. Each handler passes the fixed value 3 as the first argument to
 * TbRespCmraMonitoringService, so reads and writes made through this controller all use the same
 * value. Changing it in one handler but not the others would make them disagree.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbRespCmraMonitoringDto;
import com.torvaren.op.dto.its.common.MonitoringListDto;
import com.torvaren.op.service.its.cctv.TbRespCmraMonitoringService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@Validated
@RestController
@RequestMapping("/api/resp-cctv/monitoring")
@Api(tags = { "11.CCTV-14.감응 카메라 영상 모니터링" })
public class TbRespCmraMonitoringController {
	private final TbRespCmraMonitoringService service;

	// Returns the summary list of layouts as MonitoringListDto rather than the full layout
	// contents.
	@ApiOperation(value = "감응 카메라 모니터링 화면 목록 조회(TB_RESP_CMRA_MONITORING)", response = MonitoringListDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/camera/list", produces = "application/json; charset=utf8")
	public List<MonitoringListDto> findAllMonitoringList() {
		return service.findAllMonitoringList(3);
	}

	@ApiOperation(value = "감응 카메라 모니터링 화면 전체조회(TB_RESP_CMRA_MONITORING)", response = TbRespCmraMonitoringDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/camera", produces = "application/json; charset=utf8")
	public List<TbRespCmraMonitoringDto> findAll() {
		return service.findAllMonitoring(3);
	}

	// Returns a list for a single name, as findByName does; the name comes from the path, e.g.
	// /camera/Default.
	@ApiOperation(value = "감응 카메라 모니터링 화면 개별조회-모니터링 명칭(TB_RESP_CMRA_MONITORING)", response = TbRespCmraMonitoringDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "/camera/{name}", produces = "application/json; charset=utf8")
	public List<TbRespCmraMonitoringDto> findByName(
			@ApiParam(name = "name", value = "모니터링이름", example = "Default", required = true) 
			@PathVariable String name) {
		return service.findByName(3, name);
	}

	// POST has no name in its path: the layout name is read from the body with getMonitoringNm and
	// passed alongside the whole request, so the same body both names and describes the layout.
	@ApiOperation(value = "감응 카메라 모니터링 화면 정보변경/생성(TB_RESP_CMRA_MONITORING)", response = TbRespCmraMonitoringDto.class, responseContainer = "ArrayList")
	@PostMapping(value = "/camera", produces = "application/json; charset=utf8")
	public List<TbRespCmraMonitoringDto> mergeInfo(
			@ApiParam(name = "req", value = "모니터링 목록", example = "Default", required = true) 
			@Valid @RequestBody TbRespCmraMonitoringDto.TbRespCmraMonitoringUpdReq req) {
		return service.mergeInfo(3, req.getMonitoringNm(), req);
	}

	// Deletes by the name taken from the path and returns the list the service hands back.
	@ApiOperation(value = "감응 카메라 모니터링 화면 정보삭제-모니터링 명칭(TB_RESP_CMRA_MONITORING)", response = TbRespCmraMonitoringDto.class, responseContainer = "ArrayList")
	@DeleteMapping(value = "/camera/{name}", produces = "application/json; charset=utf8")
	public List<TbRespCmraMonitoringDto> deleteByName(@PathVariable("name") String name) {
		return service.deleteByName(3, name);
	}

}
