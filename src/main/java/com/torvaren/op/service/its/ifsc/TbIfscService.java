package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbIfscRepository;
import com.torvaren.op.dto.its.ifsc.TbIfscDto;
import com.torvaren.op.entity.its.ifsc.TbIfsc;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbIfscService {
	
	private final TbIfscRepository repo;
	
	/**
	 * 고유번호로 조회
	 * 
	 * @param id 고유번호
	 */
	private TbIfsc requireOne(Long id) throws NoSuchElementException {
		Optional<TbIfsc> info = repo.findById(id);
		if(info.isPresent()) {
			return info.get();
		} else {
			throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
		}
	}
	
	/**
	 * 모든 교차로정보 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbIfscDto> findAll() {
		List<TbIfscDto> result = new ArrayList<TbIfscDto>();
		List<TbIfsc> data = repo.findAll();
		for (TbIfsc entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * 교차로정보 목록 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbIfscDto> findAllList() {
		List<TbIfscDto> result = new ArrayList<TbIfscDto>();
		List<TbIfsc> data = repo.findAllList();
		for (TbIfsc entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

	/**
	 * 고유번호로 조회
	 * 
	 * @param id 고유번호
	 */
	@Transactional(readOnly = true)
	public TbIfscDto findById(Long id) {
		TbIfsc entity = requireOne(id);
		return entity.toDto();
	}

	/**
	 * 교차로 전체정보 수정
	 * 
	 * @param id  고유번호
	 * @param req 수정할 내용
	 */
	@Transactional
	public TbIfscDto updateById(Long id, TbIfscDto.TbIfscUpdReq req) {
		TbIfsc entity = requireOne(id);
		entity.updateInfo(req);
		repo.save(entity);
		return entity.toDto();
	}
	
	/**
	 * 교차로 정보 수정
	 * 
	 * @param reqList 수정할 내용 목록
	 */
	@Transactional
	public List<TbIfscDto> mergeInfoList(List<TbIfscDto.TbIfscUpdReq> reqList) {
		List<TbIfscDto> result = new ArrayList<TbIfscDto>();
		for(TbIfscDto.TbIfscUpdReq req : reqList) {
			TbIfsc obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}
	
	/**
	 * 교차로 정보 수정
	 * 
	 * @param req 수정할 내용
	 */
	@Transactional
	public TbIfscDto mergeInfo(TbIfscDto.TbIfscUpdReq req) {
		// Builds the entity straight from the request without reading the stored row, the same as
		// mergeInfoList.
		TbIfsc obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}
	
	/**
	 * 교차로 정보 삭제
	 * 
	 * @param id 고유번호
	 */
	@Transactional
	public TbIfscDto deleteById(Long id) {
		// Throws before deleting if the id is absent, and returns the state read before removal.
		TbIfsc entity = requireOne(id);
		repo.deleteById(id);
		return entity.toDto();
	}
	
	/**
	 * 교차로 정보 삭제
	 * 
	 * @param ids 고유번호 목록
	 */
	@Transactional
	public List<TbIfscDto> deleteByIds(List<Long> ids) {
		List<TbIfscDto> result = new ArrayList<TbIfscDto>();
		// Unlike deleteById, absent ids are skipped silently and left out of the result.
		for(Long id : ids) {
			Optional<TbIfsc> obj = repo.findById(id);
			if(obj.isPresent()) {
				repo.deleteById(id);	
				result.add(obj.get().toDto());
			} 
		}
		
		return result;
	}

	/**
	 * 로컬교차로만 조회
	 */
	@Transactional(readOnly = true)
	public List<TbIfscDto> findLocalAll() {
		// Filters in memory over every row and keeps only those with area code "LAT001".
		List<TbIfscDto> result = new ArrayList<TbIfscDto>();
		List<TbIfsc> data = repo.findAll();
		for (TbIfsc entity : data) {
			if ("LAT001".equals(entity.getAreaCd())) {
				result.add(entity.toDto());
			}
		}
		return result;
	}
	
	/**
	 * 교차로 필터 조회
	 * 
	 * @param filter 고유번호 || 교차로명 일부
	 */
	public List<TbIfscDto> findByFilter(String filter) {
		List<TbIfscDto> result = new ArrayList<TbIfscDto>();
		
		List<TbIfsc> data = repo.findAll();
		
		data.forEach(obj -> {
			// Rows flagged "Y" for deletion are never returned, even with an empty filter.
			if("Y".equals(obj.getDelYn())) return;
			
			// A null or empty filter returns every undeleted row. Otherwise the filter is matched
			// as a substring of the name or of the id's decimal text, so "12" matches id 3120.
			if( filter == null || filter.isEmpty() ) {
				result.add(obj.toDto());
			} else if((obj.getIfscNm() != null && obj.getIfscNm().contains(filter)) || String.valueOf(obj.getIfscId()).contains(filter)) {
				result.add(obj.toDto());
			}
		});
		
		return result;
	}
	
	/**
	 * 교차로명 수정
	 * 
	 * @param id  고유번호
	 * @param req 수정할 내용
	 */
	@Transactional
	public TbIfscDto updateNameById(Long id, TbIfscDto.TbIfscNameUpdReq req) {
		TbIfsc entity = requireOne(id);
		entity.updateName(req);
		repo.save(entity);
		return entity.toDto();
	}
	
	/**
	 * 교차로 구간구배 수정
	 * 
	 * @param id  고유번호
	 * @param req 수정할 내용
	 */
	@Transactional
	public TbIfscDto updateSectGradById(Long id, TbIfscDto.TbIfscSectGradUpdReq req) {
		TbIfsc entity = requireOne(id);
		entity.updateSectGrad(req);
		repo.save(entity);
		return entity.toDto();
	}
}
