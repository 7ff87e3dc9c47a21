/*
 * MyBatis mapper that returns hourly and daily ATRD statistics. Both queries take a plain map of
 * string conditions, and the mapped SQL reads its keys.
 */
package com.torvaren.op.dao.mapper.its.atrd;

import com.torvaren.op.dto.its.atrd.AtrdStatDailyDto;
import com.torvaren.op.dto.its.atrd.AtrdStatHourlyDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AtrdStatisticsMapper {

	List<AtrdStatHourlyDto> findAllHourly(Map<String, String> cond);

	List<AtrdStatDailyDto> findAllDaily(Map<String, String> cond);

}
