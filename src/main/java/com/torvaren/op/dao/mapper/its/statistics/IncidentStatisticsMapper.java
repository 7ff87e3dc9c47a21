/*
 * Declares MyBatis query methods that MyBatis implements at runtime. Each takes a map of string
 * parameters and returns a list of rows: the first three return IncidentTypeStatDto rows.
 */
package com.torvaren.op.dao.mapper.its.statistics;

import com.torvaren.op.dto.its.statistics.IncidentSectStatDto;
import com.torvaren.op.dto.its.statistics.IncidentTypeStatDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface IncidentStatisticsMapper {

	List<IncidentTypeStatDto> findAllTypeDD(Map<String, String> map);

	List<IncidentTypeStatDto> findAllTypeMN(Map<String, String> map);

	List<IncidentTypeStatDto> findAllTypeYY(Map<String, String> map);

	
	/**
	 * The Sect variants take the same string map but map their rows into IncidentSectStatDto
	 * instead of IncidentTypeStatDto.
	 */
	List<IncidentSectStatDto> findAllSectDD(Map<String, String> map);

	List<IncidentSectStatDto> findAllSectMN(Map<String, String> map);

	List<IncidentSectStatDto> findAllSectYY(Map<String, String> map);

}
