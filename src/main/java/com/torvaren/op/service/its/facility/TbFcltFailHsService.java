package com.torvaren.op.service.its.facility;

import com.torvaren.op.dao.repository.its.code.TbCmmnCdRepository;
import com.torvaren.op.dao.repository.its.facility.TbFcltFailHsRepository;
import com.torvaren.op.dao.repository.its.facility.TbFcltFailRparHsRepository;
import com.torvaren.op.dto.its.facility.FcltFailTypeDto;
import com.torvaren.op.dto.its.facility.TbFcltFailHsDto;
import com.torvaren.op.entity.its.facility.TbFcltFailHs;
import com.torvaren.utils.ItsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ITS 두뇌설비 장애 이력 엔터티 서비스
 * @see TbFcltFailHsDto
 * @see TbFcltFailHsRepository
 */
@Service
@Slf4j
public class TbFcltFailHsService {

    private final TbFcltFailHsRepository repo;
    private final TbFcltFailRparHsRepository rparHsRepo;
    private final TbCmmnCdRepository cmmnCdRepo;

    /**
     * Throws NoSuchElementException carrying the id when no row exists. The update and
     * single-delete methods rely on this to stop before changing anything.
     */
    private TbFcltFailHs requireOne(String id) throws NoSuchElementException {
        var info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    public TbFcltFailHsService(TbFcltFailHsRepository repo
            , TbFcltFailRparHsRepository rparHsRepo
            , TbCmmnCdRepository cmmnCdRepo
    ) {
        this.repo = repo;
        this.rparHsRepo = rparHsRepo;
        this.cmmnCdRepo = cmmnCdRepo;
    }

    /**
     * 전체 조회 메서드
     * @return 전체 결과 리스트
     */
    @Transactional(readOnly = true)
    public List<TbFcltFailHsDto> findAll() {
        var result = new ArrayList<TbFcltFailHsDto>();
        var data = repo.findAll();
        for (var entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * 아이디 수정 메서드
     * @param id 수정할 아이디
     * @return 수정된 정보
     * @throws NoSuchElementException 조회된 데이터 없음
     */
    @Transactional
    public TbFcltFailHsDto updateById(String id, TbFcltFailHsDto.TbFcltFailHsUpdReq req) {
        var entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * 리스트 저장 메서드
     * @return 저장된 리스트
     */
    @Transactional
    public List<TbFcltFailHsDto> mergeInfoList(List<TbFcltFailHsDto.TbFcltFailHsUpdReq> reqList) {
        var result = new ArrayList<TbFcltFailHsDto>();
        for (var req : reqList) {
            var obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * 정보 저장 메서드
     * @return 저장된 정보
     */
    @Transactional
    public TbFcltFailHsDto mergeInfo(TbFcltFailHsDto.TbFcltFailHsUpdReq req) {
        var obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * 아이디 삭제 메서드
     * @return 삭제 결과
     * @throws NoSuchElementException 데이터 없음
     */
    @Transactional
    public TbFcltFailHsDto deleteById(String id) {
        // The lookup runs first so that a missing id throws before any delete. The loaded entity
        // is kept so it can still be returned after its row is gone. Repair history rows for this
        // id are removed before the failure row, and both deletes share one transaction.
        var entity = requireOne(id);

        // 이력 삭제
        rparHsRepo.deleteDataById(id);

        // 장애 삭제
        repo.deleteById(id);

        return entity.toDto();
    }

    /**
     * 리스트 삭제 메서드
     * @return 삭제된 리스트
     */
    @Transactional
    public List<TbFcltFailHsDto> deleteByIds(List<String> ids) {
        var result = new ArrayList<TbFcltFailHsDto>();
        for (var id : ids) {
            var obj = repo.findById(id);
            // Missing ids are skipped without error, unlike deleteById. Present ids get the same
            // order: repair history is removed first, then the failure row.
            if (obj.isPresent()) {

                // 이력 삭제
                rparHsRepo.deleteDataById(id);

                // 장애 삭제
                repo.deleteById(id);

                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    /**
     * 조회 메서드
     * @return 조회한 리스트
     */
    @Transactional(readOnly = true)
    public List<TbFcltFailHsDto> findAllFailList(String fcltId) {
        var result = new ArrayList<TbFcltFailHsDto>();
        // Returns only the failure history of the given facility id.
        var data = repo.findAllFailList(fcltId);
        data.forEach((obj)-> result.add(obj.toDto()));
        return result;
    }

    /**
     * 최근 이력 일련 번호 메서드
     * @return 문자 조합
     */
    @Transactional(readOnly = true)
    public String findNewHsSeq() {
        // The variable is named for the year but holds year and month, since the pattern is
        // yyyyMM.
        var currYear = ItsUtils.getSysTime("yyyyMM");
        var newId = repo.findNewHsSeq(currYear);
        // The repository value is zero-padded to at least four digits. A value of 7 gives the
        // yyyyMM prefix followed by 0007. Values above 9999 print in full and make the string
        // longer than ten characters.
        return String.format("%s%04d", currYear, newId);
    }

    /**
     * 장애 유형 정보 조회 메서드
     * @return 장애 유형 리스트
     */
    @Transactional(readOnly = true)
    public List<FcltFailTypeDto> findAllFailType() {
        var result = new ArrayList<FcltFailTypeDto>();
        // Failure types come from common codes of class "FFA". Only codes whose useYn is exactly
        // "Y" are kept, and a null result gives an empty list.
        var data = cmmnCdRepo.findAllByCmmnClsfCd("FFA");
        if (data != null) {
            data.forEach(obj-> {
                if ("Y".equals(obj.getUseYn())) {
                    result.add(FcltFailTypeDto.makeDto(obj));
                }
            });
        }
        return result;
    }
}
