/*
 * Declares one parameterless MyBatis query that returns a list of RsemstDto rows. The interface is
 * tagged with the utis Spring profile.
 */
package com.torvaren.op.dao.mapper.utis;

import com.torvaren.op.dto.utis.RsemstDto;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.context.annotation.Profile;

@Profile("utis")
@Mapper
public interface UtisCommonMapper {

	List<RsemstDto> findAllRseMst();

}
