/*
 * Reads 15-minute link statistics. findAll maps every entity to a DTO inside a read-only
 * transaction. The two query methods take repository projection rows and build count DTOs or
 * per-link DTOs from them through builders.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbLink15mStatRepository;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatCountInf;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListDto;
import com.torvaren.op.dto.its.analysis.TbTraf15mStatListInf;
import com.torvaren.op.dto.its.link.TbLink15mStatDto;
import com.torvaren.op.entity.its.link.TbLink15mStat;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 15분 통계이력 서비스
 *
 */

@Service
public class TbLink15mStatService {

    private static final Logger log = LoggerFactory.getLogger(TbLink15mStatService.class);

    private final TbLink15mStatRepository repo;

    @Transactional(readOnly = true)
    public List<TbLink15mStatDto> findAll() {
        List<TbLink15mStatDto> result = new ArrayList<>();
        List<TbLink15mStat> data = repo.findAll();
        for (TbLink15mStat entity : data) { result.add(entity.toDto()); }
        return result;
    }

    public List<TbTraf15mStatCountDto> findAllCountByDateRange(String fromDt, String toDt) {
        List<TbTraf15mStatCountDto> result = new ArrayList<>();
        // The date strings are handed to the repository as given; their expected format is defined
        // by its query.
        List<TbTraf15mStatCountInf> data = repo.findAllCountByDateRange(fromDt, toDt);
        // A null repository result yields an empty list.
        if(data != null) {
            data.forEach(obj -> {
                result.add(TbTraf15mStatCountDto.builder()
                    .statDt(obj.getStatDt())
                    .dataCnt(obj.getDataCnt().intValue())
                .build());
            });
        }

        return result;
    }

    /**
     * Takes a single statDt string and passes it straight to the repository, returning one DTO per
     * row.
     */
    public List<TbTraf15mStatListDto> findAllDataByDateRange(String statDt) {
        List<TbTraf15mStatListDto> result = new ArrayList<>();
        List<TbTraf15mStatListInf> data = repo.findAllDataByDateRange(statDt);
        if(data != null) {
            data.forEach(obj -> {
                result.add(TbTraf15mStatListDto.builder()
                    .id(obj.getId().longValue())
                    .cmtrGradCd(obj.getCmtrGradCd())
                    .sped(obj.getSped().intValue())
                .build());
            });
        }

        return result;
    }

    public TbLink15mStatService(TbLink15mStatRepository repo) {
        this.repo = repo;
    }
}
