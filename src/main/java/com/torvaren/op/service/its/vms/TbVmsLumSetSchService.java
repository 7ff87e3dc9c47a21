/*
 * Reads, saves and deletes TbVmsLumSetSch rows, each identified by a composite key of controller
 * number and schedule time (TbVmsLumSetSchKey). Saving goes through req.toEntity and repo.save, so
 * one call both inserts and overwrites. Single deletes fail on a missing key, while batch deletes
 * skip missing keys.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsLumSetSchRepository;
import com.torvaren.op.dto.its.vms.TbVmsLumSetSchDto;
import com.torvaren.op.entity.its.vms.TbVmsLumSetSch;
import com.torvaren.op.entity.its.vms.TbVmsLumSetSchKey;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbVmsLumSetSchService {
	private static final Logger log = LoggerFactory.getLogger(TbVmsLumSetSchService.class);
	private final TbVmsLumSetSchRepository repo;
	
	// Helper function
	private TbVmsLumSetSch requireOne(TbVmsLumSetSchKey id) throws NoSuchElementException {
		// Used only by deleteById, so deleting a missing key throws here, unlike deleteByIds.
		Optional<TbVmsLumSetSch> info = repo.findById(id);
		if(info.isPresent()) return info.get();
		throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
	}

	// 전체 데이터 검색
	@Transactional(readOnly = true)
	public List<TbVmsLumSetSchDto> findAll() {
		List<TbVmsLumSetSchDto> result = new ArrayList<TbVmsLumSetSchDto>();
		List<TbVmsLumSetSch> data = repo.findAll();
		data.forEach(obj -> result.add(obj.toDto()));
		return result;
	}

	// ID 검색
	@Transactional(readOnly = true)
	public TbVmsLumSetSchDto findById(TbVmsLumSetSchKey key) throws NoSuchElementException {
		// Looks up through findByKey with the two key parts instead of repo.findById. The
		// not-found message names only the controller number, not the schedule time.
		Optional<TbVmsLumSetSch> info = repo.findByKey(key.getVmsCtlrNmbr(), key.getSchTime());
		if(info.isPresent()) return info.get().toDto();
		throw new NoSuchElementException("데이터가 존재하지 않습니다: "+key.getVmsCtlrNmbr());
	}

	@Transactional
   	public List<TbVmsLumSetSchDto> mergeInfoList(List<TbVmsLumSetSchDto.TbVmsLumSetSchUpdReq> reqList) {
   		List<TbVmsLumSetSchDto> result = new ArrayList<TbVmsLumSetSchDto>();
   		for(TbVmsLumSetSchDto.TbVmsLumSetSchUpdReq req : reqList) {
   			// The whole list is saved in one transaction, so a runtime exception on any entry
   			// rolls back every save made before it.
   			TbVmsLumSetSch obj = req.toEntity();
   			repo.save(obj);
   			result.add(obj.toDto());
   		}
   		return result;
   	}

	@Transactional
   	public TbVmsLumSetSchDto mergeInfo(TbVmsLumSetSchDto.TbVmsLumSetSchUpdReq req) {
   		TbVmsLumSetSch obj = req.toEntity();
   		repo.save(obj);
   		return obj.toDto();
   	}

    // ID 삭제
	@Transactional
	public TbVmsLumSetSchDto deleteById(TbVmsLumSetSchKey id) {
		TbVmsLumSetSch entity = requireOne(id);
		repo.deleteById(id);
		return entity.toDto();
	}

    // 다건 데이터 삭제
	@Transactional
	public List<TbVmsLumSetSchDto> deleteByIds(List<TbVmsLumSetSchKey> ids) {
		List<TbVmsLumSetSchDto> result = new ArrayList<TbVmsLumSetSchDto>();
		for(TbVmsLumSetSchKey id : ids) {
			// Missing keys are skipped rather than thrown, so the result can be shorter than ids
			// and may be empty.
			Optional<TbVmsLumSetSch> obj = repo.findById(id);
			if(obj.isPresent()) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}

    public TbVmsLumSetSchService(TbVmsLumSetSchRepository repo) {
        this.repo = repo;
    }
}
