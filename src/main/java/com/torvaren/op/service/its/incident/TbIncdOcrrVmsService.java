/*
 * Provides find, update, save and delete operations for TbIncdOcrrVms rows keyed by a string id,
 * and returns TbIncdOcrrVmsDto objects. Single-row operations fail through requireOne when the id
 * is absent, while the batch delete ignores missing ids. Each write method runs in one
 * transaction, so an unchecked error in a batch rolls back that whole batch.
 */
package com.torvaren.op.service.its.incident;

import com.torvaren.op.dao.repository.its.incident.TbIncdOcrrVmsRepository;
import com.torvaren.op.dto.its.incident.TbIncdOcrrVmsDto;
import com.torvaren.op.entity.its.incident.TbIncdOcrrVms;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@RequiredArgsConstructor
@Service
public class TbIncdOcrrVmsService {

    private final TbIncdOcrrVmsRepository repo;

    /**
     * An empty Optional becomes NoSuchElementException with the id in its message. This stops
     * update, find and delete before they act.
     */
    private TbIncdOcrrVms requireOne(String id) throws NoSuchElementException {
        Optional<TbIncdOcrrVms> info = repo.findById(id);
        if(info.isPresent()) {
            return info.get();
        } else {
            throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
        }
    }

    @Transactional(readOnly = true)
    public List<TbIncdOcrrVmsDto> findAll() {
        List<TbIncdOcrrVmsDto> result = new ArrayList<>();
        List<TbIncdOcrrVms> data = repo.findAll();
        for (TbIncdOcrrVms entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbIncdOcrrVmsDto findById(String id) {
        TbIncdOcrrVms entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbIncdOcrrVmsDto updateById(String id, TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq req) {
        TbIncdOcrrVms entity = requireOne(id);
        entity.updateInfo(req);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<TbIncdOcrrVmsDto> mergeInfoList(List<TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq> reqList) {
        List<TbIncdOcrrVmsDto> result = new ArrayList<>();
        for (TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq req : reqList) {
            // Nothing is looked up before saving, so the same loop creates or overwrites rows by
            // key. Each DTO is taken from the entity built from its request.
            TbIncdOcrrVms obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbIncdOcrrVmsDto mergeInfo(TbIncdOcrrVmsDto.TbIncdOcrrVmsUpdReq req) {
        TbIncdOcrrVms obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    @Transactional
    public TbIncdOcrrVmsDto deleteById(String id) {
        TbIncdOcrrVms entity = requireOne(id);
        // The DTO is built from the entity loaded before deletion, so the caller still sees the
        // removed values.
        repo.deleteById(id);
        return entity.toDto();
    }

    @Transactional
    public List<TbIncdOcrrVmsDto> deleteByIds(List<String> ids) {
        List<TbIncdOcrrVmsDto> result = new ArrayList<>();
        for (String id : ids) {
            // A missing id is passed over silently. The returned list contains only the rows this
            // call deleted, in the order given.
            Optional<TbIncdOcrrVms> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }
}
