package com.torvaren.op.service.its.code;

import com.torvaren.op.dao.repository.its.code.TbCmmnCdRepository;
import com.torvaren.op.dao.repository.its.code.TbCmmnClsfCdRepository;
import com.torvaren.op.dto.its.code.FcltTypeDto;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.entity.its.code.TbCmmnCd;
import com.torvaren.op.entity.its.code.TbCmmnCdKey;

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
public class TbCmmnCdService {
	
	private final TbCmmnCdRepository repo;
	private final TbCmmnClsfCdRepository clsfCdRepository;
	
	//====================================================================================================
	/**
	 * ID 에 해당하는 1개의 컬럼이 없으면 예외 발생
	 * @param id	공통 코드 키
	 */
	private TbCmmnCd requireOne(TbCmmnCdKey id) throws NoSuchElementException {
		java.util.Optional<TbCmmnCd> info = repo.findById(id);
		if (info.isPresent()) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}
	
	//====================================================================================================
	@Transactional(readOnly = true)
	public List<TbCmmnCdDto> findAll() {
		List<TbCmmnCdDto> result = new ArrayList<>();
		List<TbCmmnCd> data = repo.findAll();
		for (TbCmmnCd entity : data) {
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
	public List<TbCmmnCdDto> mergeInfoList(List<TbCmmnCdDto.TbCmmnCdUpdReq> reqList) {
		List<TbCmmnCdDto> result = new ArrayList<>();
		for (TbCmmnCdDto.TbCmmnCdUpdReq req : reqList) {
			TbCmmnCd obj = req.toEntity();
			// The returned DTO is built from the request entity, not from the value save returns.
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
	public TbCmmnCdDto mergeInfo(TbCmmnCdDto.TbCmmnCdUpdReq req) {
		TbCmmnCd obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}
	
	//====================================================================================================
	/**
	 * PK 값으로 데이터를 삭제한다.
	 * @param cmmnClsfCd 	공통 분류 코드
	 * @param cmmnCd 		공통 코드
	 * @return				삭제된 데이터. 없으면 exception
	 */
	@Transactional
	public TbCmmnCdDto deleteById(String cmmnClsfCd, String cmmnCd) {
		// TbCmmnCdKey takes the code first and the classification second, which is the reverse of
		// this method's parameter order. Swapping them looks up a different row.
		TbCmmnCdKey key = new TbCmmnCdKey(cmmnCd, cmmnClsfCd);
		// Looked up before deleting so that a missing row throws NoSuchElementException, and so
		// the deleted values can be returned.
		TbCmmnCd entity = requireOne(key);
		repo.deleteById(key);
		return entity.toDto();
	}

	/**
	 * PK 값으로 데이터를 삭제한다.
	 * @param ids 	삭제할 데이터 목록
	 * @return		삭제된 결과가 없으면 목록의 사이즈가 0이므로 테스트 할 것.
	 */
	@Transactional
	public List<TbCmmnCdDto> deleteByIds(List<TbCmmnCdKey> ids) {
		List<TbCmmnCdDto> result = new ArrayList<>();
		// Keys with no row are skipped silently, so an empty result means nothing was deleted.
		for( TbCmmnCdKey id : ids) {
			java.util.Optional<TbCmmnCd> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}

	//====================================================================================================
	/**
	 * 공통 분류 코드에 속한 공통 코드 정보를 가져온다.
	 * @param cmmnClsfCd	공통 분류 코드
	 */
	@Transactional
	public List<TbCmmnCdDto> findAllByCmmnClsfCd(String cmmnClsfCd) {
		List<TbCmmnCdDto> result = new ArrayList<>();
		// Unlike selectAllFcltType, rows are returned whatever their use flag is.
		List<TbCmmnCd> data = repo.findAllByCmmnClsfCd(cmmnClsfCd);
		for (TbCmmnCd entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	//====================================================================================================
	/**
	 * 시설물 종류를 가져온다.
	 * @return				시설물 종류 목록
	 */
	@Transactional(readOnly = true)
	public List<FcltTypeDto> selectAllFcltType() {
		List<FcltTypeDto> result = new ArrayList<>();
		// Facility types are the common codes stored under classification "FTC". Only rows with
		// use flag "Y" are kept.
		List<TbCmmnCd> data = repo.findAllByCmmnClsfCd("FTC");
		if (data != null) {
			data.forEach(obj -> {
				// 조회는 사용여부가 Y 인 항목만 가져온다.
				if( "Y".equals(obj.getUseYn()) )
					result.add(FcltTypeDto.makeDto(obj));
			});
		}
		return result;
	}
}
