/*
 * Serves road records keyed by a Long id through TbRoadRepository as DTOs, with listing, in-memory
 * filtering, update, merge and delete. Single-row operations go through requireOne and fail with
 * NoSuchElementException on an unknown id, while bulk delete skips unknown ids. The three update
 * methods differ only in which entity method applies the request: updateInfo, updateName or
 * updateSectGrad.
 */
package com.torvaren.op.service.its.road;

import com.torvaren.op.dao.repository.its.road.TbRoadRepository;
import com.torvaren.op.dto.its.road.TbRoadDto;
import com.torvaren.op.entity.its.road.TbRoad;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbRoadService {
	private static final Logger log = LoggerFactory.getLogger(TbRoadService.class);

	private final TbRoadRepository repo;

	/**
	 * Returns the stored road or throws with the id in the message; it never returns null.
	 */
	private TbRoad requireOne(Long id) throws NoSuchElementException {
		Optional<TbRoad> info =repo.findById(id);
		if( info.isPresent() ) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}
	
	@Transactional(readOnly = true)
	public List<TbRoadDto> findAll() {
		List<TbRoadDto> result = new ArrayList<TbRoadDto>();
		List<TbRoad> data = repo.findAll();
		for( TbRoad entity : data ) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * Same mapping as findAll, but the rows come from the repository's own findAllList query.
	 */
	@Transactional(readOnly = true)
	public List<TbRoadDto> findAllList() {
		List<TbRoadDto> result = new ArrayList<TbRoadDto>();
		List<TbRoad> data = repo.findAllList();
		for( TbRoad entity : data ) {
			result.add(entity.toDto());
		}
		return result;
	}

	/**
	 * Loads every road and keeps only those whose area code equals LAT001. A null area code is
	 * excluded, because equals is called on the literal.
	 */
	@Transactional(readOnly = true)
	public List<TbRoadDto> findLocalAll() {
		List<TbRoadDto> result = new ArrayList<TbRoadDto>();
		List<TbRoad> data = repo.findAll();
		for( TbRoad entity : data ) {
			if( "LAT001".equals(entity.getAreaCd()) ) {
				result.add(entity.toDto());
			}
		}
		return result;
	}
	
	@Transactional(readOnly = true)
	public TbRoadDto findById(Long id) {
		TbRoad entity = requireOne(id);
		return entity.toDto();
	}
	
	@Transactional
	public TbRoadDto updateById(Long id, TbRoadDto.TbRoadUpdReq req) {
		TbRoad entity = requireOne(id);
		entity.updateInfo(req);
		repo.save(entity);
		
		return entity.toDto();
	}
	
	@Transactional
	public List<TbRoadDto> mergeInfoList(List<TbRoadDto.TbRoadUpdReq> reqList) {
		List<TbRoadDto> result = new ArrayList<TbRoadDto>();
		for (TbRoadDto.TbRoadUpdReq req : reqList) {
			TbRoad obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}

	/**
	 * No existence check is made. The saved entity is built from the request, and the returned DTO
	 * comes from it, not from what save returns.
	 */
	@Transactional
	public TbRoadDto mergeInfo(TbRoadDto.TbRoadUpdReq req) {
		TbRoad obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}
	
	@Transactional
	public TbRoadDto deleteById(Long id) {
		TbRoad entity = requireOne(id);
		repo.deleteById(id);
		return entity.toDto();
	}
	
	/**
	 * Missing ids are skipped without error; only the roads actually removed are returned.
	 */
	@Transactional
	public List<TbRoadDto> deleteByIds(List<Long> ids) {
		List<TbRoadDto> result = new ArrayList<TbRoadDto>();
		for (Long id : ids) {
			Optional<TbRoad> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}
	
	/**
	 * Rows with delYn Y are always dropped. A null or empty filter keeps the rest; otherwise a
	 * road is kept when its name or its id as text contains the filter, case-sensitively. Filter
	 * "12" keeps road 1203 and any road whose name contains 12.
	 */
	public List<TbRoadDto> findByFilter(String filter) {
		List<TbRoadDto> result = new ArrayList<TbRoadDto>();
		List<TbRoad> data = repo.findAll();
		data.forEach(obj -> {
			//삭제된 데이터는 조회에서 제외
			if( "Y".equals(obj.getDelYn()) ) {
				return;
			}
			if( filter == null || 
					filter.isEmpty() ||
					((obj.getRoadName() != null && obj.getRoadName().contains(filter)) ||
					String.valueOf(obj.getRoadId()).contains(filter)) ) {
				result.add(obj.toDto());
			}
		});
		return result;
	}
	
	@Transactional
	public TbRoadDto updateNameById(Long id, TbRoadDto.TbRoadNameUpdReq req) {
		TbRoad entity = requireOne(id);
		entity.updateName(req);
		repo.save(entity);
		
		return entity.toDto();
	}
	
	public TbRoadDto updateSectGradById(Long id, TbRoadDto.TbRoadSectGradUpdReq req) {
		TbRoad entity = requireOne(id);
		entity.updateSectGrad(req);
		repo.save(entity);
		
		return entity.toDto();
	}
}
