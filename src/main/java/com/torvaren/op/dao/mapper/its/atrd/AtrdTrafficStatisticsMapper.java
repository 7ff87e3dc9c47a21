/*
 * MyBatis mapper for traffic statistics tied to ATRD records. The first three queries list the
 * link, IFSC or road IDs related to one ATRD ID, which is passed to SQL as ATRD_ID. The other
 * eighteen form a grid of three levels (link, IFSC, road), two keys (own ID or ATRD ID) and three
 * condition types (term, hour, spec). Each of them returns AtrdTrafficStatDto rows and exposes its
 * condition object to SQL as cond.
 */
package com.torvaren.op.dao.mapper.its.atrd;

import com.torvaren.op.dto.its.atrd.AtrdRltnIdDto;
import com.torvaren.op.dto.its.atrd.AtrdTrafficStatDto;
import com.torvaren.op.dto.its.statistics.TrafficHourParam;
import com.torvaren.op.dto.its.statistics.TrafficSpecParam;
import com.torvaren.op.dto.its.statistics.TrafficTermParam;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AtrdTrafficStatisticsMapper {

	List<AtrdRltnIdDto>     findAtrdRltnLinkAll(@Param(value="ATRD_ID") String atrdId);
	List<AtrdRltnIdDto>     findAtrdRltnIfscAll(@Param(value="ATRD_ID") String atrdId);
	List<AtrdRltnIdDto>     findAtrdRltnRoadAll(@Param(value="ATRD_ID") String atrdId);
	
	/**
	 * The six term queries all take a TrafficTermParam. The ById and ByAtrdId groups share this
	 * type and differ only in the statement they run.
	 */
	List<AtrdTrafficStatDto>findAllLinkStatByIdTerm(@Param(value="cond") TrafficTermParam condition);
	List<AtrdTrafficStatDto>findAllIfscStatByIdTerm(@Param(value="cond") TrafficTermParam condition);
	List<AtrdTrafficStatDto>findAllRoadStatByIdTerm(@Param(value="cond") TrafficTermParam condition);

	List<AtrdTrafficStatDto>findAllLinkStatByAtrdIdTerm(@Param(value="cond") TrafficTermParam condition);
	List<AtrdTrafficStatDto>findAllIfscStatByAtrdIdTerm(@Param(value="cond") TrafficTermParam condition);
	List<AtrdTrafficStatDto>findAllRoadStatByAtrdIdTerm(@Param(value="cond") TrafficTermParam condition);
	
	/**
	 * Hour queries take a TrafficHourParam under the same cond name, and the spec queries below do
	 * the same with a TrafficSpecParam.
	 */
	List<AtrdTrafficStatDto>findAllLinkStatByIdHour(@Param(value="cond") TrafficHourParam condition);
	List<AtrdTrafficStatDto>findAllIfscStatByIdHour(@Param(value="cond") TrafficHourParam condition);
	List<AtrdTrafficStatDto>findAllRoadStatByIdHour(@Param(value="cond") TrafficHourParam condition);
	
	List<AtrdTrafficStatDto>findAllLinkStatByAtrdIdHour(@Param(value="cond") TrafficHourParam condition);
	List<AtrdTrafficStatDto>findAllIfscStatByAtrdIdHour(@Param(value="cond") TrafficHourParam condition);
	List<AtrdTrafficStatDto>findAllRoadStatByAtrdIdHour(@Param(value="cond") TrafficHourParam condition);
	
	List<AtrdTrafficStatDto>findAllLinkStatByIdSpec(@Param(value="cond") TrafficSpecParam condition);
	List<AtrdTrafficStatDto>findAllIfscStatByIdSpec(@Param(value="cond") TrafficSpecParam condition);
	List<AtrdTrafficStatDto>findAllRoadStatByIdSpec(@Param(value="cond") TrafficSpecParam condition);
	
	List<AtrdTrafficStatDto>findAllLinkStatByAtrdIdSpec(@Param(value="cond") TrafficSpecParam condition);
	List<AtrdTrafficStatDto>findAllIfscStatByAtrdIdSpec(@Param(value="cond") TrafficSpecParam condition);
	List<AtrdTrafficStatDto>findAllRoadStatByAtrdIdSpec(@Param(value="cond") TrafficSpecParam condition);

}
