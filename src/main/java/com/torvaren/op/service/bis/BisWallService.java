/*
 * Serves the bus wall display's queries: each method passes its single argument, or none, straight
 * to the matching mapper query and returns the mapper's list unchanged. No method here declares a
 * transaction, filters results or checks arguments, so handling of empty, null or duplicate input
 * rests with the mapper queries.
 */
package com.torvaren.op.service.bis;

import com.torvaren.op.dao.mapper.bis.BisWallMapper;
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

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Profile("bis")
@Service
@RequiredArgsConstructor
public class BisWallService {
	private static final Logger log = LoggerFactory.getLogger(BisWallService.class);

	private final BisWallMapper repo;

	/**
	 * The route name is passed as given; how it matches routes is decided by the mapper query.
	 */
	public List<BusRouteInfoDto> findAllBusRoute(String routeName) {
		return this.repo.findBusRouteInfo(routeName);
	}

	public List<DrawBusStationDto> findAllDrawBusStation(String busRouteId) {
		return this.repo.findAllDrawBusStation(busRouteId);
	}

	public List<DrawBusRouteDto> findAllDrawBusRoute(String busRouteId) {
		return this.repo.findAllDrawBusRoute(busRouteId);
	}

	public List<BusVehicleListDto> findAllBusVehicleList(String plateNo) {
		return this.repo.findAllBusVehicleList(plateNo);
	}

	public List<DrawBusMarkerDto> findAllDrawBusMarker(String vehId) {
		return this.repo.findAllDrawBusMarker(vehId);
	}

	public List<DrawBusVehicleDto> findAllDrawBusVehicle(String busRouteId) {
		return this.repo.findAllDrawBusVehicle(busRouteId);
	}

	/**
	 * The only query with no argument; it returns the mapper's full BIT list.
	 */
	public List<BitInfoDto> findAllBitList() {
		return this.repo.findAllBitList();
	}

	public List<BitInfoDto> findAllBitSearchList(String bitName) {
		return this.repo.findAllBitSearchList(bitName);
	}
	
	/**
	 * The parameter is named bitName but feeds the bus vehicle search query unchanged.
	 */
	public List<BusVehicleDto> findAllBusVehicleSearchList(String bitName) {
		return this.repo.findAllBusVehicleSearchList(bitName);
	}

	public List<BitRouteInfoDto> findAllBitRouteInfo(final String bitId) {
		return this.repo.findAllBitRouteInfo(bitId);
	}
	
}
