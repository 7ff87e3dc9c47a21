/*
 * Spring service that moves company records between the repository and DTOs. Reads convert every
 * entity with toDto, and saves turn each request into an entity with toEntity, save it and return
 * a DTO built from that same entity. Deletes look each row up first so its last state can be
 * returned.
 */
package com.torvaren.op.service.its.facility;

import com.torvaren.op.dao.repository.its.facility.TbFcltCmpyRepository;
import com.torvaren.op.dto.its.facility.TbFcltCmpyDto;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ITS 두뇌설비 업체 정보 엔터티 서비스
 * @see TbFcltCmpyDto
 * @see TbFcltCmpyRepository
 */
@Service
@Slf4j
public class TbFcltCmpyService {

    private final TbFcltCmpyRepository repo;

    public TbFcltCmpyService(TbFcltCmpyRepository repo) {
        this.repo = repo;
    }

    /**
     * 전체 조회 메서드
     * @return 전체 결과 리스트
     */
    @Transactional(readOnly = true)
    public List<TbFcltCmpyDto> findAll() {
        var result = new ArrayList<TbFcltCmpyDto>();
        var data = repo.findAll();
        for (var entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    /**
     * 리스트 저장 메서드
     * @return 저장된 리스트
     */
    @Transactional
    public List<TbFcltCmpyDto> mergeInfoList(List<TbFcltCmpyDto.TbFcltCmpyUpdReq> reqList) {
        var result = new ArrayList<TbFcltCmpyDto>();
        // The whole list is saved in one transaction, so a runtime exception on any save rolls
        // back the earlier saves too; an empty list saves nothing.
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
    public TbFcltCmpyDto mergeInfo(TbFcltCmpyDto.TbFcltCmpyUpdReq req) {
        var obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * 리스트 삭제 메서드
     * @return 삭제된 리스트
     */
    @Transactional
    public List<TbFcltCmpyDto> deleteByIds(List<String> ids) {
        var result = new ArrayList<TbFcltCmpyDto>();
        for (var id : ids) {
            var obj = repo.findById(id);
            // Ids with no row are skipped without error, so the result can be shorter than ids;
            // for example, ids [A, B] with only A stored returns one DTO.
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }
}
