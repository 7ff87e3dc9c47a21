/*
 * Serves intersection traffic reads from two repositories. The full traffic entity repository
 * backs findAll and findById, while a separate simple repository feeds findAllTraf, whose records
 * map to the shared TrafDto. None of the methods write data.
 */
package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbIfscTrafRepository;
import com.torvaren.op.dao.repository.its.ifsc.TbIfscTrafSimpleRepository;
import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.ifsc.TbIfscTrafDto;
import com.torvaren.op.entity.its.ifsc.TbIfscTraf;
import com.torvaren.op.entity.its.ifsc.TbIfscTrafSimple;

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
public class TbIfscTrafService {

	private final TbIfscTrafRepository repo;
	/**
	 * This is a separate repository whose entities map straight to the shared traffic DTO rather
	 * than the intersection-specific one.
	 */
	private final TbIfscTrafSimpleRepository trafRepo;
	
	/**
	 * 고유번호로 조회
	 * 
	 * @param id 고유번호
	 */
	private TbIfscTraf requireOne(Long id) throws NoSuchElementException {
		Optional<TbIfscTraf> info = repo.findById(id);
		if(info.isPresent()) {
			return info.get();
		} else {
			// A missing id fails fast with a NoSuchElementException that carries the id, so
			// findById never returns null.
			throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
		}
	}
	
	/**
	 * 교차로 통행량 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbIfscTrafDto> findAll() {
		List<TbIfscTrafDto> result = new ArrayList<TbIfscTrafDto>();
		List<TbIfscTraf> data = repo.findAll();
		for (TbIfscTraf entity : data) {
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
	public TbIfscTrafDto findById(Long id) {
		TbIfscTraf entity = requireOne(id);
		return entity.toDto();
	}

	/**
	 * 지체도 링크 교통량 가져오기
	 */
	public List<TrafDto> findAllTraf() {
		List<TrafDto> result = new ArrayList<TrafDto>();
		List<TbIfscTrafSimple> data = trafRepo.findAll();
		// The simple records are mapped in the order the repository's findAll returns them.
		data.forEach(obj -> result.add(obj.toDto()));
		return result;
	}
}
