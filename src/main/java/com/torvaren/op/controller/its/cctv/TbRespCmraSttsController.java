/*
 * Provides one read-only GET at /api/resp-cctv/monitoring/stts that returns response camera status
 * rows as a JSON list from TbRespCmraService.findAllStts. It uses the same service type as the
 * response camera info controller.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbRespCmraSttsDto;
import com.torvaren.op.service.its.cctv.TbRespCmraService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor
@Validated
@RestController
@RequestMapping("/api/resp-cctv/monitoring/stts")
@Api(tags = { "11.CCTV-12.감응 카메라 상태 모니터링" })
public class TbRespCmraSttsController {
	// Constructor-injected by Lombok; findAllStts is its only use here.
	private final TbRespCmraService service;

	@ApiOperation(value = "감응 카메라 상태 전체조회(TB_RESP_CMRA_STTS)", response = TbRespCmraSttsDto.class, responseContainer = "ArrayList")
	@GetMapping(value = "", produces = "application/json; charset=utf8")
	public List<TbRespCmraSttsDto> findAll() {
		return service.findAllStts();
	}

}
