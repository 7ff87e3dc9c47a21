/*
 * Reads TbRoadTraf rows and TbRoadTrafSimple rows through two repositories and turns each entity
 * into a DTO with the entity's own toDto(). repo backs the full listing and the single lookup,
 * while trafRepo backs a separate list of TrafDto; no state is kept between calls.
 */
package com.torvaren.op.service.its.road;

import com.torvaren.op.dao.repository.its.road.TbRoadTrafRepository;
import com.torvaren.op.dao.repository.its.road.TbRoadTrafSimpleRepository;
import com.torvaren.op.dto.its.common.TrafDto;
import com.torvaren.op.dto.its.road.TbRoadTrafDto;
import com.torvaren.op.entity.its.road.TbRoadTraf;
import com.torvaren.op.entity.its.road.TbRoadTrafSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class TbRoadTrafService {

	private final TbRoadTrafRepository repo;

	private final TbRoadTrafSimpleRepository trafRepo;

	/**
	 * Looks up by primary key and throws NoSuchElementException carrying the id when no row
	 * exists, so findById never returns null.
	 */
	private TbRoadTraf requireOne(Long id) throws NoSuchElementException {

		Optional<TbRoadTraf> info = this.repo.findById(id);
		if (info.isPresent()) {
			return info.get();
		} else {
			throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
		}

	}

	/**
	 * Converts every row in the order the repository returns them; an empty table gives an empty
	 * list, not null.
	 */
	@Transactional(readOnly = true)
	public List<TbRoadTrafDto> findAll() {
		List<TbRoadTrafDto> result = new ArrayList<>();
		List<TbRoadTraf> data = this.repo.findAll();
		for (TbRoadTraf entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

	@Transactional(readOnly = true)
	public TbRoadTrafDto findById(Long id) {

		TbRoadTraf entity = requireOne(id);
		return entity.toDto();
	}

	/**
	 * Same conversion as findAll but over trafRepo, yielding TrafDto instead of TbRoadTrafDto.
	 */
	public List<TrafDto> findAllTraf() {
		List<TrafDto> result = new ArrayList<>();
		List<TbRoadTrafSimple> data = this.trafRepo.findAll();
		data.forEach(obj -> result.add(obj.toDto()));
		return result;
	}

}
