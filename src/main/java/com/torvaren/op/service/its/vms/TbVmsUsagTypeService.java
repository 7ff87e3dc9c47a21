/*
 * Lists, saves and deletes usage type rows as DTOs, each method in its own transaction. The list
 * returns only rows flagged in use. Saves write an entity built straight from each request, and
 * the batch delete skips ids that are not found.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsUsagTypeRepository;
import com.torvaren.op.dto.its.vms.TbVmsUsagTypeDto;
import com.torvaren.op.entity.its.vms.TbVmsUsagType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@RequiredArgsConstructor
@Service
@Slf4j
public class TbVmsUsagTypeService {
    private final TbVmsUsagTypeRepository repo;

    /**
     * Only rows whose useYn is exactly "Y" are returned. Null, lowercase or other values are left
     * out.
     */
    @Transactional(readOnly = true)
    public List<TbVmsUsagTypeDto> findAll() { // 사용중인 유형 전체 조회
        List<TbVmsUsagTypeDto> result = new ArrayList<>();
        List<TbVmsUsagType> data = repo.findAll();
        for (TbVmsUsagType entity : data) {
            if("Y".equals(entity.getUseYn())) result.add(entity.toDto());
        }
        return result;
    }

    /**
     * All requests are saved inside one transaction, in input order. A key that is already stored
     * is overwritten because no existence check is made.
     */
    @Transactional
    public List<TbVmsUsagTypeDto> mergeInfoList(List<TbVmsUsagTypeDto.TbVmsUsagTypeUpdReq> reqList) {
        List<TbVmsUsagTypeDto> result = new ArrayList<>();

        for(TbVmsUsagTypeDto.TbVmsUsagTypeUpdReq req : reqList ) {
            TbVmsUsagType obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * Builds and saves one entity from the request without checking whether the key exists.
     */
    @Transactional
    public TbVmsUsagTypeDto mergeInfo(TbVmsUsagTypeDto.TbVmsUsagTypeUpdReq req) {
        TbVmsUsagType obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * Ids that are not found are skipped. For example, ids ["A", "B"] with only "A" stored deletes
     * and returns one DTO.
     */
    @Transactional
    public List<TbVmsUsagTypeDto> deleteByIds(List<String> ids) { // 목록 삭제
        List<TbVmsUsagTypeDto> result = new ArrayList<>();
        for(String id : ids ) {
            Optional<TbVmsUsagType> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }
}
