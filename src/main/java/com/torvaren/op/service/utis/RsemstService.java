/*
 * Reads roadside-unit rows through the repository and turns them into DTOs for plain listings,
 * status summaries and communication-error lists. findAllListSttsTotal does the main pass: it
 * converts each row to a communication-status DTO, counts code "CMS0" as normal and any other code
 * as an error, and can also build one status entry per unit. findAllListCommStts reuses that pass
 * with total=true. findAllSttsSummary takes its counts from two repository count queries instead.
 * findAllListCommError keeps only the non-"CMS0" rows. The class is active only under the "utis"
 * Spring profile.
 */
package com.torvaren.op.service.utis;

import com.torvaren.op.dao.repository.utis.RsemstRepository;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.utis.RsemstDto;
import com.torvaren.op.dto.utis.UtisRseStateDto;
import com.torvaren.op.entity.utis.Rsemst;
import com.torvaren.op.global.CodeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Profile("utis")
@Service
public class RsemstService {
	private static final Logger log = LoggerFactory.getLogger(RsemstService.class);
	
    private final RsemstRepository repo;
    
	@Transactional(readOnly = true)
	public List<RsemstDto> findAllList() {
		List<RsemstDto> result = new ArrayList<>();
		
		List<Rsemst> data = this.repo.findAllList();
		data.forEach(obj -> {
			result.add(obj.toDto());
		});
		
		return result;
	}

	@Transactional(readOnly = true)
	public FcltSttsSummaryDto findAllSttsSummary() {
		
		// The error count is derived as total minus normal, and the two values come from separate
		// count queries; for example, 10 units with 7 normal gives errorCnt 3.
		int total = this.repo.findAllListCount();
		int normal = this.repo.findAllListNormalCount();
		
		FcltSttsSummaryDto dto = FcltSttsSummaryDto.builder()
				.fcltType("RSE")
				.fcltNm("RSE")
				.totalCnt(total)
				.normalCnt(normal)
				.errorCnt(total-normal)
				.build();
		dto.init();
	
		return dto;
	}
	
	@Transactional(readOnly = true)
	public List<FcltSttsDto> findAllListCommStts() {
		// findAllListSttsTotal adds one summary per call, and passing true fills its fcltObjs with
		// one status entry per repository row. Index 0 is read as that summary.
		FcltSttsListDto result = findAllListSttsTotal(true);

		return result.getFcltList().get(0).getFcltObjs();
	}
	/**
	 * This method has no transaction annotation of its own; when it is called from
	 * findAllListCommStts it runs inside that method's read-only transaction. With total=false,
	 * only the counts are filled and fcltObjs is never set.
	 */
	public FcltSttsListDto findAllListSttsTotal(boolean total) {
		FcltSttsListDto result = new FcltSttsListDto();
		
		// The counters are AtomicIntegers because the forEach lambda can only capture effectively
		// final locals, yet it must change the counts.
		AtomicInteger error = new AtomicInteger();
		AtomicInteger normal = new AtomicInteger();
        String fcltType = "RSE";
        
		error.set(0);
		normal.set(0);
		
		List<FcltSttsDto> sttsDtoList = new ArrayList<>();
		
		List<Rsemst> ctlrList = this.repo.findAllList();

		ctlrList.forEach(obj -> {
			UtisRseStateDto.RseCommSttsDto dto = UtisRseStateDto.toSttsDto(obj);
			
			if(total) {
				// Coordinates arrive as scaled integers and are divided by 10,000,000; for
				// example, 1270000000 becomes 127.0.
				FcltSttsDto stts = FcltSttsDto.builder()
						.fcltType(fcltType)
						.fcltNmbr(obj.getRseid())
						.fcltId(obj.getRseid())
						.fcltNm(obj.getLocation())
						.fcltKind("1")
										
						.xCrdn(obj.getCoordx().longValue() / 10000000.0)
						.yCrdn(obj.getCoordy().longValue() / 10000000.0)
						
					    .sttsCd(dto.getCommCd())
					    .sttsDesc(dto.getCommDesc())
					    .updtDt(dto.getCollDt())
					    .build();
					
				sttsDtoList.add(stts);
			}
			
			// "CMS0" is the only code counted as normal, and a null code also lands in the error
			// branch. This makes normal plus error equal the row count.
			if ("CMS0".equals(dto.getCommCd())) {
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

		if(total) {
			summaryDto.setFcltObjs(sttsDtoList);
		}

		result.getFcltList().add(summaryDto);
			
		return result;
	}

	@Transactional(readOnly = true)
	public List<SttsCommErrDto> findAllListCommError() {
		// The map is keyed by unit id, so duplicate rseid rows keep only the last one. The
		// returned list follows HashMap order, not repository order.
		Map<String, SttsCommErrDto> result = new HashMap<>();
		
		List<Rsemst> ctlrList = this.repo.findAllList();
		ctlrList.forEach(obj -> {
			UtisRseStateDto.RseCommSttsDto dto = UtisRseStateDto.toSttsDto(obj);
			
			if (!"CMS0".equals(dto.getCommCd())) {
				SttsCommErrDto commErrorDto = new SttsCommErrDto();
				commErrorDto.setCtlrNmbr(obj.getRseid());
				commErrorDto.setCtlrId(obj.getRseid());
				commErrorDto.setCtlrNm(obj.getLocation());
				commErrorDto.setUpdtDt(dto.getCollDt());
				commErrorDto.setCommCd(dto.getCommCd());
				// The description is looked up in CodeManager under group "CMS", not copied from
				// dto.getCommDesc() as the status list does.
				commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS", commErrorDto.getCommCd()));
				commErrorDto.setCommErrCnt(0);
				commErrorDto.setColCnt(0);
										
				result.put(commErrorDto.getCtlrNmbr(), commErrorDto);
			}
		});
			
		return new ArrayList<>(result.values());
    }

	public RsemstService(RsemstRepository repo) {
		this.repo = repo;
	}
}
