/*
 * Serves parking-lot records as DTOs and writes them back through ParkingLotRepository, keyed by a
 * String id. findById, updateById and deleteById go through requireOne and fail on an unknown id.
 * deleteByIds skips such ids, and the merge methods save request-built entities with no lookup.
 * findAllSttsListTotal turns every lot into one facility status summary of type PARK.
 */
package com.torvaren.op.service.its.parking;

import com.torvaren.op.dao.repository.its.parking.ParkingLotRepository;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.UsageCountDto;
import com.torvaren.op.dto.its.parking.ParkingLotDto;
import com.torvaren.op.entity.its.parking.ParkingLot;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class ParkingLotService {
	private static final Logger log = LoggerFactory.getLogger(ParkingLotService.class);

	private final ParkingLotRepository repo;

	/**
	 * Returns the stored lot or throws NoSuchElementException naming the id, so callers never
	 * handle null.
	 */
	private ParkingLot requireOne(String id) throws NoSuchElementException {
		Optional<ParkingLot> info =repo.findById(id);
		if( info.isPresent() ) {
			return info.get();
		}
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}
	
	public List<ParkingLotDto> findAll() {
		List<ParkingLotDto> result = new ArrayList<ParkingLotDto>();
		List<ParkingLot> data = repo.findAll();
		for( ParkingLot entity : data ) {
			result.add(entity.toDto());
		}
		return result;
	}

	public ParkingLotDto findById(String id) {
		ParkingLot entity = requireOne(id);
		return entity.toDto();
	}
	
	public ParkingLotDto updateById(String id, ParkingLotDto.ParkingLotUpdReq req) {
		ParkingLot entity = requireOne(id);
		entity.updateInfo(req);
		repo.save(entity);
		
		return entity.toDto();
	}
	
	/**
	 * No existence check is made: each request becomes a new entity that is saved. The DTOs come
	 * from those request-built entities, in request order, not from what save returns.
	 */
	public List<ParkingLotDto> mergeInfoList(List<ParkingLotDto.ParkingLotUpdReq> reqList) {
		List<ParkingLotDto> result = new ArrayList<ParkingLotDto>();
		for (ParkingLotDto.ParkingLotUpdReq req : reqList) {
			ParkingLot obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}
		return result;
	}

	public ParkingLotDto mergeInfo(ParkingLotDto.ParkingLotUpdReq req) {
		ParkingLot obj = req.toEntity();
		repo.save(obj);
		return obj.toDto();
	}
	
	/**
	 * Reading the row before deleting it lets the caller get back a DTO of what was removed.
	 */
	public ParkingLotDto deleteById(String id) {
		ParkingLot entity = requireOne(id);
		repo.deleteById(id);
		return entity.toDto();
	}
	
	/**
	 * Missing ids are skipped without error, so for ids [a, b] where only a exists, one DTO comes
	 * back.
	 */
	public List<ParkingLotDto> deleteByIds(List<String> ids) {
		List<ParkingLotDto> result = new ArrayList<ParkingLotDto>();
		for (String id : ids) {
			Optional<ParkingLot> obj = repo.findById(id);
			if( obj.isPresent() ) {
				repo.deleteById(id);
				result.add(obj.get().toDto());
			}
		}
		return result;
	}

	@Transactional(readOnly = true)
	public FcltSttsListDto findAllSttsListTotal() {
		FcltSttsListDto result = new FcltSttsListDto();
		
		//1. 현황 정보 조회
		String fcltType = "PARK";
		//주차장 현황
		List<FcltSttsDto> sttsDtoList = new ArrayList<FcltSttsDto>();
		List<ParkingLot> ctlrList = repo.findAll();
		ctlrList.forEach(obj -> {
			// Every lot gets the same fixed kind and status code, and its parking id fills both
			// the management number and the device id.
			FcltSttsDto stts = FcltSttsDto.builder()
				.fcltType(fcltType)
				.fcltNmbr(obj.getParkingId())	//관리번호
				.fcltId(obj.getParkingId())	//장치아이디
				.fcltNm(obj.getParkingName())	//장치명
				.fcltKind("1")	//장치 종류
				.xCrdn(obj.getCoordx())		//X좌표
				.yCrdn(obj.getCoordy())		//Y좌표
				.sttsCd("CMS0")		//정상
				.sttsDesc("정상")
				.build();
			sttsDtoList.add(stts);
		});
		
		//시설물 표시
		FcltSttsSummaryDto summaryDto = FcltSttsSummaryDto.builder()
				.fcltType(fcltType)
				.fcltNm(fcltType)
				.totalCnt(ctlrList.size())		//총계
				.normalCnt(ctlrList.size())
				.errorCnt(0)
				.colErrCnt(0)
				.build();
		
		// The summary above sets the total and normal counts to the number of lots and both error
		// counts to 0, so 12 lots give 12, 12, 0, 0. The per-lot list is attached only after init.
		summaryDto.init();
		summaryDto.setFcltObjs(sttsDtoList);
			
		result.getFcltList().add(summaryDto);
			
		return result;
	}


	@Transactional(readOnly = true)
	public UsageCountDto findUsageId(String id) {
		UsageCountDto result = UsageCountDto.builder()
			.count(0)
			.build();
		
		Integer data = repo.findUsageId(id);
		result.setCount(data);
		return result;
	}
}
