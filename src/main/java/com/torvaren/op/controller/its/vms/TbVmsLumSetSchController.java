/*
 * Manages luminance-setting schedule entries under /api/vms/schedule/lum_set_sch. Each entry is
 * addressed by a VMS controller number plus a schedule time string. Lookup and delete build a
 * TbVmsLumSetSchKey from those two path segments and pass it to TbVmsLumSetSchService. Create and
 * update instead take the whole entry as a validated body at the collection path. Every result
 * comes straight from the service as JSON.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsLumSetSchDto;
import com.torvaren.op.entity.its.vms.TbVmsLumSetSchKey;
import com.torvaren.op.service.its.vms.TbVmsLumSetSchService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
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
 * Class : TbVmsLumSetSchController
 * VMS-VMS 휘도설정스케줄정보
 */

@Api(tags = "12.VMS-3.스케줄관리-4.휘도설정 스케줄 관리")
@Validated
@RestController
@RequestMapping("/api/vms/schedule/lum_set_sch")
@RequiredArgsConstructor
public class TbVmsLumSetSchController {
  /**
   * This is the only dependency; handlers add nothing beyond building the composite key.
   */
  private final TbVmsLumSetSchService service;

  /**
   * VMSLUMSETSCH 전체조회
   *
   * @return API 응답
   */
  @ApiOperation(value = "VMS 휘도설정 스케쥴 전체조회(TB_VMS_LUM_SET_SCH)",
        response = TbVmsLumSetSchDto.class, responseContainer = "ArrayList")
  @GetMapping(value = "", produces = "application/json; charset=utf8")
  public List<TbVmsLumSetSchDto> findAll() {
    // The responseContainer setting documents the response as a list, matching the List return
    // type.
    return service.findAll();
  }

  /**
   * VMSLUMSETSCH 개별조회
   *
   * @param id VMS 제어기 관리번호
   * @param time 스케줄설정시각
   * @return API 응답
   */
  @ApiOperation(value = "VMS 휘도설정 스케쥴 개별조회(TB_VMS_LUM_SET_SCH)"
        ,response = TbVmsLumSetSchDto.class)
  @GetMapping(value = "/{id}/{time}", produces = "application/json; charset=utf8")
  public TbVmsLumSetSchDto findById(
        @ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
        @PathVariable Long id,
        @ApiParam(name = "time", value = "스케줄설정시각", example = "0600", required = true)
        @PathVariable String time) {
    // The key pairs the controller number with the time, for example id 10005 and time "0600" from
    // the Swagger examples; time stays a raw String with no parsing or format check in this
    // controller.
    TbVmsLumSetSchKey key = new TbVmsLumSetSchKey(id, time);
    return service.findById(key);
  }

  /**
   * VMS휘도설정스케줄정보변경/생성-개별
   *
   * @param req VMS휘도설정스케줄정보변경/생성 Dto
   * @return API 응답
   */
  @ApiOperation(value = "VMS 휘도설정 스케쥴 정보변경/생성-개별(TB_VMS_LUM_SET_SCH)"
        ,response = TbVmsLumSetSchDto.class)
  @PostMapping(value = "", produces = "application/json; charset=utf8")
  public TbVmsLumSetSchDto mergeInfo(@RequestBody @Valid TbVmsLumSetSchDto.TbVmsLumSetSchUpdReq req) {
    // Merge has no id in its path, so the key is taken from the body, and the full DTO is returned
    // rather than the request type.
    return service.mergeInfo(req);
  }

  /**
   * VMS휘도설정스케줄정보삭제-개별
   *
   * @param id VMS 제어기 관리번호
   * @param time 스케줄설정시각
   * @return API 응답
   */
  @ApiOperation(value = "VMS 휘도설정 스케쥴 정보삭제-개별(TB_VMS_LUM_SET_SCH)"
        ,response = TbVmsLumSetSchDto.class)
  @DeleteMapping(value = "/{id}/{time}", produces = "application/json; charset=utf8")
  public TbVmsLumSetSchDto deleteDataById(
        @ApiParam(name = "id", value = "VMS 제어기 관리번호", example = "10005", required = true)
        @PathVariable Long id,
        @ApiParam(name = "time", value = "스케줄설정시각", example = "0600", required = true)
        @PathVariable String time) {
    // Builds the same composite key as findById, so delete and lookup address an entry the same
    // way, and the service's result for that key is returned.
    TbVmsLumSetSchKey key = new TbVmsLumSetSchKey(id, time);
    return service.deleteById(key);
  }
}
