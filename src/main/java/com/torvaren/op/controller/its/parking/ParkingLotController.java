/*
 * Exposes parking lot records over REST under /api/parking/manager/info, and every handler passes
 * straight through to the injected ParkingLotService and returns its result as the response body.
 * The reads either list all lots or fetch one by path id. A usage lookup reports on an id before
 * it is used for a new lot. POST and DELETE on the same /{id} path write or remove one lot. The
 * controller keeps no state of its own beyond the service reference.
 */
package com.torvaren.op.controller.its.parking;

import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.parking.ParkingLotDto;
import com.torvaren.op.service.its.parking.ParkingLotService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "19.주차장-1.주차장관리-0.정보관리")
@Validated
@RestController
@RequestMapping(value = "/api/parking/manager/info")
public class ParkingLotController {

    /**
     * Set once by the constructor and shared by all handlers; Spring supplies it through that
     * single constructor.
     */
    private final ParkingLotService service;

    /**
     * The produces value is the JSON media type with a charset suffix joined on by string
     * concatenation, and every mapping in this class uses the same value.
     */
    @ApiOperation(value = "주차장 전체조회(PARKINGLOT)", response = ParkingLotDto.class)
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public List<ParkingLotDto> findAll() {
        return service.findAll();
    }

    @ApiOperation(value = "주차장 개별조회(PARKINGLOT)", response = ParkingLotDto.class)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public ParkingLotDto findById(@ApiParam(name = "id", value = "주차장 ID", example = "PAR0000001", required = true) @PathVariable String id) {
         return service.findById(id);
    }

    @ApiOperation(value = "주차장 사용여부 조회(신규 아이디 만들때 사용)", response = UsageCountDto.class)
    @GetMapping(value = "/usage/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public UsageCountDto findUsageId(@ApiParam(name = "id", value = "주차장 ID", example = "PAR0000001", required = true) @PathVariable String id){
        return service.findUsageId(id);
    }

    @ApiOperation(value = "주차장 정보변경/생성-개별(PARKINGLOT)", response = ParkingLotDto.class)
    @PostMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public ParkingLotDto mergeInfo(@ApiParam(name = "id", value = "주차장 ID", example = "PAR0000001", required = true) @PathVariable("id") String id,
                                   @RequestBody @Valid ParkingLotDto.ParkingLotUpdReq req) {
        // Only the request body reaches the service. @Valid together with the class-level
        // @Validated makes Spring reject a body that breaks ParkingLotUpdReq's constraints before
        // this line runs, so the service is handed checked input.
        return service.mergeInfo(req);
    }

    @ApiOperation(value = "주차장 정보삭제-개별(PARKINGLOT)", response = ParkingLotDto.class)
    @DeleteMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE + "; " + "charset=utf8")
    public ParkingLotDto deleteDataById(@ApiParam(name = "id", value = "주차장 ID", example = "PAR0000001", required = true) @PathVariable("id") String id) {
        return service.deleteById(id);
    }

    public ParkingLotController(ParkingLotService service) {
        this.service = service;
    }
}
