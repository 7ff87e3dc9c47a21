/*
 * Declares three MyBatis queries that each take a string parameter map. They return hour, day and
 * month statistic rows as VdsDtctTfvlHourDto, VdsDtctTfvlDayDto and VdsDtctTfvlMonthDto, so each
 * granularity has its own row type.
 */
package com.torvaren.op.dao.mapper.its.vds;

import com.torvaren.op.dto.its.vds.VdsDtctTfvlDayDto;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlHourDto;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlMonthDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface VdsDtctTfvlStatMapper {

	List<VdsDtctTfvlHourDto> findAllHourStatByDateRange(Map<String, String> map);

	List<VdsDtctTfvlDayDto> findAllDayStatByDateRange(Map<String, String> map);
	
	List<VdsDtctTfvlMonthDto> findAllMonthStatByDateRange(Map<String, String> map);
}
