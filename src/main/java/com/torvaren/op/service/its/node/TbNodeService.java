/*
 * Reads, updates, merges, deletes and text-searches nodes through one repository, converting
 * entities to TbNodeDto on the way out. Lookup, update and single delete by id go through
 * requireOne, so a missing id raises NoSuchElementException before anything changes. Merges build
 * fresh entities from request objects and save them, while batch delete skips absent ids. Write
 * methods are transactional, so a runtime exception part-way through a list rolls back the earlier
 * saves or deletes.
 */
package com.torvaren.op.service.its.node;

import com.torvaren.op.dao.repository.its.node.TbNodeRepository;
import com.torvaren.op.dto.its.node.TbNodeDto;
import com.torvaren.op.entity.its.node.TbNode;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Slf4j
@Service
@RequiredArgsConstructor
public class TbNodeService {
    private final TbNodeRepository repo;

    private TbNode requireOne(Long id) throws NoSuchElementException {
        Optional<TbNode> info = repo.findById(id);

        if (info.isPresent()) {
            return info.get();
        }
        throw new NoSuchElementException("데이터가 존재하지 않습니다: " + id);
    }

    @Transactional(readOnly = true)
    public List<TbNodeDto> findAll() {
        List<TbNodeDto> result = new ArrayList<>();
        List<TbNode> data = repo.findAll();
        for (TbNode entity : data) {
            result.add(entity.toDto());
        }
        return result;
    }

    @Transactional(readOnly = true)
    public TbNodeDto findById(Long id) {
        TbNode entity = requireOne(id);
        return entity.toDto();
    }

    @Transactional
    public TbNodeDto updateById(Long id, TbNodeDto.TbNodeUpdReq req) {
        TbNode entity = requireOne(id);
        entity.updateInfo(req);
        // save 없이도 트랜잭션 종료 시점에 변경 감지(Dirty Checking);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public TbNodeDto updateNameById(Long id, TbNodeDto.TbNodeNameUpdReq req) {
        TbNode entity = requireOne(id);
        entity.updateName(req);
        repo.save(entity);
        return entity.toDto();
    }

    @Transactional
    public List<TbNodeDto> mergeInfoList(List<TbNodeDto.TbNodeUpdReq> reqList) {
        List<TbNodeDto> result = new ArrayList<>();
        for (TbNodeDto.TbNodeUpdReq req : reqList) {
            TbNode obj = req.toEntity();
            repo.save(obj);
            result.add(obj.toDto());
        }
        return result;
    }

    @Transactional
    public TbNodeDto mergeInfo(TbNodeDto.TbNodeUpdReq req) {
        TbNode obj = req.toEntity();
        repo.save(obj);
        return obj.toDto();
    }

    /**
     * Loads the node first, so a missing id throws instead of deleting nothing, and the removed
     * node can be returned.
     */
    @Transactional
    public TbNodeDto deleteById(Long id) {
        TbNode entity = requireOne(id);
        repo.deleteById(id);
        return entity.toDto();
    }

    @Transactional
    public List<TbNodeDto> deleteByIds(List<Long> ids) {
        List<TbNodeDto> result = new ArrayList<>();
        for (Long id : ids) {
            Optional<TbNode> obj = repo.findById(id);
            if (obj.isPresent()) {
                repo.deleteById(id);
                result.add(obj.get().toDto());
            }
        }
        return result;
    }

    /**
     * Loads every node and filters in memory. A node matches when its name contains filter or the
     * text of its id does; filter "12" matches id 1203, for example. Matching is case-sensitive,
     * and a null or empty filter returns all nodes.
     */
    public List<TbNodeDto> findByFilter(String filter) {
        List<TbNodeDto> result = new ArrayList<>();
        List<TbNode> data = repo.findAll();
        data.forEach(obj -> {
            if (filter != null && !filter.isEmpty()) {
                if ((obj.getNodeName() != null && obj.getNodeName().contains(filter)) || String.valueOf(obj.getNodeId()).contains(filter)) {
                    result.add(obj.toDto());
                }
            } else {
                result.add(obj.toDto());
            }
        });
        return result;
    }
}
