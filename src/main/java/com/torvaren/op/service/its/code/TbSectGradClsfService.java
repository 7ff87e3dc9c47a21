/*
 * Handles section grade classification rows: it reads all of them as DTOs, upserts single or
 * batched update requests by turning each into an entity and saving it, and deletes rows by a list
 * of ids. Each public method runs in a Spring transaction, and the read is read-only, so a batch
 * of saves or deletes shares one transaction.
 */
package com.torvaren.op.service.its.code;

import com.torvaren.op.dao.repository.its.code.TbSectGradClsfRepository;
import com.torvaren.op.dto.its.code.TbSectGradClsfDto;
import com.torvaren.op.entity.its.code.TbSectGradClsf;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbSectGradClsfService {
    
	private final TbSectGradClsfRepository repo;
    
    //====================================================================================================
	@Transactional(readOnly = true)
	public List<TbSectGradClsfDto> findAll() {
		List<TbSectGradClsfDto> result = new ArrayList<>();
		// No use-flag filter is applied here, so every stored row becomes a DTO.
		List<TbSectGradClsf> data = repo.findAll();
		for (TbSectGradClsf entity : data) {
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
	public List<TbSectGradClsfDto> mergeInfoList(List<TbSectGradClsfDto.TbSectGradClsfUpdReq> reqList) {
		List<TbSectGradClsfDto> result = new ArrayList<>();
		for (TbSectGradClsfDto.TbSectGradClsfUpdReq req : reqList) {
			TbSectGradClsf obj = req.toEntity();
			// The returned DTO is built from obj, the entity passed to save, not from the value
			// save returns.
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
	public TbSectGradClsfDto mergeInfo(TbSectGradClsfDto.TbSectGradClsfUpdReq req) {
		TbSectGradClsf obj = req.toEntity();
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
	public List<TbSectGradClsfDto> deleteByIds(List<String> ids) {
		List<TbSectGradClsfDto> result = new ArrayList<>();
		for( String id : ids) {
			// The row is looked up first so it can be returned after deletion; missing ids are
			// skipped, so for ids [A, B] with only A stored the result holds one DTO.
			java.util.Optional<TbSectGradClsf> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}


}
