/*
 * Returns a road's traffic history rows between fromDt and toDt as DTOs. The road id and both
 * bounds go unchanged to TbRoadTrafHsRepository, and the result keeps the repository's row order.
 */
package com.torvaren.op.service.its.road;

import com.torvaren.op.dao.repository.its.road.TbRoadTrafHsRepository;
import com.torvaren.op.dto.its.road.TbRoadTrafHsDto;
import com.torvaren.op.entity.its.road.TbRoadTrafHs;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class TbRoadTrafHsService {
	private static final Logger log = LoggerFactory.getLogger(TbRoadTrafHsService.class);

	private final TbRoadTrafHsRepository repo;

	/**
	 * A fresh list is built on each call, so no match yields an empty list.
	 */
	public List<TbRoadTrafHsDto> findAllByDateRange(Long ROAD_ID, String fromDt, String toDt) {
		List<TbRoadTrafHsDto> result = new ArrayList<TbRoadTrafHsDto>();
		List<TbRoadTrafHs> data = repo.findAllByDateRange(ROAD_ID, fromDt, toDt);
		for( TbRoadTrafHs obj : data ) {
			result.add(obj.toDto());
		}
		return result;
	}

}
