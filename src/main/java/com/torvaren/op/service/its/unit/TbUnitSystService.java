/*
 * Reads, updates, merges and deletes unit system rows through TbUnitSystRepository, and returns
 * them as DTOs built by the entity's toDto or toSttsDto. Lookups by a single id go through
 * requireOne, so a missing id raises NoSuchElementException, while the bulk delete skips missing
 * ids. Merges build a fresh entity from each request and save it, so the repository's save decides
 * between insert and update. Read methods run in read-only transactions and write methods in
 * read-write ones.
 */
package com.torvaren.op.service.its.unit;

import com.torvaren.op.dao.repository.its.unit.TbUnitSystRepository;
import com.torvaren.op.dto.its.unit.TbUnitSystDto;
import com.torvaren.op.dto.its.unit.TbUnitSystSttsDto;
import com.torvaren.op.entity.its.unit.TbUnitSyst;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TbUnitSystService {
    private static final Logger log = LoggerFactory.getLogger(TbUnitSystService.class);
    
    private final TbUnitSystRepository repo;
    
    /**
     * Shared by findById, updateById and deleteById. It throws NoSuchElementException with the id
     * in its message rather than returning null, so callers never receive an absent entity.
     */
    private TbUnitSyst requireOne(String id) throws NoSuchElementException {
        Optional<TbUnitSyst> info = repo.findById(id);
        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: "+id);
    }

    @Transactional(readOnly = true)
    public List<TbUnitSystDto> findAll() {
        List<TbUnitSystDto> result = new ArrayList<>();
        List<TbUnitSyst> data = repo.findAll();
        for (TbUnitSyst entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }
    
    @Transactional(readOnly = true)
    public TbUnitSystDto findById(String id) {
        TbUnitSyst entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbUnitSystDto updateById(String id, TbUnitSystDto.TbUnitSystUpdReq req) {
        TbUnitSyst entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }
    
    @Transactional
    public List<TbUnitSystDto> mergeInfoList(List<TbUnitSystDto.TbUnitSystUpdReq> reqList) {
        List<TbUnitSystDto> result = new ArrayList<>();
        // Each request becomes a new entity from toEntity and is saved in list order. All saves
        // share one transaction, so a runtime exception partway through rolls back the earlier
        // ones.
        for (TbUnitSystDto.TbUnitSystUpdReq req : reqList) {
            TbUnitSyst obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbUnitSystDto mergeInfo(TbUnitSystDto.TbUnitSystUpdReq req) {
        TbUnitSyst obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbUnitSystDto deleteById(String id) {
        // The row is loaded before the delete so its state can be returned, and so an unknown id
        // fails before anything is removed.
        TbUnitSyst entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }
    
    @Transactional
    public List<TbUnitSystDto> deleteByIds(List<String> ids) {
        List<TbUnitSystDto> result = new ArrayList<>();
        for (String id : ids) {
            // Ids with no row are skipped, so the returned list may be shorter than ids.
            Optional<TbUnitSyst> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbUnitSystDto> findAllList() {
        List<TbUnitSystDto> result = new ArrayList<>();
        List<TbUnitSyst> data = repo.findAllList();
        // A null list from repo.findAllList yields an empty result instead of an exception.
        if (data != null) {
            data.forEach((obj) -> {
                result.add(obj.toDto());
            });            
        }
        return result;
    }

    @Transactional(readOnly = true)
    public List<TbUnitSystSttsDto> findAllStts() {
        List<TbUnitSystSttsDto> result = new ArrayList<>();
        // Uses the same query as findAllList but maps each entity through toSttsDto.
        List<TbUnitSyst> unit = repo.findAllList();
        unit.forEach((obj) -> {
            result.add(obj.toSttsDto());
        });
        return result;
    }

    public TbUnitSystService(TbUnitSystRepository repo) {
        this.repo = repo;
    }
}
