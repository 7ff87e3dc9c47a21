/*
 * Manages message sign controllers: it reads controller rows into DTOs, saves edits and soft
 * deletions, and builds status views for monitoring. The status methods start from
 * repo.findAllList and key results by controller number. They then fold in data from other
 * repositories: schedule usage and display records in findAllStts, and communication error counts
 * in findAllListCommError. Usage type and sign type lists come from the common code service,
 * keeping only codes in use. The fields are set once by the constructor, so no state is kept
 * between calls.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsCtlrRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsDsplPrstRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsMsgDsplSchRepository;
import com.torvaren.op.dao.repository.its.vms.TbVmsSttsHsRepository;
import com.torvaren.op.dto.its.code.TbCmmnCdDto;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.dto.its.vms.TbVmsCtlrDto;
import com.torvaren.op.dto.its.vms.TbVmsMsgDsplSchInf;
import com.torvaren.op.dto.its.vms.TbVmsSttsDto;
import com.torvaren.op.dto.its.vms.VmsOnOffTimeDto;
import com.torvaren.op.entity.its.vms.TbVmsCtlr;
import com.torvaren.op.entity.its.vms.TbVmsDsplPrst;
import com.torvaren.op.global.CodeManager;
import com.torvaren.op.service.its.code.TbCmmnCdService;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
public class TbVmsCtlrService {

	private final TbVmsCtlrRepository repo;
	private final TbVmsSttsHsRepository sttsHsRepo;
	private final TbCmmnCdService cmmnCdService;
	private final TbVmsMsgDsplSchRepository dsplSchRepo;
	private final TbVmsDsplPrstRepository dsplPrstRepo;

	/**
	 * Loads one controller by id or throws NoSuchElementException carrying the id. findById,
	 * updateById and deleteById rely on it, so a missing row fails before any change is made.
	 */
	private TbVmsCtlr requireOne(Long id) throws NoSuchElementException {
		Optional<TbVmsCtlr> info = repo.findById(id);
		if (info.isPresent()) return info.get();
		throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
	}

	/**
	 * 전체 데이터 조회 요청.
	 *
	 * @return 전체 데이터 리스트
	 */
	@Transactional(readOnly = true)
	public List<TbVmsCtlrDto> findAll() {
		List<TbVmsCtlrDto> result = new ArrayList<>();
		List<TbVmsCtlr> data = repo.findAll();
		for (TbVmsCtlr entity : data) {
			// Only rows whose delete flag is exactly "N" are returned. A null flag or any other
			// value is left out, which is why the null check comes before equals.
			if(entity.getDelYn() != null && entity.getDelYn().equals("N")){
				result.add(entity.toDto());
			}
		}

		return result;
	}

	@Transactional(readOnly = true)
	public List<TbVmsCtlrDto> findAllList() {
		List<TbVmsCtlrDto> result = new ArrayList<TbVmsCtlrDto>();

		List<TbVmsCtlr> data = repo.findAllList();
		data.forEach(obj -> result.add(obj.toDto()));

		return result;
	}

	@Transactional(readOnly = true)
	public List<TbVmsSttsDto> findAllStts() {
		Map<Long, TbVmsSttsDto> result = new HashMap<>();

		List<TbVmsCtlr> data = repo.findAllList();
		// There is one status DTO per controller number; if two rows shared a number, the later
		// one would replace the earlier in the map.
		data.forEach(obj -> result.put(obj.getVmsCtlrNmbr(), obj.toSttsDto()));

		List<TbVmsMsgDsplSchInf> schList = dsplSchRepo.findAllUsage();
		schList.forEach(obj -> {
			Long nmbr = obj.getNmbr();
			TbVmsSttsDto stts = result.get(nmbr);
			if (stts != null) {
				// Schedule counts are added rather than assigned, so several usage rows for one
				// controller accumulate. For example, two rows with trfc "5" and totals 3 and 4
				// raise fixedTotal from 0 to 7. Rows for numbers not in the map are skipped.
				Integer total = obj.getTotal().intValue();
				Integer used = obj.getUsed().intValue();
				String trfc = obj.getTrfc();
				// "5" = fixed, "6" = basic, anything else = auto
				if (StringUtils.equals("5", trfc)) {
					stts.setFixedTotal(stts.getFixedTotal() + total);
					stts.setFixedUsed(stts.getFixedUsed() + used);
				} else if (StringUtils.equals("6", trfc)) {
					stts.setBasicTotal(stts.getBasicTotal() + total);
					stts.setBasicUsed(stts.getBasicUsed() + used);
				} else {
					stts.setAutoTotal(stts.getAutoTotal() + total);
					stts.setAutoUsed(stts.getAutoUsed() + used);
				}
			}
		});

		List<TbVmsDsplPrst> dsplPrstList = dsplPrstRepo.findAll();
		dsplPrstList.forEach(obj -> {
			TbVmsSttsDto stts = result.get(obj.getVmsCtlrNmbr());
			if (stts != null) {
				// Each display record overwrites the time, the download flag and the service flag,
				// so the last record in repository order wins; provideCnt counts all of them.
				stts.setProvideTime(obj.getDsplDt());
				stts.setProvideCnt(stts.getProvideCnt() + 1);
				stts.setProvideResult(obj.getDnldYn());
				stts.setProvideSvc(ItsUtils.getServiceYn(obj.getDsplDt()));
			}
		});

		// The map values are copied into a list, and HashMap gives no ordering guarantee, so the
		// order of controllers is unspecified.
		return new ArrayList<>(result.values());
	}

	@Transactional(readOnly = true)
	public List<TbVmsCtlrDto> findAllListByType(String vmsSizeType) {
		List<TbVmsCtlrDto> result = new ArrayList<TbVmsCtlrDto>();

		List<TbVmsCtlr> data = repo.findAllListByTypeCd(vmsSizeType);
		data.forEach( (obj) -> result.add(obj.toDto()) );

		return result;
	}

    /**
     * 단건 데이터 조회 요청.
     *
     * @param id 조회할 Id
     * @return 조회된 데이터
     */
    public TbVmsCtlrDto findById(Long id) {
    	TbVmsCtlr entity = requireOne(id);
		return entity.toDto();
    }

    /**
     * 단건 데이터 수정 요청.
     *
     * @param id 수정할 Id
     * @param req 수정될 데이터
     * @return 수정된 데이터
     */
    public TbVmsCtlrDto updateById(Long id, TbVmsCtlrDto.TbVmsCtlrUpdReq req) {
		// The loaded entity is changed with updateInfo and then saved, and the returned DTO
		// reflects the entity after that change.
		TbVmsCtlr entity = requireOne(id);
		entity.updateInfo(req);
		repo.save(entity);
		return entity.toDto();
    }

	/**
	 * 가변정보판제어기 수정
	 *
	 * @param reqList 가변정보판제어기 요청 목록
	 * @return 요청 목록 리스트
	 */
	public List<TbVmsCtlrDto> mergeInfoList(List<TbVmsCtlrDto.TbVmsCtlrUpdReq> reqList) {

		List<TbVmsCtlrDto> result = new ArrayList<TbVmsCtlrDto>();
		for (TbVmsCtlrDto.TbVmsCtlrUpdReq req : reqList) {
			// Each request becomes a new entity that is saved on its own, so Spring Data's save
			// rules decide whether it is an insert or an update. The returned DTOs come from these
			// entities, not from a re-read.
			TbVmsCtlr obj = req.toEntity();
			repo.save(obj);
			result.add(obj.toDto());
		}

		return result;
	}

	/**
	 * 가변정보판제어기 단건 수정
	 *
	 * @param req 가변정보판제어기 요청
	 * @return 요청 데이터
	 */
	public TbVmsCtlrDto mergeInfo(TbVmsCtlrDto.TbVmsCtlrUpdReq req) {

		TbVmsCtlr obj = req.toEntity();
		repo.save(obj);

		return obj.toDto();
	}

    /**
     * 단건 데이터 삭제 요청.
     *
     * @param id 삭제할 Id
     * @return 삭제된 데이터
     */
    public TbVmsCtlrDto deleteById(Long id) {
		// Deletion is soft: the row is changed through setDelete and saved rather than removed,
		// and its DTO is returned.
		TbVmsCtlr entity = requireOne(id);
		entity.setDelete();
		repo.save(entity);
		return entity.toDto();
    }

	/**
	 * VmsUsageType 목록 조회 요청
	 *
	 * @return VmsUsageType 목록 데이터
	 */
	@Transactional(readOnly = true)
	public List<TbVmsCtlrDto.TbVmsUsageType> findAllVmsUsageType() {

		List<TbVmsCtlrDto.TbVmsUsageType> result = new ArrayList<TbVmsCtlrDto.TbVmsUsageType>();
		// Common codes of class "VUT" are fetched, and only those with useYn "Y" become usage
		// types. A null list from the code service gives an empty result.
		List<TbCmmnCdDto> data = cmmnCdService.findAllByCmmnClsfCd("VUT");
		if(data != null) {
			data.forEach(obj -> {
				if("Y".equals(obj.getUseYn())) {
					result.add(new TbVmsCtlrDto.TbVmsUsageType(obj));
				}
			});
		}
		return result;
	}

	/**
	 * VmsType 목록 조회 요청
	 *
	 * @return VmsType 목록 데이터
	 */
	@Transactional(readOnly = true)
	public List<TbVmsCtlrDto.TbVmsType> findAllVmsType() {

		List<TbVmsCtlrDto.TbVmsType> result = new ArrayList<TbVmsCtlrDto.TbVmsType>();
		List<TbCmmnCdDto> data = cmmnCdService.findAllByCmmnClsfCd("VMP");
		if(data != null) {
			data.forEach(obj -> {
				if("Y".equals(obj.getUseYn())) {
					result.add(new TbVmsCtlrDto.TbVmsType(obj));
				}
			});
		}
		return result;
	}

    /**
     * 가변정보판 상태 통신 오류 목록 조회 요청
     *
     * @return 가변정보판 목록 데이터들
	 */
	public List<SttsCommErrDto> findAllListCommError() {
		// The map is keyed by the controller number as a string, and the error counts below are
		// looked up with that key.
		Map<String, SttsCommErrDto> result = new HashMap<String, SttsCommErrDto>();

		List<TbVmsCtlr> data = repo.findAllList();
		// Error counts are queried from the point that ItsUtils.getFromToday returns.
		List<SttsHsErrCntInf> errList = sttsHsRepo.findAllCommErrorCount(ItsUtils.getFromToday());
		data.forEach(obj -> {
			TbVmsSttsDto dto = obj.toSttsDto();
			// Only controllers whose communication status is not "CMS0" are reported. Their error
			// and collection counts start at 0, and the description is looked up under code group
			// "CMS".
			if(!"CMS0".equals(dto.getCmncSttsCd())) {
				SttsCommErrDto commErrorDto = new SttsCommErrDto();
				commErrorDto.setCtlrNmbr(String.valueOf(dto.getVmsCtlrNmbr()));
				commErrorDto.setCtlrId(dto.getVmsCtlrId());
				commErrorDto.setCtlrNm(dto.getVmsNm());
				commErrorDto.setUpdtDt(dto.getUpdtDt());
				commErrorDto.setCommCd(dto.getCmncSttsCd());
				commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS", commErrorDto.getCommCd()));
				commErrorDto.setCommErrCnt(0);
				commErrorDto.setColCnt(0);
				result.put(commErrorDto.getCtlrNmbr(), commErrorDto);
			}
		});
		// Count rows for controllers missing from the map, such as those in status "CMS0", are
		// ignored.
		errList.forEach(obj -> {
			SttsCommErrDto dto = result.get(obj.getNmbr());
			if(dto != null) { dto.setCommErrCnt(obj.getErrCnt().intValue());
			}
		});
		return new ArrayList<>(result.values());
	}

    /**
     * 가변정보판 설비 상태 전체 조회 요청
     *
     * @return 가변정보판 목록 데이터들
	 */
	public FcltSttsListDto findAllSttsListTotal(boolean total) {
		String fcltType = "VMS";

		FcltSttsListDto result = new FcltSttsListDto();

		// AtomicInteger serves as a mutable counter because the forEach lambda cannot assign
		// captured local variables.
		AtomicInteger error = new AtomicInteger(0);
		AtomicInteger normal = new AtomicInteger(0);
		AtomicInteger doorOpen = new AtomicInteger(0);
		AtomicInteger fanRun = new AtomicInteger(0);
		AtomicInteger hetrRun = new AtomicInteger(0);
		AtomicInteger modlErr = new AtomicInteger(0);
		AtomicInteger modlPwerErr = new AtomicInteger(0);
		AtomicInteger tempErr = new AtomicInteger(0);

		List<FcltSttsDto> sttsDtoList = new ArrayList<>();
		List<TbVmsCtlr> ctlrList = repo.findAllList();
		ctlrList.forEach(obj -> {
			TbVmsSttsDto dto = obj.toSttsDto();
			// Per-controller detail objects are built only when total is true; the counts below
			// are gathered either way.
			if(total) {
				FcltSttsDto stts = FcltSttsDto.builder()
						.fcltType(fcltType)
						.fcltNmbr(String.valueOf(obj.getVmsCtlrNmbr()))
						.fcltId(obj.getVmsCtlrId())
						.fcltNm(obj.getVmsNm())
						.fcltKind(obj.getVmsUsagTypeCd())
						.xCrdn(obj.getXCrdn())
						.yCrdn(obj.getYCrdn())
						.fcltInfo2(obj.getIstlLctnNm())
						.strmUrl(obj.getStrmSesnNm())
						.sttsCd(dto.getCmncSttsCd())
						.sttsDesc(dto.getCmncSttsDesc())
						.build();
				sttsDtoList.add(stts);
			}
			// A controller in status "CMS0" counts as normal and every other one as an error.
			// Door, fan, heater, module, power and temperature counts are taken only among normal
			// controllers.
			if("CMS0".equals(dto.getCmncSttsCd())) {
				normal.getAndIncrement();
				if("CDS1".equals(dto.getCboxDoorSttsCd())) {
					doorOpen.getAndIncrement();
				}
				if("PAS0".equals(dto.getFanSttsCd())) {
					fanRun.getAndIncrement();
				}
				if("HTS0".equals(dto.getHetrSttsCd())) {
					hetrRun.getAndIncrement();
				}
				if("MOS1".equals(dto.getModlSttsCd())) {
					modlErr.getAndIncrement();
				}
				if("PWS1".equals(dto.getPwerSttsCd())) {
					modlPwerErr.getAndIncrement();
				}
				// Cabinet temperature is out of range above 30 or below -5: 31 and -6 are counted,
				// while 30 and -5 are not.
				if(dto.getCboxTmpr() > 30 || dto.getCboxTmpr() < -5) {
					tempErr.getAndIncrement();
				}
			} else {
				error.getAndIncrement();
			}
		});

		// totalCnt is every row from findAllList, and each row raises exactly one of normal or
		// error, so normalCnt plus errorCnt equals totalCnt. colErrCnt is fixed at 0.
		FcltSttsSummaryDto summaryDto = FcltSttsSummaryDto.builder()
				.fcltType(fcltType)
				.fcltNm(fcltType)
				.totalCnt(ctlrList.size())
				.normalCnt(normal.get())
				.errorCnt(error.get())
				.colErrCnt(0)
				.build();
		// init runs before the setters, so the counts written next are the final values whatever
		// init sets.
		summaryDto.init();
		summaryDto.setDoorOpen(doorOpen.get());
		summaryDto.setFanRun(fanRun.get());
		summaryDto.setHetrRun(hetrRun.get());
		summaryDto.setModlErr(modlErr.get());
		summaryDto.setModlPwerErr(modlPwerErr.get());
		summaryDto.setTempErr(tempErr.get());
		// When total is false, the summary carries counts only and fcltObjs is left as built.
		if(total) {
			summaryDto.setFcltObjs(sttsDtoList);
		}

		result.getFcltList().add(summaryDto);

		return result;
	}

	/**
	 * 최대 제어기 번호 값 조회
	 *
	 * @return 신규 아이디
	 */
	@Transactional(readOnly = true)
	public NewIdLongDto getNewNmbr() {

		Long newId = repo.getNewNmbr();
		return NewIdLongDto.builder().newId(newId).build();
	}

	/**
	 * 가변정보판 자동 점등/소등 시간 정보 수정
	 *
	 * @param req 저장 요청
	 * @return 수정 결과
	 */
	public VmsOnOffTimeDto updatePanlOnOffTime(VmsOnOffTimeDto.VmsOnOffTimeSaveReq req) {

		// The on and off times go to one repository update, and its integer result is returned
		// together with the requested times.
		Integer data = repo.updatePanlOnOffTime(req.getPanlOnTime(), req.getPanlOffTime());
		return VmsOnOffTimeDto.builder().panlOnTime(req.getPanlOnTime()).panlOffTime(req.getPanlOffTime()).result(data).build();
	}

    /**
     * Constructor Injection
     *
     * @param repo
     */
    public TbVmsCtlrService(TbVmsCtlrRepository repo, TbVmsSttsHsRepository sttsHsRepo,
			TbCmmnCdService cmmnCdService,
			TbVmsMsgDsplSchRepository dsplSchRepo, TbVmsDsplPrstRepository dsplPrstRepo) {
        this.repo = repo;
		this.sttsHsRepo = sttsHsRepo;
		this.cmmnCdService = cmmnCdService;
		this.dsplSchRepo = dsplSchRepo;
		this.dsplPrstRepo = dsplPrstRepo;
    }
}
