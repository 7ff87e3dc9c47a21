/*
 * MyBatis mapper for congestion traffic and for detailed traffic on links, IFSCs and roads. Each
 * detail query takes a map of Long conditions, and its Hs counterpart takes the same kind of map
 * but returns a list.
 */
package com.torvaren.op.dao.mapper.its.common;

import com.torvaren.op.dto.its.common.CongestTrafficDto;
import com.torvaren.op.dto.its.common.DetlTrafIfscDto;
import com.torvaren.op.dto.its.common.DetlTrafLinkDto;
import com.torvaren.op.dto.its.common.DetlTrafRoadDto;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface CommonMapper {

	List<CongestTrafficDto> findAllCongestTraffic();

	/**
	 * The return type is a single record, so MyBatis throws if the mapped query yields more than
	 * one row.
	 */
	DetlTrafLinkDto.DetlTrafLinkInfo findAllDetlTrafLink(Map<String, Long> condition);

	DetlTrafIfscDto.DetlTrafIfscInfo findAllDetlTrafIfsc(Map<String, Long> condition);

	DetlTrafRoadDto.DetlTrafRoadInfo findAllDetlTrafRoad(Map<String, Long> condition);
	
	List<DetlTrafLinkDto.DetlTrafLinkInfo> findAllDetlTrafLinkHs(Map<String, Long> condition);

	List<DetlTrafIfscDto.DetlTrafIfscInfo> findAllDetlTrafIfscHs(Map<String, Long> condition);

	List<DetlTrafRoadDto.DetlTrafRoadInfo> findAllDetlTrafRoadHs(Map<String, Long> condition);

}
