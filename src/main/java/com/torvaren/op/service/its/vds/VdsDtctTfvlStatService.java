package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.mapper.its.vds.VdsDtctTfvlStatMapper;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlDayDto;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlHourDto;
import com.torvaren.op.dto.its.vds.VdsDtctTfvlMonthDto;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class VdsDtctTfvlStatService {

    private static final Logger log = LoggerFactory.getLogger(VdsDtctTfvlStatService.class);

    /**
     * Queries go through the mapper with a string map; the keys must match the parameter names its
     * SQL uses.
     */
    private final VdsDtctTfvlStatMapper mapper;

    /**
     * 기간에 따른 지점 교통량 시간별 통계를 리스트로 조회한다.
     *
     * @param startDate
     * @param endDate
     * @return List - VdsDtctTfvlHourDto
     */
    public List<VdsDtctTfvlHourDto> findAllHourStatByDateRange(String startDate, String endDate) {
        // Dates are passed as given, with no parsing or range check, and no transaction annotation
        // covers these reads.
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", startDate);
        param.put("TO_DT", endDate);
        return mapper.findAllHourStatByDateRange(param);
    }

    /**
     * 기간에 따른 지점 교통량 일별 통계를 리스트로 조회한다.
     *
     * @param startDate
     * @param endDate
     * @param startHm
     * @param endHm
     * @return List - VdsDtctTfvlDayDto
     */
    public List<VdsDtctTfvlDayDto> findAllDayStatByDateRange(String startDate, String endDate, String startHm, String endHm) {
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", startDate);
        param.put("TO_DT", endDate);
        // Beyond the date range, the daily query also takes an hour-minute window from FROM_HM to
        // TO_HM.
        param.put("FROM_HM", startHm);
        param.put("TO_HM", endHm);
        return mapper.findAllDayStatByDateRange(param);
    }

    /**
     * 기간에 따른 지점 교통량 월별 통계를 리스트로 조회한다.
     *
     * @param startDate
     * @param endDate
     * @return List - VdsDtctTfvlMonthDto
     */
    public List<VdsDtctTfvlMonthDto> findAllMonthStatByDateRange(String startDate, String endDate) {
        // Same keys as the hourly query; only the mapper call differs.
        Map<String, String> param = new HashMap<>();
        param.put("FROM_DT", startDate);
        param.put("TO_DT", endDate);
        return mapper.findAllMonthStatByDateRange(param);
    }

}
