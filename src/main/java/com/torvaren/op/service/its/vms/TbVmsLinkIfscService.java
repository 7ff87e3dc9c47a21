/*
 * Stores and reads the ordered links between a section and the sections it lists, keyed by
 * TbVmsLinkIfscKey. TbVmsIfscService calls findDataById to read a section's links, and
 * deleteDataById followed by mergeInfo to replace them.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsLinkIfscRepository;
import com.torvaren.op.dto.its.vms.TbVmsLinkIfscDto;
import com.torvaren.op.entity.its.vms.TbVmsLinkIfsc;
import com.torvaren.op.entity.its.vms.TbVmsLinkIfscKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TbVmsLinkIfscService {
	private static final Logger log = LoggerFactory.getLogger(TbVmsLinkIfscService.class);
	private final TbVmsLinkIfscRepository repo;

	// 전체 데이터 검색
	public List<TbVmsLinkIfscDto> findAll() {
		List<TbVmsLinkIfscDto> result = new ArrayList<TbVmsLinkIfscDto>();
		List<TbVmsLinkIfsc> data = repo.findAll();
		
		for(TbVmsLinkIfsc entity : data) {
			result.add(entity.toDto());
		}
		
		return result;
	}

	// 다건 데이터 저장 or 수정
   	public List<TbVmsLinkIfscDto> mergeInfoList(List<TbVmsLinkIfscDto.TbVmsLinkIfscUpdReq> reqList) {
   		List<TbVmsLinkIfscDto> result = new ArrayList<TbVmsLinkIfscDto>();
   		for(TbVmsLinkIfscDto.TbVmsLinkIfscUpdReq req : reqList) {
   			TbVmsLinkIfsc obj = req.toEntity();
   			repo.save(obj);
   			result.add(obj.toDto());
   		}
   		return result;
   	}

	// 데이터 저장 or 수정
   	public TbVmsLinkIfscDto mergeInfo(TbVmsLinkIfscDto.TbVmsLinkIfscUpdReq req) {
   		// save inserts or overwrites the row for the entity's key, so merging the same section,
   		// linked section and order twice leaves one row.
   		TbVmsLinkIfsc obj = req.toEntity();
   		repo.save(obj);
   		return obj.toDto();
   	}

	// 다건 데이터 삭제
	public List<TbVmsLinkIfscDto> deleteByIds(List<TbVmsLinkIfscKey> ids) {
		List<TbVmsLinkIfscDto> result = new ArrayList<TbVmsLinkIfscDto>();
		Optional<TbVmsLinkIfsc> obj = null;

        for(TbVmsLinkIfscKey id : ids) {
			// Keys with no row are skipped silently, so the result lists only the rows actually
			// deleted. Each DTO comes from the entity read before its deletion.
			obj = repo.findById(id);
			
			if(obj.isPresent()) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}

	// VmsIfscId로 사용여부 조회
	public int findUsageCountByVmsIfscId(Long vmsIfscId) {
		return repo.findUsageCountByVmsIfscId(vmsIfscId);
	}

	// VMS 정보제공구간 조회
	public List<TbVmsLinkIfscDto> findDataById(Long id) {
		List<TbVmsLinkIfscDto> result = new ArrayList<TbVmsLinkIfscDto>();
		List<TbVmsLinkIfsc> list = repo.findDataById(id);

		for(TbVmsLinkIfsc obj : list) {
			// A link is returned only when its joined section exists and its delete flag is
			// exactly "N". Links to missing or flagged sections are dropped, and the joined entity
			// is attached to the DTO through setIfscInfo.
			if(obj.getIfsc() != null && "N".equals(obj.getIfsc().getDelYn())) {
				TbVmsLinkIfscDto dto = obj.toDto();
				dto.setIfscInfo(obj.getIfsc());

				result.add(dto);
			}
		}

		return result;
	}

	// 데이터 삭제
	public void deleteDataById(Long id) {
        // Removes the link rows for the given section id in a single repository call;
        // TbVmsIfscService runs this before re-inserting a section's links.
        repo.deleteDataById(id);
	}

	public TbVmsLinkIfscService(TbVmsLinkIfscRepository repo) {
		this.repo = repo;
	}
}
