/*
 * Provides REST endpoints under /api/tb_incd_ocrr_vms for incident VMS records, and each handler
 * forwards straight to TbIncdOcrrVmsService and returns its result as JSON. PUT updates one record
 * by path ID, POST merges (updates or creates) either one record or a list, and DELETE removes
 * either one record or a list of IDs. The class holds no state other than the injected service.
 * Method-level validation is switched on by @Validated on the class, and the list parameters rely
 * on it so that their @Valid reaches each element.
 */
package com.torvaren.op.controller.its.incident;

import com.torvaren.op.dto.its.incident.TbIncdOcrrVmsDto;
import com.torvaren.op.service.its.incident.TbIncdOcrrVmsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "돌발상황 발생 VMS")
@RestController
@Validated
@RequestMapping("/api/tb_incd_ocrr_vms")
@RequiredArgsConstructor
public class TbIncdOcrrVmsController {

    /**
     * This is the same service type the incident controller uses for its VMS routes, so both
     * controllers reach the same operations through it.
     */
    private final TbIncdOcrrVmsService service;

    @ApiOperation(value = "돌발상황 발생 VMS 전체조회(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdOcrrVmsDto> findAll() {
        return service.findAll();
    }

    @ApiOperation(value = "돌발상황 발생 VMS 개별조회(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrVmsDto findById(@PathVariable String id) {
        return service.findById(id);
    }

    @ApiOperation(value = "돌발상황 발생 VMS 정보변경(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrVmsDto updateById(@PathVariable String id, @RequestBody @Valid TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq req) {
        // Unlike the merge routes, this one passes the path ID along with the body, so the service
        // receives the URL's ID for the update.
        return service.updateById(id, req);
    }

    @ApiOperation(value = "돌발상황 발생 VMS 정보변경/생성-목록(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdOcrrVmsDto> mergeInfoList(@RequestBody @Valid List<TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq> listReq) {
        // Each element of the list is validated before the call, so one invalid entry rejects the
        // whole request and nothing is merged.
        return service.mergeInfoList(listReq);
    }

    @ApiOperation(value = "돌발상황 발생 VMS 정보변경/생성-개별(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrVmsDto mergeInfo(@PathVariable(value = "id") String id, @RequestBody @Valid TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq req) {
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "돌발상황 발생 VMS 정보삭제-개별(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdOcrrVmsDto deleteDataById(@PathVariable(value = "id") String id) {
        // The handler returns the DTO the service yields for the removed record instead of an
        // empty response.
        return service.deleteById(id);
    }

    @ApiOperation(value = "돌발상황 발생 VMS 정보삭제-목록(TB_INCD_OCRR_VMS)", response = TbIncdOcrrVmsDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdOcrrVmsDto> deleteDataByIds(@RequestBody @Valid List<String> ids) {
        // The IDs come in the request body, not the URL, so a DELETE client must send a JSON array
        // such as ["L08000000001"].
        return service.deleteByIds(ids);
    }

}
