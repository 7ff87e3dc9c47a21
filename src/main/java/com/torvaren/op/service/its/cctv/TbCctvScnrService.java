/*
 * Provides lookup, update, save and delete of CCTV scenario rows identified by a TbCctvScnrKey,
 * converting each entity to a DTO for the caller. Single-row methods go through requireOne and
 * fail with NoSuchElementException on a missing key, while the batch delete skips missing keys.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvScnrRepository;
import com.torvaren.op.dto.its.cctv.TbCctvScnrDto;
import com.torvaren.op.entity.its.cctv.TbCctvScnr;
import com.torvaren.op.entity.its.cctv.TbCctvScnrKey;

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
public class TbCctvScnrService {
	private final TbCctvScnrRepository repo;

	private TbCctvScnr requireOne(TbCctvScnrKey id) throws NoSuchElementException{
		Optional<TbCctvScnr> info = repo.findById(id);
		if(info.isPresent()) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}

	@Transactional(readOnly = true)
	public List<TbCctvScnrDto> findAll() {
		List<TbCctvScnrDto> result = new ArrayList<>();
		List<TbCctvScnr> data = repo.findAll();
		for(TbCctvScnr entity: data) {
			result.add(entity.toDto());
		}
		return result;
	}

	@Transactional(readOnly = true)
	public TbCctvScnrDto findById(TbCctvScnrKey id) {
		TbCctvScnr entity = requireOne(id);
		return entity.toDto();
	}

	@Transactional
	public TbCctvScnrDto updateById(TbCctvScnrKey id, TbCctvScnrDto.TbCctvScnrUpdReq req) {
		// updateById changes only an existing row through updateInfo, while mergeInfo and
		// mergeInfoList save the request's entity whether or not a row exists.
		TbCctvScnr entity = requireOne(id);
		entity.updateInfo(req);
		repo.save(entity);
		return entity.toDto();
	}

	@Transactional
	public List<TbCctvScnrDto> mergeInfoList(List<TbCctvScnrDto.TbCctvScnrUpdReq> reqList) {
		List<TbCctvScnrDto> result = new ArrayList<>();
		for(TbCctvScnrDto.TbCctvScnrUpdReq req: reqList) {
			TbCctvScnr obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}

	@Transactional
	public TbCctvScnrDto mergeInfo(TbCctvScnrDto.TbCctvScnrUpdReq req) {
		TbCctvScnr obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}

	@Transactional
	public TbCctvScnrDto deleteById(TbCctvScnrKey id) {
		// Reading first both enforces existence and keeps the entity so it can be returned after
		// the row is gone.
		TbCctvScnr entity = requireOne(id);
		repo.deleteById(id);
		return entity.toDto();
	}

	@Transactional
	public List<TbCctvScnrDto> deleteByIds(List<TbCctvScnrKey> ids) {
		List<TbCctvScnrDto> result = new ArrayList<>();
		for(TbCctvScnrKey id: ids) {
			// Missing keys are skipped rather than failing, so the result may be shorter than ids.
			Optional<TbCctvScnr> obj = repo.findById(id);
			if(obj.isPresent()) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}
}
