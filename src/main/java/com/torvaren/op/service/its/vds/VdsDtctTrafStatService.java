/*
 * Reads detector traffic statistics for a date range and a list of ids at four granularities, each
 * served by its own repository, and returns them as DTOs. Every query method follows the same
 * path: the repository result is converted entity by entity with toDto into a fresh list. Callers
 * therefore always get a non-null list, even when the repository yields null or nothing.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsDtct15mStatRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsDtctDdStatRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsDtctHhStatRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsDtctMnStatRepository;
import com.torvaren.op.dto.its.vds.TbVdsDtct15mStatDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctDdStatDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctHhStatDto;
import com.torvaren.op.dto.its.vds.TbVdsDtctMnStatDto;
import com.torvaren.op.entity.its.vds.TbVdsDtct15mStat;
import com.torvaren.op.entity.its.vds.TbVdsDtctDdStat;
import com.torvaren.op.entity.its.vds.TbVdsDtctHhStat;
import com.torvaren.op.entity.its.vds.TbVdsDtctMnStat;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class VdsDtctTrafStatService {

	/**
	 * There is one repository per granularity; they are only read here and are set once through
	 * the constructor.
	 */
	private final TbVdsDtct15mStatRepository stat15MRepo;
	private final TbVdsDtctHhStatRepository statHHRepo;
	private final TbVdsDtctDdStatRepository statDDRepo;
	private final TbVdsDtctMnStatRepository statMNRepo;

	public List<TbVdsDtct15mStatDto> findAll15M(String FROM_DT, String TO_DT, List<String> idList) {

		List<TbVdsDtct15mStatDto> result = new ArrayList<>();
		// The range bounds and the id list go to the query unchanged; their format and whether the
		// bounds are inclusive are decided by the repository.
		List<TbVdsDtct15mStat> data = stat15MRepo.findAllByDateRange(FROM_DT, TO_DT, idList);
		// A null result is treated like an empty one, so the method returns an empty list instead
		// of failing.
		if(data != null) {
			data.forEach(obj -> result.add(obj.toDto()));
		}
		return result;
	}

	public List<TbVdsDtctHhStatDto> findAllHH(String FROM_DT, String TO_DT, List<String> idList) {

		List<TbVdsDtctHhStatDto> result = new ArrayList<>();
		List<TbVdsDtctHhStat> data = statHHRepo.findAllByDateRange(FROM_DT, TO_DT, idList);
		if(data != null) {
			data.forEach(obj -> result.add(obj.toDto()));
		}
		return result;
	}

	public List<TbVdsDtctDdStatDto> findAllDD(String FROM_DT, String TO_DT, List<String> idList) {

		List<TbVdsDtctDdStatDto> result = new ArrayList<>();
		List<TbVdsDtctDdStat> data = statDDRepo.findAllByDateRange(FROM_DT, TO_DT, idList);
		if(data != null) {
			data.forEach(obj -> result.add(obj.toDto()));
		}
		return result;
	}

	public List<TbVdsDtctMnStatDto> findAllMN(String FROM_DT, String TO_DT, List<String> idList) {

		List<TbVdsDtctMnStatDto> result = new ArrayList<>();
		List<TbVdsDtctMnStat> data = statMNRepo.findAllByDateRange(FROM_DT, TO_DT, idList);
		if(data != null) {
			data.forEach(obj -> result.add(obj.toDto()));
		}
		return result;
	}

	/**
	 * Constructor injection fills the four final repository fields when Spring creates the
	 * service.
	 */
	public VdsDtctTrafStatService(TbVdsDtct15mStatRepository stat15MRepo, TbVdsDtctHhStatRepository statHHRepo,
			TbVdsDtctDdStatRepository statDDRepo, TbVdsDtctMnStatRepository statMNRepo) {
		this.stat15MRepo = stat15MRepo;
		this.statHHRepo = statHHRepo;
		this.statDDRepo = statDDRepo;
		this.statMNRepo = statMNRepo;
	}
}
