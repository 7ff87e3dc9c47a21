/*
 * Manages CCTV preset control scenario entries under /api/cctv/pset_ctrl_scnr, delegating each
 * call to TbCctvPsetCtrlScnrService. Reads cover all entries or those for one id. Writes work in
 * batches: they take a JSON array of update or delete requests in the body and return the
 * resulting list.
 */
package com.torvaren.op.controller.its.cctv;

import com.torvaren.op.dto.its.cctv.TbCctvPsetCtrlScnrDto;
import com.torvaren.op.dto.its.cctv.TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrDelReq;
import com.torvaren.op.dto.its.cctv.TbCctvPsetCtrlScnrDto.TbCctvPsetCtrlScnrUpdReq;
import com.torvaren.op.service.its.cctv.TbCctvPsetCtrlScnrService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "11.CCTV-6.CCTV 프리셋 제어 스케줄 관리")
@Validated
@RestController
@RequestMapping("/api/cctv/pset_ctrl_scnr")
@RequiredArgsConstructor
public class TbCctvPsetCtrlScnrController {

    private final TbCctvPsetCtrlScnrService service;

    @ApiOperation(value = "CCTV 프리셋 제어 시나리오 전체조회(TB_CCTV_PSET_CTRL_SCNR)", response = TbCctvPsetCtrlScnrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvPsetCtrlScnrDto> findAllList() {
        return service.findAllList();
    }

    @ApiOperation(value = "CCTV 프리셋 제어 시나리오 CCTV 개별조회(TB_CCTV_PSET_CTRL_SCNR)", response = TbCctvPsetCtrlScnrDto.class)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvPsetCtrlScnrDto> findById(@PathVariable Long id) {
        // Returns the service's list for a single id rather than one object, so callers get every
        // scenario row it finds.
        return service.findByIdList(id);
    }

    @ApiOperation(value = "CCTV 프리셋 제어 시나리오 정보변경/생성-목록(TB_CCTV_PSET_CTRL_SCNR)", response = TbCctvPsetCtrlScnrDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvPsetCtrlScnrDto> mergeInfoList(
            @RequestBody @Valid List<TbCctvPsetCtrlScnrUpdReq> listReq) {
        // With @Validated on the class, @Valid here lets method validation check each list
        // element. An empty array is not rejected here and reaches the service.
        return service.mergeInfoList(listReq);
    }

    @ApiOperation(value = "CCTV 프리셋 제어 시나리오 정보삭제-목록(TB_CCTV_PSET_CTRL_SCNR)", response = TbCctvPsetCtrlScnrDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; charset=utf8")
    public List<TbCctvPsetCtrlScnrDto> deleteDataByIds(
            @RequestBody @Valid List<TbCctvPsetCtrlScnrDelReq> ids) {
        // The keys to delete come in the request body as a list, not in the URL, so clients must
        // send a JSON body with the DELETE request.
        return service.deleteByIds(ids);
    }

}
