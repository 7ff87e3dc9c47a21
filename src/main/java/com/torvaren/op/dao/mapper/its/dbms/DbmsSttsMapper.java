/*
 * MyBatis mapper that reads DBMS status rows and session and tablespace usage. It writes one
 * status record through updateDbmsStts, which returns the number of rows the statement affected.
 */
package com.torvaren.op.dao.mapper.its.dbms;

import com.torvaren.op.dto.its.dbms.SessionSttsDto;
import com.torvaren.op.dto.its.dbms.TbDbmsSttsDto;
import com.torvaren.op.dto.its.dbms.TblSpaceSttsDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DbmsSttsMapper {

	List<TbDbmsSttsDto> findAll();

	List<SessionSttsDto> findSessionUsage();

	List<TblSpaceSttsDto> findTblsUsage();

	int updateDbmsStts(@Param(value="stts") TbDbmsSttsDto stts);
	
}
