/*
 * Exposes REST endpoints under /api/cctv/scnr for CCTV scenario records. Each handler passes its
 * path key or validated JSON body straight to TbCctvScnrService and returns that service's DTO or
 * list as JSON. Single records are addressed by a composite TbCctvScnrKey taken from the path.
 * Bulk operations instead take a JSON array in the body. The controller keeps no state and does no
 * existence checks of its own.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvScnrDto;
import com.torvaren.op.entity.its.cctv.TbCctvScnrKey;
import com.torvaren.op.service.its.cctv.TbCctvScnrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-7.CCTV 시나리오")
@RestController
@RequestMapping("/api/cctv/scnr")
@AllArgsConstructor
public class TbCctvScnrController {
    /**
     * Injected through the Lombok all-args constructor and shared by every endpoint in this
     * controller.
     */
    private final TbCctvScnrService service;

    @ApiOperation(value = "CCTV 시나리오 전체조회(TB_CCTV_SCNR)", response = TbCctvScnrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbCctvScnrDto> findAll() {
        return service.findAll();
    }

    /**
     * The {id} segment must be convertible to a TbCctvScnrKey by Spring's type conversion; a
     * segment that cannot be converted fails binding before the service is called.
     */
    @ApiOperation(value = "CCTV 시나리오 개별조회(TB_CCTV_SCNR)", response = TbCctvScnrDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbCctvScnrDto findById(@PathVariable TbCctvScnrKey id) {
        return service.findById(id);
    }
    
    /**
     * PUT is the only handler here that hands both the path key and the body to the service, so
     * the record chosen is the one named in the URL.
     */
    @ApiOperation(value = "CCTV 시나리오 정보변경(TB_CCTV_SCNR)", response = TbCctvScnrDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbCctvScnrDto updateById(@PathVariable TbCctvScnrKey id,@Valid @RequestBody TbCctvScnrDto.TbCctvScnrUpdReq req) {
    	return service.updateById(id, req);
    }

    /**
     * POST on the collection takes a JSON array of update requests and returns whatever list
     * mergeInfoList produces; an empty array is forwarded as is.
     */
    @ApiOperation(value = "CCTV 시나리오 정보변경/생성-목록(TB_CCTV_SCNR)", response = TbCctvScnrDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbCctvScnrDto> mergeInfoList(@Valid @RequestBody List<TbCctvScnrDto.TbCctvScnrUpdReq> listReq) {
        return service.mergeInfoList(listReq);
    }

    @ApiOperation(value = "CCTV 시나리오 정보변경/생성-개별(TB_CCTV_SCNR)", response = TbCctvScnrDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbCctvScnrDto mergeInfo(@PathVariable("id") TbCctvScnrKey id,
    		@Valid @RequestBody TbCctvScnrDto.TbCctvScnrUpdReq req) {
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "CCTV 시나리오 정보삭제-개별(TB_CCTV_SCNR)", response = TbCctvScnrDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbCctvScnrDto deleteDataById(@PathVariable("id") TbCctvScnrKey id) {
        return service.deleteById(id);
    }

    /**
     * Bulk delete reads the keys from a JSON array in the request body, because a single {id} path
     * segment cannot carry several composite keys.
     */
    @ApiOperation(value = "CCTV 시나리오 정보삭제-목록(TB_CCTV_SCNR)", response = TbCctvScnrDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbCctvScnrDto> deleteDataByIds(@Valid @RequestBody List<TbCctvScnrKey> ids) {
        return service.deleteByIds(ids);
    }
}
