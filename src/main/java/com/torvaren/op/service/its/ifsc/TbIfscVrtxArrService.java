/*
 * Loads intersection coordinate records and maps each entity to a DTO, either for every record or
 * only for the records of one level.
 */
package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbIfscVrtxArrRepository;
import com.torvaren.op.dto.its.ifsc.TbIfscVrtxArrDto;
import com.torvaren.op.entity.its.ifsc.TbIfscVrtxArr;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbIfscVrtxArrService {
	
	/**
	 * Both finders read through this repository and do no further filtering.
	 */
	private final TbIfscVrtxArrRepository repo;
	
	/**
	 * 모든 교차로 좌표 목록 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbIfscVrtxArrDto> findAll() {
		List<TbIfscVrtxArrDto> result = new ArrayList<TbIfscVrtxArrDto>();
		List<TbIfscVrtxArr> data = repo.findAll();
		for (TbIfscVrtxArr entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * 레벨별 교차로 좌표 목록 가져오기
	 */
	public List<TbIfscVrtxArrDto> findAllByLevl(Integer levl) {
		List<TbIfscVrtxArrDto> result = new ArrayList<TbIfscVrtxArrDto>();
		// The level goes to the repository unchanged, including null, and each returned entity is
		// mapped in order with no filtering of its own.
		List<TbIfscVrtxArr> data = repo.findAllByLevl(levl);
		data.forEach(obj -> result.add(obj.toDto()));
		return result;
	}

}
