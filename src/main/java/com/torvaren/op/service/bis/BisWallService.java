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

/**
 * Thin read layer over BisWallMapper. Each method hands its argument unchanged to the matching
 * mapper query and returns the mapper's list as is, without a transaction or null check.
 */
@Profile("bis")
@Service
@RequiredArgsConstructor
public class BisWallService {
	private static final Logger log = LoggerFactory.getLogger(BisWallService.class);

	private final BisWallMapper repo;

	/**
	 * The name is passed on without trimming or validation, so the mapper query alone decides how
	 * an empty or null name filters.
	 */
	public List<BusRouteInfoDto> findAllBusRoute(String routeName) {
		List<BusRouteInfoDto> result = this.repo.findBusRouteInfo(routeName);
		return result;
	}

	public List<DrawBusStationDto> findAllDrawBusStation(String busRouteId) {
		List<DrawBusStationDto> result = this.repo.findAllDrawBusStation(busRouteId);
		return result;
	}

	public List<DrawBusRouteDto> findAllDrawBusRoute(String busRouteId) {
		List<DrawBusRouteDto> result = this.repo.findAllDrawBusRoute(busRouteId);
		return result;
	}

	public List<BusVehicleListDto> findAllBusVehicleList(String plateNo) {
		List<BusVehicleListDto> result = this.repo.findAllBusVehicleList(plateNo);
		return result;
	}

	public List<DrawBusMarkerDto> findAllDrawBusMarker(String vehId) {
		List<DrawBusMarkerDto> result = this.repo.findAllDrawBusMarker(vehId);
		return result;
	}

	public List<DrawBusVehicleDto> findAllDrawBusVehicle(String busRouteId) {
		List<DrawBusVehicleDto> result = this.repo.findAllDrawBusVehicle(busRouteId);
		return result;
	}

	public List<BitInfoDto> findAllBitList() {
		List<BitInfoDto> result = this.repo.findAllBitList();
		return result;
	}

	public List<BitInfoDto> findAllBitSearchList(String bitName) {
		List<BitInfoDto> result = this.repo.findAllBitSearchList(bitName);
		return result;
	}
	
	/**
	 * The parameter is named bitName but feeds the bus vehicle search query.
	 */
	public List<BusVehicleDto> findAllBusVehicleSearchList(String bitName) {
		List<BusVehicleDto> result = this.repo.findAllBusVehicleSearchList(bitName);
		return result;
	}

	public List<BitRouteInfoDto> findAllBitRouteInfo(final String bitId) {
		final List<BitRouteInfoDto> result = this.repo.findAllBitRouteInfo(bitId);
		return result;
	}
	
}
