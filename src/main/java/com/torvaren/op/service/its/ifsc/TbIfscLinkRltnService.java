package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbIfscLinkRltnRepository;
import com.torvaren.op.dto.its.ifsc.TbIfscLinkRltnDto;
import com.torvaren.op.entity.its.ifsc.TbIfscLinkRltn;
import com.torvaren.op.entity.its.ifsc.TbIfscLinkRltnKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbIfscLinkRltnService {
	
	private final TbIfscLinkRltnRepository repo;

	@PersistenceContext
	private EntityManager entityManager;
	
	/**
	 * 교차로 LINK 연동코드 전체 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbIfscLinkRltnDto> findAll() {
		List<TbIfscLinkRltnDto> result = new ArrayList<TbIfscLinkRltnDto>();
		List<TbIfscLinkRltn> data = repo.findAll();
		for (TbIfscLinkRltn entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

	/**
	 *  삭제 
	 */
	@Transactional
	public List<TbIfscLinkRltnDto> deleteByIds(List<TbIfscLinkRltnKey> ids) {
		List<TbIfscLinkRltnDto> result = new ArrayList<TbIfscLinkRltnDto>();
		// Keys with no stored row are skipped. The result holds only rows that were actually
		// deleted, each read before its removal.
		for(TbIfscLinkRltnKey id : ids) {
			Optional<TbIfscLinkRltn> obj = repo.findById(id);
			if(obj.isPresent()) {
				repo.deleteById(id);	
				result.add(obj.get().toDto());
			} 
		}
		
		return result;
	}
	
	/**
	 * 교차로 LINK 연동코드 조회
	 * 
	 * @param ifscId 교차로연동코드 ID
	 */
	@Transactional(readOnly = true)
	public List<TbIfscLinkRltnDto> findLinkRltnById(Long ifscId) {
		List<TbIfscLinkRltnDto> result = new ArrayList<TbIfscLinkRltnDto>();
		
		List<TbIfscLinkRltn> data = repo.findLinkRltnById(ifscId);
		for(TbIfscLinkRltn obj : data) {
			result.add(obj.toDto());
		}
		
		return result;
	}
	
	/**
	 * 교차로 LINK 연동데이터 수정
	 *
	 * @param ifscId 수정하고 싶은 데이터가 있는 교차로 ID
	 * @param reqList 연동 데이터 수정 객체          
	 */
	@Transactional
	protected boolean updateLinkRltnData(Long ifscId, List<TbIfscLinkRltnDto.TbIfscLinkRltnUpdReq> reqList) {
		// Replaces the whole set: every row of this intersection is deleted first, then each
		// request is saved. Rows left out of reqList are removed, and an empty reqList clears them
		// all. The method always returns true.
		repo.deleteDataById(ifscId);
		
		for(TbIfscLinkRltnDto.TbIfscLinkRltnUpdReq req : reqList) {
			TbIfscLinkRltn obj = req.toEntity(ifscId);
			repo.save(obj);
		}
		
		return true;
	}
	
	/**
	 * 교차로 LINK 연동데이터 수정
	 *
	 * @param ifscId 수정하고 싶은 데이터가 있는 교차로 ID
	 * @param reqList 연동 데이터 수정 객체         
	 */
	@Transactional
	public List<TbIfscLinkRltnDto> updateLinkRltn(Long ifscId, List<TbIfscLinkRltnDto.TbIfscLinkRltnUpdReq> reqList) {
		// Returns the rows as re-read after the replace, not the request objects.
		updateLinkRltnData(ifscId, reqList);
		entityManager.flush();
		entityManager.clear();
		return findLinkRltnById(ifscId);
	}
}
