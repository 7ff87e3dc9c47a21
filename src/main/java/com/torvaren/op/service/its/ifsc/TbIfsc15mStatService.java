/*
 * Reads 15-minute intersection traffic statistics through the repository and turns each row into a
 * DTO for callers. findAll maps full entities, while the two date queries receive projection rows
 * whose numeric fields are converted into builder-made DTOs. Each method starts from a fresh list,
 * so a query with no matches yields an empty list rather than null.
 */
package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbIfsc15mStatRepository;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountInf;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListInf;
import com.torvaren.op.dto.its.ifsc.TbIfsc15mStatDto;
import com.torvaren.op.entity.its.ifsc.TbIfsc15mStat;

import java.util.ArrayList;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbIfsc15mStatService {
	
	private final TbIfsc15mStatRepository repo;
	
	/**
	 * 모든 교차로 통행량 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbIfsc15mStatDto> findAll() {
		List<TbIfsc15mStatDto> result = new ArrayList<TbIfsc15mStatDto>();
		List<TbIfsc15mStat> data = repo.findAll();
		for (TbIfsc15mStat entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * 교차로 통행량 기간 조회
	 * 
	 * @param fromDt 기간 시작일
	 * @param toDt   기간 종료일
	 */
	public List<TbTraf15mStatCountDto> findAllCountByDateRange(String fromDt, String toDt) {
		List<TbTraf15mStatCountDto> result = new ArrayList<TbTraf15mStatCountDto>();
		List<TbTraf15mStatCountInf> data = repo.findAllCountByDateRange(fromDt, toDt);
		// A null projection list from the repository is treated as no rows, so the empty result is
		// returned.
		if(data != null) {
			// Each projection row becomes one DTO; the row count is narrowed to an int with
			// intValue before it is stored.
			data.forEach(obj -> result.add(TbTraf15mStatCountDto.builder()
					.statDt(obj.getStatDt())
					.dataCnt(obj.getDataCnt().intValue())
					.build()));
		}
		return result;
	}

	/**
	 * 교차로 통행량 일자 조회
	 * 
	 * @param statDt 통계 일자
	 */
	public List<TbTraf15mStatListDto> findAllDataByDateRange(String statDt) {
		List<TbTraf15mStatListDto> result = new ArrayList<TbTraf15mStatListDto>();
		List<TbTraf15mStatListInf> data = repo.findAllDataByDateRange(statDt);
		// As in the count query, a null projection list is treated as no rows.
		if(data != null) {
			// The id is converted to a long and the speed is narrowed to an int, while the grade
			// code is copied as it is.
			data.forEach(obj -> result.add(TbTraf15mStatListDto.builder()
					.id(obj.getId().longValue())
					.cmtrGradCd(obj.getCmtrGradCd())
					.sped(obj.getSped().intValue())
					.build()));
		}
		return result;
	}
}
