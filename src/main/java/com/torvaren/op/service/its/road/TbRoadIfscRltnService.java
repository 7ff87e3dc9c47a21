/*
 * Maintains the TbRoadIfscRltn rows of a road, keyed by TbRoadIfscRltnKey. Besides listing and
 * bulk delete, it replaces a road's whole relation set. updateIfscRltnData deletes every row for
 * the road and saves the requests. updateIfscRltn then flushes and clears the persistence context
 * before re-reading, so the answer reflects the database.
 */
package com.torvaren.op.service.its.road;

import com.torvaren.op.dao.repository.its.road.TbRoadIfscRltnRepository;
import com.torvaren.op.dto.its.road.TbRoadIfscRltnDto;
import com.torvaren.op.entity.its.road.TbRoadIfscRltn;
import com.torvaren.op.entity.its.road.TbRoadIfscRltnKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbRoadIfscRltnService {
	private static final Logger log = LoggerFactory.getLogger(TbRoadIfscRltnService.class);

	private final TbRoadIfscRltnRepository repo;

	@PersistenceContext
	private EntityManager entityManager;

	@Transactional(readOnly = true)
	public List<TbRoadIfscRltnDto> findAll() {
		List<TbRoadIfscRltnDto> result = new ArrayList<TbRoadIfscRltnDto>();
		List<TbRoadIfscRltn> data = repo.findAll();
		for( TbRoadIfscRltn entity : data ) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	@Transactional
	public List<TbRoadIfscRltnDto> deleteByIds(List<TbRoadIfscRltnKey> ids) {
		List<TbRoadIfscRltnDto> result = new ArrayList<TbRoadIfscRltnDto>();
		for (TbRoadIfscRltnKey id : ids) {
			Optional<TbRoadIfscRltn> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}
	
	@Transactional(readOnly = true)
	public List<TbRoadIfscRltnDto> findIfscRltnById(Long roadId) {
		List<TbRoadIfscRltnDto> result = new ArrayList<TbRoadIfscRltnDto>();
		List<TbRoadIfscRltn> data = repo.findIfscRltnById(roadId);
		for( TbRoadIfscRltn obj : data ) {
			result.add(obj.toDto());
		}
		return result;
	}

	@Transactional
	protected boolean updateIfscRltnData(Long roadId, List<TbRoadIfscRltnDto.TbRoadIfscRltnUpdReq> reqList) {
		repo.deleteDataById(roadId);
		
		for (TbRoadIfscRltnDto.TbRoadIfscRltnUpdReq req : reqList) {
			TbRoadIfscRltn obj = req.toEntity(roadId);
			repo.save(obj);
		}
		return true;
	}
	
	@Transactional
	public List<TbRoadIfscRltnDto> updateIfscRltn(Long roadId, List<TbRoadIfscRltnDto.TbRoadIfscRltnUpdReq> reqList) {
		updateIfscRltnData(roadId, reqList);
		// flush writes the pending delete and inserts before the query. clear detaches cached
		// entities, so findIfscRltnById loads rows from the database instead of the persistence
		// context.
		entityManager.flush();
		entityManager.clear();
		
		return findIfscRltnById(roadId);
	}
	
}
