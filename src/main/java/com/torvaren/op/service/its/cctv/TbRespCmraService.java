/*
 * Reads, saves and deletes response-camera records, and builds communication-status views of them.
 * requireOne turns a missing id into NoSuchElementException for the single-record methods. The
 * status methods all read findAllList and count a camera as normal only when its communication
 * code is exactly "CMS0"; any other code, null included, counts as an error.
 */
package com.torvaren.op.service.its.cctv;

import com.torvaren.op.dao.repository.its.cctv.TbRespCmraRepository;
import com.torvaren.op.dto.its.cctv.TbRespCmraDto;
import com.torvaren.op.dto.its.cctv.TbRespCmraSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsDto;
import com.torvaren.op.dto.its.common.FcltSttsListDto;
import com.torvaren.op.dto.its.common.FcltSttsSummaryDto;
import com.torvaren.op.dto.its.common.NewIdLongDto;
import com.torvaren.op.dto.its.common.SttsCommErrDto;
import com.torvaren.op.entity.its.cctv.TbRespCmra;
import com.torvaren.op.global.CodeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
public class TbRespCmraService {
    private static final Logger log = LoggerFactory.getLogger(TbRespCmraService.class);

    private final TbRespCmraRepository repo;

    /**
     * Shared by findById and deleteById, so both fail the same way when the id does not exist.
     */
    private TbRespCmra requireOne(final Long id) throws NoSuchElementException {
        final var info = this.repo.findById(id);

        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    @Transactional(readOnly = true)
    public List<TbRespCmraDto> findAll() {
        var result = new ArrayList<TbRespCmraDto>();
        final var data = this.repo.findAll();
        for (var entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbRespCmraDto> findAllList() {
        var result = new ArrayList<TbRespCmraDto>();
        final var data = this.repo.findAllList();
        // The list here is not checked for null, unlike the history queries in the first service,
        // so the repository must return a list.
        data.forEach(obj -> result.add(obj.toDto()));
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbRespCmraSttsDto> findAllStts() {
        var result = new ArrayList<TbRespCmraSttsDto>();
        final var data = this.repo.findAllList();
        data.forEach(obj -> result.add(obj.toSttsDto()));
        return result;
    }

    @Transactional(readOnly = true)
    public TbRespCmraDto findById(final Long id) {

        var entity = this.requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbRespCmraDto mergeInfo(final TbRespCmraDto.TbRespCmraUpdReq req) {
        // The entity is built straight from the request, and the returned DTO comes from that same
        // object, not from a re-read.
        var obj = req.toEntity();
        this.repo.save(obj);

        return obj.toDto();
    }

    @Transactional
    public TbRespCmraDto deleteById(final Long id) {
        var entity = this.requireOne(id);
        // The row is kept: setDelete changes the entity and save writes it back, and the
        // repository's delete is never called. The DTO reflects the changed state.
        entity.setDelete();
        this.repo.save(entity);

        return entity.toDto();
    }

    @Transactional(readOnly = true)
    public List<SttsCommErrDto> findAllListCommError() {

        // Entries are keyed by camera number as a string, so two rows with the same number leave
        // only the later one. The output order follows the HashMap and is not fixed.
        Map<String, SttsCommErrDto> result = new HashMap<>();

        final var data = this.repo.findAllList();
        data.forEach(obj -> {
            final TbRespCmraSttsDto dto = obj.toSttsDto();
            if (!"CMS0".equals(dto.getCmncSttsCd())) {
                var commErrorDto = new SttsCommErrDto();
                commErrorDto.setCtlrNmbr(String.valueOf(dto.getRespCmraNmbr()));
                commErrorDto.setCtlrId(dto.getRespCmraId());
                commErrorDto.setCtlrNm(dto.getIstlLctnNm());
                commErrorDto.setUpdtDt(dto.getUpdtDt());
                commErrorDto.setCommCd(dto.getCmncSttsCd());
                // The short description is looked up in the "CMS" code group using the camera's
                // current code.
                commErrorDto.setCommDesc(CodeManager.getCodeDescShort("CMS", commErrorDto.getCommCd()));

                // Both counters are set to 0 because only the current state is read here, not
                // history.
                commErrorDto.setCommErrCnt(0);
                commErrorDto.setColCnt(0);

                result.put(commErrorDto.getCtlrNmbr(), commErrorDto);

            }

        });

        return new ArrayList<SttsCommErrDto>(result.values());
    }

    @Transactional(readOnly = true)
    public FcltSttsListDto findAllSttsListTotal(final boolean total) {
        var fcltType = "CCTV";
        var result = new FcltSttsListDto();
        // Atomic counters are used because the lambda below cannot reassign local variables.
        final AtomicInteger error = new AtomicInteger(0);
        final AtomicInteger normal = new AtomicInteger(0);

        final List<FcltSttsDto> sttsDtoList = new ArrayList<>();

        var ctlrList = this.repo.findAllList();
        ctlrList.forEach(obj -> {
            final TbRespCmraSttsDto dto = obj.toSttsDto();
            // Per-camera detail entries are built only when total is true. The normal and error
            // counts are kept either way, so the summary is the same in both modes.
            if (total) {
                var stts = FcltSttsDto.builder()
                        .fcltType(fcltType).fcltNmbr(String.valueOf(obj.getRespCmraNmbr())).fcltId(obj.getRespCmraId()).fcltNm(obj.getIstlLctnNm()).fcltKind(obj.getRespType())
                        .xCrdn(obj.getXCrdn()).yCrdn(obj.getYCrdn())
                        .strmUrl(obj.getStrmSesnNm())
                        .sttsCd(dto.getCmncSttsCd()).sttsDesc(dto.getCmncSttsDesc())
                        .build();
                sttsDtoList.add(stts);
            }
            // Example: 10 cameras, 7 with "CMS0" and 3 with other codes, give normalCnt 7 and
            // errorCnt 3. totalCnt is the list size, 10.
            if ("CMS0".equals(dto.getCmncSttsCd())) {
                normal.getAndIncrement();
            } else {
                error.getAndIncrement();
            }
        });

        // 상태 요약
        var summaryDto = FcltSttsSummaryDto.builder()
                .fcltType(fcltType).fcltNm(fcltType)
                .totalCnt(ctlrList.size()).normalCnt(normal.get()).errorCnt(error.get()).colErrCnt(0)
                .build();

        summaryDto.init();
        if (total) {
            summaryDto.setFcltObjs(sttsDtoList);
        }
        // The result always holds exactly one summary, for the "CCTV" type, with its detail
        // entries attached only in total mode.
        result.getFcltList().add(summaryDto);

        return result;
    }

    @Transactional(readOnly = true)
    public NewIdLongDto getNewNmbr() {
        // The next number comes from a repository query, and it is wrapped unchanged in a
        // NewIdLongDto.
        var newId = this.repo.getNewNmbr();
        return NewIdLongDto.builder().newId(newId).build();
    }

}
