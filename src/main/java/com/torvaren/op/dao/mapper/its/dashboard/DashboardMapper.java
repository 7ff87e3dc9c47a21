/*
 * MyBatis mapper with three parameterless queries that return grade count statistics for links,
 * IFSCs and roads as CmtrGradCountSttsDto rows.
 */
package com.torvaren.op.dao.mapper.its.dashboard;

import com.torvaren.op.dto.its.dashboard.CmtrGradCountSttsDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DashboardMapper {

	List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsLink();
	
	List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsIfsc();
	
	List<CmtrGradCountSttsDto> findAllCmtrGradCountSttsRoad();

}
