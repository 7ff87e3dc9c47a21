/*
 * Manages atrd records together with their road relation rows, passing relation reads and writes
 * to TbAtrdRoadRltnService inside the same transaction. mergeInfo replaces the whole relation set:
 * it deletes the old rows, saves the main record, then saves each road in the request. deleteById
 * and findById go through requireOne, so an unknown id raises NoSuchElementException. Only
 * findById fills the road list of the returned DTO.
 */
package com.torvaren.op.service.its.atrd;

import com.torvaren.op.dao.repository.its.atrd.TbAtrdRepository;
import com.torvaren.op.dto.its.atrd.TbAtrdDto;
import com.torvaren.op.dto.its.atrd.TbAtrdDto.TbAtrdUpdReq;
import com.torvaren.op.dto.its.atrd.TbAtrdRoadRltnDto.TbAtrdRoadRltnUpdReq;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.entity.its.atrd.TbAtrd;
import com.torvaren.op.entity.its.atrd.TbAtrdRoadRltn;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class TbAtrdService {
	private final TbAtrdRepository repo;
	private final TbAtrdRoadRltnService roadRltnService;
	
	private TbAtrd requireOne(String id) throws NoSuchElementException {
		Optional<TbAtrd> info = repo.findById(id);
		if(info.isPresent()) {
			return info.get();
		}
		
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}

	@Transactional(readOnly = true)
	public List<TbAtrdDto> findAll() {
		List<TbAtrdDto> result = new ArrayList<>();

		List<TbAtrd> data = repo.findAll();
		for(TbAtrd entity : data) {
			result.add(entity.toDto(new ArrayList<>()));
		}
		
		return result;
	}
	
	@Transactional
	public TbAtrdDto mergeInfo(String atrdId, TbAtrdUpdReq req) {
		// Deleting and re-saving makes the request's road list the complete set, so any road left
		// out is dropped. A runtime failure in a later save rolls back the delete as well.
		TbAtrd obj = req.toEntity();
		
		// Atrd 구간 관련 정보 삭제
		roadRltnService.deleteDataById(atrdId);
		
		// Atrd 기본 정보 저장
		repo.save(obj);
		
		// Atrd 구간 정보 재저장
		if(req.getRoads() != null) {
			
			// When roads is null, the atrd is left with no relations, because the delete above has
			// already run.
			for(TbAtrdRoadRltnUpdReq rltn : req.getRoads()) {
				TbAtrdRoadRltn rltnObj = rltn.toEntity(atrdId);
				roadRltnService.save(rltnObj);
			}
		}

		// The returned DTO has an empty road list, not the roads just saved.
		return obj.toDto(new ArrayList<>());
	}
	
	@Transactional
	public TbAtrdDto deleteById(String atrdId) {
		TbAtrd entity = requireOne(atrdId);
		// Relations are removed in the same transaction as the main row, so a successful delete
		// leaves none behind for this id.
		roadRltnService.deleteDataById(atrdId);
		repo.deleteById(atrdId);
		
		return entity.toDto(new ArrayList<>());
	}

	@Transactional(readOnly = true)
	public TbAtrdDto findById(String atrdId) {
		TbAtrd entity = requireOne(atrdId);
		
		return entity.toDto(roadRltnService.findRoadRltnById(atrdId));
	}
	
	@Transactional(readOnly = true)
	public UsageCountDto findUsageId(String id) {
		UsageCountDto result = UsageCountDto.builder().count(0).build();
		
		// The builder's initial 0 is replaced by whatever the query returns.
		Integer data = repo.findUsageId(id);
		result.setCount(data);
		
		return result;
	}
}
