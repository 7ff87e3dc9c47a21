/*
 * Turns collection-system statistics history into DTOs for display. findAll converts every entity.
 * The two date-range methods read projection rows from the repository, narrow each numeric column
 * to int, build a DTO and let it compute its total with makeClctTot. All three methods run in
 * read-only transactions.
 */
package com.torvaren.op.service.its.link;

import com.torvaren.op.dao.repository.its.link.TbClctSystSttsHsRepository;
import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsClctDto;
import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsClctInf;
import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsPrcnDto;
import com.torvaren.op.dto.its.analysis.TbClctSystSttsHsPrcnInf;
import com.torvaren.op.dto.its.link.TbClctSystSttsHsDto;
import com.torvaren.op.entity.its.link.TbClctSystSttsHs;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 시스템별 통계이력 서비스
 *
 */

@Service
public class TbClctSystSttsHsService {

    private static final Logger log = LoggerFactory.getLogger(TbClctSystSttsHsService.class);

    private final TbClctSystSttsHsRepository repo;

    @Transactional(readOnly = true)
    public List<TbClctSystSttsHsDto> findAll() {
		List<TbClctSystSttsHsDto> result = new ArrayList<>();
		List<TbClctSystSttsHs> data = repo.findAll();
		for (TbClctSystSttsHs entity : data) { result.add(entity.toDto()); }
		return result;
	}

    @Transactional(readOnly = true)
	public List<TbClctSystSttsHsClctDto> findAllClctSystByDateRange(String fromDt, String toDt) {
		List<TbClctSystSttsHsClctDto> result = new ArrayList<>();
		// fromDt and toDt go to the repository unchanged as strings; no parsing or validation
		// happens here.
		List<TbClctSystSttsHsClctInf> data = repo.findAllClctSystByDateRange(fromDt, toDt);
		// A null result from the repository gives an empty list rather than an exception.
		if(data != null) {
			data.forEach(obj -> {
				TbClctSystSttsHsClctDto dto = TbClctSystSttsHsClctDto.builder()
					.prcnDt(obj.getPrcnDt())
					.oper01(obj.getOper01().intValue())
					.moct01(obj.getMoct01().intValue())
					.utis01(obj.getUtis01().intValue())
					.utis02(obj.getUtis02().intValue())
					.vds01(obj.getVds01().intValue())
				.build();
				// The total is computed after build, so it reflects the five counts just set.
				dto.makeClctTot();
				result.add(dto);
			});
		}
		return result;
	}

    @Transactional(readOnly = true)
	public List<TbClctSystSttsHsPrcnDto> findAllPrcsSystByDateRange(String fromDt, String toDt) {
		List<TbClctSystSttsHsPrcnDto> result = new ArrayList<>();
		// This variant reads processing rows, which also carry missing, adjusted and smoothed
		// counts.
		List<TbClctSystSttsHsPrcnInf> data = repo.findAllPrcnSystByDateRange(fromDt, toDt);
		if(data != null) {
			data.forEach(obj -> {
				TbClctSystSttsHsPrcnDto dto = TbClctSystSttsHsPrcnDto.builder()
					.prcnDt(obj.getPrcnDt())
					.oper01(obj.getOper01().intValue())
					.moct01(obj.getMoct01().intValue())
					.utis01(obj.getUtis01().intValue())
					.utis02(obj.getUtis02().intValue())
					.vds01(obj.getVds01().intValue())
					.missNum(obj.getMissNum().intValue())
					.adjsNum(obj.getAdjsNum().intValue())
					.smthNum(obj.getSmthNum().intValue())
				.build();
				// makeClctTot runs only after every field is set, including the three extra
				// counts.
				dto.makeClctTot();
				result.add(dto);
			});
		}
		return result;
	}

    public TbClctSystSttsHsService(TbClctSystSttsHsRepository repo) {
        this.repo = repo;
    }
}
