/*
 * Serves VDS controller records from TbVdsCtlrRepository and combines them with collection error
 * counts from TbVdsDtctRawPnstRepository and communication error counts from
 * TbVdsCtlrSttsHsRepository. Status views convert each controller with toSttsDto and then attach
 * the counts by matching the controller management number, so controllers missing from a count
 * list keep their defaults. findAllSttsListTotal tallies normal, failing and sensor states into
 * one VDS summary for the status map, optionally with a per-controller list. Single-record reads
 * and edits go through requireOne. deleteById marks the row deleted via setDelete and saves it,
 * while deleteByIds removes rows through the repository.
 */
package com.torvaren.op.service.its.vds;

import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsCtlrSttsHsRepository;
import com.torvaren.op.dao.repository.its.vds.TbVdsDtctRawPnstRepository;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.NewIdStringDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.dto.its.common.SttsHsErrCntInf;
import com.torvaren.op.dto.its.vds.TbVdsCtlrDto;
import com.torvaren.op.dto.its.vds.TbVdsCtlrSttsDto;
import com.torvaren.op.entity.its.vds.TbVdsCtlr;
import com.torvaren.op.global.CodeManager;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbVdsCtlrService {
    private static final Logger log = LoggerFactory.getLogger(TbVdsCtlrService.class);
    
    private final TbVdsCtlrRepository repo;
    private final TbVdsCtlrSttsHsRepository sttsHsRepo;
    private final TbVdsDtctRawPnstRepository rawPnstRepo;
    
    /**
     * Throws NoSuchElementException naming the id when no row matches, so findById, updateById and
     * deleteById never work on an absent entity.
     */
    private TbVdsCtlr requireOne(String id) throws NoSuchElementException {
        Optional<TbVdsCtlr> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
    }
    
    @Transactional(readOnly = true)
    public List<TbVdsCtlrDto> findAll() {
        List<TbVdsCtlrDto> result = new ArrayList<>();
        List<TbVdsCtlr> data = repo.findAll();
        for (TbVdsCtlr entity : data) {
            // Keeps only rows whose delYn is exactly N, so a null delYn excludes the row.
            if (entity.getDelYn() != null && entity.getDelYn().equals("N")) {
                result.add(entity.toDto());
            }
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbVdsCtlrDto> findAllList() {
        List<TbVdsCtlrDto> result = new ArrayList<>();
        List<TbVdsCtlr> data = repo.findAllList();
        data.forEach((obj) -> {
            result.add(obj.toDto());
        });
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbVdsCtlrSttsDto> findAllStts() {
        List<TbVdsCtlrSttsDto> result = new ArrayList<>();
        // Indexes the same DTO objects that go into result, so setting collectInfo through the map
        // updates the returned list. If two controllers share a management number, only the later
        // one is indexed.
        Map<String, TbVdsCtlrSttsDto> sttsByNmbr = new HashMap<>();
        List<TbVdsCtlr> data = repo.findAllList();
        List<SttsHsErrCntInf> colList = rawPnstRepo.findAllCommError();
        data.forEach((obj) -> {
            TbVdsCtlrSttsDto dto = obj.toSttsDto();
            result.add(dto);
            sttsByNmbr.put(dto.getCtlrMngmNmbr(), dto);
        });
        colList.forEach((obj) -> {
            TbVdsCtlrSttsDto dto = sttsByNmbr.get(obj.getNmbr());
            if (dto != null) {
                // Controllers with no row in the collection error list keep whatever collectInfo
                // toSttsDto set.
                dto.setCollectInfo(obj.getErrCnt().intValue());
            }
        });
        return result;
    }

    @Transactional(readOnly = true)
    public TbVdsCtlrDto findById(String id) {
        TbVdsCtlr entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbVdsCtlrDto updateById(String id, TbVdsCtlrDto.TbVdsCtlrUpdReq req) {
        TbVdsCtlr entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }
    
    @Transactional
    public List<TbVdsCtlrDto> mergeInfoList(List<TbVdsCtlrDto.TbVdsCtlrUpdReq> reqList) {
        List<TbVdsCtlrDto> result = new ArrayList<>();
        for (TbVdsCtlrDto.TbVdsCtlrUpdReq req : reqList) {
            // Each request is turned into a new entity and saved in list order within one
            // transaction.
            TbVdsCtlr obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbVdsCtlrDto mergeInfo(TbVdsCtlrDto.TbVdsCtlrUpdReq req) {
        TbVdsCtlr obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbVdsCtlrDto deleteById(String id) {
        TbVdsCtlr entity = requireOne(id);
        // The row is kept rather than removed: setDelete changes the entity's state, and the saved
        // entity is returned as a DTO.
        entity.setDelete();
        repo.save(entity);
        return entity.toDto();
    }
    
    @Transactional
    public List<TbVdsCtlrDto> deleteByIds(List<String> ids) {
        List<TbVdsCtlrDto> result = new ArrayList<>();
        for (String id : ids) {
            // Ids without a row are skipped, so the result may be shorter than ids.
            Optional<TbVdsCtlr> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<SttsCommErrDto> findAllListCommError() {
        Map<String, SttsCommErrDto> result = new HashMap<>();
        List<TbVdsCtlr> data = repo.findAllList();
        // Communication error counts are taken from ItsUtils.getFromToday onward, and collection
        // counts come from the raw detection repository.
        List<SttsHsErrCntInf> errList = sttsHsRepo.findAllCommErrorCount(ItsUtils.getFromToday());
        List<SttsHsErrCntInf> colList = rawPnstRepo.findAllCommError();
        data.forEach((obj) -> {
            TbVdsCtlrSttsDto dto = obj.toSttsDto();
            // Only controllers whose communication code is not CMS0 get an entry. Each entry is
            // keyed by management number, with both counts starting at zero and the collection
            // description preset.
            if (!"CMS0".equals(dto.getCmncSttsCd())) {
                SttsCommErrDto commErrorDto = new SttsCommErrDto();
                commErrorDto.setCtlrNmbr(dto.getCtlrMngmNmbr());
                commErrorDto.setCtlrId(dto.getVdsCtlrId());
                commErrorDto.setCtlrNm(dto.getVdsNm());
                commErrorDto.setUpdtDt(dto.getUpdtDt());
                commErrorDto.setCommCd(dto.getCmncSttsCd());
                commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS", commErrorDto.getCommCd()));
                commErrorDto.setCommErrCnt(0);
                commErrorDto.setColCnt(0);
                commErrorDto.setColDesc("이상");
                result.put(commErrorDto.getCtlrNmbr(), commErrorDto);
            }
        });
        // Count rows for numbers without an entry are ignored, and errCnt is narrowed with
        // intValue.
        errList.forEach((obj) -> {
            SttsCommErrDto dto = result.get(obj.getNmbr());
            if (dto != null) {
                dto.setCommErrCnt(obj.getErrCnt().intValue());
            }
        });
        colList.forEach((obj) -> {
            SttsCommErrDto dto = result.get(obj.getNmbr());
            if (dto != null) {
                dto.setColCnt(obj.getErrCnt().intValue());
                if ("CMS0".equals(dto.getCommCd()) && dto.getColCnt() > 0) {
                    dto.setColDesc("정상");
                }
            }
        });
        // The order of the returned list follows HashMap iteration.
        return new ArrayList<>(result.values());
    }
    
    /**
     * 실시간 상태맵 모니터링 화면 정보 응답.\n
     * 상황판(지도#) - [VDS]
     * @param total 노드정보 포함 여부
     * @return VDS 이상상태 등 시설물 상황집계 정보(요약,노드정보리스트).
     */
    @Transactional(readOnly = true)
    public FcltSttsListDto findAllSttsListTotal(boolean total) {
        final String fcltType = "VDS";
        FcltSttsListDto result = new FcltSttsListDto();
        
        // AtomicInteger holders let the forEach lambdas update counters, since a lambda cannot
        // assign a captured local variable.
        AtomicInteger normal = new AtomicInteger(0);
        AtomicInteger error = new AtomicInteger(0);
        AtomicInteger colErr = new AtomicInteger(0);
        AtomicInteger doorOpen = new AtomicInteger(0);
        AtomicInteger fanRun = new AtomicInteger(0);
        AtomicInteger hetrRun = new AtomicInteger(0);
        AtomicInteger pwerErr = new AtomicInteger(0);
        AtomicInteger tempErr = new AtomicInteger(0);
        
        List<SttsHsErrCntInf> colList = rawPnstRepo.findAllCommError();
        List<FcltSttsDto> sttsDtoList = new ArrayList<>();
        List<TbVdsCtlr> ctlrList = repo.findAllList();
        Map<String, SttsCommErrDto> errDtoMap = new HashMap<>();
        // Maps each collection count by management number; a repeated number keeps the last count.
        colList.forEach((obj) -> {
            SttsCommErrDto commErrorDto = new SttsCommErrDto();
            commErrorDto.setCtlrNmbr(obj.getNmbr());
            commErrorDto.setColCnt(obj.getErrCnt().intValue());
            errDtoMap.put(commErrorDto.getCtlrNmbr(), commErrorDto);
        });

        ctlrList.forEach((obj) -> {
            TbVdsCtlrSttsDto dto = obj.toSttsDto();
            // The per-controller entry is built only when total is true, for every controller
            // regardless of state, and the name shown is the location.
            if (total) {
                FcltSttsDto stts = FcltSttsDto.builder()
                        .fcltType(fcltType)
                        .fcltNmbr(obj.getCtlrMngmNmbr())
                        .fcltId(obj.getVdsCtlrId())
                        .fcltNm(obj.getLctn())
                        .fcltKind(obj.getCtlrTypeCd())
                        .xCrdn(obj.getXCrdn())
                        .yCrdn(obj.getYCrdn())
                        .sttsCd(dto.getCmncSttsCd())
                        .sttsDesc(dto.getCmncSttsDesc())
                        .build();
                sttsDtoList.add(stts);
            }
            // Only CMS0 controllers are counted as normal and checked for sensor states. Every
            // other code counts once as an error, so normal plus error equals totalCnt.
            if ("CMS0".equals(dto.getCmncSttsCd())) {
                normal.getAndIncrement();
                SttsCommErrDto commErrorDto = errDtoMap.get(dto.getCtlrMngmNmbr());
                // A collection error is counted only when the controller has a row in the
                // collection list with a count of 0. A controller absent from that list is not
                // counted.
                if (commErrorDto != null && commErrorDto.getColCnt() == 0) {
                    colErr.getAndIncrement();
                }
                if ("CDS1".equals(dto.getCboxDoorSttsCd())) {
                    doorOpen.getAndIncrement();
                }
                if ("PAS0".equals(dto.getFanSttsCd())) {
                    fanRun.getAndIncrement();
                }
                if ("HTS0".equals(dto.getHetrSttsCd())) {
                    hetrRun.getAndIncrement();
                }
                if ("PWS1".equals(dto.getPrntPwerSttsCd())) {
                    pwerErr.getAndIncrement();
                }
                // After intValue, a cabinet temperature above 30 or below -5 counts as a
                // temperature error, while exactly 30 or -5 does not.
                if (dto.getCboxTmpr().intValue() > 30 || dto.getCboxTmpr().intValue() < -5) {
                    tempErr.getAndIncrement();
                }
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
                .colErrCnt(colErr.get())
                .build();
        summaryDto.init();
        summaryDto.setDoorOpen(doorOpen.get());
        summaryDto.setFanRun(fanRun.get());
        summaryDto.setHetrRun(hetrRun.get());
        summaryDto.setPwerErr(pwerErr.get());
        summaryDto.setTempErr(tempErr.get());
        // The controller list is attached only when total is true; otherwise the summary carries
        // counts alone.
        if (total) {
            summaryDto.setFcltObjs(sttsDtoList);
        }
        // Exactly one summary, for VDS, is added.
        result.getFcltList().add(summaryDto);
        return result;
    }

    /**
     * 신규 아이디 생성
     */
    @Transactional(readOnly = true)
    public NewIdStringDto getNewNmbr() {
        // Wraps the number produced by the repository query in a NewIdStringDto.
        String newId = repo.getNewNmbr();
        return NewIdStringDto.builder().newId(newId).build();
    }

    public TbVdsCtlrService(TbVdsCtlrRepository repo, TbVdsCtlrSttsHsRepository sttsHsRepo, TbVdsDtctRawPnstRepository rawPnstRepo) {
        this.repo = repo;
        this.sttsHsRepo = sttsHsRepo;
        this.rawPnstRepo = rawPnstRepo;
    }
}
