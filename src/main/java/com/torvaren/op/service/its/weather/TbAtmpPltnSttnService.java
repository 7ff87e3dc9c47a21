/*
 * Reads station rows and real-time status rows and returns them as DTOs, each method in a
 * read-only transaction. findAll converts every station row. findAllList keeps only rows whose
 * delYn is "N". findAllRealtimeStatus converts each row of a second repository's query.
 */
package com.torvaren.op.service.its.weather;

import com.torvaren.op.dao.repository.its.weather.TbAtmpPltnRtPnstRepository;
import com.torvaren.op.dao.repository.its.weather.TbAtmpPltnSttnRepository;
import com.torvaren.op.dto.its.weather.TbAtmpPltnRtPnstDto;
import com.torvaren.op.dto.its.weather.TbAtmpPltnSttnDto;
import com.torvaren.op.entity.its.weather.TbAtmpPltnRtPnst;
import com.torvaren.op.entity.its.weather.TbAtmpPltnSttn;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 대기 오염 측정소 정보 서비스
 * 
 */
@Service
public class TbAtmpPltnSttnService {
	private static final Logger log = LoggerFactory.getLogger(TbAtmpPltnSttnService.class);

	private final TbAtmpPltnSttnRepository repo;

	private final TbAtmpPltnRtPnstRepository pnstRepo;

	@Transactional(readOnly=true)
	public List<TbAtmpPltnSttnDto> findAll() {
		List<TbAtmpPltnSttnDto> result = new ArrayList<>();

		// No filtering: rows with any delYn value are returned, in repository order.
		List<TbAtmpPltnSttn> data = repo.findAll();
		for ( TbAtmpPltnSttn entity : data ) {
			result.add(entity.toDto());
		}

		return result;
	}

	@Transactional(readOnly=true)
	public List<TbAtmpPltnSttnDto> findAllList() {
		List<TbAtmpPltnSttnDto> result = new ArrayList<>();

		List<TbAtmpPltnSttn> data = repo.findAll();

  	data.forEach(obj -> {
			// The comparison ignores case and is null-safe, so "n" is kept while "Y" and a null
			// delYn are both dropped.
			if(StringUtils.equalsIgnoreCase("N",obj.getDelYn())){
				result.add(obj.toDto());
			}
		});

		return result;
	}

	@Transactional(readOnly = true)
	public List<TbAtmpPltnRtPnstDto> findAllRealtimeStatus() {

		// Which rows come back and in what order is decided by the repository's findAllList query;
		// this method only converts them.
		List<TbAtmpPltnRtPnst> data = pnstRepo.findAllList();

		List<TbAtmpPltnRtPnstDto> result = new ArrayList<>();
		data.forEach(obj -> {
			result.add(obj.toDto());
		});

		return result;
	}


	/**
	 * Spring injects both repositories through this sole constructor.
	 */
	public TbAtmpPltnSttnService(TbAtmpPltnSttnRepository repo, TbAtmpPltnRtPnstRepository pnstRepo) {
		this.repo = repo;
		this.pnstRepo = pnstRepo;
	}
}
