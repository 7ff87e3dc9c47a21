/*
 * Lists TbRoadVrtxArr rows, either all of them or filtered by levl, and maps each to
 * TbRoadVrtxArrDto through the entity's toDto().
 */
package com.torvaren.op.service.its.road;

import com.torvaren.op.dao.repository.its.road.TbRoadVrtxArrRepository;
import com.torvaren.op.dto.its.road.TbRoadVrtxArrDto;
import com.torvaren.op.entity.its.road.TbRoadVrtxArr;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class TbRoadVrtxArrService {

	private final TbRoadVrtxArrRepository repo;

	/**
	 * Runs in a read-only transaction; an empty table yields an empty list.
	 */
	@Transactional(readOnly = true)
	public List<TbRoadVrtxArrDto> findAll() {
		List<TbRoadVrtxArrDto> result = new ArrayList<>();
		List<TbRoadVrtxArr> data = this.repo.findAll();
		for (TbRoadVrtxArr entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

	/**
	 * levl goes unchanged to repo.findAllByLevl, and each returned row is converted one to one in
	 * the same order.
	 */
	public List<TbRoadVrtxArrDto> findAllByLevl(Integer levl) {
		List<TbRoadVrtxArrDto> result = new ArrayList<>();
		List<TbRoadVrtxArr> data = this.repo.findAllByLevl(levl);
		data.forEach(obj -> result.add(obj.toDto()));
		return result;
	}

}
