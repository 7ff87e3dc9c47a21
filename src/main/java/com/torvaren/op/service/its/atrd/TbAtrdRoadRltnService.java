/*
 * Reads, saves and deletes road relation rows through the repository, turning each entity into a
 * DTO for callers. TbAtrdService calls deleteDataById and save to replace the relations of one
 * atrd and calls findRoadRltnById to fill its detail view.
 */
package com.torvaren.op.service.its.atrd;

import com.torvaren.op.dao.repository.its.atrd.TbAtrdRoadRltnRepository;
import com.torvaren.op.dto.its.atrd.TbAtrdRoadRltnDto;
import com.torvaren.op.dto.its.atrd.TbAtrdRoadRltnDto.TbAtrdRoadRltnUpdReq;
import com.torvaren.op.entity.its.atrd.TbAtrdRoadRltn;
import com.torvaren.op.entity.its.atrd.TbAtrdRoadRltnKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@RequiredArgsConstructor
@Slf4j
public class TbAtrdRoadRltnService {
    private final TbAtrdRoadRltnRepository repo;

    @Transactional(readOnly = true)
    public List<TbAtrdRoadRltnDto> findAll() {
        List<TbAtrdRoadRltnDto> result = new ArrayList<>();

        List<TbAtrdRoadRltn> data = repo.findAll();
        for (TbAtrdRoadRltn entity : data) {
            result.add(entity.toDto());
        }

        return result;
    }

    @Transactional
    public TbAtrdRoadRltnDto mergeInfo(String id, TbAtrdRoadRltnUpdReq req) {
        // The entity key comes from the id argument together with the request, and save overwrites
        // any existing row with that key.
        TbAtrdRoadRltn obj = req.toEntity(id);
        repo.save(obj);

        return obj.toDto();
    }

    @Transactional
    public List<TbAtrdRoadRltnDto> deleteByIds(List<TbAtrdRoadRltnKey> ids) {
        List<TbAtrdRoadRltnDto> result = new ArrayList<>();

        for (TbAtrdRoadRltnKey id : ids) {
            // Each key is looked up before it is deleted, so keys with no row are skipped without
            // error and only rows that really existed are returned.
            Optional<TbAtrdRoadRltn> obj = repo.findById(id);

            if (obj.isPresent()) {
                repo.deleteById(id);
                // The DTO is built from the entity loaded before the delete.
                result.add(obj.get().toDto());
            }
        }

        return result;
    }

    @Transactional(readOnly = true)
    public List<TbAtrdRoadRltnDto> findRoadRltnById(String atrdId) {
        List<TbAtrdRoadRltnDto> result = new ArrayList<>();
        
        List<TbAtrdRoadRltn> data = repo.findRoadRltnById(atrdId);
        for(TbAtrdRoadRltn obj : data) {
        	result.add(obj.toDto());
        }
        
        return result;
    }

    @Transactional
    public void deleteDataById(String atrdId) {
        // Deletes by atrd id with no existence check, so an id with no relations does nothing.
        repo.deleteDataById(atrdId);
    }

    @Transactional
    public TbAtrdRoadRltn save(TbAtrdRoadRltn obj) {
        return repo.save(obj);
    }
}
