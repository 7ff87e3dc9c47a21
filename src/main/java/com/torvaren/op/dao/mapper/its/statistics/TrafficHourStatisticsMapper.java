/*
 * Declares six MyBatis queries: a 15M and an HH form for each of Link, Ifsc and Road.
 */
package com.torvaren.op.dao.mapper.its.statistics;

import com.torvaren.op.dto.its.statistics.TrafficStatDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TrafficHourStatisticsMapper {

	/**
	 * All six take the same string parameter map and return TrafficStatDto rows, so a caller can
	 * switch level or form without changing how it handles results.
	 */
	List<TrafficStatDto> findAllLink15M(Map<String, String> map);

	List<TrafficStatDto> findAllLinkHH(Map<String, String> map);

	
	List<TrafficStatDto> findAllIfsc15M(Map<String, String> map);

	List<TrafficStatDto> findAllIfscHH(Map<String, String> map);
	

	List<TrafficStatDto> findAllRoad15M(Map<String, String> map);

	List<TrafficStatDto> findAllRoadHH(Map<String, String> map);
	

		
}
