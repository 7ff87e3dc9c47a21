/*
 * MyBatis mapper with three date-range queries over pattern data, one each for link, IFSC and
 * road. All three take the same PtrnDataParam, which the SQL reads as cond.
 */
package com.torvaren.op.dao.mapper.its.analysis;

import com.torvaren.op.dto.its.analysis.PtrnDataDto;
import com.torvaren.op.dto.its.analysis.PtrnDataParam;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PtrnDataMapper {

	List<PtrnDataDto> findAllByDateRangeLINK(@Param(value="cond") PtrnDataParam cond);
	List<PtrnDataDto> findAllByDateRangeIFSC(@Param(value="cond") PtrnDataParam cond);
	List<PtrnDataDto> findAllByDateRangeROAD(@Param(value="cond") PtrnDataParam cond);

}
