/*
 * MyBatis mapper with two parameterless queries, one returning session usage rows and one
 * returning tablespace usage rows.
 */
package com.torvaren.op.dao.mapper.bis;

import com.torvaren.op.dto.its.dbms.SessionSttsDto;
import com.torvaren.op.dto.its.dbms.TblSpaceSttsDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BisDbmsSttsMapper {

	List<SessionSttsDto> findSessionUsage();

	List<TblSpaceSttsDto> findTblsUsage();
	
}
