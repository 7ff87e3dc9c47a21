/*
 * Serves relation records between VMS controllers and information-provision sections under
 * /api/vms/manager/vms-ifsc-rltn. Section list lookups are answered by TbVmsIfscService, the same
 * service behind the section management controller. Relation reads and merges go to
 * TbVmsIfscRltnService. Handlers only bind request data and return the service result, so no state
 * is kept between calls.
 */
package com.torvaren.op.controller.its.vms;

import com.torvaren.op.dto.its.vms.TbVmsIfscDto;
import com.torvaren.op.dto.its.vms.TbVmsIfscRltnDto;
import com.torvaren.op.service.its.vms.TbVmsIfscRltnService;
import com.torvaren.op.service.its.vms.TbVmsIfscService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * Class : TbVmsIfscRltnController
 * VMS-VMS정보제공구간관계정보 설정
 */

@Api(tags = "12.VMS-1.정보 관리-2.VMS 정보제공구간 설정")
@Validated
@RestController
@RequestMapping("/api/vms/manager/vms-ifsc-rltn")
@RequiredArgsConstructor
public class TbVmsIfscRltnController {
  /**
   * Backs every relation endpoint: the full list, the figure list, the per-controller lookup and
   * the merge.
   */
  private final TbVmsIfscRltnService service;
  /**
   * Used only by findVmsIfscAll, so this screen can list sections through its own path.
   */
  private final TbVmsIfscService vmsIfscService;

  /**
   * VMS 정보제공구간 목록 조회
   *
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 목록 조회(TB_VMS_CTLR)", response = TbVmsIfscRltnDto.class)
  @GetMapping(value = "/vms-ifsc", produces = "application/json; charset=utf8")
  public List<TbVmsIfscDto> findVmsIfscAll() {
    // The body holds section DTOs, not relation DTOs, even though the annotation names
    // TbVmsIfscRltnDto; the Swagger response type does not change what is serialized.
    return vmsIfscService.findAll();
  }

  /**
   * VMS정보제공구간관계정보전체조회
   *
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 관계 전체조회(TB_VMS_IFSC_RLTN)", response = TbVmsIfscRltnDto.class)
  @GetMapping(value = "", produces = "application/json; charset=utf8")
  public List<TbVmsIfscRltnDto> findAll() {
    return service.findAll();
  }

  /**
   * VMS정보제공구간관계정보전체조회(Figure)
   *
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 관계 전체조회(TB_VMS_IFSC_RLTN)", response = TbVmsIfscRltnDto.class)
  @GetMapping(value = "/figure", produces = "application/json; charset=utf8")
  public List<TbVmsIfscRltnDto> findAllFigure() {
    // Because /figure is a literal segment, Spring matches it ahead of /{id}, so it is never
    // parsed as a Long id.
    return service.findAllFigure();
  }


  /**
   * VMS정보제공구간관계정보개별조회
   *
   * @param vmsCtlrNmbr vmsCtlrNmbr
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 관계 개별조회(TB_VMS_IFSC_RLTN)", response = TbVmsIfscRltnDto.class)
  @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
  public List<TbVmsIfscRltnDto> findDataById(@PathVariable("id") Long vmsCtlrNmbr) {
    // The path id is a VMS controller number, and the list return means one controller number can
    // map to several relation rows.
    return service.findDataById(vmsCtlrNmbr);
  }

  /**
   * VMS 정보제공구간 관계 정보변경/생성-개별
   *
   * @param id VMS 정보제공구간 관계 아이디
   * @param req VMS 정보제공구간 관계 정보변경/생성 변수 Dto
   * @return API 응답
   */
  @ApiOperation(value = "VMS 정보제공구간 관계 정보변경/생성-개별(TB_VMS_IFSC_RLTN)", response = TbVmsIfscRltnDto.class)
  @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
  public TbVmsIfscRltnDto.TbVmsIfscRltnUpdReq mergeInfo(@PathVariable("id") Long id,
         @RequestBody @Valid TbVmsIfscRltnDto.TbVmsIfscRltnUpdReq req) {
    // Only the validated body reaches the service; the path id is bound but not passed on.
    return service.mergeInfo(req);
  }
}
