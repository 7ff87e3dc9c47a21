/*
 * Returns the traffic history of one intersection between two dates. Each entity the repository
 * finds is mapped to a DTO, and the repository's order is kept.
 */
package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbIfscTrafHsRepository;
import com.torvaren.op.dto.its.ifsc.TbIfscTrafHsDto;
import com.torvaren.op.entity.its.ifsc.TbIfscTrafHs;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbIfscTrafHsService {
	
	private final TbIfscTrafHsRepository repo;
	
	/**
	 * 이력 조회
	 * 
	 * @param IFSC_ID 교차로 ID
	 * @param fromDt  기간 시작일
	 * @param toDt    기간 종료일
	 */
	public List<TbIfscTrafHsDto> findAllByDateRange(Long IFSC_ID, String fromDt, String toDt) {
		List<TbIfscTrafHsDto> result = new ArrayList<TbIfscTrafHsDto>();
		// The id and both date bounds go to the repository unchanged, so how the bounds are
		// compared is left to its query; this method adds no checks of its own.
		List<TbIfscTrafHs> data = repo.findAllByDateRange(IFSC_ID, fromDt, toDt);
		for(TbIfscTrafHs obj : data) {
			result.add(obj.toDto());
		}
		return result;
	}
}
