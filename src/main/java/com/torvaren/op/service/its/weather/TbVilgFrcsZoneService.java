/*
 * Reads zone rows and forecast rows and returns them as DTOs, each method in a read-only
 * transaction. findAll and findAllList make the same repository call and convert every zone row,
 * so they give the same result. findAllRealtimeStatus converts each row of the forecast
 * repository's findAllList query.
 */
package com.torvaren.op.service.its.weather;

import com.torvaren.op.dao.repository.its.weather.TbVilgFrcsRepository;
import com.torvaren.op.dao.repository.its.weather.TbVilgFrcsZoneRepository;
import com.torvaren.op.dto.its.weather.TbVilgFrcsDto;
import com.torvaren.op.dto.its.weather.TbVilgFrcsZoneDto;
import com.torvaren.op.entity.its.weather.TbVilgFrcs;
import com.torvaren.op.entity.its.weather.TbVilgFrcsZone;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 동네예보 구역번호 서비스
 * 
 */
@Service
public class TbVilgFrcsZoneService {
	private static final Logger log = LoggerFactory.getLogger(TbVilgFrcsZoneService.class);

	private final TbVilgFrcsZoneRepository repo;

	private final TbVilgFrcsRepository frcsRepo;

	@Transactional(readOnly=true)
	public List<TbVilgFrcsZoneDto> findAll() {
		List<TbVilgFrcsZoneDto> result = new ArrayList<>();

		List<TbVilgFrcsZone> data = repo.findAll();
		for ( TbVilgFrcsZone entity : data ) {
			result.add(entity.toDto());
		}

		return result;
	}

	@Transactional(readOnly=true)
	public List<TbVilgFrcsZoneDto> findAllList() {
				List<TbVilgFrcsZoneDto> result = new ArrayList<>();

				List<TbVilgFrcsZone> data = repo.findAll();

				// Unlike the station service's findAllList, no delYn filter is applied here.
				data.forEach(obj -> {
					result.add(obj.toDto());
				});

				return result;
	}

	@Transactional(readOnly=true)
	public List<TbVilgFrcsDto> findAllRealtimeStatus() {
		// The result is always a new ArrayList, empty when the query returns no rows.
		List<TbVilgFrcsDto> result = new ArrayList<>();
		List<TbVilgFrcs> data = frcsRepo.findAllList();
		data.forEach(t -> {
			result.add(t.toDto());
		});
		return result;
	}


	/**
	 * Spring injects both repositories through this sole constructor.
	 */
	public TbVilgFrcsZoneService(TbVilgFrcsZoneRepository repo,  TbVilgFrcsRepository frcsRepo) {
		this.repo = repo;
		this.frcsRepo = frcsRepo;
	}
}
