package com.torvaren.op.service.its.code;

import com.torvaren.op.dao.repository.its.code.TbCmtrGradClsfRepository;
import com.torvaren.op.dto.its.code.TbCmtrGradClsfDto;
import com.torvaren.op.entity.its.code.TbCmtrGradClsf;
import com.torvaren.op.entity.its.code.TbCmtrGradClsfKey;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for grade classification rows keyed by TbCmtrGradClsfKey, with lookup by section grade
 * code.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class TbCmtrGradClsfService {
    
	private final TbCmtrGradClsfRepository repo;
    
    //====================================================================================================
	@Transactional(readOnly = true)
	public List<TbCmtrGradClsfDto> findAll() {
		List<TbCmtrGradClsfDto> result = new ArrayList<>();
		List<TbCmtrGradClsf> data = repo.findAll();
		for (TbCmtrGradClsf entity : data) {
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
	public List<TbCmtrGradClsfDto> mergeInfoList(List<TbCmtrGradClsfDto.TbCmtrGradClsfUpdReq> reqList) {
		List<TbCmtrGradClsfDto> result = new ArrayList<>();
		// One transaction covers the whole list, so a runtime failure on any item undoes the
		// earlier saves. Returned DTOs come from the request entities, not from what save returns.
		for (TbCmtrGradClsfDto.TbCmtrGradClsfUpdReq req : reqList) {
			TbCmtrGradClsf obj = req.toEntity();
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
	public TbCmtrGradClsfDto mergeInfo(TbCmtrGradClsfDto.TbCmtrGradClsfUpdReq req) {
		TbCmtrGradClsf obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}
	
	//====================================================================================================
	/**
	 * PK 값으로 데이터를 삭제한다.
	 * @param ids 	삭제할 데이터 목록
	 * @return		삭제된 결과가 없으면 목록의 사이즈가 0이므로 테스트 할 것.
	 */
	@Transactional
	public List<TbCmtrGradClsfDto> deleteByIds(List<TbCmtrGradClsfKey> ids) {
		List<TbCmtrGradClsfDto> result = new ArrayList<>();
		// Keys without a row are skipped silently, so an empty result means none were deleted.
		for( TbCmtrGradClsfKey id : ids) {
			java.util.Optional<TbCmtrGradClsf> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}

	//====================================================================================================
	/**
	 * 구간 등급 코드에 해당하는 등급 분류 정보를 가져온다.
	 * @param sectGradCd	구간 등급 코드
	 */
	@Transactional
	public List<TbCmtrGradClsfDto> findAllGradeList(String sectGradCd) {
		List<TbCmtrGradClsfDto> result = new ArrayList<>();
		// sectGradCd is passed straight to the repository query. A null or unknown code is not
		// checked here.
		List<TbCmtrGradClsf> data = repo.findAllGradeList(sectGradCd);
		for (TbCmtrGradClsf entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

}
