package com.torvaren.op.service.its.code;

import com.torvaren.op.dao.repository.its.code.TbCmmnCdRepository;
import com.torvaren.op.dao.repository.its.code.TbCmmnClsfCdRepository;
import com.torvaren.op.dto.its.code.TbCmmnClsfCdDto;
import com.torvaren.op.entity.its.code.TbCmmnClsfCd;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbCmmnClsfCdService {
	
	private final TbCmmnClsfCdRepository repo;
	/**
	 * Needed so that deleting a classification can first remove the common codes that belong to
	 * it.
	 */
	private final TbCmmnCdRepository cmmnCdRepo;
	
	//====================================================================================================
	/**
	 * ID 에 해당하는 1개의 컬럼이 없으면 예외 발생
	 * @param cmmnClsfCd 공통 분류 코드
	 */
	private TbCmmnClsfCd requireOne(String cmmnClsfCd) throws NoSuchElementException {
		java.util.Optional<TbCmmnClsfCd> info = repo.findById(cmmnClsfCd);
		if (info.isPresent()) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + cmmnClsfCd);
	}
	
	//====================================================================================================
	@Transactional(readOnly = true)
	public List<TbCmmnClsfCdDto> findAll() {
		List<TbCmmnClsfCdDto> result = new ArrayList<>();
		List<TbCmmnClsfCd> data = repo.findAll();
		for (TbCmmnClsfCd entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	//====================================================================================================
	/**
	 * 목록을 갱신한다.
	 * @param  reqList		수정할 내용
	 * @return				갱신된 데이터 목록
	 */
	@Transactional
	public List<TbCmmnClsfCdDto> mergeInfoList(List<TbCmmnClsfCdDto.TbCmmnClsfCdUpdReq> reqList) {
		List<TbCmmnClsfCdDto> result = new ArrayList<>();
		for (TbCmmnClsfCdDto.TbCmmnClsfCdUpdReq req : reqList) {
			TbCmmnClsfCd obj = req.toEntity();
			// Each request is saved as a full row inside one transaction, so a runtime failure
			// rolls back the whole list.
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}
    
	/**
	 * 데이터를 추가하거나 갱신한다.
	 * @param req		저장할 데이터
	 * @return			저장된 데이터. 실패한 경우 exception
	 */
	@Transactional
	public TbCmmnClsfCdDto mergeInfo(TbCmmnClsfCdDto.TbCmmnClsfCdUpdReq req) {
		TbCmmnClsfCd obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}
	
	//====================================================================================================
	/**
	 * PK 값으로 데이터를 삭제한다.
	 * @param cmmnClsfCd 	공통 분류 코드
	 * @return				삭제된 데이터. 없으면 exception
	 */
	@Transactional
	public TbCmmnClsfCdDto deleteById(String cmmnClsfCd) {
		// Fetched first so that a missing classification throws NoSuchElementException before any
		// child code is touched. The child delete and the classification delete share one
		// transaction and roll back together.
		TbCmmnClsfCd entity = requireOne(cmmnClsfCd);
		// 분류 코드에 속한 공통 코드를 먼저 삭제
		cmmnCdRepo.deleteByClsfCd(cmmnClsfCd);
		// 분류 코드 삭제
		repo.deleteById(cmmnClsfCd);
		return entity.toDto();
	}

	/**
	 * PK 값으로 데이터를 삭제한다.
	 * @param ids 	삭제할 데이터 목록
	 * @return		삭제된 결과가 없으면 목록의 사이즈가 0이므로 테스트 할 것.
	 */
	@Transactional
	public List<TbCmmnClsfCdDto> deleteByIds(List<String> ids) {
		List<TbCmmnClsfCdDto> result = new ArrayList<>();
		// Like deleteById, this removes the common codes of each classification before the
		// classification row. Missing ids are skipped, so an empty result means nothing was deleted.
		for( String id : ids) {
			java.util.Optional<TbCmmnClsfCd> obj = repo.findById(id);
			if( obj.isPresent() ) {
				cmmnCdRepo.deleteByClsfCd(id);
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}
	//====================================================================================================

}
