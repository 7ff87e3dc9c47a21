/*
 * Spring service for repair-history rows, keyed by the composite TbFcltFailRparHsKey. Single-row
 * work goes through requireOne, which turns a missing key into NoSuchElementException, so
 * updateById and deleteById fail before writing anything; bulk deletes skip missing keys instead.
 * Saves convert requests with toEntity and return DTOs built from those same entities, and
 * findAllFailHsList narrows the rows to one failure-history sequence.
 */
package com.torvaren.op.service.its.facility;

import com.torvaren.op.dao.repository.its.facility.TbFcltFailRparHsRepository;
import com.torvaren.op.dto.its.facility.TbFcltFailRparHsDto;
import com.torvaren.op.entity.its.facility.TbFcltFailRparHs;
import com.torvaren.op.entity.its.facility.TbFcltFailRparHsKey;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ITS 두뇌설비 장애 복구 이력 엔터티 서비스
 * @see TbFcltFailRparHsDto
 * @see TbFcltFailRparHsRepository
 */
@Service
@Slf4j
public class TbFcltFailRparHsService {

    private final TbFcltFailRparHsRepository repo;

    /**
     * Shared lookup for the single-row operations; the exception message carries the key's string
     * form.
     */
    private TbFcltFailRparHs requireOne(TbFcltFailRparHsKey id) throws NoSuchElementException {
        var info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    public TbFcltFailRparHsService(TbFcltFailRparHsRepository repo) {
        this.repo = repo;
    }

    /**
     * 전체 조회 메서드
     * @return 전체 결과 리스트
     */
    @Transactional(readOnly = true)
    public List<TbFcltFailRparHsDto> findAll() {
        var result = new ArrayList<TbFcltFailRparHsDto>();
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
    public TbFcltFailRparHsDto updateById(TbFcltFailRparHsKey id, TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq req) {
        var entity = requireOne(id);
        // Changes are applied to the loaded entity, so the returned DTO reflects the state after
        // updateInfo.
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    /**
     * 리스트 저장 메서드
     * @return 저장된 리스트
     */
    @Transactional
    public List<TbFcltFailRparHsDto> mergeInfoList(List<TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq> reqList) {
        var result = new ArrayList<TbFcltFailRparHsDto>();
        // One transaction covers the whole list, so a runtime exception on any save rolls back the
        // earlier saves too.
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
    public TbFcltFailRparHsDto mergeInfo(TbFcltFailRparHsDto.TbFcltFailRparHsUpdReq req) {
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
    public TbFcltFailRparHsDto deleteById(TbFcltFailRparHsKey id) {
        // Loaded before deleting so the removed row can still be returned as a DTO.
        var entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    /**
     * 리스트 삭제 메서드
     * @return 삭제된 리스트
     */
    @Transactional
    public List<TbFcltFailRparHsDto> deleteByIds(List<TbFcltFailRparHsKey> ids) {
        var result = new ArrayList<TbFcltFailRparHsDto>();
        for (var id : ids) {
            var obj = repo.findById(id);
            // Keys with no row are skipped silently, so the returned list holds only rows that
            // existed and were deleted.
            if (obj.isPresent()) {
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
    public List<TbFcltFailRparHsDto> findAllFailHsList(String failHsSeq) {
        var result = new ArrayList<TbFcltFailRparHsDto>();
        // Filtering by failHsSeq happens in the repository query; this method only converts each
        // row to a DTO.
        var data = repo.findAllFailHsList(failHsSeq);
        data.forEach((obj)-> result.add(obj.toDto()));
        return result;
    }
}
