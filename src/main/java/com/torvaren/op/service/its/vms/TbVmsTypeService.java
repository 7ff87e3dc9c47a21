/*
 * Lists, saves and deletes sign type rows as DTOs, each method in its own transaction. The list
 * returns only rows flagged in use. Saves write an entity built straight from each request, and
 * the batch delete skips ids that are not found.
 */
package com.torvaren.op.service.its.vms;

import com.torvaren.op.dao.repository.its.vms.TbVmsTypeRepository;
import com.torvaren.op.dto.its.vms.TbVmsTypeDto;
import com.torvaren.op.entity.its.vms.TbVmsType;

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
public class TbVmsTypeService {
    private final TbVmsTypeRepository repo;

    /**
     * Only rows whose useYn is exactly "Y" are returned. Null, lowercase or other values are left
     * out.
     */
    @Transactional(readOnly = true)
    public List<TbVmsTypeDto> findAll() { // 사용중인 유형 전체 조회
        List<TbVmsTypeDto> result = new ArrayList<>();
        List<TbVmsType> data = repo.findAll();
        for (TbVmsType entity : data) {
            if("Y".equals(entity.getUseYn())) result.add(entity.toDto());
        }
        return result;
    }

    /**
     * All requests are saved inside one transaction, in input order. A key that is already stored
     * is overwritten because no existence check is made.
     */
    @Transactional
    public List<TbVmsTypeDto> mergeInfoList(List<TbVmsTypeDto.TbVmsTypeUpdReq> reqList) {
        List<TbVmsTypeDto> result = new ArrayList<>();

        for(TbVmsTypeDto.TbVmsTypeUpdReq req : reqList ) {
            TbVmsType obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    /**
     * Builds and saves one entity from the request without checking whether the key exists.
     */
    @Transactional
    public TbVmsTypeDto mergeInfo(TbVmsTypeDto.TbVmsTypeUpdReq req) {
        TbVmsType obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * Ids that are not found are skipped. For example, ids ["A", "B"] with only "A" stored deletes
     * and returns one DTO.
     */
    @Transactional
    public List<TbVmsTypeDto> deleteByIds(List<String> ids) { // 목록 삭제
        List<TbVmsTypeDto> result = new ArrayList<>();
        for(String id : ids ) {
            Optional<TbVmsType> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }
}
