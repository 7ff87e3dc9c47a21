/*
 * Declares fifteen MyBatis queries that return TrafficStatDto rows from a string parameter map.
 * Each of Link, Ifsc and Road has a 15M, HH, DD, MN and YY form.
 */
package com.torvaren.op.dao.mapper.its.statistics;

import com.torvaren.op.dto.its.statistics.TrafficStatDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TrafficTermStatisticsMapper {

	/**
	 * These method names repeat those in TrafficHourStatisticsMapper, yet they resolve to separate
	 * statements, because MyBatis keys each mapped statement by the full interface name plus the
	 * method name.
	 */
	List<TrafficStatDto> findAllLink15M(Map<String, String> map);

	List<TrafficStatDto> findAllLinkHH(Map<String, String> map);
	/**
	 * DD, MN and YY extend the 15M and HH pair, and they share its parameter and result types, so
	 * callers that pick a form at runtime need only choose which method to call.
	 */
	List<TrafficStatDto> findAllLinkDD(Map<String, String> map);
	List<TrafficStatDto> findAllLinkMN(Map<String, String> map);
	List<TrafficStatDto> findAllLinkYY(Map<String, String> map);



	List<TrafficStatDto> findAllIfsc15M(Map<String, String> map);

	List<TrafficStatDto> findAllIfscHH(Map<String, String> map);
	List<TrafficStatDto> findAllIfscDD(Map<String, String> map);
	List<TrafficStatDto> findAllIfscMN(Map<String, String> map);
	List<TrafficStatDto> findAllIfscYY(Map<String, String> map);
	
	
	
	List<TrafficStatDto> findAllRoad15M(Map<String, String> map);

	List<TrafficStatDto> findAllRoadHH(Map<String, String> map);
	List<TrafficStatDto> findAllRoadDD(Map<String, String> map);
	List<TrafficStatDto> findAllRoadMN(Map<String, String> map);
	List<TrafficStatDto> findAllRoadYY(Map<String, String> map);




		
}
