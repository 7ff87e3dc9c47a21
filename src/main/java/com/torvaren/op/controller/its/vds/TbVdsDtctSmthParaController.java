/*
 * Exposes REST endpoints over TB_VDS_DTCT_SMTH_PARA records under /api/tb_vds_dtct_smth_para. Each
 * handler passes its path key or validated body straight to TbVdsDtctSmthParaService and returns
 * the service's result as JSON. The base path handles list operations and /{id} handles single
 * rows. POST is the create-or-change route for both. The controller keeps no state beyond the
 * injected service and does no lookups, checks or transactions itself.
 */
package com.torvaren.op.controller.its.vds;

import com.torvaren.op.dto.its.vds.TbVdsDtctSmthParaDto;
import com.torvaren.op.entity.its.vds.TbVdsDtctSmthParaKey;
import com.torvaren.op.service.its.vds.TbVdsDtctSmthParaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * VDS 검지기 평활화 파라미터
 * Controller
 *
 * @summary VDS 검지기 평활화 파라미터 Controller
 */
@Api(tags = "VDS 검지기 평활화 파라미터")
@Validated
@RestController
@RequestMapping("/api/tb_vds_dtct_smth_para")
@AllArgsConstructor
public class TbVdsDtctSmthParaController {

    /**
     * Injected through the Lombok-generated all-args constructor; it is the only collaborator, and
     * every endpoint delegates to it.
     */
    private final TbVdsDtctSmthParaService service;

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 전체조회(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctSmthParaDto> findAll() {
        return this.service.findAll();
    }

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 개별조회(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctSmthParaDto findById(@PathVariable TbVdsDtctSmthParaKey id) {
        // Spring has to convert the {id} path segment into the TbVdsDtctSmthParaKey type before
        // this method runs; the service decides what is returned when no row matches.
        return this.service.findById(id);
    }

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 정보변경(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctSmthParaDto updateById(@PathVariable TbVdsDtctSmthParaKey id,
                                  @RequestBody @Valid TbVdsDtctSmthParaDto.TbVdsDtctSmthParaUpdReq req) {
        // The body passes Bean Validation (@Valid) before this call, so a request that breaks its
        // constraints is rejected without reaching the service.
        return this.service.updateById(id, req);
    }

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 정보변경/생성-목록(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctSmthParaDto> mergeInfoList(@RequestBody @Valid List<TbVdsDtctSmthParaDto.TbVdsDtctSmthParaUpdReq> listReq) {
        // A single request carries many rows. The operation description labels this change/create,
        // and the service merges the whole list and returns the resulting rows.
        return this.service.mergeInfoList(listReq);
    }

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 정보변경/생성-개별(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctSmthParaDto mergeInfo(@PathVariable("id") TbVdsDtctSmthParaKey id,
                                 @RequestBody @Valid TbVdsDtctSmthParaDto.TbVdsDtctSmthParaUpdReq req) {
        return this.service.mergeInfo(req);
    }

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 정보삭제-개별(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbVdsDtctSmthParaDto deleteDataById(@PathVariable("id") TbVdsDtctSmthParaKey id) {
        // Returns the service's result for the removed key, the same DTO type that the read
        // endpoints return.
        return this.service.deleteById(id);
    }

    @ApiOperation(value = "VDS 검지기 평활화 파라미터 정보삭제-목록(TB_VDS_DTCT_SMTH_PARA)",
            response = TbVdsDtctSmthParaDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbVdsDtctSmthParaDto> deleteDataByIds(@RequestBody @Valid List<TbVdsDtctSmthParaKey> ids) {
        // Unlike the single delete, the keys arrive in the request body as a JSON array rather
        // than in the path, because DELETE on the base path has no {id} segment.
        return this.service.deleteByIds(ids);
    }

}
