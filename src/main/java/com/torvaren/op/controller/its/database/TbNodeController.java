/*
 * Exposes REST endpoints under /api/database/node to list nodes, read one by numeric id and rename
 * one. Each endpoint delegates to TbNodeService and returns its result as JSON.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.node.TbNodeDto;
import com.torvaren.op.service.its.node.TbNodeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "09.기초데이터관리-01.노드")
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/database/node")
public class TbNodeController {

    /**
     * Injected through the constructor Lombok generates for this final field.
     */
    private final TbNodeService service;

    /**
     * 노드정보 전체 조회
     *
     * @return List<TbNodeDto>
     */
    @ApiOperation(value = "노드정보 전체조회(TB_NODE)", response = TbNodeDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "/list", produces = "application/json; charset=utf8")
    public List<TbNodeDto> findAll() {
        // The full list is served on /list, not on the empty path. The literal segment is matched
        // ahead of /{id}.
        return service.findAll();
    }


    /**
     * 노드정보 개별조회
     *
     * @param id ID
     * @return TbNodeDto
     */
    @ApiOperation(value = "노드정보 개별조회(TB_NODE)", response = TbNodeDto.class)
    @GetMapping(value = "/{id}", produces = "application/json; charset=utf8")
    public TbNodeDto findById(@PathVariable final Long id) {
        // A non-numeric id fails Long conversion in Spring and never reaches the service.
        return service.findById(id);
    }


    /**
     * 노드정보 노드이름변경
     *
     * @param id  ID
     * @param req 수정정보
     * @return TbNodeDto
     */
    @ApiOperation(value = "노드정보 노드이름변경(TB_NODE)", response = TbNodeDto.class)
    @PutMapping(value = "/name/{id}", produces = "application/json; charset=utf8")
    public TbNodeDto updateNameById(
            @PathVariable final Long id,
            @RequestBody @Valid final TbNodeDto.TbNodeNameUpdReq req) {
        // @Valid with the class-level @Validated makes Spring reject a name request that breaks
        // its constraints before the service is called.
        return service.updateNameById(id, req);
    }

}
