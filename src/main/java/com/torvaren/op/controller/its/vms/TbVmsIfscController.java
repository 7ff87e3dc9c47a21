/*
 * Exposes REST endpoints under /api/vms/manager/vms-ifsc for VMS information-provision section
 * records. Each handler binds the request data and hands it to one of two injected services, then
 * returns that service's result as JSON. Reads, the single-record merge, delete, the usage count
 * and the next-id lookup go to service. The bulk speed-grade save at /ifsc-grad goes to
 * cmtrGradService. The controller keeps no state between calls beyond the two final service
 * references, so its endpoints need no particular call order.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscCmtrGradDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscDto;
import com.torvaren.op.service.its.vms.TbVmsIfscCmtrGradService;
import com.torvaren.op.service.its.vms.TbVmsIfscService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * Class : TbVmsIfscController
 * VMS-VMS정보제공구간코드정보 관리
 */

@Api(tags = "12.VMS-1.정보 관리-1.VMS 정보제공구간 관리")
@Validated
@Slf4j
@RestController
@RequestMapping("/api/vms/manager/vms-ifsc")
@RequiredArgsConstructor
public class TbVmsIfscController {
  private final TbVmsIfscService service;
  /**
   * Used only by saveAllIfscCmtrGradInfo; every other handler goes through service.
   */
  private final TbVmsIfscCmtrGradService cmtrGradService;

  /**
   * VMS정보제공구간전체조회
   *
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 전체조회(TB_VMS_IFSC)", response = TbVmsIfscDto.class)
  @GetMapping(value = "", produces = "application/json; charset=utf8")
  public List<TbVmsIfscDto> findAll() {
    // The list the service returns is serialized as the JSON array body in the order the service
    // gives.
    return service.findAll();
  }

  /**
   * VMS정보제공구간개별조회
   *
   * @param id ID
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 개별조회(TB_VMS_IFSC)", response = TbVmsIfscDto.class)
  @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
  public TbVmsIfscDto findById(@PathVariable Long id) {
    // The id segment is bound to a Long, so a non-numeric segment fails binding before this method
    // runs.
    return service.findById(id);
  }

  /**
   * VMS 정보제공구간 정보변경/생성-개별
   *
   * @param id VMS 정보제공구간 아이디
   * @param req VMS 정보제공구간 정보변경/생성 변수 Dto
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 정보변경/생성-개별(TB_VMS_IFSC)", response = TbVmsIfscDto.class)
  @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
  public TbVmsIfscDto.TbVmsIfscUpdReq mergeInfo(@PathVariable("id") Long id,
      @RequestBody @Valid TbVmsIfscDto.TbVmsIfscUpdReq req) {
    // Only the validated body is forwarded; the path id is bound but not passed on, so the record
    // written is the one req identifies, and the service's returned request object is echoed back.
    return service.mergeInfo(req);
  }


  /**
   * VMS정보제공구간개별삭제
   *
   * @param id ID
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 정보삭제-개별(TB_VMS_IFSC)", response = TbVmsIfscDto.class)
  @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
  public TbVmsIfscDto deleteDataById(@PathVariable("id") Long id) {
    // The response carries the DTO the service returns for the deleted id rather than an empty
    // body.
    return service.deleteById(id);
  }

  /**
   * VMS 정보제공구간 속도정보 전체 적용
   *
   * @param req VMS 정보제공구간 속도정보 전체 적용
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 속도정보 전체 적용(TB_VMS_IFSC, TB_VMS_IFSC_CMTR_GRAD)"
      , response = TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradAllUpdReq.class)
  @PostMapping(value = "/ifsc-grad", produces = "application/json; charset=utf8")
  public TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradAllUpdReq saveAllIfscCmtrGradInfo(
      @RequestBody @Valid TbVmsIfscCmtrGradDto.TbVmsIfscCmtrGradAllUpdReq req) {
    // @Valid rejects a body that breaks its constraints before the service is reached; per the
    // operation label, the save spans both TB_VMS_IFSC and TB_VMS_IFSC_CMTR_GRAD.
    return cmtrGradService.saveAllIfscCmtrGradInfo(req);
  }

  /**
   * VMS정보제공구간사용여부조회
   *
   * @param id ID
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 사용여부 조회(TB_VMS_IFSC)", response = UsageCountDto.class)
  @GetMapping(value = "/usage/{id}", produces = "application/json; charset=utf8")
  public UsageCountDto findUsageCountByVmsIfscId(@PathVariable Long id) {
    // Returns the usage count the service computes for the given id, wrapped in UsageCountDto.
    return service.findUsageCountByVmsIfscId(id);
  }

  /**
   * VMS정보제공구간신규ID조회
   *
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 신규 ID 조회(TB_VMS_IFSC)", response = NewIdLongDto.class)
  @GetMapping(value = "/new-id", produces = "application/json; charset=utf8")
  public NewIdLongDto getNewVmsIfscId() {
    // The path /new-id is a literal while GET /{id} takes a Long; Spring prefers the literal
    // pattern, so this request never reaches findById.
    return service.getNewVmsIfscId();
  }
}
