package com.torvaren.op.service.its.atrd;

import com.torvaren.op.dao.mapper.its.atrd.AtrdStatisticsMapper;
import com.torvaren.op.dto.its.atrd.AtrdStatDailyDto;
import com.torvaren.op.dto.its.atrd.AtrdStatHourlyDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class AtrdStatisticsService {
	private final AtrdStatisticsMapper mapper;

	/**
	 * 시간대별 통계 가져오기
	 * 
	 * @param fromDt 시작 일시
	 * @param toDt   종료 일시
	 * @return 시간대별 통계 목록
	 */
	public List<AtrdStatHourlyDto> findAllHourly(String fromDt, String toDt) {
		Map<String, String> param = new HashMap<>();
		param.put("FROM_DT", fromDt);
		param.put("TO_DT", toDt);

		return mapper.findAllHourly(param);
	}

	/**
	 * 일자별 통계 가져오기
	 * 
	 * @param fromDt 일자에 대한 시작 날짜
	 * @param toDt   일자에 대한 종료 날짜
	 * @param fromHm 날짜 시간 정보 중 시작 시간
	 * @param toHm   날짜 시간 정보 중 종료 시간
	 * @return 일자별 통계 목록
	 */
	public List<AtrdStatDailyDto> findAllDaily(String fromDt, String toDt, String fromHm, String toHm) {
		Map<String, String> param = new HashMap<>();
		param.put("FROM_DT", fromDt);
		param.put("TO_DT", toDt);
		param.put("FROM_HM", fromHm);
		param.put("TO_HM", toHm);

		return mapper.findAllDaily(param);
	}
}
