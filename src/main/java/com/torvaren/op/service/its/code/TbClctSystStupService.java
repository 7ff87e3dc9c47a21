package com.torvaren.op.service.its.code;

import com.torvaren.op.dao.repository.its.code.TbClctSystStupRepository;
import com.torvaren.op.dto.its.code.TbClctSystStupDto;
import com.torvaren.op.entity.its.code.TbClctSystStup;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for collection-system setup rows. Every write goes through save as a full-row upsert of
 * the request.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class TbClctSystStupService {
    
	private final TbClctSystStupRepository repo;
    
  //====================================================================================================
 	@Transactional(readOnly = true)
 	public List<TbClctSystStupDto> findAll() {
 		List<TbClctSystStupDto> result = new ArrayList<>();
 		List<TbClctSystStup> data = repo.findAll();
 		if (data != null) {
 			// Rows whose use flag is anything other than "Y", including null, are left out of the
 			// list.
 			data.forEach(obj -> {
 				//조회는 사용여부가 Y 인 항목만 가져온다.
 				if( "Y".equals(obj.getUseYn()) )
 					result.add(obj.toDto());
 			});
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
	public List<TbClctSystStupDto> mergeInfoList(List<TbClctSystStupDto.TbClctSystStupUpdReq> reqList) {
		List<TbClctSystStupDto> result = new ArrayList<>();
		// All items share one transaction, so a runtime failure on any item rolls back the ones
		// already saved.
		for (TbClctSystStupDto.TbClctSystStupUpdReq req : reqList) {
			TbClctSystStup obj = req.toEntity();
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
	public TbClctSystStupDto mergeInfo(TbClctSystStupDto.TbClctSystStupUpdReq req) {
		TbClctSystStup obj = req.toEntity();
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
	public List<TbClctSystStupDto> deleteByIds(List<String> ids) {
		List<TbClctSystStupDto> result = new ArrayList<>();
		// Ids with no row are skipped silently, so an empty result means nothing was deleted.
		for( String id : ids) {
			java.util.Optional<TbClctSystStup> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}


}
