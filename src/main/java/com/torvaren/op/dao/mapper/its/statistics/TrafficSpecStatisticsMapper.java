/*
 * Declares MyBatis queries with the same Link, Ifsc and Road by 15M and HH layout as
 * TrafficHourStatisticsMapper. Here each query takes one typed TrafficSpecParam instead of a
 * string map.
 */
package com.torvaren.op.dao.mapper.its.statistics;

import com.torvaren.op.dto.its.statistics.TrafficSpecParam;
import com.torvaren.op.dto.its.statistics.TrafficStatDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TrafficSpecStatisticsMapper {

	List<TrafficStatDto> findAllLink15M(@Param("cond") TrafficSpecParam parameter);

	List<TrafficStatDto> findAllLinkHH(@Param("cond") TrafficSpecParam parameter);
	
	List<TrafficStatDto> findAllIfsc15M(@Param("cond") TrafficSpecParam parameter);

	List<TrafficStatDto> findAllIfscHH(@Param("cond") TrafficSpecParam parameter);
	

	List<TrafficStatDto> findAllRoad15M(@Param("cond") TrafficSpecParam parameter);

	List<TrafficStatDto> findAllRoadHH(@Param("cond") TrafficSpecParam parameter);

		
}
