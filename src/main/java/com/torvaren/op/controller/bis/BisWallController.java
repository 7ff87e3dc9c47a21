/*
 * Provides the BIS wall display data under /api/bis/wall while the bis profile is active,
 * forwarding each GET request to BisWallService and returning its list unchanged. The search
 * endpoints each map two URLs, one with and one without a trailing path segment, so a request
 * without the segment hands the service a null argument. The draw endpoints map only the URL with
 * the segment, so they always pass a non-null value.
 */
package com.torvaren.op.controller.bis;

import com.torvaren.op.dto.bis.wall.BitInfoDto;
import com.torvaren.op.dto.bis.wall.BitRouteInfoDto;
import com.torvaren.op.dto.bis.wall.BusRouteInfoDto;
import com.torvaren.op.dto.bis.wall.BusVehicleDto;
import com.torvaren.op.dto.bis.wall.BusVehicleListDto;
import com.torvaren.op.dto.bis.wall.DrawBusMarkerDto;
import com.torvaren.op.dto.bis.wall.DrawBusRouteDto;
import com.torvaren.op.dto.bis.wall.DrawBusStationDto;
import com.torvaren.op.dto.bis.wall.DrawBusVehicleDto;
import com.torvaren.op.service.bis.BisWallService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.context.annotation.Profile;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * BIS 상황판
 * 
 *
 */
@Profile("bis")
@Api(tags = {"91.BIS-상황판"})
@Validated
@RequiredArgsConstructor
@RestController
@RequestMapping(value = "/api/bis/wall")
public class BisWallController {

    // The only collaborator. Every endpoint passes it the path value as its sole argument, except
    // the BIT list, which passes nothing.
    private final BisWallService service;
    
