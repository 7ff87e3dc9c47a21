/*
 * Maps CRUD-style requests under /api/tb_incd_estm_sect onto one TbIncdEstmSectService. Spring
 * binds the {id} path segment to a TbIncdEstmSectKey and the JSON bodies to update requests or key
 * lists. Reads return DTOs, and writes go through updateById, mergeInfo, mergeInfoList, deleteById
 * or deleteByIds. Every handler returns exactly what the service returns. Bodies marked @Valid are
 * checked by bean validation, enabled together with the class-level @Validated, before the service
 * runs, so a failing body never reaches it.
 */
package com.torvaren.op.controller.its.incident;

import com.torvaren.op.dto.its.incident.TbIncdEstmSectDto;
import com.torvaren.op.entity.its.incident.TbIncdEstmSectKey;
import com.torvaren.op.service.its.incident.TbIncdEstmSectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "돌발상황 예상 구간")
@RestController
@Validated
@RequestMapping("/api/tb_incd_estm_sect")
public class TbIncdEstmSectController {

    /**
     * The only collaborator; every handler delegates to it.
     */
    private final TbIncdEstmSectService service;

    @ApiOperation(value = "돌발상황 예상 구간 전체조회(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdEstmSectDto> findAll() {
        // Returns the full list from the service with no paging; an empty table gives [].
        return service.findAll();
    }

    @ApiOperation(value = "돌발상황 예상 구간 개별조회(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdEstmSectDto findById(@PathVariable TbIncdEstmSectKey id) {
        // The {id} segment is bound to the key type before this call, and the service alone
        // decides what an unknown key produces.
        return service.findById(id);
    }

    @ApiOperation(value = "돌발상황 예상 구간 정보변경(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class)
    @PutMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdEstmSectDto updateById(@PathVariable TbIncdEstmSectKey id,
                                        @Valid @RequestBody TbIncdEstmSectDto.TbIncdEstmSectUpdReq req) {
        // Both the path key and the validated body are passed, so the service chooses which row
        // the request changes.
        return service.updateById(id, req);
    }

    @ApiOperation(value = "돌발상황 예상 구간 정보변경/생성-목록(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdEstmSectDto> mergeInfoList(@Valid @RequestBody List<TbIncdEstmSectDto.TbIncdEstmSectUpdReq> listReq) {
        // POST on the collection applies each entry of the list through the service's merge,
        // creating or updating rows. The response is the list the service builds.
        return service.mergeInfoList(listReq);
    }

    @ApiOperation(value = "돌발상황 예상 구간 정보변경/생성-개별(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class)
    @PostMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdEstmSectDto mergeInfo(@PathVariable("id") TbIncdEstmSectKey id,
                                       @Valid @RequestBody TbIncdEstmSectDto.TbIncdEstmSectUpdReq req) {
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "돌발상황 예상 구간 정보삭제-개별(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class)
    @DeleteMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbIncdEstmSectDto deleteDataById(@PathVariable("id") TbIncdEstmSectKey id) {

        // Returns the DTO produced by deleteById rather than an empty body.
        return service.deleteById(id);
    }

    @ApiOperation(value = "돌발상황 예상 구간 정보삭제-목록(TB_INCD_ESTM_SECT)",
            response = TbIncdEstmSectDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbIncdEstmSectDto> deleteDataByIds(@Valid @RequestBody List<TbIncdEstmSectKey> ids) {
        // The keys travel as a JSON array in the body of a DELETE request, not in the path, so
        // clients must send a body with this call.
        return service.deleteByIds(ids);
    }

    /**
     * The service is a required constructor argument held in a final field.
     */
    public TbIncdEstmSectController(TbIncdEstmSectService service) {
        this.service = service;
    }
}
