/*
 * Reads 15-minute road statistics through TbRoad15mStatRepository and maps them into DTOs. It
 * offers the full table, data counts per statistic time over a date range, and the rows selected
 * by one statDt value. Each method builds a new list, so callers get an empty list rather than
 * null when nothing matches.
 */
package com.torvaren.op.service.its.road;

import com.torvaren.op.dao.repository.its.road.TbRoad15mStatRepository;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountInf;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListInf;
import com.torvaren.op.dto.its.road.TbRoad15mStatDto;
import com.torvaren.op.entity.its.road.TbRoad15mStat;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbRoad15mStatService {
	private static final Logger log = LoggerFactory.getLogger(TbRoad15mStatService.class);

	private final TbRoad15mStatRepository repo;

	@Transactional(readOnly = true)
	public List<TbRoad15mStatDto> findAll() {
		List<TbRoad15mStatDto> result = new ArrayList<TbRoad15mStatDto>();
		List<TbRoad15mStat> data = repo.findAll();
		for( TbRoad15mStat entity : data ) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * A null result from the repository is treated like no rows. Each projection row pairs a
	 * statistic time with its data count, narrowed to int with intValue.
	 */
	public List<TbTraf15mStatCountDto> findAllCountByDateRange(String fromDt, String toDt) {
		List<TbTraf15mStatCountDto> result = new ArrayList<TbTraf15mStatCountDto>();
		
		List<TbTraf15mStatCountInf> data = repo.findAllCountByDateRange(fromDt, toDt);
		if( data != null ) {
			data.forEach(obj -> result.add(TbTraf15mStatCountDto.builder()
				.statDt(obj.getStatDt())
				.dataCnt(obj.getDataCnt().intValue())
				.build()));
		}
		return result;
	}
	
	/**
	 * Takes one statDt rather than a from/to pair and, like the count query, tolerates a null
	 * list. The id is converted with longValue and the speed narrowed with intValue.
	 */
	public List<TbTraf15mStatListDto> findAllDataByDateRange(String statDt) {
		List<TbTraf15mStatListDto> result = new ArrayList<TbTraf15mStatListDto>();
		
		List<TbTraf15mStatListInf> data = repo.findAllDataByDateRange(statDt);
		if( data != null ) {
			data.forEach(obj -> result.add(TbTraf15mStatListDto.builder()
				.id(obj.getId().longValue())
				.cmtrGradCd(obj.getCmtrGradCd())
				.sped(obj.getSped().intValue())
				.build()));
		}
		return result;
	}
}
