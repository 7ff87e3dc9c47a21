/*
 * Manages representative congestion-section records: reads them in full or for today's day of
 * week, merges edited rows, deletes and confirms rows by composite key, and supplies the day-type
 * options and monthly analysis lists. Today's day of week, the month and the day all come from
 * ItsUtils at call time. The day-type options are built from common codes through TbCmmnCdService,
 * plus an added "ALL" entry that findAllAnalByDayTypeCdAndStatYm treats as no day-type filter.
 * Keys arrive as DTOs and are rebuilt into the four-part entity key before each lookup.
 */
package com.torvaren.op.service.its.ifsc;

import com.torvaren.op.dao.repository.its.ifsc.TbReptCngsSectRepository;
import com.torvaren.op.dao.repository.its.ifsc.TbReptCngsSectTrafRepository;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.dto.its.ifsc.TbReptCngsSectDto;
import com.torvaren.op.dto.its.ifsc.TbReptCngsSectKeyDto;
import com.torvaren.op.dto.its.ifsc.TbReptCngsSectTrafDto;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSect;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSectKey;
import com.torvaren.op.entity.its.ifsc.TbReptCngsSectTraf;
import com.torvaren.op.service.its.code.TbCmmnCdService;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbReptCngsSectService {
	
	private final TbReptCngsSectRepository repo;
	private final TbReptCngsSectTrafRepository trafRepo;
	/**
	 * Used only to load the common codes behind the day-type options.
	 */
	private final TbCmmnCdService cmmnCdService;

	/**
	 * 모든 대표구간 정보 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbReptCngsSectDto> findAll() {
		List<TbReptCngsSectDto> result = new ArrayList<TbReptCngsSectDto>();
		List<TbReptCngsSect> data = repo.findAll();
		for (TbReptCngsSect entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * 오늘 요일의 대표구간 정보 가져오기
	 * 
	 * @param dcsnYn 확정여부
	 */
	@Transactional(readOnly = true)
	public List<TbReptCngsSectDto> findAllCurrent(String dcsnYn) {
		List<TbReptCngsSectDto> result = new ArrayList<TbReptCngsSectDto>();
		// The flag filter is whatever dcsnYn the caller passes, paired with today's day of week as
		// computed on each call.
		List<TbReptCngsSect> data = repo.findAllCurrent(dcsnYn, ItsUtils.getDayOfWeek());
		for (TbReptCngsSect entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * 오늘 요일의 확정된 대표구간 교통량 정보 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbReptCngsSectTrafDto> findAllCurrentTraf() {
		List<TbReptCngsSectTrafDto> result = new ArrayList<TbReptCngsSectTrafDto>();
		// Unlike findAllCurrent, the flag is fixed at "Y" here, so only rows carrying that flag
		// for today's day of week are returned.
		List<TbReptCngsSectTraf> data = trafRepo.findAllCurrent("Y", ItsUtils.getDayOfWeek());
		for (TbReptCngsSectTraf entity : data) {
			result.add(entity.toDto());
		}
		return result;
	}
	
	/**
	 * 대표구간 정보 수정
	 * 
	 * @param reqList 수정할 내용 목록
	 */
	@Transactional
	public List<TbReptCngsSectDto> mergeInfoList(List<TbReptCngsSectDto.TbReptCngsSectUpdReq> reqList) {
		List<TbReptCngsSectDto> result = new ArrayList<TbReptCngsSectDto>();
		for(TbReptCngsSectDto.TbReptCngsSectUpdReq req : reqList) {
			// Each request is overwritten before conversion: the current month, a "Y" flag, the
			// "RCS2" origin code and today's date replace whatever the caller sent, so every saved
			// row is stamped as of the merge.
			req.setStatYm(ItsUtils.getSysMonth());
			req.setDcsnYn("Y");
			req.setReptCngsSectOrgnCd("RCS2");
			req.setCrtnYmd(ItsUtils.getSysDay());
			TbReptCngsSect obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}
	
	/**
	 * 대표구간 정보 삭제
	 * 
	 * @param ids 컬럼 고유번호 목록
	 */
	@Transactional
	public List<TbReptCngsSectKeyDto> deleteByIds(List<TbReptCngsSectKeyDto> ids) {
		for(TbReptCngsSectKeyDto id : ids) {
			// Rebuilds the composite entity key from the four DTO fields; keys with no matching
			// row are skipped without error.
			TbReptCngsSectKey key = new TbReptCngsSectKey(id.getIfscId(), id.getStatYm(), id.getDayTypeCd(), id.getCnfsStrtHm());
			Optional<TbReptCngsSect> obj = repo.findById(key);
			if(obj.isPresent()) {
				repo.deleteById(key);
			}
		}
		
		// The input list is returned as given, including keys that matched nothing, so the result
		// does not show which rows were removed.
		return ids;
	}
	
	/**
	 * 대표구간 확정여부 업데이트
	 * 
	 * @param ids 컬럼 고유번호 목록
	 */
	public List<TbReptCngsSectKeyDto> cnfmInfoList(List<TbReptCngsSectKeyDto> ids) {
		for(TbReptCngsSectKeyDto id : ids) {
			TbReptCngsSectKey key = new TbReptCngsSectKey(id.getIfscId(), id.getStatYm(), id.getDayTypeCd(), id.getCnfsStrtHm());
			Optional<TbReptCngsSect> obj = repo.findById(key);
			if(obj.isPresent()) {
				// cnfm changes the loaded entity, and save writes it back; keys with no row are
				// skipped, and the input list is returned unchanged.
				obj.get().cnfm();
				repo.save(obj.get());
			}
		}
		
		return ids;
	}
	
	/**
	 * 요일유형 목록 가져오기
	 */
	@Transactional(readOnly = true)
	public List<TbReptCngsSectDto.ReptCngsDayType> findAllDayType() {
		List<TbReptCngsSectDto.ReptCngsDayType> result = new ArrayList<TbReptCngsSectDto.ReptCngsDayType>();
		
		// A synthetic "ALL" option labelled 전체 is always placed first, ahead of the stored day
		// types.
		TbCmmnCdDto allEntity = TbCmmnCdDto.builder()
				.cmmnCd("ALL")
				.cmmnCdKorNm("전체")
				.build();
		TbReptCngsSectDto.ReptCngsDayType all = new TbReptCngsSectDto.ReptCngsDayType(allEntity);
		result.add(all);
		
		List<TbCmmnCdDto> data = cmmnCdService.findAllByCmmnClsfCd("DTW");
		if(data != null) {
			data.forEach(obj -> {
				// Only codes whose use flag is "Y" become options; a null code list leaves the
				// "ALL" entry as the only option.
				if(obj.getUseYn().equals("Y")) result.add(new TbReptCngsSectDto.ReptCngsDayType(obj));
			});
		}
		
		return result;
	}

	/**
	 * 대상월 대표구간 분석 목록 가져오기
	 */
	public List<TbReptCngsSectDto> findAllAnalByDayTypeCdAndStatYm(String dayTypeCd, String baseMn) {
		List<TbReptCngsSectDto> result = new ArrayList<TbReptCngsSectDto>();
		
		List<TbReptCngsSect> data = null;
		// The "ALL" value offered by findAllDayType selects the month-only query, while any other
		// code filters by both day type and month.
		if("ALL".equals(dayTypeCd)) {
			data = repo.findAllAnalByStatYm(baseMn);
		} else {
			data = repo.findAllAnalByDayTypeCdAndStatYm(dayTypeCd, baseMn);
		}
		
		if(data != null) {
			data.forEach(obj -> result.add(obj.toDto()));
		}
		
		return result;
	}

}
