/*
 * Turns the BIT table and the BIT status history rows into facility status views: a DTO list, a
 * summary count, a list of BITs in communication error, and a per-facility status list with
 * summary. The status methods share one pattern. Every BIT first gets the code "CMS1" and a
 * placeholder update time in a map keyed by BIT id. Status history rows then overwrite entries
 * whose id is in the map and ignore the rest. findAllListCommStts reuses findAllListSttsTotal with
 * the per-facility list switched on.
 */
package com.torvaren.op.service.bis;

import com.torvaren.op.dao.repository.bis.BitRepository;
import com.torvaren.op.dao.repository.bis.BitStatusHistoryRepository;
import com.torvaren.op.dto.bis.BitDto;
import com.torvaren.op.dto.bis.BitStatusHistoryInf;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.entity.bis.Bit;
import com.torvaren.op.global.CodeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Profile("bis")
@Service
@RequiredArgsConstructor
public class BitService {
	private static final Logger log = LoggerFactory.getLogger(BitService.class);

	private final BitRepository repo;
	private final BitStatusHistoryRepository sttsHsRepo;
	
	@Transactional(readOnly = true)
	public List<BitDto> findAll() {
		final List<BitDto> result = new ArrayList<>();
		final List<Bit> data = this.repo.findAll();
		for (final Bit entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}

	/**
	 * Same conversion as findAll but over the repository's findAllList query and without a
	 * declared transaction.
	 */
	public List<BitDto> findAllList() {
		final List<BitDto> result = new ArrayList<>();
		final List<Bit> data = this.repo.findAllList();

		data.forEach(obj -> result.add(obj.toDto()));
		
		return result;
	}

	@Transactional(readOnly = true)
	public FcltSttsSummaryDto findAllSttsSummary() {
		final Map<String, FcltSttsDto> resultMap = new HashMap<>();

		final List<Bit> ctlrList = this.repo.findAllList();
		final List<BitStatusHistoryInf> sttsList = this.sttsHsRepo.findAllSttsNative();

		// Total is the number of BITs; normal counts history rows that match a known BIT and have
		// wcommstatus "1", and error is the difference, e.g. 10 BITs with 7 such rows give normal
		// 7, error 3.
		final int total = ctlrList.size();
		final AtomicInteger normal = new AtomicInteger();

		// The map here only filters history rows to known BITs; its DTOs are never returned.
		ctlrList.forEach(obj -> {
			final FcltSttsDto stts = FcltSttsDto.builder()
					.fcltType("BIT")
					.fcltNmbr(String.valueOf(obj.getBitid()))
					.fcltId(obj.getBitid())
					.fcltNm(obj.getBitname())
					.fcltKind(obj.getBittype())
					.xCrdn(obj.getCoordx())
					.yCrdn(obj.getCoordy())
					.strmUrl("")
					.sttsCd("CMS1")
					.sttsDesc(CodeManager.getCodeDescShort("CMS", "CMS1"))
					.updtDt("19700101000000")
					.build();
			resultMap.put(stts.getFcltNmbr(), stts);
		});

		sttsList.forEach(obj -> {
			final FcltSttsDto stts = resultMap.get(obj.getBitid());
			if (stts == null) {
				return;
			}
			if ("1".equals(obj.getWcommstatus())) {
				normal.getAndIncrement();
			}
		});

		final int error = total - normal.get();
		final FcltSttsSummaryDto dto = FcltSttsSummaryDto.builder()
				.fcltType("BIT")
				.fcltNm("BIT")
				.totalCnt(total)
				.normalCnt(normal.get())
				.errorCnt(error)
				.colErrCnt(0)
				.build();
		dto.init();

		return dto;
	}

	@Transactional(readOnly = true)
	public List<SttsCommErrDto> findAllListCommError() {
		final List<SttsCommErrDto> result = new ArrayList<>();
		final Map<String, SttsCommErrDto> resultMap = new HashMap<>();

		final List<Bit> ctlrList = this.repo.findAllList();
		final List<BitStatusHistoryInf> sttsList = this.sttsHsRepo.findAllSttsNative();
		final List<SttsHsErrCntInf> errList = this.sttsHsRepo.findAllCommErrorCountNative();

		// Each BIT starts at CMS1 with zero error and collection counts; the update time stays the
		// placeholder unless a history row sets it.
		ctlrList.forEach(obj -> {
			final SttsCommErrDto commErrorDto = new SttsCommErrDto();
			commErrorDto.setCtlrNmbr(obj.getBitid());
			commErrorDto.setCtlrId(obj.getBitid());
			commErrorDto.setCtlrNm(obj.getBitname());
			commErrorDto.setUpdtDt("19700101000000");
			commErrorDto.setCommCd("CMS1");
			commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS", commErrorDto.getCommCd()));
			commErrorDto.setCommErrCnt(0);
			commErrorDto.setColCnt(0);			
			commErrorDto.setLocalno(obj.getLocalno());

			resultMap.put(obj.getBitid(), commErrorDto);
		});

		sttsList.forEach(obj -> {
			final SttsCommErrDto commErrorDto = resultMap.get(obj.getBitid());
			if (commErrorDto == null) {
				return;
			}

			// The record time is copied whether or not the row reports wcommstatus "1".
			commErrorDto.setUpdtDt(obj.getRecorddate());

			if ("1".equals(obj.getWcommstatus())) {
				// 정상
				commErrorDto.setCommCd("CMS0");
				commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS", commErrorDto.getCommCd()));
			}
		});

		// Error counts are matched by getNmbr against the BIT id key; counts for unknown ids are
		// skipped and BITs with no count keep zero.
		errList.forEach(obj -> {
			final SttsCommErrDto dto = resultMap.get(obj.getNmbr());
			if (dto != null) {
				dto.setCommErrCnt(obj.getErrCnt().intValue());
			}
		});

		// Only BITs still at CMS1 are returned, in HashMap order; one that never had a history row
		// shows "-" instead of the placeholder time.
		resultMap.forEach((key, obj) -> {
			if ("CMS1".equals(obj.getCommCd())) {
				if ("19700101000000".equals(obj.getUpdtDt())) {
					obj.setUpdtDt("-");
				}
				result.add(obj);
			}
		});

		return result;
	}

	@Transactional(readOnly = true)
	public FcltSttsListDto findAllListSttsTotal(final boolean total) {
		final String fcltType = "BIT";

		final FcltSttsListDto result = new FcltSttsListDto();
		final Map<String, FcltSttsDto> resultMap = new HashMap<>();

		final AtomicInteger normal = new AtomicInteger(0);
		final AtomicInteger doorOpen = new AtomicInteger(0);
		final AtomicInteger fanRun = new AtomicInteger(0);
		final AtomicInteger hetrRun = new AtomicInteger(0);
		final AtomicInteger modlErr = new AtomicInteger(0);

		final List<FcltSttsDto> sttsDtoList = new ArrayList<>();

		final List<Bit> ctlrList = this.repo.findAllList();
		final List<BitStatusHistoryInf> sttsList = this.sttsHsRepo.findAllSttsNative();

		ctlrList.forEach(obj -> {
			final FcltSttsDto stts = FcltSttsDto.builder()
					.fcltType(fcltType)
					.fcltNmbr(String.valueOf(obj.getBitid()))
					.fcltId(obj.getBitid())
					.fcltNm(obj.getBitname())
					.fcltKind(obj.getBittype())
					.xCrdn(obj.getCoordx())
					.yCrdn(obj.getCoordy())
					.strmUrl("")
					.sttsCd("CMS1")
					.sttsDesc(CodeManager.getCodeDescShort("CMS", "CMS1"))
					.updtDt("19700101000000")
					.build();
			resultMap.put(stts.getFcltNmbr(), stts);
		});

		sttsList.forEach(obj -> {
			final FcltSttsDto stts = resultMap.get(obj.getBitid());
			if (stts == null) {
				return;
			}
			// A null record time keeps the placeholder time.
			if (obj.getRecorddate() != null) {
				stts.setUpdtDt(obj.getRecorddate());
			}
			
			// The four extra counters only move for rows already counted as normal; each
			// increments when its own status field is "0", so a row with door and fan status "0"
			// adds one to both.
			if ("1".equals(obj.getWcommstatus())) {
				normal.getAndIncrement();
				
				stts.setSttsCd("CMS0");
				stts.setSttsDesc(CodeManager.getCodeDescShort("CMS", stts.getSttsCd()));
				if ("0".equals(obj.getDoorstatus())) {
					doorOpen.getAndIncrement();
				}
				if ("0".equals(obj.getFanstatus())) {
					fanRun.getAndIncrement();
				}
				if ("0".equals(obj.getHeateropstatus())) {
					hetrRun.getAndIncrement();
				}
				if ("0".equals(obj.getMonitorstatus())) {
					modlErr.getAndIncrement();
				}
			}
		});

		if (total) {
			resultMap.forEach((key, obj) -> sttsDtoList.add(obj));
		}

		// As in findAllSttsSummary, error is the BIT count minus the normal rows, and colErrCnt is
		// fixed at 0.
		final int error = ctlrList.size() - normal.get();

		final FcltSttsSummaryDto summaryDto = FcltSttsSummaryDto.builder()
				.fcltType(fcltType)
				.fcltNm(fcltType)
				.totalCnt(ctlrList.size())
				.normalCnt(normal.get())
				.errorCnt(error)
				.colErrCnt(0)
				.build();
		summaryDto.init();
		summaryDto.setDoorOpen(doorOpen.get());
		summaryDto.setFanRun(fanRun.get());
		summaryDto.setHetrRun(hetrRun.get());
		summaryDto.setModlErr(modlErr.get());

		if (total) {
			summaryDto.setFcltObjs(sttsDtoList);
		}

		result.getFcltList().add(summaryDto);

		return result;
	}

	@Transactional(readOnly = true)
	public List<FcltSttsDto> findAllListCommStts() {
		// The call goes straight to this object rather than through the Spring proxy, so it runs
		// inside this method's transaction; get(0) is the summary entry the called method adds.
		final FcltSttsListDto result = this.findAllListSttsTotal(true);
		return result.getFcltList().get(0).getFcltObjs();
	}

}
