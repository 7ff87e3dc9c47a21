/*
 * Reads and writes CCTV controller records through repo and builds status views from the same
 * controller list. Lookups by id go through requireOne, which turns a missing row into
 * NoSuchElementException, so findById and deleteById fail rather than return null. Two read
 * methods derive status from each entity's toSttsDto. findAllListCommError joins controllers not
 * in CMS0 with error counts from sttsHsRepo. findAllSttsListTotal counts CMS0 as normal and every
 * other code as error. TbCctvMonitoringService and TbCctvPsetService call findAllList to get the
 * controller list.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbCctvCtlrRepository;
import com.torvaren.op.dao.repository.its.cctv.TbCctvSttsHsRepository;
import com.torvaren.op.dto.its.cctv.TbCctvCtlrDto;
import com.torvaren.op.dto.its.cctv.TbCctvSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.entity.its.cctv.TbCctvCtlr;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbCctvCtlrService {
	private final TbCctvCtlrRepository repo;
	private final TbCctvSttsHsRepository sttsHsRepo;

	/**
	 * Shared lookup for findById and deleteById; an absent id raises NoSuchElementException
	 * carrying the id, so the caller fails instead of working on null.
	 */
	private TbCctvCtlr requireOne(Long id) throws NoSuchElementException{
		Optional<TbCctvCtlr> info = repo.findById(id);
		if(info.isPresent()) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}

	@Transactional(readOnly = true)
	public List<TbCctvCtlrDto> findAll() {
		List<TbCctvCtlrDto> result = new ArrayList<>();
		List<TbCctvCtlr> data = repo.findAll();
		for(TbCctvCtlr entity: data) {
			result.add(entity.toDto());
		}
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvCtlrDto> findAllList() {
		List<TbCctvCtlrDto> result = new ArrayList<>();
		List<TbCctvCtlr> data = repo.findAllList();
		data.forEach(obj -> {
			result.add(obj.toDto());
		});
		return result;
	}

	@Transactional(readOnly = true)
	public List<TbCctvSttsDto> findAllStts() {
		List<TbCctvSttsDto> result = new ArrayList<>();
		List<TbCctvCtlr> data = repo.findAllList();

		data.forEach(obj -> {
			result.add(obj.toSttsDto());
		});
		return result;
	}

	@Transactional(readOnly = true)
	public TbCctvCtlrDto findById(Long id) {
		TbCctvCtlr entity = requireOne(id);
		return entity.toDto();
	}

	/**
	 * Saves the entity built from the request without reading an existing row first, so an unknown
	 * id is not rejected here as it is in deleteById.
	 */
	@Transactional
	public TbCctvCtlrDto mergeInfo(TbCctvCtlrDto.TbCctvCtlrUpdReq req) {
		TbCctvCtlr obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}

	@Transactional
	public TbCctvCtlrDto deleteById(Long id) {
		TbCctvCtlr entity = requireOne(id);
		// The row is kept: setDelete changes the entity and save writes it back, unlike the
		// deleteById calls in the other services.
		entity.setDelete();
		repo.save(entity);
		return entity.toDto();
	}

	@Transactional(readOnly = true)
	public List<SttsCommErrDto> findAllListCommError() {
		// Keyed by the controller number as text so the error counts below, which carry their
		// number as a string, can be matched to it.
		Map<String,SttsCommErrDto> result = new HashMap<>();
		List<TbCctvCtlr> data = repo.findAllList();
		List<SttsHsErrCntInf> errList = sttsHsRepo.findAllCommErrorCount(ItsUtils.getFromToday());

		data.forEach(obj -> {
			TbCctvSttsDto dto = obj.toSttsDto();
			// Only controllers whose status is not CMS0 get an entry, with both counters starting
			// at 0.
			if(!"CMS0".equals(dto.getCmncSttsCd())) {
				SttsCommErrDto commErrorDto = new SttsCommErrDto();
				commErrorDto.setCtlrNmbr(String.valueOf(dto.getCctvMngmNmbr()));
				commErrorDto.setCtlrId(dto.getCctvCtlrId());
				commErrorDto.setCtlrNm(dto.getIstlLctnNm());
				commErrorDto.setUpdtDt(dto.getUpdtDt());
				commErrorDto.setCommCd(dto.getCmncSttsCd());
				commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS",commErrorDto.getCommCd()));
				commErrorDto.setCommErrCnt(0);
				commErrorDto.setColCnt(0);
				result.put(commErrorDto.getCtlrNmbr(), commErrorDto);
			}

		});

		// Counts for controllers without an entry are dropped, so a controller now in CMS0 shows
		// no count even if it failed earlier; entries with no matching count keep 0.
		errList.forEach(obj -> {
			SttsCommErrDto dto = result.get(obj.getNmbr());
			if(dto != null) dto.setCommErrCnt(obj.getErrCnt().intValue());
		});

		// Order follows HashMap iteration, not the repository's order.
		return new ArrayList<>(result.values());
	}

	@Transactional(readOnly = true)
	public FcltSttsListDto findAllSttsListTotal(boolean total) {
		String fcltType = "CCTV";
		FcltSttsListDto result = new FcltSttsListDto();
		// AtomicInteger lets the forEach lambda change the counters, since captured locals must
		// stay effectively final.
		AtomicInteger error = new AtomicInteger(0);
		AtomicInteger normal = new AtomicInteger(0);
		List<FcltSttsDto> sttsDtoList = new ArrayList<>();
		List<TbCctvCtlr> ctlrList = repo.findAllList();
		ctlrList.forEach(obj -> {
			TbCctvSttsDto dto = obj.toSttsDto();
			// Details are built only when total is true, but the counts below are taken for every
			// controller either way. Example: 10 controllers with 7 in CMS0 give totalCnt 10,
			// normalCnt 7, errorCnt 3.
			if(total) {
				FcltSttsDto stts = FcltSttsDto.builder()
						.fcltType(fcltType)
						.fcltNmbr(String.valueOf(obj.getCctvMngmNmbr()))
						.fcltId(obj.getCctvCtlrId())
						.fcltNm(obj.getIstlLctnNm())
						.fcltKind(obj.getCctvType())
						.xCrdn(obj.getXCrdn())
						.yCrdn(obj.getYCrdn())
						.strmUrl(obj.getStrmSesnNm())
						.sttsCd(dto.getCmncSttsCd())
						.sttsDesc(dto.getCmncSttsDesc()).build();
				sttsDtoList.add(stts);
			}
			if("CMS0".equals(dto.getCmncSttsCd())) {
				normal.getAndIncrement();
			} else {
				error.getAndIncrement();
			}

		});
		FcltSttsSummaryDto summaryDto = FcltSttsSummaryDto.builder()
				.fcltType(fcltType)
				.fcltNm(fcltType)
				.totalCnt(ctlrList.size())
				.normalCnt(normal.get())
				.errorCnt(error.get())
				.colErrCnt(0)
				.build();
		summaryDto.init();
		if(total) {
			summaryDto.setFcltObjs(sttsDtoList);
		}
		result.getFcltList().add(summaryDto);
		return result;
	}

	@Transactional(readOnly = true)
	public NewIdLongDto getNewNmbr() {

		Long newId = repo.getNewNmbr();

		return NewIdLongDto.builder().newId(newId).build();
	}
}
