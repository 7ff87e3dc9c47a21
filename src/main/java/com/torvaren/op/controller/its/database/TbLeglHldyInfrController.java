/*
 * Exposes REST endpoints under /api/database/legl-hldy-infr for holiday records keyed by a date
 * string, plus a lookup of holiday type codes. Every handler delegates to TbLeglHldyInfrService
 * with the day, body or day list it receives and returns the service result as JSON. Single-record
 * endpoints use /{day}. List endpoints use the empty path: POST merges a list of records and
 * DELETE takes a list of days in the request body.
 */
package com.torvaren.op.controller.its.database;

import com.torvaren.op.dto.its.database.TbLeglHldyInfrDto;
import com.torvaren.op.service.its.code.TbCmmnCdService;
import com.torvaren.op.service.its.database.TbLeglHldyInfrService;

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
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "09.기초데이터관리-08.휴일관리")
@Validated
@RestController
@RequiredArgsConstructor
@RequestMapping("/api/database/legl-hldy-infr")
public class TbLeglHldyInfrController {

    /**
     * Receives every call made by this controller's handlers. Lombok's generated constructor
     * injects it along with the common-code service.
     */
    private final TbLeglHldyInfrService service;
    private final TbCmmnCdService cmmnCdService;

    /**
     * 휴일 정보 코드 조회
     *
     * @return  List<LeglHldyType>
     */
    @ApiOperation(value = "휴일코드조회(TB_CMMN_CD)", response = TbLeglHldyInfrDto.LeglHldyType.class, responseContainer = "ArrayList")
    @GetMapping(value = "/hldy-type", produces = "application/json; charset=utf8")
    public List<TbLeglHldyInfrDto.LeglHldyType> findAllHldyType() {
        // The annotation ties these holiday type codes to the common code table. The literal
        // /hldy-type path is matched before /{day}, so it is never read as a date.
        return service.findAllByLeglHldyType();
    }

    /**
     * 공휴일 정보 전체 조회
     *
     * @return  List<TbLeglHldyInfrDto>
     */
    @ApiOperation(value = "공휴일 정보 전체조회(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class, responseContainer = "ArrayList")
    @GetMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLeglHldyInfrDto> findAll() {
        return service.findAll();
    }

    /**
     * 공휴일 정보 개별 조회
     *
     * @param   day 일자
     * @return  TbLeglHldyInfrDto
     */
    @ApiOperation(value = "공휴일 정보 개별조회(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class)
    @GetMapping(value = "/{day}", produces = "application/json; charset=utf8")
    public TbLeglHldyInfrDto findById(
            @ApiParam(name = "day", value = "일자(YYYYMMDD)", example = "20210101", required = true)
            @PathVariable String day) {
        // day stays a plain string. The YYYYMMDD form, for example 20210101, is only documented,
        // so any other text is passed to the service unchecked.
        return service.findById(day);
    }

    /**
     * 공휴일 정보 정보변경 - 개별
     *
     * @param   day 일자
     * @param   req 정보
     * @return  TbLeglHldyInfrDto
     */
    @ApiOperation(value = "공휴일 정보 정보변경(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class)
    @PutMapping(value = "/{day}", produces = "application/json; charset=utf8")
    public TbLeglHldyInfrDto updateById(
            @ApiParam(name = "day", value = "일자(YYYYMMDD'", example = "20210101", required = true)
            @PathVariable String day,
            @RequestBody @Valid TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq req) {
        // PUT changes one record, while POST /{day} below merges it, updating or creating. Both
        // take the same request type, checked by @Valid.
        return service.updateById(day, req);
    }

    /**
     * 공휴일 정보 정보변경/생성 - 목록
     *
     * @param   listReq  정보
     * @return  List<TbLeglHldyInfrDto>
     */
    @ApiOperation(value = "공휴일 정보 정보변경/생성-목록(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class, responseContainer = "ArrayList")
    @PostMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLeglHldyInfrDto> mergeInfoList(@RequestBody @Valid List<TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq> listReq) {
        // Merges a whole list in one request. @Valid on the list, with @Validated on the class,
        // asks Spring to check the argument before the service runs.
        return service.mergeInfoList(listReq);
    }

    /**
     * 공휴일 정보 정보변경/생성 - 개별
     *
     * @param   day  일자
     * @param   req 정보
     * @return  TbLeglHldyInfrDto
     */
    @ApiOperation(value = "공휴일 정보 정보변경/생성-개별(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class)
    @PostMapping(value = "/{day}", produces = "application/json; charset=utf8")
    public TbLeglHldyInfrDto mergeInfo(
            @PathVariable("day") String day,
            @RequestBody @Valid TbLeglHldyInfrDto.TbLeglHldyInfrUpdReq req) {
        // Uses the same request type as the PUT but goes to mergeInfo, so a day without a record
        // can be created. The day comes from the path, not from the body.
        return service.mergeInfo(day, req);
    }

    /**
     * 공휴일 정보 정보삭제 - 개별
     *
     * @param   day  일자
     * @return  TbLeglHldyInfrDto
     */
    @ApiOperation(value = "공휴일 정보 정보삭제-개별(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class)
    @DeleteMapping(value = "/{day}", produces = "application/json; charset=utf8")
    public TbLeglHldyInfrDto deleteDataById(@PathVariable("day") String day) {
        // Returns the record for the deleted day, as the service gives it back.
        return service.deleteById(day);
    }

    /**
     * 공휴일 정보 정보삭제 - 목록
     *
     * @param   days  일자
     * @return  List<TbLeglHldyInfrDto>
     */
    @ApiOperation(value = "공휴일 정보 정보삭제-목록(TB_LEGL_HLDY_INFR)", response = TbLeglHldyInfrDto.class, responseContainer = "ArrayList")
    @DeleteMapping(value = "", produces = "application/json; charset=utf8")
    public List<TbLeglHldyInfrDto> deleteDataByIds(@RequestBody @Valid List<String> days) {
        // Takes the days to remove from the JSON body, for example ["20210101","20210102"], rather
        // than from the URL, and returns the list the service yields.
        return service.deleteByIds(days);
    }

}
