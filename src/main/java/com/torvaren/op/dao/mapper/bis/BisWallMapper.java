/*
 * MyBatis mapper that feeds a bus wall view with DTO lists: route info, stations, route drawing
 * data, vehicle lists, markers, vehicles and Bit records. Each parameterized method takes one
 * string filter, exposed to its mapped SQL under the name given in @Param.
 */
package com.torvaren.op.dao.mapper.bis;

import com.torvaren.op.dto.bis.wall.BitInfoDto;
import com.torvaren.op.dto.bis.wall.BitRouteInfoDto;
import com.torvaren.op.dto.bis.wall.BusRouteInfoDto;
import com.torvaren.op.dto.bis.wall.BusVehicleDto;
import com.torvaren.op.dto.bis.wall.BusVehicleListDto;
import com.torvaren.op.dto.bis.wall.DrawBusMarkerDto;
import com.torvaren.op.dto.bis.wall.DrawBusRouteDto;
import com.torvaren.op.dto.bis.wall.DrawBusStationDto;
import com.torvaren.op.dto.bis.wall.DrawBusVehicleDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.context.annotation.Profile;

/**
 * Spring registers this mapper only when the bis profile is active, so any bean that injects it
 * must also be active under that profile.
 */
@Profile("bis")
@Mapper
public interface BisWallMapper {

	List<BusRouteInfoDto> findBusRouteInfo(@Param(value = "routeName") String routeName);

	List<DrawBusStationDto> findAllDrawBusStation(@Param(value = "busRouteId") String busRouteId);

	List<DrawBusRouteDto> findAllDrawBusRoute(@Param(value = "busRouteId") String busRouteId);

	List<BusVehicleListDto> findAllBusVehicleList(@Param(value = "plateNo") String plateNo);

	List<DrawBusMarkerDto> findAllDrawBusMarker(@Param(value = "vehId") String vehId);

	List<DrawBusVehicleDto> findAllDrawBusVehicle(@Param(value = "busRouteId") String busRouteId);

	List<BitInfoDto> findAllBitList();
	
	/**
	 * This search and the next take the same bitName filter, but this one returns Bit records and
	 * the next returns bus vehicles.
	 */
	List<BitInfoDto> findAllBitSearchList(@Param(value = "bitName") String bitName);
	
	List<BusVehicleDto> findAllBusVehicleSearchList(@Param(value = "bitName") String bitName);

	List<BitRouteInfoDto> findAllBitRouteInfo(@Param(value = "bitId") String bitId);
}