	/**
	 * BIT LIST 조회
	 * 
	 * @return List<BitInfoDto>
	 */
    @ApiOperation(value = "BIT LIST 조회(getBitList)", response = BitInfoDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/bit-lists"}, produces = "application/json; charset=utf8")
    public List<BitInfoDto> findAllBitList() {
        
    	// Takes no input; /bit-search is the variant that passes a name.
    	return service.findAllBitList();
    }
    
	/**
	 * BIT SEARCH LIST 조회
	 * 
	 * @param bit_name
	 * @return List<BitInfoDto>
	 */
    @ApiOperation(value = "BIT SEARCH LIST 조회(getBitSearchList)", response = BitInfoDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/bit-search/{bit_name}", "/bit-search"}, produces = "application/json; charset=utf8")
    public List<BitInfoDto> findAllBitSearchList(@PathVariable(required = false) String bit_name) {
        
    	// The parameter name must match the {bit_name} template segment, because the annotation
    	// names no variable. GET /bit-search passes null, while /bit-search/Main passes the string
    	// Main.
    	return service.findAllBitSearchList(bit_name);
    }
    
	/**
	 * BIT ROUTE 조회
	 * 
	 * @param bit_id
	 * @return List<BitRouteInfoDto>
	 */
    @ApiOperation(value = "BIT ROUTE 조회(getBitRouteInfo)", response = BitRouteInfoDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/bit-route/{bit_id}", "/bit-route"}, produces = "application/json; charset=utf8")
    public List<BitRouteInfoDto> findAllBitRouteInfo(@PathVariable(required = false) String bit_id) {
        
    	// GET /bit-route binds bit_id to null and /bit-route/B1 binds it to B1; the service
    	// decides how to treat null.
    	return service.findAllBitRouteInfo(bit_id);
    }
    
	/**
	 * BUS VEHICLE LIST 정보조회(getBusVehicleList)
	 * 
	 * @param plate_no
	 * @return List<BusVehicleListDto>
	 */
    @ApiOperation(value = "BUS VEHICLE LIST 정보조회(getBusVehicleList)", response = BusVehicleListDto.class, responseContainer = "ArrayList")
    @GetMapping(value = {"/bus-vehicle-plate/{plate_no}", "/bus-vehicle-plate"}, produces = "application/json; charset=utf8")
    public List<BusVehicleListDto> findAllBusVehicleList(@PathVariable(required = false) String plate_no) {
        
    	// plate_no is null for /bus-vehicle-plate and the segment text otherwise. The result type
    	// is BusVehicleListDto, not the BusVehicleDto returned by the BIT-based search.
    	return service.findAllBusVehicleList(plate_no);
    }
    
	/**
	 * BUS VEHICLE SEARCH LIST 조회(getBusVehicleSearchList)
	 * 
	 * @param bit_name
	 * @return List<BusVehicleDto>
	 */
	@ApiOperation(value = "BUS VEHICLE SEARCH LIST 조회(getBusVehicleSearchList)", response = BusVehicleDto.class, responseContainer = "ArrayList")
	@GetMapping(value = {"/bus-vehicle-bit/{bit_name}", "/bus-vehicle-bit"}, produces = "application/json; charset=utf8")
	public List<BusVehicleDto> findAllBusVehicleSearchList(@PathVariable(required = false) String bit_name) {

		// Takes a BIT name rather than a vehicle key; the bare /bus-vehicle-bit URL sends null.
		return service.findAllBusVehicleSearchList(bit_name);
	}
	
	/**
	 * BUS ROUTE 정보조회(getBusrouteInfo)
	 * 
	 * @param route_name
	 * @return List<BusRouteInfoDto>
	 */
	@ApiOperation(value = "BUS ROUTE 정보조회(getBusrouteInfo)", response = BusRouteInfoDto.class, responseContainer = "ArrayList")
	@GetMapping(value = {"/bus-routes/{route_name}", "/bus-routes"}, produces = "application/json; charset=utf8")
	public List<BusRouteInfoDto> findAllBusRoute(@PathVariable(required = false) String route_name) {

		// As with the other optional segments, renaming route_name without giving @PathVariable an
		// explicit name would stop it binding. /bus-routes alone gives null.
		return service.findAllBusRoute(route_name);
	}
	
	/**
	 * DRAW BUS STATION 정보조회(drawBusStation)
	 * 
	 * @param bus_route_id
	 * @return List<DrawBusStationDto>
	 */
	@ApiOperation(value = "DRAW BUS STATION 정보조회(drawBusStation)", response = DrawBusStationDto.class, responseContainer = "ArrayList")
	@GetMapping(value = {"/draw/bus-station/{bus_route_id}"}, produces = "application/json; charset=utf8")
	public List<DrawBusStationDto> findAllDrawBusStation(@PathVariable String bus_route_id) {

		// bus_route_id is required here, so /draw/bus-station with no segment matches no mapping
		// in this controller instead of reaching the service with null.
		return service.findAllDrawBusStation(bus_route_id);
	}	
	
	/**
	 * DRAW BUS ROUTE 정보조회(drawBusroute)
	 * 
	 * @param bus_route_id
	 * @return List<DrawBusRouteDto>
	 */
	@ApiOperation(value = "DRAW BUS ROUTE 정보조회(drawBusroute)", response = DrawBusRouteDto.class, responseContainer = "ArrayList")
	@GetMapping(value = {"/draw/bus-route/{bus_route_id}"}, produces = "application/json; charset=utf8")
	public List<DrawBusRouteDto> findAllDrawBusRoute(@PathVariable String bus_route_id) {

		// Uses the same required bus_route_id segment as the station and vehicle draws, so one
		// route id can feed all three calls.
		return service.findAllDrawBusRoute(bus_route_id);
	}
	
	/**
	 * DRAW BUS MARKER 정보조회(drawBusMarker)
	 * 
	 * @param veh_id
	 * @return List<DrawBusMarkerDto>
	 */
	@ApiOperation(value = "DRAW BUS MARKER 정보조회(drawBusMarker)", response = DrawBusMarkerDto.class, responseContainer = "ArrayList")
	@GetMapping(value = {"/draw/bus-marker/{veh_id}"}, produces = "application/json; charset=utf8")
	public List<DrawBusMarkerDto> findAllDrawBusMarker(@PathVariable String veh_id) {

		// Keyed by vehicle id rather than route id, and the segment is required, so the service
		// always receives a non-null value.
		return service.findAllDrawBusMarker(veh_id);
	}
	
	/**
	 * DRAW BUS VEHICLE 정보조회(drawBusVehicle)
	 * 
	 * @param bus_route_id
	 * @return List<DrawBusVehicleDto>
	 */
	@ApiOperation(value = "DRAW BUS VEHICLE 정보조회(drawBusVehicle)", response = DrawBusVehicleDto.class, responseContainer = "ArrayList")
	@GetMapping(value = {"/draw/bus-vehicle/{bus_route_id}"}, produces = "application/json; charset=utf8")
	public List<DrawBusVehicleDto> findAllDrawBusVehicle(@PathVariable String bus_route_id) {

		// Takes the same route id as the station and route draws, and returns DrawBusVehicleDto
		// rows.
		return service.findAllDrawBusVehicle(bus_route_id);
	}
	
}
